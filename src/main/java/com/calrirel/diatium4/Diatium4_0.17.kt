package com.calrirel.diatium4

import com.quaredor.byte_extensions.get
import com.quaredor.byte_extensions.toBoolean
import com.quaredor.byte_extensions.toUInt
import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumResponsePayload

// This file shows part of the class Diatium4_0: the nested response data types,
// each a singleton object with its payload class, that parse the settings replies
// (clash setup, current user profile index and the kinetic settings).
//
// Members used here but declared in other parts of the class:
// abstract fun parsePayload(bytes: UByteArray): T
@Deprecated("Use Diatium4 instead")
class Diatium4_0 : Diatium() {
	/**
	 * The private constructor means only the objects nested here can extend this class, each with
	 * its own reply id.
	 */
	abstract class ResponseData<T: ResponseData.Payload> private constructor(
		id: UByte,
	) {
        interface Payload : DiatiumResponsePayload

		data object GetClashSetup : ResponseData<GetClashSetup.Payload>(id = 0x26u) {
			data class Payload(
				val clashColorRed: Int,
				val clashColorGreen: Int,
				val clashColorBlue: Int,
				val clashDuration: Int,
			) : ResponseData.Payload

			/**
			 * Payload bytes start at index 7, as in every reply here; a reply of fewer than 10
			 * bytes throws on the colour reads. Duration combines bytes 10 and 11, so it can
			 * exceed 255, while each colour stays within 0 to 255.
			 */
			override fun parsePayload(bytes: UByteArray): Payload {
				return Payload(
					bytes[7].toInt(),
					bytes[8].toInt(),
					bytes[9].toInt(),
					bytes.get(10, 11).toUInt().toInt()
				)
			}
		}

		data object GetCurrentUserProfileIndex : ResponseData<GetCurrentUserProfileIndex.Payload>(id = 0x24u) {
			data class Payload(
				val currentUserProfileIndex: Int,
			) : ResponseData.Payload

			/**
			 * The index is a single unsigned byte, so it always lies between 0 and 255.
			 */
			override fun parsePayload(bytes: UByteArray): Payload {
				return Payload(
					bytes[7].toInt()
				)
			}
		}

		data object GetKineticClassicSettings : ResponseData<GetKineticClassicSettings.Payload>(
			id = 0x14u
		) {
			data class Payload(
				val smoothSwingSensitivity: Int,
				val swingSwitchSpeed: Int,
			) : ResponseData.Payload

			override fun parsePayload(bytes: UByteArray): Payload {
				return Payload(
					bytes[7].toInt(),
					bytes[8].toInt()
				)
			}
		}

		data object GetKineticCombinedSettings : ResponseData<GetKineticCombinedSettings.Payload>(
			id = 0x18u
		) {
			data class Payload(
				val autoLockup: Boolean,
				val clashOnSpin: Boolean,
				val clashSensitivity: Int,
			) : ResponseData.Payload

			/**
			 * Bytes 7 and 8 are flags; byte 9 holds the sensitivity, from 0 to 255.
			 */
			override fun parsePayload(bytes: UByteArray): Payload {
				return Payload(
					bytes[7].toBoolean(),
					bytes[8].toBoolean(),
					bytes[9].toInt()
				)
			}
		}

		data object GetKineticHybridSettings : ResponseData<GetKineticHybridSettings.Payload>(
			id = 0x16u
		) {
			data class Payload(
				val classicAdInterval: Int,
			) : ResponseData.Payload

			override fun parsePayload(bytes: UByteArray): Payload {
				return Payload(
					bytes[7].toInt()
				)
			}
		}
	}
}
