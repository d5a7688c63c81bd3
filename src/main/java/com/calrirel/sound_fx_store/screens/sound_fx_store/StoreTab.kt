/*
 * Tabs of the store screen; toString gives the readable label, so MY_PURCHASES prints as "My
 * Purchases".
 */
package com.calrirel.sound_fx_store.screens.sound_fx_store

enum class StoreTab(private val readableName: String) {
    STORE("Store"),
    MY_PURCHASES("My Purchases");

    override fun toString(): String {
        return readableName
    }
}
