package com.calrirel.ble_saber_source

// No-op completion callback for writes without response.
internal object WriteBytesNoResponseCallback : () -> Unit {
    /**
     * Does nothing. As an object, every write shares this one instance.
     */
    override fun invoke() {}
}
