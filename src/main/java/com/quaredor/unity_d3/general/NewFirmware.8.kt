package com.quaredor.unity_d3.general

object NewFirmware {
	enum class ManualBlasterModeIndex(
		override val index: UByte,
	) : Index {
		/**
		 * index is the byte that EditSwitchBlasterMode sends for this mode.
		 */
		DISABLED(0u),
		ENABLED(1u),
	}

	sealed class Command<T : Command.Payload> {
		sealed interface Payload

		object EditSoundSmoothFileCreation : Command<EditSoundSmoothFileCreation.Payload>(CATEGORY, 0x43u) {
			data class Payload(
				val highFrequency1: Int,
				val highFrequency2: Int,
				val highFrequency3: Int,
				val highFrequency4: Int,
				val lowFrequency1: Int,
				val lowFrequency2: Int,
				val lowFrequency3: Int,
				val lowFrequency4: Int,
				val saveToEEPROM: Boolean,
			) : Command.Payload

			override fun getExecutable(payload: Payload): Executable {
				// Bytes go out in this order: four high frequencies, four low, then the EEPROM
				// flag. Int.toUByte keeps only the low 8 bits, so 300 is sent as 44 and -1 as 255.
				// Values must stay in 0..255.
				return Executable(
					name(),
					createByteArray(
						ubyteArrayOf(
							payload.highFrequency1.toUByte(),
							payload.highFrequency2.toUByte(),
							payload.highFrequency3.toUByte(),
							payload.highFrequency4.toUByte(),
							payload.lowFrequency1.toUByte(),
							payload.lowFrequency2.toUByte(),
							payload.lowFrequency3.toUByte(),
							payload.lowFrequency4.toUByte(),
							payload.saveToEEPROM.toUByte(),
						),
					),
				)
			}
		}

		object EditSwitchBlasterMode : Command<EditSwitchBlasterMode.Payload>(CATEGORY, 0x37u) {
			data class Payload(
				val buttonHoldTime: Int,
				val saberMinAngle: Int,
				val manualBlasterModeIndex: ManualBlasterModeIndex,
				val saveToEEPROM: Boolean,
			) : Command.Payload

			override fun getExecutable(payload: Payload): Executable {
				// Byte order is hold time, minimum angle, mode index, then the EEPROM flag. Both
				// Int values are cut to their low 8 bits.
				return Executable(
					name(),
					createByteArray(
						ubyteArrayOf(
							payload.buttonHoldTime.toUByte(),
							payload.saberMinAngle.toUByte(),
							payload.manualBlasterModeIndex.index,
							payload.saveToEEPROM.toUByte(),
						),
					),
				)
			}
		}

		/**
		 * Same three-byte layout as EditSwitchPowerOnSettings; only the code, 0x35 versus 0x33,
		 * differs.
		 */
		object EditSwitchPowerOffSettings : Command<EditSwitchPowerOffSettings.Payload>(CATEGORY, 0x35u) {
			data class Payload(
				val button1HoldTime: Int,
				val button2HoldTime: Int,
				val saveToEEPROM: Boolean,
			) : Command.Payload

			override fun getExecutable(payload: Payload): Executable {
				return Executable(
					name(),
					createByteArray(
						ubyteArrayOf(
							payload.button1HoldTime.toUByte(),
							payload.button2HoldTime.toUByte(),
							payload.saveToEEPROM.toUByte(),
						),
					),
				)
			}
		}

		object EditSwitchPowerOnSettings : Command<EditSwitchPowerOnSettings.Payload>(CATEGORY, 0x33u) {
			data class Payload(
				val button1HoldTime: Int,
				val button2HoldTime: Int,
				val saveToEEPROM: Boolean,
			) : Command.Payload

			override fun getExecutable(payload: Payload): Executable {
				return Executable(
					name(),
					createByteArray(
						ubyteArrayOf(
							payload.button1HoldTime.toUByte(),
							payload.button2HoldTime.toUByte(),
							payload.saveToEEPROM.toUByte(),
						),
					),
				)
			}
		}

		private companion object {
			/**
			 * All four commands here pass this same value; only the code after it differs.
			 */
			private const val CATEGORY = 1
		}
	}

}
