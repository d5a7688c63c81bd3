package com.calrirel.diatium4

import com.quaredor.byte_extensions.get
import com.quaredor.byte_extensions.toBoolean
import com.quaredor.diatium.DiatiumResponsePayload

/**
 * Each subclass passes its own id, and no two share one. The sealed hierarchy lets a `when` over
 * responses be exhaustive.
 */
sealed class ResponseData<T : ResponseData.Payload> {
    val id: UByte
    
    constructor(id: UByte) {
        this.id = id
    }
    
    abstract fun parsePayload(bytes: UByteArray): T
    
    interface Payload : DiatiumResponsePayload 
    data object RequestInfo : ResponseData<RequestInfo.Payload>(2u) {
        
        /**
         * Fields are read at fixed offsets up to index 83, so a shorter array throws
         * IndexOutOfBoundsException.
         */
        override fun parsePayload(bytes: UByteArray):RequestInfo.Payload {
        return Payload(
	        saberName = Diatium4.convertToString(bytes.get(7, 36)),
	        currentProfileName = Diatium4.convertToString(bytes.get(37, 56)),
	        password = Diatium4.convertToString(bytes.get(57, 76)),
	        firmwareVersion = "${bytes[77]}.${bytes[78]}".toFloat(),
	        hardwareVersion = "${bytes[79]}.${bytes[80]}".toFloat(),
	        batteryLevel = bytes[81].toInt(),
	        volumeLevel = bytes[82].toInt(),
	        bluetoothSettings = bytes[83].toInt(),
        )
        
    }data class Payload(
	    val saberName: String,
	    val currentProfileName: String,
	    val password: String,
	    val firmwareVersion: Float,
	    val hardwareVersion: Float,
	    val batteryLevel: Int,
	    val volumeLevel: Int,
	    val bluetoothSettings: Int,
    ):  ResponseData.Payload {
        
    }
    }
    data object HardReset : ResponseData<HardReset.Payload>(8u) {
        
        /**
         * The response carries no data, so the bytes are ignored and the one shared Payload object
         * is returned.
         */
        override fun parsePayload(bytes: UByteArray):HardReset.Payload {
        return Payload
    }data object Payload:  ResponseData.Payload {
        
    }
    }
    data object SoftReset : ResponseData<SoftReset.Payload>(7u) {
        
        override fun parsePayload(bytes: UByteArray):SoftReset.Payload {
        return Payload
    }data object Payload:  ResponseData.Payload {
        
    }
    }
    data object TurnOffOn : ResponseData<TurnOffOn.Payload>(4u) {
        
        override fun parsePayload(bytes: UByteArray):TurnOffOn.Payload {
        return Payload
    }data object Payload:  ResponseData.Payload {
        
    }
    }
    data object SetBluetoothSettings : ResponseData<SetBluetoothSettings.Payload>(9u) {
        
        override fun parsePayload(bytes: UByteArray):SetBluetoothSettings.Payload {
        return Payload
    }data object Payload:  ResponseData.Payload {
        
    }
    }
    data object GetVolume : ResponseData<GetVolume.Payload>(85u) {
        
        override fun parsePayload(bytes: UByteArray):GetVolume.Payload {
        // Data starts at index 7 here, as in the other parsers, so an array of fewer than 8 bytes
        // throws.
        return Payload(
	        volumeLevel = bytes[7].toInt(),
        )
        
    }data class Payload(
	    val volumeLevel: Int,
    ):  ResponseData.Payload {
        
    }
    }
    data object GetUserProfile : ResponseData<GetUserProfile.Payload>(53u) {
        
        override fun parsePayload(bytes: UByteArray):GetUserProfile.Payload {
        return Payload(
	        userProfileName = Diatium4.convertToString(bytes.get(7, 36)),
	        soundFontFolder = Diatium4.convertToString(bytes.get(37, 66)),
	        isEnabled = bytes[67].toBoolean(),
        )
        
    }data class Payload(
	    val userProfileName: String,
	    val soundFontFolder: String,
	    val isEnabled: Boolean,
    ):  ResponseData.Payload {
        
    }
    }
    data object SendSoundFontFile : ResponseData<SendSoundFontFile.Payload>(144u) {
        
        override fun parsePayload(bytes: UByteArray):SendSoundFontFile.Payload {
        return Payload
    }data object Payload:  ResponseData.Payload {
        
    }
    }
}
