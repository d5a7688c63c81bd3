package com.quaredor.d4_kinetic_engine.screens.kinetic_engine.store.middleware

import com.calrirel.diatium4.Command
import com.calrirel.diatium4.ResponseData

/**
 * The saber's motion profile reply, stored as it came.
 */
internal fun updateD4Settings(
    payload: ResponseData.GetKineticMotionProfile.Payload
): ResponseData.GetKineticMotionProfile.Payload = payload

/**
 * An edited motion profile in the form the saber reports it, so a later load shows the edit.
 */
internal fun updateD4Settings(
    payload: Command.EditKineticMotionProfile.Payload
): ResponseData.GetKineticMotionProfile.Payload = ResponseData.GetKineticMotionProfile.Payload(
    swingStartDetection = payload.swingStartDetection,
    clashSensitivity = payload.clashSensitivity,
    autoLockup = payload.autoLockup,
    smoothSwingSensitivity = payload.smoothSwingSensitivity
)

/**
 * The saber's info reply, stored as it came.
 */
internal fun updateD4Profile(payload: ResponseData.RequestInfo.Payload): ResponseData.RequestInfo.Payload =
    payload

/**
 * Writes an edited motion profile into the stored state of the saber, connected or offline.
 */
internal suspend fun setKineticData(
    data: Command.EditKineticMotionProfile.Payload,
    middleware: KineticEngineMiddleware,
    saberId: String
) {
    middleware.saberStateRepository.modifyD4(saberId) {
        it.copy(data = it.data.copy(kineticMotionProfile = updateD4Settings(data)))
    }
}
