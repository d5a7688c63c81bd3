package com.calrirel.diatium3

import com.quaredor.byte_extensions.toUByte
import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable

object Diatium3 : Diatium() {

    //region Kinetic Settings enums
    enum class MotionProfileIndex(override val index: UByte, val readableName: String): Index {
        /**
         * Each entry's index, not its ordinal or readableName, is the byte
         * EditKineticMotionProfile sends, so renumbering entries changes the payload.
         */
        CLASSIC (0u, "Classic"),
        SMOOTH  (1u, "Smooth"),
        HYBRID  (2u, "Hybrid"),

        ;
    }
    //endregion Kinetic Settings enums

    sealed class Command<CP: Command.Payload, RP: ResponseData.Payload>(
        val command: Int,
        val commandSpecificity: UByte
    ) : DiatiumCommand<CP, RP> {

        //region Kinetic Settings commands
        object EditKineticMotionProfile : Command<EditKineticMotionProfile.Payload, ResponseData.EditKineticMotionProfile.Payload>(
            command            = 1,
            commandSpecificity = 17u
        ) {
            /**
             * Every command here uses command 1, so commandSpecificity (17, 25, 19, 23, 6) is what
             * tells them apart. Reusing a value would make two commands identical in these fields.
             */
            data class Payload(val motionProfile: MotionProfileIndex, val saveToEEPROM: Boolean) : Command.Payload

            /**
             * Two bytes: the profile index, then saveToEEPROM.
             */
            override fun getExecutable(payload: Payload): Executable {
                return Executable(
                    instruction = name(),
                    payload     = createByteArray(
                        payload.motionProfile.index                              ,
                        payload.saveToEEPROM                            .toUByte()
                    )
                )
            }
        }

        /**
         * Does not bounds-check any of its parameters.
         */
        object EditKineticCombinedSettings : Command<EditKineticCombinedSettings.Payload, ResponseData.EditKineticCombinedSettings.Payload>(
            command            = 1,
            commandSpecificity = 25u
        ) {
            data class Payload(val autoLockup: Boolean, val clashOnSpin: Boolean, val clashSensitivity: Int, val saveToEEPROM: Boolean) : Command.Payload

            override fun getExecutable(payload: Payload): Executable {
                // Four bytes in argument order. Reordering the arguments changes the payload
                // layout. saveToEEPROM comes last, as in every command here that has the flag.
                return Executable(
                    instruction = name(),
                    payload     = createByteArray(
                        payload.autoLockup       .toUByte (),
                        payload.clashOnSpin      .toUByte (),
                        payload.clashSensitivity .toUByte (),
                        payload.saveToEEPROM     .toUByte ()
                    )
                )
            }
        }

        object EditKineticSmoothSettings : Command<EditKineticSmoothSettings.Payload, ResponseData.EditKineticSmoothSettings.Payload>(
            command            = 1,
            commandSpecificity = 19u
        ) {
            data class Payload(val swingMaxBassBoost: Int, val swingBassInterval: Int, val swingMaxMidBoost: Int, val swingMidInterval: Int,
                               val stutterMaxIntensity: Int, val stutterInterval: Int, val swingStartDetection: Int, val swingSwitchSpeed: Int, val saveToEEPROM: Boolean) : Command.Payload

            override fun getExecutable(payload: Payload): Executable {
                // Nine bytes: the eight Int settings in Payload field order, then saveToEEPROM. No
                // range check is done on the Ints before conversion.
                return Executable(
                    instruction = name(),
                    payload     = createByteArray(
                        payload.swingMaxBassBoost    .toUByte ()  ,
                        payload.swingBassInterval    .toUByte ()  ,
                        payload.swingMaxMidBoost     .toUByte ()  ,
                        payload.swingMidInterval     .toUByte ()  ,
                        payload.stutterMaxIntensity  .toUByte ()  ,
                        payload.stutterInterval      .toUByte ()  ,
                        payload.swingStartDetection  .toUByte ()  ,
                        payload.swingSwitchSpeed     .toUByte ()  ,
                        payload.saveToEEPROM         .toUByte ()
                    )
                )
            }
        }

        object EditKineticHybridSettings : Command<EditKineticHybridSettings.Payload, ResponseData.EditKineticHybridSettings.Payload>(
            command            = 1,
            commandSpecificity = 23u
        ) {
            data class Payload(val classicAdInterval: Int, val saveToEEPROM: Boolean) : Command.Payload

            override fun getExecutable(payload: Payload): Executable {
                // classicAdInterval goes out as one byte without a range check, followed by
                // saveToEEPROM.
                return Executable(
                    instruction = name(),
                    payload     = createByteArray(
                        payload.classicAdInterval.toUByte (),
                        payload.saveToEEPROM     .toUByte ()
                    )
                )
            }
        }
        //endregion Kinetic Settings commands

        object EditName : Command<EditName.Payload, ResponseData.EditName.Payload>(
            command            = 1,
            commandSpecificity = 6u
        ) {
            data class Payload(val name: String) : Command.Payload

            override fun getExecutable(payload: Payload): Executable {
                // The name becomes a UByte list built with argument 30, and each element is spread
                // as a separate vararg. This is the only payload here without a saveToEEPROM byte.
                return Executable(
                    instruction = name(),
                    payload     = createByteArray(
                        *payload.name.toUByteList(30).toUByteArray()
                    )
                )
            }
        }

        interface Payload: DiatiumCommandPayload
    }
}
