package com.calrirel.diatium4

import com.quaredor.diatium.DiatiumResponsePayload

// Each response object pairs a fixed id byte with its own payload.
sealed class ResponseData<T: ResponseData.Payload> protected constructor(
    val id: UByte
) {
    /*
     This sealed class has lots of objects nested.

     Let's explain better with a Lego Block analogy:
     - first there's ResponseData<T> which is like the Lego Brick, i.e. base type
     - then there are a bunch of ResponseData<T> objects/instances which are like the Lego Bricks/pieces, but of all kinds, different colors etc...
     - the last bit are T's which are like the gadget the Lego Block possesses and the Lego Bricks could make like Car, Tank motorbike etc... they differentiate the different Lego Bricks from each other so important.

     Note how there are objects of T type along its respective ResponseData<T>.
     All the  <T : Payload> type extend Payload and then have their own separate payload
     */

    interface Payload : DiatiumResponsePayload

    /**
     * Each object narrows T to its own Payload, so a caller holding a specific object gets back
     * that exact payload type without casting.
     */
    abstract fun parsePayload(bytes: UByteArray): T

    /**
     * Each nested object passes its id to the protected constructor, so new responses can only be
     * added inside this sealed class.
     */
    object EditUserProfile : ResponseData<EditUserProfile.Payload>(0x36u) {
        object Payload : ResponseData.Payload {

            /**
             * A nested object has one instance, so this test only holds for that instance and
             * behaves like identity.
             */
            override fun equals(other: Any?): Boolean = this === other || (
                other is Payload
                )

            /**
             * A fixed value stays consistent with equals, since only one instance can ever compare
             * equal.
             */
            override fun hashCode(): Int = 375623623
            override fun toString(): String = "Payload"
        }

        /**
         * Bytes are ignored, so empty or any-length input yields the same singleton; this response
         * carries no fields beyond its id.
         */
        override fun parsePayload(bytes: UByteArray): Payload = Payload

        /**
         * The same single-instance rule applies to the response object itself.
         */
        override fun equals(other: Any?): Boolean = this === other || (
            other is EditUserProfile
            )

        /**
         * This is constant for the same reason; any new object needs its own equals and hashCode
         * kept in step.
         */
        override fun hashCode(): Int = 623590727
        override fun toString(): String = "EditUserProfile"
    }

    object EditVolume : ResponseData<EditVolume.Payload>(0x56u) {
        object Payload : ResponseData.Payload {

            override fun equals(other: Any?): Boolean = this === other || (
                other is Payload
                )

            override fun hashCode(): Int = -1423757295
            override fun toString(): String = "Payload"
        }

        override fun parsePayload(bytes: UByteArray): Payload = Payload

        override fun equals(other: Any?): Boolean = this === other || (
            other is EditVolume
            )

        override fun hashCode(): Int = -1421031535
        override fun toString(): String = "EditVolume"
    }

    object EditSwitchSettingsTipDrag : ResponseData<EditSwitchSettingsTipDrag.Payload>(0x46u) {
        object Payload : ResponseData.Payload {

            override fun equals(other: Any?): Boolean = this === other || (
                other is Payload
                )

            override fun hashCode(): Int = -948508639
            override fun toString(): String = "Payload"
        }

        override fun parsePayload(bytes: UByteArray): Payload = Payload

        override fun equals(other: Any?): Boolean = this === other || (
            other is EditSwitchSettingsTipDrag
            )

        override fun hashCode(): Int = -1600024671
        override fun toString(): String = "EditSwitchSettingsTipDrag"
    }

    object EditSwitchSettingsLightning : ResponseData<EditSwitchSettingsLightning.Payload>(0x50u) {
        object Payload : ResponseData.Payload {

            override fun equals(other: Any?): Boolean = this === other || (
                other is Payload
                )

            override fun hashCode(): Int = 1827704572
            override fun toString(): String = "Payload"
        }

        override fun parsePayload(bytes: UByteArray): Payload = Payload

        override fun equals(other: Any?): Boolean = this === other || (
            other is EditSwitchSettingsLightning
            )

        override fun hashCode(): Int = -1110359684
        override fun toString(): String = "EditSwitchSettingsLightning"
    }

    object EditSwitchSettingsPowerOn : ResponseData<EditSwitchSettingsPowerOn.Payload>(0x38u) {
        object Payload : ResponseData.Payload {

            override fun equals(other: Any?): Boolean = this === other || (
                other is Payload
                )

            override fun hashCode(): Int = 258772086
            override fun toString(): String = "Payload"
        }

        override fun parsePayload(bytes: UByteArray): Payload = Payload

        override fun equals(other: Any?): Boolean = this === other || (
            other is EditSwitchSettingsPowerOn
            )

        override fun hashCode(): Int = -675849994
        override fun toString(): String = "EditSwitchSettingsPowerOn"
    }

    object EditSwitchSettingsPowerOff : ResponseData<EditSwitchSettingsPowerOff.Payload>(0x40u) {
        object Payload : ResponseData.Payload {

            override fun equals(other: Any?): Boolean = this === other || (
                other is Payload
                )

            override fun hashCode(): Int = 862033592
            override fun toString(): String = "Payload"
        }

        override fun parsePayload(bytes: UByteArray): Payload = Payload

        override fun equals(other: Any?): Boolean = this === other || (
            other is EditSwitchSettingsPowerOff
            )

        override fun hashCode(): Int = 523486520
        override fun toString(): String = "EditSwitchSettingsPowerOff"
    }

    object EditSwitchSettingsPlayTrack : ResponseData<EditSwitchSettingsPlayTrack.Payload>(0x52u) {
        object Payload : ResponseData.Payload {

            override fun equals(other: Any?): Boolean = this === other || (
                other is Payload
                )

            override fun hashCode(): Int = -1307732567
            override fun toString(): String = "Payload"
        }

        override fun parsePayload(bytes: UByteArray): Payload = Payload

        override fun equals(other: Any?): Boolean = this === other || (
            other is EditSwitchSettingsPlayTrack
            )

        override fun hashCode(): Int = 610420009
        override fun toString(): String = "EditSwitchSettingsPlayTrack"
    }

    object EditTipDragEffects : ResponseData<EditTipDragEffects.Payload>(0x87u) {
        object Payload : ResponseData.Payload {

            override fun equals(other: Any?): Boolean = this === other || (
                other is Payload
                )

            override fun hashCode(): Int = -1806777718
            override fun toString(): String = "Payload"
        }

        override fun parsePayload(bytes: UByteArray): Payload = Payload

        override fun equals(other: Any?): Boolean = this === other || (
            other is EditTipDragEffects
            )

        override fun hashCode(): Int = 1181410058
        override fun toString(): String = "EditTipDragEffects"
    }

    /**
     * This id exceeds 0x7F, which is why ids are UByte. The ids shown are all distinct, and a new
     * object that reused a byte would share an id with another response.
     */
    object GetAllSwitchSettings : ResponseData<GetAllSwitchSettings.Payload>(0x93u) {
        /**
         * With no overrides here, equality and hashing come from Any, which for a single object
         * instance matches the explicit versions elsewhere.
         */
        object Payload : ResponseData.Payload

        /**
         * As in the others, the bytes never affect the result.
         */
        override fun parsePayload(bytes: UByteArray): Payload = Payload
    }
}
