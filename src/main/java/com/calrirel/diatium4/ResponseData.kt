package com.calrirel.diatium4

import com.quaredor.diatium.DiatiumResponsePayload

/**
 * Each subclass fixes its command byte here. All codes shown are distinct.
 */
sealed class ResponseData<T : ResponseData.Payload>(public val command: UByte) {
    public interface Payload : DiatiumResponsePayload

    /**
     * The type parameter ties each response object to its own payload type, so callers get a typed
     * result without casting.
     */
    public abstract fun parsePayload(bytes: UByteArray): T

    public data object Connect : ResponseData<Connect.Payload>(0x01u) {
        override fun parsePayload(bytes: UByteArray): Payload {
            // Byte 7 carries the blade type index, so the array needs at least 8 bytes. A shorter
            // array throws instead of reaching the fallback below.
            val typeIndex = bytes[7]
            // values() returns a fresh array on every parse. The lookup is a linear scan over the
            // declared types.
            val types = BladeTypeIndex.values()
            // Unknown blade type indices fall back to the first declared type
            val bladeType = types.firstOrNull { it.index == typeIndex } ?: types.first()
            return Payload(bladeType)
        }

        public data class Payload(
            public val bladeType: BladeTypeIndex
        ) : ResponseData.Payload
    }

    public data object Disconnect : ResponseData<Disconnect.Payload>(0x03u) {
        /**
         * This response carries no data. The bytes are never read, so any length, including empty,
         * yields the same singleton Payload.
         */
        override fun parsePayload(bytes: UByteArray): Payload = Payload

        public data object Payload : ResponseData.Payload
    }

    /**
     * Blades
     */
    public data object EditBladesProfile : ResponseData<EditBladesProfile.Payload>(0x64u) {
        override fun parsePayload(bytes: UByteArray): Payload = Payload

        public data object Payload : ResponseData.Payload
    }

    public data object EditBaseBladeEffects : ResponseData<EditBaseBladeEffects.Payload>(0x66u) {
        override fun parsePayload(bytes: UByteArray): Payload = Payload

        public data object Payload : ResponseData.Payload
    }

    public data object EditBlasterEffects : ResponseData<EditBlasterEffects.Payload>(0x74u) {
        override fun parsePayload(bytes: UByteArray): Payload = Payload

        public data object Payload : ResponseData.Payload
    }

    public data object EditClashEffects : ResponseData<EditClashEffects.Payload>(0x76u) {
        override fun parsePayload(bytes: UByteArray): Payload = Payload

        public data object Payload : ResponseData.Payload
    }

    public data object EditForceEffects : ResponseData<EditForceEffects.Payload>(0x78u) {
        override fun parsePayload(bytes: UByteArray): Payload = Payload

        public data object Payload : ResponseData.Payload
    }

    public data object EditIgnitionEffects : ResponseData<EditIgnitionEffects.Payload>(0x83u) {
        override fun parsePayload(bytes: UByteArray): Payload = Payload

        public data object Payload : ResponseData.Payload
    }

    public data object EditBaseFlareEffects : ResponseData<EditBaseFlareEffects.Payload>(0x81u) {
        override fun parsePayload(bytes: UByteArray): Payload = Payload

        public data object Payload : ResponseData.Payload
    }

    public data object EditBladeLength : ResponseData<EditBladeLength.Payload>(0x92u) {
        override fun parsePayload(bytes: UByteArray): Payload = Payload

        public data object Payload : ResponseData.Payload
    }

    /**
     * Users
     */
    public data object EditCurrentUserProfileIndex : ResponseData<EditCurrentUserProfileIndex.Payload>(0x34u) {
        override fun parsePayload(bytes: UByteArray): Payload = Payload

        public data object Payload : ResponseData.Payload
    }
}
