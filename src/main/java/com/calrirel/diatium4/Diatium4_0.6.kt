package com.calrirel.diatium4

import com.quaredor.byte_extensions.toUByte
import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable

/**
 * Note: Diatium 4.0 is deprecated; use Diatium4 instead.
 */
@Deprecated("Use Diatium4 instead")
object Diatium4_0 : Diatium() {

	/**
	 * EditKineticMotionProfile sends this index value rather than the enum ordinal, so the index
	 * values must stay unchanged even if entries are reordered.
	 */
	enum class MotionProfileIndex(override val index: UByte, val readableName: String) : Index {
		CLASSIC(0u, "Classic"),
		SMOOTH(1u, "Smooth"),
		HYBRID(2u, "Hybrid")
	}

	/**
	 * commandByte tells the commands apart, so each subclass needs a distinct value;
	 * responseLength is 2 for every command here.
	 */
	sealed class Command<CP : Command.Payload, RP : ResponseData.Payload>(val responseLength: Int, val commandByte: Byte) : DiatiumCommand<CP, RP> {

		sealed interface Payload : DiatiumCommandPayload

		data object EditKineticClassicSettings : Command<EditKineticClassicSettings.Payload, ResponseData.EditKineticClassicSettings.Payload>(responseLength = 2, commandByte = 0x15.toByte()) {

			data class Payload(
				val swingStartDetection: Int,
				val swingSwitchSpeed: Int,
				val saveToEEPROM: Boolean
			) : Command.Payload

			/**
			 * The array order is the byte order passed to createByteArray: swing start detection,
			 * switch speed, then the save flag.
			 */
			override fun getExecutable(payload: EditKineticClassicSettings.Payload): Executable {
				return Executable(
					name = this.name(),
					byteArray = createByteArray(
						ubyteArrayOf(
							payload.swingStartDetection.toUByte(),
							payload.swingSwitchSpeed.toUByte(),
							payload.saveToEEPROM.toUByte()
						)
					)
				)
			}
		}

		data object EditKineticHybridSettings : Command<EditKineticHybridSettings.Payload, ResponseData.EditKineticHybridSettings.Payload>(responseLength = 2, commandByte = 0x17.toByte()) {

			data class Payload(
				val classicAdInterval: Int,
				val saveToEEPROM: Boolean
			) : Command.Payload

			/**
			 * Two payload bytes: the interval, then the save flag.
			 */
			override fun getExecutable(payload: EditKineticHybridSettings.Payload): Executable {
				return Executable(
					name = this.name(),
					byteArray = createByteArray(
						ubyteArrayOf(
							payload.classicAdInterval.toUByte(),
							payload.saveToEEPROM.toUByte()
						)
					)
				)
			}
		}

		data object EditKineticCombinedSettings : Command<EditKineticCombinedSettings.Payload, ResponseData.EditKineticCombinedSettings.Payload>(responseLength = 2, commandByte = 0x19.toByte()) {

			data class Payload(
				val autoLockup: Boolean,
				val clashOnSpin: Boolean,
				val clashSensitivity: Int,
				val saveToEEPROM: Boolean
			) : Command.Payload

			/**
			 * Four payload bytes in this order, with the save flag last as in the other commands.
			 */
			override fun getExecutable(payload: EditKineticCombinedSettings.Payload): Executable {
				return Executable(
					name = this.name(),
					byteArray = createByteArray(
						ubyteArrayOf(
							payload.autoLockup.toUByte(),
							payload.clashOnSpin.toUByte(),
							payload.clashSensitivity.toUByte(),
							payload.saveToEEPROM.toUByte()
						)
					)
				)
			}
		}

		data object EditKineticMotionProfile : Command<EditKineticMotionProfile.Payload, ResponseData.EditKineticMotionProfile.Payload>(responseLength = 2, commandByte = 0x11.toByte()) {

			data class Payload(
				val motionProfile: MotionProfileIndex,
				val saveToEEPROM: Boolean
			) : Command.Payload

			/**
			 * The profile is sent as its index, so SMOOTH becomes byte 1.
			 */
			override fun getExecutable(payload: EditKineticMotionProfile.Payload): Executable {
				return Executable(
					name = this.name(),
					byteArray = createByteArray(
						ubyteArrayOf(
							payload.motionProfile.index,
							payload.saveToEEPROM.toUByte()
						)
					)
				)
			}
		}
	}
}
