package com.calrirel.diatium4

import com.quaredor.byte_extensions.toUByteArray
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable
import kotlin.reflect.KClass

sealed class Command<CP: Command.Payload, RP: ResponseData.Payload>: DiatiumCommand<CP, RP> {

    sealed interface Payload: DiatiumCommandPayload

    data object Connect: Command<Connect.Payload, ResponseData.Connect.Payload>(2, 1u) {

        data object Payload: Command.Payload

        /**
         * Connect waits 2000 ms instead of the default 5000 ms.
         */
        override val timeout = 2000L

        override val payloadClass: KClass<Payload>
            get() = Payload::class

    }

    data object Disconnect: Command<Disconnect.Payload, ResponseData.Disconnect.Payload>(2, 3u) {

        data object Payload: Command.Payload

        override val payloadClass: KClass<Payload>
            get() = Payload::class

    }

    /*
        PAYLOAD: index (1 byte), RGB of colors 1..5 (15 bytes), variables 1..10 (2 bytes each)
    */
    data object EditBaseBladeEffects: Command<EditBaseBladeEffects.Payload, ResponseData.EditBaseBladeEffects.Payload>(
        2, 102u) {
        data class Payload(
            val baseBladeEffectsIndex: BaseBladeEffectsIndex,
            val color1R: Int, val color1G: Int, val color1B: Int,
            val color2R: Int, val color2G: Int, val color2B: Int,
            val color3R: Int, val color3G: Int, val color3B: Int,
            val color4R: Int, val color4G: Int, val color4B: Int,
            val color5R: Int, val color5G: Int, val color5B: Int,
            val variable1: Int,
            val variable2: Int,
            val variable3: Int,
            val variable4: Int,
            val variable5: Int,
            val variable6: Int,
            val variable7: Int,
            val variable8: Int,
            val variable9: Int,
            val variable10: Int
        ): Command.Payload

        override val payloadClass: KClass<Payload>
            get() = Payload::class

        override fun getExecutable(payload: Payload) = Executable(name(), createByteArray(
            mutableListOf<UByte>().apply {
                add(payload.baseBladeEffectsIndex.index)
                // toUByte keeps only the low 8 bits, so a channel outside 0..255 wraps (256
                // becomes 0).
                add(payload.color1R.toUByte()); add(payload.color1G.toUByte()); add(payload.color1B.toUByte())
                add(payload.color2R.toUByte()); add(payload.color2G.toUByte()); add(payload.color2B.toUByte())
                add(payload.color3R.toUByte()); add(payload.color3G.toUByte()); add(payload.color3B.toUByte())
                add(payload.color4R.toUByte()); add(payload.color4G.toUByte()); add(payload.color4B.toUByte())
                add(payload.color5R.toUByte()); add(payload.color5G.toUByte()); add(payload.color5B.toUByte())
                // Each variable takes a fixed 2 bytes. The field order here must match the payload
                // layout described above.
                addAll(payload.variable1.toUInt().toUByteArray(2).toList())
                addAll(payload.variable2.toUInt().toUByteArray(2).toList())
                addAll(payload.variable3.toUInt().toUByteArray(2).toList())
                addAll(payload.variable4.toUInt().toUByteArray(2).toList())
                addAll(payload.variable5.toUInt().toUByteArray(2).toList())
                addAll(payload.variable6.toUInt().toUByteArray(2).toList())
                addAll(payload.variable7.toUInt().toUByteArray(2).toList())
                addAll(payload.variable8.toUInt().toUByteArray(2).toList())
                addAll(payload.variable9.toUInt().toUByteArray(2).toList())
                addAll(payload.variable10.toUInt().toUByteArray(2).toList())
            }.toUByteArray()
        ), null)
    }

    val version: Int
    override val command: UByte

    constructor(version: Int, command: UByte) {
        this.version = version
        this.command = command
    }

    override val timeout = 5000L

    /**
     * By default the frame carries no payload bytes and the payload argument is ignored. Commands
     * that send data override this.
     */
    override fun getExecutable(payload: CP): Executable {
        return Executable(name(), createByteArray(), null)
    }

    protected fun createByteArray(payload: UByteArray = ubyteArrayOf()): UByteArray {
        val command = mutableListOf<UByte>()

        // Length counts the whole frame, so 8 is added to the payload size. For
        // EditBaseBladeEffects the payload is 1 + 15 + 20 = 36 bytes, giving a length of 44.
        val length = (payload.size + 8).toUInt()
        // The length is written high byte first. Only its low 16 bits are kept.
        val lengthBytes = ubyteArrayOf((length and 0xFF00u shr 8).toUByte(), length.toUByte())

        // MESSAGE BUILD: header 55AA, length, version, command, payload
        command += ubyteArrayOf(0x55u, 0xAAu).toList()
        command += lengthBytes.toList()
        command += version.toUByte()
        command += this.command
        command += payload.toList()

        // CRC
        val crc = Diatium4.crc(command)

        // The CRC bytes are appended last, after the checksummed bytes.
        command += crc.toList()

        return command.toUByteArray()
    }

    abstract val payloadClass: KClass<CP>
}
