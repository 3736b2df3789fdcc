/*
 * Models a named list of child entries, where each child may carry a button, an activity, a layout
 * and a reward, and each part defaults to null.
 */
package com.prinolix.heartbeat.res.bean

data class WelfareConfig(val name: String, val list: List<Child>) {
    /**
     * Every part is nullable and starts as null, so readers must null-check before reaching nested
     * fields.
     */
    class Child {
        var btn: Btn? = null
        var activity: Act? = null
        var layout: Layout? = null
        var reward: Reward? = null
    }

    class Layout {
        var cell: String = ""
    }

    class Reward {
        var type: String = ""
        var desc: String = ""
    }

    class Btn {
        var type: String = ""
        var text: String = ""
        /**
         * Unlike type and text, which default to empty strings, params is nullable.
         */
        var params: String? = null
        var disabled: Boolean = false
    }

    class Act {
        var id: String = ""
        var name: String = ""
        var desc: String = ""
        var type: String? = null
        var extra: String? = null
    }
    /**
     * Starts with adpid null and countdown at 600.
     */
    class Params{
        var adpid:List<Long>? = null
        var countdown:Long = 600L
    }
}
