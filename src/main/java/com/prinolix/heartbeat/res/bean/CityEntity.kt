/*
 * Models one node of the address tree, nesting the next level in children.
 */
package com.prinolix.heartbeat.res.bean

/**
 * One province, city or district of the address picker, as stored in the address JSON
 * (MMKV key_address_json); children are the next level down (empty for a district). isSelected
 * is the picker's own check mark, not part of the JSON.
 */
data class CityEntity(
    val id: String? = null,
    val name: String? = null,
    val children: MutableList<CityEntity> = mutableListOf(),
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and a copy starts unselected.
     */
    @Transient
    var isSelected: Boolean = false
}
