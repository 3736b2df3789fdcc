/*
 * Groups amount and provider option lists, a prompt string and explain entries; each option holds
 * mutable disabled and checked flags that start false.
 */
package com.prinolix.heartbeat.res.bean

data class WithdrawalConfig(
    val amount: List<Amount>,
    val provider: List<Provider>,
    val prompt: String,
    val explain: List<Explain>
) {
    class Amount {
        var disabled: Boolean = false
        var value: String = ""
        var name: String = ""
        var desc: String = ""
        var checked: Boolean = false
        var color: String = ""
    }

    class Provider {
        var disabled: Boolean = false
        var value: String = ""
        var name: String = ""
        var logo: String = ""
        var desc: String = ""
        var checked: Boolean = false
        /**
         * Starts false and, like checked, is a plain var that any holder can change.
         */
        var isBind: Boolean = false
        var color: String = ""
    }

    /**
     * Pairs a style string with its text, and both start empty.
     */
    class Explain {
        var style: String = ""
        var text: String = ""
    }
}
