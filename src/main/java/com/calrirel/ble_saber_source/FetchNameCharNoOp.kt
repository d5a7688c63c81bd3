/*
 * Characteristic callback that deliberately does nothing with its arguments.
 */
package com.calrirel.ble_saber_source

private object FetchNameCharNoOp : (String, String) -> Unit {
    override fun invoke(serviceUUID: String, charUUID: String) {  }
}
