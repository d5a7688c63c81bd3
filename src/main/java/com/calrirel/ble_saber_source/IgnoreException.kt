/*
 * Exception callback that discards every exception it receives.
 */
package com.calrirel.ble_saber_source

private object IgnoreException : (Exception) -> Unit {
    override fun invoke(exception: Exception) {}
}
