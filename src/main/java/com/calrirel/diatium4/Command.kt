/*
 * Defines the requests sent to a Diatium4 device as a sealed set of singleton Command objects,
 * each fixing its protocol version and command byte through the base constructor. A caller picks a
 * command, builds its nested Payload and calls getExecutable. That method lays the payload fields
 * out byte by byte and hands them to createByteArray. createByteArray frames them as 0x55 0xAA, a
 * two-byte length, the version, the command byte, the payload and the result of Diatium4.crc, and
 * the frame goes into an Executable together with name(). Commands whose Payload is an empty data
 * object keep the base getExecutable and send a frame with no payload bytes, while payloadClass
 * exposes each command's request type to callers.
 */
package com.calrirel.diatium4

import com.quaredor.byte_extensions.toUByte
import com.quaredor.byte_extensions.toUByteArray
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable
import kotlin.reflect.KClass

/**
 * Each command fixes its protocol version and command byte when it is constructed. CP and RP tie
 * its request payload to its response payload at compile time.
 *
 * Sealed, so a `when` over Command can cover every command declared here without an else branch.
 *
 * The opt-in is needed because ubyteArrayOf and UByteArray are experimental unsigned-array APIs.
 */
// CP is out so that, for example, Command.EditVolume counts as a Command<Command.Payload, *>, as
// the offline change list in SaberStateD4 needs.
@OptIn(ExperimentalUnsignedTypes::class)
sealed class Command<out CP: Command.Payload, RP: ResponseData.Payload>: DiatiumCommand<@UnsafeVariance CP, RP> {

    /**
     * Marker type for request payloads; each command pins its own Payload class, so getExecutable
     * accepts only the matching one. Sealed, so only payload types from this package and module
     * can implement it.
     */
    sealed interface Payload: DiatiumCommandPayload

    /**
     * Command byte 1 with no payload, so the base getExecutable frames 0x55 0xAA 0x00 0x08 0x02
     * 0x01 followed by the CRC bytes.
     */
    data object Connect: Command<Connect.Payload, ResponseData.Connect.Payload>(2, 1u) {

        /**
         * Carries no fields; it exists so that CP and payloadClass have a concrete request type to
         * name.
         */
        data object Payload: Command.Payload

        /**
         * Replaces the base value of 5000L for this command alone; no other command in this
         * hierarchy overrides timeout. How the number is applied is decided by the code that reads
         * timeout.
         */
        override val timeout = 2000L

        /**
         * Returns the nested Payload rather than Command.Payload, which is what lets the getter
         * satisfy the KClass<out CP> declared in the base class.
         */
        override val payloadClass: KClass<Payload>
            get() = Payload::class

    }

    /**
     * Command byte 3 with no payload; it keeps the base timeout and the base getExecutable, so its
     * frame matches Connect's except for the command byte.
     */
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
        /**
         * Every field is a plain Int with no range check here; getExecutable writes each color
         * channel as one byte and each variable as two, so callers must keep values within what
         * those widths hold.
         */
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

        /**
         * Same getter pattern as Connect: the nested Payload class stands for CP.
         */
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        /**
         * 102 is 0x66, one above GetBaseBladeEffects (0x65). The payload is 1 index byte, 15 color
         * bytes and 10 two-byte variables, 36 bytes in all, so createByteArray writes a length of
         * 44, sent as 0x00 0x2C.
         */
        override fun getExecutable(payload: Payload) = Executable(name(), createByteArray(
            mutableListOf<UByte>().apply {
                // The index property is already a UByte, so it goes in unchanged and leads the
                // payload; the colors start at payload offset 1.
                add(payload.baseBladeEffectsIndex.index)
                // Channels go red, green, blue for each color, colors 1 to 5 in order; reordering
                // these lines changes which byte the receiver takes for which channel.
                add(payload.color1R.toUByte()); add(payload.color1G.toUByte()); add(payload.color1B.toUByte())
                add(payload.color2R.toUByte()); add(payload.color2G.toUByte()); add(payload.color2B.toUByte())
                add(payload.color3R.toUByte()); add(payload.color3G.toUByte()); add(payload.color3B.toUByte())
                add(payload.color4R.toUByte()); add(payload.color4G.toUByte()); add(payload.color4B.toUByte())
                add(payload.color5R.toUByte()); add(payload.color5G.toUByte()); add(payload.color5B.toUByte())
                // Each Int becomes a UInt and then two bytes through the imported toUByteArray
                // extension, which decides their order; toList hands the bytes to addAll as a
                // list.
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
        ))
    }

    /**
     * The command byte is written in signed form and converted with toUByte. -0x7F goes out as
     * 0x81.
     */
    data object EditBaseFlareEffects :
        Command<EditBaseFlareEffects.Payload, ResponseData.EditBaseFlareEffects.Payload>(
            2,
            (-0x7F).toUByte()
        ) {
        /**
         * Field order must match the byte order written in getExecutable; the trailing size notes
         * describe the layout and nothing checks them at runtime.
         */
        data class Payload(
            val baseFlareEffectsIndex: BaseFlareEffectsIndex, // UByte 1
            val color1R: Int, // UByte 1
            val color1G: Int, // UByte 1
            val color1B: Int, // UByte 1
            val color2R: Int, // UByte 1
            val color2G: Int, // UByte 1
            val color2B: Int, // UByte 1
            val color3R: Int, // UByte 1
            val color3G: Int, // UByte 1
            val color3B: Int, // UByte 1
            val color4R: Int, // UByte 1
            val color4G: Int, // UByte 1
            val color4B: Int, // UByte 1
            val color5R: Int, // UByte 1
            val color5G: Int, // UByte 1
            val color5B: Int, // UByte 1
            val variable1: Int, // UByte 2
            val variable2: Int, // UByte 2
            val variable3: Int, // UByte 2
            val variable4: Int, // UByte 2
            val variable5: Int, // UByte 2
            val variable6: Int, // UByte 2
            val variable7: Int, // UByte 2
            val variable8: Int, // UByte 2
            val variable9: Int, // UByte 2
            val variable10: Int, // UByte 2
        ) : Command.Payload

        /**
         * Returns this object's nested Payload class, which matches CP.
         */
        override val payloadClass: KClass<Payload>
            get () = Payload::class

        /**
         * The spread operator inlines each two-byte variable array into ubyteArrayOf, producing
         * the same 36-byte layout as EditBaseBladeEffects without an intermediate list. 0x81 is
         * one above GetBaseFlareEffects (0x80).
         */
        override fun getExecutable(payload: Command.EditBaseFlareEffects.Payload): Executable =
            Executable(
                name(),
                bytes = createByteArray(
                    ubyteArrayOf(
                        payload.baseFlareEffectsIndex.index,
                        payload.color1R.toUByte(),
                        payload.color1G.toUByte(),
                        payload.color1B.toUByte(),
                        payload.color2R.toUByte(),
                        payload.color2G.toUByte(),
                        payload.color2B.toUByte(),
                        payload.color3R.toUByte(),
                        payload.color3G.toUByte(),
                        payload.color3B.toUByte(),
                        payload.color4R.toUByte(),
                        payload.color4G.toUByte(),
                        payload.color4B.toUByte(),
                        payload.color5R.toUByte(),
                        payload.color5G.toUByte(),
                        payload.color5B.toUByte(),
                        *payload.variable1.toUInt().toUByteArray(2),
                        *payload.variable2.toUInt().toUByteArray(2),
                        *payload.variable3.toUInt().toUByteArray(2),
                        *payload.variable4.toUInt().toUByteArray(2),
                        *payload.variable5.toUInt().toUByteArray(2),
                        *payload.variable6.toUInt().toUByteArray(2),
                        *payload.variable7.toUInt().toUByteArray(2),
                        *payload.variable8.toUInt().toUByteArray(2),
                        *payload.variable9.toUInt().toUByteArray(2),
                        *payload.variable10.toUInt().toUByteArray(2),
                    )
                )
            )

    }
    /**
     * -0x6E is -110, and -110 + 256 = 146, so the command byte is 0x92, one above GetBladeLength
     * (0x91).
     */
    data object EditBladeLength :
        Command<EditBladeLength.Payload, ResponseData.EditBladeLength.Payload>(
            2,
            (-0x6E).toUByte()
        ) {
        /**
         * A single Int that getExecutable writes as the only payload byte.
         */
        data class Payload(
            val bladeLength: Int, // UByte 1
        ) : Command.Payload

        /**
         * The nested Payload class stands for CP.
         */
        override val payloadClass: KClass<Payload>
            get () = Payload::class

        /**
         * The payload is one byte, so the length field is 9 (0x00 0x09).
         */
        override fun getExecutable(payload: EditBladeLength.Payload): Executable = Executable(
            name(),
            bytes = createByteArray(
                ubyteArrayOf(
                    payload.bladeLength.toUByte()
                )
            )
        )
    }

    /**
     * 0x64 is one above GetBladesProfile (0x63).
     */
    data object EditBladesProfile : Command<EditBladesProfile.Payload, ResponseData.EditBladesProfile.Payload>(
        2,
        0x64.toUByte()
    ) {

        /**
         * bladeNameFlag goes out ahead of the name.
         */
        data class Payload(
            val bladeNameFlag: Boolean,
            val bladeName: String
        ) : Command.Payload

        /**
         * The nested Payload class stands for CP.
         */
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        /**
         * buildList collects the flag and the name bytes as a List<UByte>, which toUByteArray
         * turns into the payload passed to createByteArray.
         */
        override fun getExecutable(payload: Payload): Executable = Executable(
            name(),
            createByteArray(
                buildList {
                    // The Boolean goes through the imported toUByte extension and becomes payload
                    // byte 0.
                    add(payload.bladeNameFlag.toUByte())
                    // 0x1E is 30, the same limit the other name and sound fields pass to
                    // toUByteList; the name bytes follow the flag from payload offset 1.
                    addAll(Diatium4.toUByteList(payload.bladeName, 0x1E))
                }.toUByteArray()
            )
        )
    }

    /**
     * 0x74 is one above GetBlasterEffects (0x73).
     */
    data object EditBlasterEffects : Command<EditBlasterEffects.Payload, ResponseData.EditBlasterEffects.Payload>(
        2,
        0x74.toUByte()
    ) {

        /**
         * Same 26-field shape as the other effect payloads: an index, five RGB colors and ten
         * variables.
         */
        data class Payload(
            val blasterEffectsIndex: BlasterEffectsIndex,
            val color1R: Int,
            val color1G: Int,
            val color1B: Int,
            val color2R: Int,
            val color2G: Int,
            val color2B: Int,
            val color3R: Int,
            val color3G: Int,
            val color3B: Int,
            val color4R: Int,
            val color4G: Int,
            val color4B: Int,
            val color5R: Int,
            val color5G: Int,
            val color5B: Int,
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
        ) : Command.Payload

        /**
         * The nested Payload class stands for CP.
         */
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        /**
         * Uses buildList rather than ubyteArrayOf, but the 36 payload bytes come out in the same
         * order as in the other effect commands.
         */
        override fun getExecutable(payload: Payload): Executable = Executable(
            name(),
            createByteArray(
                buildList {
                    // The effect index leads, followed by fifteen single-byte color channels.
                    add(payload.blasterEffectsIndex.index)
                    add(payload.color1R.toUByte())
                    add(payload.color1G.toUByte())
                    add(payload.color1B.toUByte())
                    add(payload.color2R.toUByte())
                    add(payload.color2G.toUByte())
                    add(payload.color2B.toUByte())
                    add(payload.color3R.toUByte())
                    add(payload.color3G.toUByte())
                    add(payload.color3B.toUByte())
                    add(payload.color4R.toUByte())
                    add(payload.color4G.toUByte())
                    add(payload.color4B.toUByte())
                    add(payload.color5R.toUByte())
                    add(payload.color5G.toUByte())
                    add(payload.color5B.toUByte())
                    // each variable takes two bytes
                    addAll(payload.variable1.toUInt().toUByteArray(0x02))
                    // UByteArray is a Collection<UByte>, so addAll takes it here without toList;
                    // 0x02 is the same two-byte width used by the other effect commands.
                    addAll(payload.variable2.toUInt().toUByteArray(0x02))
                    addAll(payload.variable3.toUInt().toUByteArray(0x02))
                    addAll(payload.variable4.toUInt().toUByteArray(0x02))
                    addAll(payload.variable5.toUInt().toUByteArray(0x02))
                    addAll(payload.variable6.toUInt().toUByteArray(0x02))
                    addAll(payload.variable7.toUInt().toUByteArray(0x02))
                    addAll(payload.variable8.toUInt().toUByteArray(0x02))
                    addAll(payload.variable9.toUInt().toUByteArray(0x02))
                    addAll(payload.variable10.toUInt().toUByteArray(0x02))
                }.toUByteArray()
            )
        )
    }

    /**
     * Named arguments give version 2 and command byte 0x76, one above GetClashEffects (0x75).
     */
    data object EditClashEffects : Command<EditClashEffects.Payload, ResponseData.EditClashEffects.Payload>
    (
        version = 0x2,
        command = 0x76.toUByte()
    ) {
        /**
         * A stored property rather than a getter; Payload resolves to this object's own nested
         * class, so the inferred type is KClass<EditClashEffects.Payload>, which matches CP.
         */
        override val payloadClass = Payload::class

        /**
         * Index, fifteen color bytes and ten two-byte variables, 36 bytes, after which
         * createByteArray adds the header, length, version, command byte and CRC.
         */
        override fun getExecutable(payload: Payload): Executable {

            return Executable(
                name = name(),
                bytes = createByteArray(

                    buildList<UByte> {
                        // buildList<UByte> fixes the element type, so each add must already be a
                        // UByte, which the index property is.
                        add(payload.clashEffectsIndex.index)
                        add(payload.color1R.toUByte())
                        add(payload.color1G.toUByte())
                        add(payload.color1B.toUByte())
                        add(payload.color2R.toUByte())
                        add(payload.color2G.toUByte())
                        add(payload.color2B.toUByte())
                        add(payload.color3R.toUByte())
                        add(payload.color3G.toUByte())
                        add(payload.color3B.toUByte())
                        add(payload.color4R.toUByte())
                        add(payload.color4G.toUByte())
                        add(payload.color4B.toUByte())
                        add(payload.color5R.toUByte())
                        add(payload.color5G.toUByte())
                        add(payload.color5B.toUByte())
                        // Variables 1 to 10 follow the colors in order, two bytes each.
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
                )
            )
        }

        /**
         * Declared after getExecutable; where a nested class sits in the object body does not
         * change how Payload resolves.
         */
        data class Payload(
            val clashEffectsIndex: ClashEffectsIndex,
            val color1R: Int,
            val color1G: Int,
            val color1B: Int,
            val color2R: Int,
            val color2G: Int,
            val color2B: Int,
            val color3R: Int,
            val color3G: Int,
            val color3B: Int,
            val color4R: Int,
            val color4G: Int,
            val color4B: Int,
            val color5R: Int,
            val color5G: Int,
            val color5B: Int,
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
        ) : Command.Payload
    }




    /**
     * 0x34 is one above GetCurrentUserProfileIndex (0x33).
     */
    data object EditCurrentUserProfileIndex : Command<EditCurrentUserProfileIndex.Payload, ResponseData.EditCurrentUserProfileIndex.Payload>
    (
        version = 0x2,
        command = 0x34.toUByte()
    ) {
        /**
         * Stored property whose inferred type is KClass of the nested Payload.
         */
        override val payloadClass = Payload::class

        /**
         * Sends the profile index as the only payload byte, so the length field is 9.
         */
        override fun getExecutable(payload: Payload): Executable {

            return Executable(
                name = name(),
                bytes = createByteArray(ubyteArrayOf(
                    payload.currentUserProfileIndex.toUByte()
                ))
            )
        }

        /**
         * currentUserProfileIndex is an Int with no range check before it is written as one byte.
         */
        data class Payload(
            val currentUserProfileIndex: Int
        ) : Command.Payload
    }

    /**
     * 120 is 0x78, one above GetForceEffects (0x77).
     */
    data object EditForceEffects : Command<EditForceEffects.Payload, ResponseData.EditForceEffects.Payload>(2, 120u) {
        /**
         * Same shape as the other effect payloads, with a trailing comma after variable10.
         */
        data class Payload(
            val forceEffectsIndex: ForceEffectsIndex,
            val color1R: Int,
            val color1G: Int,
            val color1B: Int,
            val color2R: Int,
            val color2G: Int,
            val color2B: Int,
            val color3R: Int,
            val color3G: Int,
            val color3B: Int,
            val color4R: Int,
            val color4G: Int,
            val color4B: Int,
            val color5R: Int,
            val color5G: Int,
            val color5B: Int,
            val variable1: Int,
            val variable2: Int,
            val variable3: Int,
            val variable4: Int,
            val variable5: Int,
            val variable6: Int,
            val variable7: Int,
            val variable8: Int,
            val variable9: Int,
            val variable10: Int,
        ) : Command.Payload

        /**
         * Builds the 16 index and color bytes with ubyteArrayOf, then appends each two-byte
         * variable with the UByteArray plus operator, which returns a new array on every step.
         */
        override fun getExecutable(payload: Payload): Executable {
            // name() is taken first and passed unchanged to Executable.
            val title = name()
            // The order of the + chain fixes the layout: variables 1 to 10 follow the colors,
            // giving 36 bytes.
            val payloadByteArray = ubyteArrayOf(
                payload.forceEffectsIndex.index,
                payload.color1R.toUByte(),
                payload.color1G.toUByte(),
                payload.color1B.toUByte(),
                payload.color2R.toUByte(),
                payload.color2G.toUByte(),
                payload.color2B.toUByte(),
                payload.color3R.toUByte(),
                payload.color3G.toUByte(),
                payload.color3B.toUByte(),
                payload.color4R.toUByte(),
                payload.color4G.toUByte(),
                payload.color4B.toUByte(),
                payload.color5R.toUByte(),
                payload.color5G.toUByte(),
                payload.color5B.toUByte(),
                ) + payload.variable1.toUInt().toUByteArray(2) + payload.variable2.toUInt().toUByteArray(2) + payload.variable3.toUInt().toUByteArray(2) + payload.variable4.toUInt().toUByteArray(2) + payload.variable5.toUInt().toUByteArray(2) + payload.variable6.toUInt().toUByteArray(2) + payload.variable7.toUInt().toUByteArray(2) + payload.variable8.toUInt().toUByteArray(2) + payload.variable9.toUInt().toUByteArray(2) + payload.variable10.toUInt().toUByteArray(2)
            // Frames the 36-byte payload, so the length field is 44.
            val executablePayload = createByteArray(payloadByteArray)
            // Pairs the name with the framed bytes.
            return Executable(title, executablePayload)
        }

        /**
         * Block-bodied getter with the same result as the expression getters elsewhere.
         */
        override val payloadClass: KClass<Payload> get() {
            return Payload::class
        }
    }

    /**
     * 0x83 is one above GetIgnitionEffects (0x82).
     */
    data object EditIgnitionEffects :
        Command<EditIgnitionEffects.Payload, ResponseData.EditIgnitionEffects.Payload>(2, 0x83u) {

        /**
         * Colors go through toByte before toUByte, where the other effect commands call toUByte on
         * the Int directly; byte count and order are the same as theirs.
         */
        override fun getExecutable(payload: Payload): Executable = Executable(
            name(),
            createByteArray(
                ubyteArrayOf(
                    payload.ignitionEffectsIndex.index,
                    payload.color1R.toByte().toUByte(),
                    payload.color1G.toByte().toUByte(),
                    payload.color1B.toByte().toUByte(),
                    payload.color2R.toByte().toUByte(),
                    payload.color2G.toByte().toUByte(),
                    payload.color2B.toByte().toUByte(),
                    payload.color3R.toByte().toUByte(),
                    payload.color3G.toByte().toUByte(),
                    payload.color3B.toByte().toUByte(),
                    payload.color4R.toByte().toUByte(),
                    payload.color4G.toByte().toUByte(),
                    payload.color4B.toByte().toUByte(),
                    payload.color5R.toByte().toUByte(),
                    payload.color5G.toByte().toUByte(),
                    payload.color5B.toByte().toUByte(),

                    // Each variable is sent as two bytes
                    *payload.variable1.toUInt().toUByteArray(2),
                    *payload.variable2.toUInt().toUByteArray(2),
                    *payload.variable3.toUInt().toUByteArray(2),
                    *payload.variable4.toUInt().toUByteArray(2),
                    *payload.variable5.toUInt().toUByteArray(2),
                    *payload.variable6.toUInt().toUByteArray(2),
                    *payload.variable7.toUInt().toUByteArray(2),
                    *payload.variable8.toUInt().toUByteArray(2),
                    *payload.variable9.toUInt().toUByteArray(2),
                    *payload.variable10.toUInt().toUByteArray(2)
                )
            )
        )

        /**
         * The nested Payload class stands for CP.
         */
        override val payloadClass: KClass<Payload>
            get() = Payload::class


        /**
         * The supertype is written fully qualified, but it names the same Command.Payload
         * interface the other payloads implement.
         */
        data class Payload(
            val ignitionEffectsIndex: IgnitionEffectsIndex,

            val color1R: Int,
            val color1G: Int,
            val color1B: Int,

            val color2R: Int,
            val color2G: Int,
            val color2B: Int,

            val color3R: Int,
            val color3G: Int,
            val color3B: Int,

            val color4R: Int,
            val color4G: Int,
            val color4B: Int,

            val color5R: Int,
            val color5G: Int,
            val color5B: Int,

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
        ) : com.calrirel.diatium4.Command.Payload
    }

    /**
     * 0x31 is one above GetKineticBlasterMode (0x30).
     */
    data object EditKineticBlasterMode :
        Command<EditKineticBlasterMode.Payload, ResponseData.EditKineticBlasterMode.Payload>(2, 0x31u) {

        /**
         * Three payload bytes: the mode flag through the imported Boolean toUByte, then hold time
         * and minimum angle, each through toByte and toUByte; the length field is 11.
         */
        override fun getExecutable(payload: Payload): Executable = Executable(
            name(),
            createByteArray(
                ubyteArrayOf(
                    payload.blasterMode.toUByte(),
                    payload.buttonHoldTime.toByte().toUByte(),
                    payload.saberMinAngle.toByte().toUByte()
                )
            )
        )

        /**
         * The nested Payload class stands for CP.
         */
        override val payloadClass: KClass<Payload>
            get() = Payload::class


        /**
         * buttonHoldTime and saberMinAngle are Ints with no range check; each is written as a
         * single byte.
         */
        data class Payload(
            val blasterMode: Boolean,
            val buttonHoldTime: Int,
            val saberMinAngle: Int
        ) : com.calrirel.diatium4.Command.Payload
    }

    /**
     * 0x15 is one above GetKineticGestureForcePull (0x14).
     */
    data object EditKineticGestureForcePull : Command<EditKineticGestureForcePull.Payload, ResponseData.EditKineticGestureForcePull.Payload>(2, 0x15u) {
        /**
         * Field order mirrors the byte order: two flags, sensitivity, sound name, then playEffect.
         */
        data class Payload(val activateWithForcePull: Boolean,
                           val deactivateWithForcePull: Boolean,
                           val sensitivity: Int,
                           val selectSound: String,
                           val playEffect: Boolean) : Command.Payload
        /**
         * The sound name goes through Diatium4.toUByteList with a limit of 30 and is spread
         * between the sensitivity byte and the playEffect byte, so the offset of playEffect
         * depends on how many bytes that call returns.
         */
        override fun getExecutable(payload: Payload): Executable {

            return Executable(
                name(), createByteArray(ubyteArrayOf(payload.activateWithForcePull.toUByte(),
                payload.deactivateWithForcePull.toUByte(),
                payload.sensitivity.toUByte().toUByte(),
                *Diatium4.toUByteList(payload.selectSound, 30).toUByteArray(),
                payload.playEffect.toUByte().toUByte())))
        }
        /**
         * Stored property; the qualified EditKineticGestureForcePull.Payload names the same nested
         * class a bare Payload would.
         */
        override val payloadClass = EditKineticGestureForcePull.Payload::class
    }

    /**
     * 0x13 is one above GetKineticGestureForcePush (0x12).
     */
    data object EditKineticGestureForcePush : Command<EditKineticGestureForcePush.Payload, ResponseData.EditKineticGestureForcePush.Payload>(2, 0x13u) {
        /**
         * Same five fields as EditKineticGestureForcePull, with push flags in place of pull flags.
         */
        data class Payload(val activateWithForcePush: Boolean,
                           val deactivateWithForcePush: Boolean,
                           val sensitivity: Int,
                           val selectSound: String,
                           val playEffect: Boolean) : Command.Payload
        /**
         * Builds the same byte sequence as the force-pull command; only the command byte differs.
         */
        override fun getExecutable(payload: Payload): Executable {

            return Executable(name(), createByteArray(ubyteArrayOf(payload.activateWithForcePush.toUByte(),
                payload.deactivateWithForcePush.toUByte(),
                payload.sensitivity.toUByte().toUByte(),
                *Diatium4.toUByteList(payload.selectSound, 30).toUByteArray(),
                payload.playEffect.toUByte().toUByte())))
        }
        /**
         * Stored property naming this object's nested Payload.
         */
        override val payloadClass = EditKineticGestureForcePush.Payload::class
    }

    /**
     * 0x25 is one above GetKineticGestureLift (0x24).
     */
    data object EditKineticGestureLift : Command<EditKineticGestureLift.Payload, ResponseData.EditKineticGestureLift.Payload>(2, 0x25u) {
        /**
         * Same five fields as the force-push and force-pull payloads.
         */
        data class Payload(val activateWithLift: Boolean,
                           val deactivateWithLift: Boolean,
                           val sensitivity: Int,
                           val selectSound: String,
                           val playEffect: Boolean) : Command.Payload
        /**
         * Two flags, sensitivity, the sound name limited to 30 and the playEffect flag, in that
         * order.
         */
        override fun getExecutable(payload: Payload): Executable {

            return Executable(name(), createByteArray(ubyteArrayOf(payload.activateWithLift.toUByte(),
                payload.deactivateWithLift.toUByte(),
                payload.sensitivity.toUByte().toUByte(),
                *Diatium4.toUByteList(payload.selectSound, 30).toUByteArray(),
                payload.playEffect.toUByte().toUByte())))
        }
        /**
         * Stored property naming this object's nested Payload.
         */
        override val payloadClass = EditKineticGestureLift.Payload::class
    }

    /**
     * 0x27 is one above GetKineticGesturePlunge (0x26).
     */
    data object EditKineticGesturePlunge : Command<EditKineticGesturePlunge.Payload, ResponseData.EditKineticGesturePlunge.Payload>(2, 0x27u) {
        /**
         * Same five fields as the other gesture payloads that carry a sound.
         */
        data class Payload(val activateWithPlunge: Boolean,
                           val deactivateWithPlunge: Boolean,
                           val sensitivity: Int,
                           val selectSound: String,
                           val playEffect: Boolean) : Command.Payload
        /**
         * Same five-part layout as the lift command; only the command byte differs.
         */
        override fun getExecutable(payload: Payload): Executable {

            return Executable(name(), createByteArray(ubyteArrayOf(payload.activateWithPlunge.toUByte(),
                payload.deactivateWithPlunge.toUByte(),
                payload.sensitivity.toUByte().toUByte(),
                *Diatium4.toUByteList(payload.selectSound, 30).toUByteArray(),
                payload.playEffect.toUByte().toUByte())))
        }
        /**
         * Stored property naming this object's nested Payload.
         */
        override val payloadClass = EditKineticGesturePlunge.Payload::class
    }

    /**
     * 0x19 is one above GetKineticGestureSwing (0x18); this gesture sends no sound name.
     */
    data object EditKineticGestureSwing :
        Command<EditKineticGestureSwing.Payload, ResponseData.EditKineticGestureSwing.Payload>(0x02, 0x19u) {
        /**
         * Three fields only: activation flag, swing speed and showBladeEffect.
         */
        data class Payload(
            val activateWithSwing: Boolean,
            val swingSpeed: Int,
            val showBladeEffect: Boolean
        ) : Command.Payload

        /**
         * The nested Payload class stands for CP.
         */
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        /**
         * The payload is exactly three bytes, so the length field is 11.
         */
        override fun getExecutable(payload: Payload): Executable {
            val description = this.name()
            // swingSpeed sits between the two flags as a single byte.
            val payloadBytes = ubyteArrayOf(
                payload.activateWithSwing.toUByte(),
                payload.swingSpeed.toUByte(),
                payload.showBladeEffect.toUByte(),
            )
            val message = createByteArray(payloadBytes)

            return Executable(description, message)
        }
    }

    /**
     * 0x17 is one above GetKineticGestureStab (0x16).
     */
    data object EditKineticGestureStab :
        Command<EditKineticGestureStab.Payload, ResponseData.EditKineticGestureStab.Payload>(0x02, 0x17u) {
        /**
         * Same five fields as the force-pull payload.
         */
        data class Payload(
            val activateWithStab: Boolean,
            val deactivateWithStab: Boolean,
            val sensitivity: Int,
            val selectSound: String,
            val playEffect: Boolean
        ) : Command.Payload

        /**
         * The nested Payload class stands for CP.
         */
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        /**
         * Writes the same layout as the force-pull command, calling toUByte once on the
         * sensitivity.
         */
        override fun getExecutable(payload: Payload): Executable {
            val description = this.name()
            val payloadBytes = ubyteArrayOf(
                payload.activateWithStab.toUByte(),
                payload.deactivateWithStab.toUByte(),
                payload.sensitivity.toUByte(),
                *Diatium4.toUByteList(payload.selectSound, 30).toUByteArray(),
                payload.playEffect.toUByte()
            )
            val message = createByteArray(payloadBytes)
            return Executable(description, message)
        }
    }

    /**
     * 0x23 is one above GetKineticGestureSpin (0x22); spin has no deactivate flag and no
     * playEffect.
     */
    data object EditKineticGestureSpin :
        Command<EditKineticGestureSpin.Payload, ResponseData.EditKineticGestureSpin.Payload>(0x02, 0x23u) {
        /**
         * Three fields: activation flag, sensitivity and sound name.
         */
        data class Payload(
            val activateWithSpin: Boolean,
            val sensitivity: Int,
            val selectSound: String
        ) : Command.Payload

        /**
         * The nested Payload class stands for CP.
         */
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        /**
         * The sound name is the last field, so nothing follows the bytes from toUByteList; the
         * payload is two bytes plus whatever that call returns.
         */
        override fun getExecutable(payload: Payload): Executable {
            val description = this.name()
            val payloadBytes = ubyteArrayOf(
                payload.activateWithSpin.toUByte(),
                payload.sensitivity.toUByte(),
                *Diatium4.toUByteList(payload.selectSound, 30).toUByteArray()
            )

            val message = createByteArray(payloadBytes)
            return Executable(description, message)
        }
    }

    /**
     * 0x29 is one above GetKineticGesturePommelStrike (0x28).
     */
    data object EditKineticGesturePommelStrike :
        Command<EditKineticGesturePommelStrike.Payload, ResponseData.EditKineticGesturePommelStrike.Payload>(0x02, 0x29u) {
        /**
         * Same five fields as the stab payload.
         */
        data class Payload(
            val activateWithPommelStrike: Boolean,
            val deactivateWithPommelStrike: Boolean,
            val sensitivity: Int,
            val selectSound: String,
            val playEffect: Boolean
        ) : Command.Payload

        /**
         * The nested Payload class stands for CP.
         */
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        /**
         * Two flags, sensitivity, the 30-limit sound name and playEffect, as in the stab command.
         */
        override fun getExecutable(payload: Payload): Executable {
            val description = this.name()
            val payloadBytes = ubyteArrayOf(
                payload.activateWithPommelStrike.toUByte(),
                payload.deactivateWithPommelStrike.toUByte(),
                payload.sensitivity.toUByte(),
                *Diatium4.toUByteList(payload.selectSound, 30).toUByteArray(),
                payload.playEffect.toUByte()
            )

            val message = createByteArray(payloadBytes)
            return Executable(description, message)
        }
    }

    /**
     * 0x21 is one above GetKineticGestureTwist (0x20).
     */
    data object EditKineticGestureTwist :
        Command<EditKineticGestureTwist.Payload, ResponseData.EditKineticGestureTwist.Payload>(2, 0x21u) {

        /**
         * Returns the bare object name, as the generated toString of a data object would; when a
         * data object defines toString itself, none is generated.
         */
        override fun toString(): String {

            return "EditKineticGestureTwist"
        }

        /**
         * Block-bodied getter returning the nested Payload class.
         */
        override val payloadClass: KClass<EditKineticGestureTwist.Payload> get() {

            return EditKineticGestureTwist.Payload::class
        }

        /**
         * Two string fields, each converted with a limit of 30, sit among single-byte fields:
         * activation, deactivation, sensitivity, sound, play-music flag, track, menu flag.
         */
        override fun getExecutable(payload: EditKineticGestureTwist.Payload): Executable {

            return Executable(
                name(),
                createByteArray(
                    buildList<UByte> {
                        // The activation flag leads the payload.
                        add(payload.activateWithTwist.toUByte())
                        add(payload.deactivateWithTwist.toUByte())
                        add(payload.sensitivity.toUByte())
                        // Sound and track names are sent as fixed-length fields of 30 bytes
                        addAll(Diatium4.toUByteList(payload.selectSound, 30))
                        // The play-music flag separates the two string fields, so its offset
                        // follows the length of the sound bytes.
                        add(payload.playMusicTrackWithTwist.toUByte())
                        addAll(Diatium4.toUByteList(payload.selectMusicTrack, 30))
                        // The auxiliary-menu flag closes the payload.
                        add(payload.navigateAuxiliaryMenu.toUByte())
                    }.toUByteArray()
                )
            )
        }

        /**
         * Declaration order matches the order getExecutable writes the fields.
         */
        data class Payload(val activateWithTwist: Boolean, val deactivateWithTwist: Boolean, val sensitivity: Int, val selectSound: String, val playMusicTrackWithTwist: Boolean, val selectMusicTrack: String, val navigateAuxiliaryMenu: Boolean) : Command.Payload
    }

    /**
     * 0x11 is one above GetKineticMotionProfile (0x10).
     */
    data object EditKineticMotionProfile : Command<EditKineticMotionProfile.Payload, ResponseData.EditKineticMotionProfile.Payload>(2, 0x11u) {

        /**
         * Same explicit toString as EditKineticGestureTwist, returning the object name.
         */
        override fun toString(): String {

            return "EditKineticMotionProfile"
        }

        /**
         * Block-bodied getter returning the nested Payload class.
         */
        override val payloadClass: KClass<EditKineticMotionProfile.Payload> get() {

            return EditKineticMotionProfile.Payload::class
        }

        /**
         * Four bytes: swing-start detection, clash sensitivity, autoLockup through the imported
         * Boolean toUByte, and smooth-swing sensitivity; the length field is 12.
         */
        override fun getExecutable(payload: Payload): Executable {

            return Executable(
                name(),
                createByteArray(
                    ubyteArrayOf(
                        payload.swingStartDetection.toUByte(),
                        payload.clashSensitivity.toUByte(),
                        payload.autoLockup.toUByte(),
                        payload.smoothSwingSensitivity.toUByte()
                    )
                )
            )
        }

        /**
         * Three Ints and one Boolean, each written as a single byte.
         */
        data class Payload(val swingStartDetection: Int, val clashSensitivity: Int, val autoLockup: Boolean, val smoothSwingSensitivity: Int) : Command.Payload
    }

    /**
     * Shares version 0x02 with EditName, and the two differ only in command.
     */
    data object EditLockupEffects : Command<EditLockupEffects.Payload, ResponseData.EditLockupEffects.Payload>(
        version = 0x02,
        command = 0x70u
    ) {
        /**
         * Block-bodied getter returning the nested Payload class.
         */
        override val payloadClass: KClass<Payload> get() {
            return EditLockupEffects.Payload::class
        }

        /**
         * Same 36-byte effect layout as the other effect commands. 0x70 is 112, while
         * GetLockupEffects uses 0x69, so these two command bytes are not adjacent.
         */
        override fun getExecutable(payload: Payload): Executable {
            // Named arguments pass name() and the framed bytes to Executable.
            return Executable(
                name = name(),
                bytes = createByteArray(
                    // One byte per color channel, then two bytes per variable.
                    payload = ubyteArrayOf(
                        payload.lockupEffectsIndex.index,
                        payload.color1R.toUByte(),
                        payload.color1G.toUByte(),
                        payload.color1B.toUByte(),
                        payload.color2R.toUByte(),
                        payload.color2G.toUByte(),
                        payload.color2B.toUByte(),
                        payload.color3R.toUByte(),
                        payload.color3G.toUByte(),
                        payload.color3B.toUByte(),
                        payload.color4R.toUByte(),
                        payload.color4G.toUByte(),
                        payload.color4B.toUByte(),
                        payload.color5R.toUByte(),
                        payload.color5G.toUByte(),
                        payload.color5B.toUByte(),
                        *payload.variable1.toUInt().toUByteArray(size = 2),
                        *payload.variable2.toUInt().toUByteArray(size = 2),
                        *payload.variable3.toUInt().toUByteArray(size = 2),
                        *payload.variable4.toUInt().toUByteArray(size = 2),
                        *payload.variable5.toUInt().toUByteArray(size = 2),
                        *payload.variable6.toUInt().toUByteArray(size = 2),
                        *payload.variable7.toUInt().toUByteArray(size = 2),
                        *payload.variable8.toUInt().toUByteArray(size = 2),
                        *payload.variable9.toUInt().toUByteArray(size = 2),
                        *payload.variable10.toUInt().toUByteArray(size = 2)
                    )
                )
            )
        }

        /**
         * Same 26-field shape as the other effect payloads.
         */
        data class Payload(
            val lockupEffectsIndex: LockupEffectsIndex,
            val color1R: Int,
            val color1G: Int,
            val color1B: Int,
            val color2R: Int,
            val color2G: Int,
            val color2B: Int,
            val color3R: Int,
            val color3G: Int,
            val color3B: Int,
            val color4R: Int,
            val color4G: Int,
            val color4B: Int,
            val color5R: Int,
            val color5G: Int,
            val color5B: Int,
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
        ) : Command.Payload
    }

    /**
     * Command byte 0x06, with the name as its only data.
     */
    data object EditName : Command<EditName.Payload, ResponseData.EditName.Payload>(
        version = 0x02,
        command = 0x06u
    ) {
        /**
         * Block-bodied getter returning the nested Payload class.
         */
        override val payloadClass: KClass<Payload> get() {
            return EditName.Payload::class
        }

        /**
         * The name alone makes up the payload: toUByteList with charLimit 30 returns a list,
         * toUByteArray turns it into an array, and the spread copies it into ubyteArrayOf.
         */
        override fun getExecutable(payload: Payload): Executable {
            return Executable(
                name = name(),
                bytes = createByteArray(
                    payload = ubyteArrayOf(
                        *Diatium4
                            .toUByteList(payload.name, charLimit = 30)
                            .toUByteArray()
                    )
                )
            )
        }

        /**
         * A single String converted with a limit of 30.
         */
        data class Payload(
            val name: String
        ) : Command.Payload
    }

    /**
     * 0x89 is one above GetPostOffEffects (0x88).
     */
    data object EditPostOffEffects :
        Command<EditPostOffEffects.Payload, ResponseData.EditPostOffEffects.Payload>(2, 0x89u) {
        /**
         * Stored property naming this object's nested Payload.
         */
        override val payloadClass = EditPostOffEffects.Payload::class
        /**
         * Same 36-byte layout as the other effect commands, so the length field is 44.
         */
        override fun getExecutable(payload: Payload): Executable {
            return Executable(
                name(),
                createByteArray(
                    ubyteArrayOf(
                        payload.postOffEffectsIndex.index,
                        payload.color1R.toUByte(),
                        payload.color1G.toUByte(),
                        payload.color1B.toUByte(),
                        payload.color2R.toUByte(),
                        payload.color2G.toUByte(),
                        payload.color2B.toUByte(),
                        payload.color3R.toUByte(),
                        payload.color3G.toUByte(),
                        payload.color3B.toUByte(),
                        payload.color4R.toUByte(),
                        payload.color4G.toUByte(),
                        payload.color4B.toUByte(),
                        payload.color5R.toUByte(),
                        payload.color5G.toUByte(),
                        payload.color5B.toUByte(),
                        *payload.variable1.toUInt().toUByteArray(size = 2),
                        *payload.variable2.toUInt().toUByteArray(size = 2),
                        *payload.variable3.toUInt().toUByteArray(size = 2),
                        *payload.variable4.toUInt().toUByteArray(size = 2),
                        *payload.variable5.toUInt().toUByteArray(size = 2),
                        *payload.variable6.toUInt().toUByteArray(size = 2),
                        *payload.variable7.toUInt().toUByteArray(size = 2),
                        *payload.variable8.toUInt().toUByteArray(size = 2),
                        *payload.variable9.toUInt().toUByteArray(size = 2),
                        *payload.variable10.toUInt().toUByteArray(size = 2),
                    )
                )
            )
        }

        /**
         * Same 26-field shape as the other effect payloads, with colors grouped three to a line.
         */
        data class Payload(
            val postOffEffectsIndex: PostOffEffectsIndex,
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
        ) : Command.Payload
    }

    /**
     * 0x68 is one above GetPreonEffects (0x67).
     */
    data object EditPreonEffects: Command<EditPreonEffects.Payload, ResponseData.EditPreonEffects.Payload>(2, 0x68u) {
        /**
         * This opt-in adds ExperimentalStdlibApi to the class-level ExperimentalUnsignedTypes
         * opt-in and covers only this method.
         */
        @OptIn(ExperimentalUnsignedTypes::class, ExperimentalStdlibApi::class)
        override fun getExecutable(payload: Payload): Executable = Executable(
            name = this.name(),
            bytes = createByteArray(
                ubyteArrayOf(
                    payload.preonEffectsIndex.index,
                    payload.color1R.toUByte(),
                    payload.color1G.toUByte(),
                    payload.color1B.toUByte(),
                    payload.color2R.toUByte(),
                    payload.color2G.toUByte(),
                    payload.color2B.toUByte(),
                    payload.color3R.toUByte(),
                    payload.color3G.toUByte(),
                    payload.color3B.toUByte(),
                    payload.color4R.toUByte(),
                    payload.color4G.toUByte(),
                    payload.color4B.toUByte(),
                    payload.color5R.toUByte(),
                    payload.color5G.toUByte(),
                    payload.color5B.toUByte(),
                    // Each variable is packed into two bytes
                    *payload.variable1.toUInt().toUByteArray(2),
                    *payload.variable2.toUInt().toUByteArray(2),
                    *payload.variable3.toUInt().toUByteArray(2),
                    *payload.variable4.toUInt().toUByteArray(2),
                    *payload.variable5.toUInt().toUByteArray(2),
                    *payload.variable6.toUInt().toUByteArray(2),
                    *payload.variable7.toUInt().toUByteArray(2),
                    *payload.variable8.toUInt().toUByteArray(2),
                    *payload.variable9.toUInt().toUByteArray(2),
                    *payload.variable10.toUInt().toUByteArray(2),
                ),
            ),
        )
        /**
         * The nested Payload class stands for CP.
         */
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        /**
         * Same 26-field shape as the other effect payloads.
         */
        data class Payload(
            val preonEffectsIndex: PreonEffectsIndex,
            val color1R: Int,
            val color1G: Int,
            val color1B: Int,
            val color2R: Int,
            val color2G: Int,
            val color2B: Int,
            val color3R: Int,
            val color3G: Int,
            val color3B: Int,
            val color4R: Int,
            val color4G: Int,
            val color4B: Int,
            val color5R: Int,
            val color5G: Int,
            val color5B: Int,
            val variable1: Int,
            val variable2: Int,
            val variable3: Int,
            val variable4: Int,
            val variable5: Int,
            val variable6: Int,
            val variable7: Int,
            val variable8: Int,
            val variable9: Int,
            val variable10: Int,
        ): Command.Payload
    }

    // Builds the EditRetractionEffects command bytes from the payload fields.
    data object EditRetractionEffects :
        Command<EditRetractionEffects.Payload, ResponseData.EditRetractionEffects.Payload>(
            version = 2,
            command = (-123).toUByte()
        ) {
        /**
         * Stored property naming this object's nested Payload.
         */
        override val payloadClass = Payload::class

        /**
         * The command byte is -123 + 256 = 133, that is 0x85, one above GetRetractionEffects
         * (0x84). Each field is appended to a mutable list with += and the list is converted once
         * at the end.
         */
        override fun getExecutable(payload: Payload): Executable {
            val commandName = name()
            // Starts empty; += with a single UByte adds one element, and += with a List adds each
            // of its elements in order.
            val payloadBytes = mutableListOf<UByte>()
            // The index leads, then the fifteen color bytes.
            payloadBytes += payload.retractionEffectsIndex.index
            payloadBytes += payload.color1R.toUByte()
            payloadBytes += payload.color1G.toUByte()
            payloadBytes += payload.color1B.toUByte()
            payloadBytes += payload.color2R.toUByte()
            payloadBytes += payload.color2G.toUByte()
            payloadBytes += payload.color2B.toUByte()
            payloadBytes += payload.color3R.toUByte()
            payloadBytes += payload.color3G.toUByte()
            payloadBytes += payload.color3B.toUByte()
            payloadBytes += payload.color4R.toUByte()
            payloadBytes += payload.color4G.toUByte()
            payloadBytes += payload.color4B.toUByte()
            payloadBytes += payload.color5R.toUByte()
            payloadBytes += payload.color5G.toUByte()
            payloadBytes += payload.color5B.toUByte()
            // Each variable is written as two bytes.
            payloadBytes += payload.variable1.toUInt().toUByteArray(2).toList()
            payloadBytes += payload.variable2.toUInt().toUByteArray(2).toList()
            payloadBytes += payload.variable3.toUInt().toUByteArray(2).toList()
            payloadBytes += payload.variable4.toUInt().toUByteArray(2).toList()
            payloadBytes += payload.variable5.toUInt().toUByteArray(2).toList()
            payloadBytes += payload.variable6.toUInt().toUByteArray(2).toList()
            payloadBytes += payload.variable7.toUInt().toUByteArray(2).toList()
            payloadBytes += payload.variable8.toUInt().toUByteArray(2).toList()
            payloadBytes += payload.variable9.toUInt().toUByteArray(2).toList()
            payloadBytes += payload.variable10.toUInt().toUByteArray(2).toList()
            // Turns the 36 collected bytes into the array createByteArray expects.
            val allBytes = payloadBytes.toUByteArray()
            // Frames the payload, so the length field is 44.
            val bytes = createByteArray(allBytes)
            // Pairs the name taken at the start with the framed bytes.
            return Executable(commandName, bytes)
        }

        /**
         * Same 26-field shape as the other effect payloads.
         */
        data class Payload(
            val retractionEffectsIndex: RetractionEffectsIndex,
            val color1R: Int,
            val color1G: Int,
            val color1B: Int,
            val color2R: Int,
            val color2G: Int,
            val color2B: Int,
            val color3R: Int,
            val color3G: Int,
            val color3B: Int,
            val color4R: Int,
            val color4G: Int,
            val color4B: Int,
            val color5R: Int,
            val color5G: Int,
            val color5B: Int,
            val variable1: Int,
            val variable2: Int,
            val variable3: Int,
            val variable4: Int,
            val variable5: Int,
            val variable6: Int,
            val variable7: Int,
            val variable8: Int,
            val variable9: Int,
            val variable10: Int,
        ) : Command.Payload
    }

    /**
     * 98 is 0x62, one above GetSoundEQSettings (0x61). The payload is 1 channel byte, three 4-byte
     * gains and six 2-byte values, 25 bytes in all, so the length field is 33.
     */
    data object EditSoundEQSettings : Command<EditSoundEQSettings.Payload, ResponseData.EditSoundEQSettings.Payload>(2, 98u) {
        /**
         * Gains are Floats and the rest Ints; getExecutable multiplies each gain by 100, so 1.5f
         * goes out as 150.
         */
        data class Payload(
            val channelIndex: ChannelIndex,
            val bassGain: Float,
            val midGain: Float,
            val trebleGain: Float,
            val bassFrequency: Int,
            val midFrequency: Int,
            val trebleFrequency: Int,
            val bassBandwidth: Int,
            val midBandwidth: Int,
            val trebleBandwidth: Int
        ) : Command.Payload
        /**
         * Stored property naming this object's nested Payload.
         */
        override val payloadClass = Payload::class
        // Gains are sent as hundredths in 4 bytes; frequencies and bandwidths in 2 bytes each.
        override fun getExecutable(payload: Command.EditSoundEQSettings.Payload) = Executable(name(), this.createByteArray(
            ubyteArrayOf(
                payload.channelIndex.index,
                *(payload.bassGain * 100).toUInt().toUByteArray(4),
                *(payload.midGain * 100).toUInt().toUByteArray(4),
                *(payload.trebleGain * 100).toUInt().toUByteArray(4),
                *payload.bassFrequency.toUInt().toUByteArray(2),
                *payload.midFrequency.toUInt().toUByteArray(2),
                *payload.trebleFrequency.toUInt().toUByteArray(2),
                *payload.bassBandwidth.toUInt().toUByteArray(2),
                *payload.midBandwidth.toUInt().toUByteArray(2),
                *payload.trebleBandwidth.toUInt().toUByteArray(2),
            )
        ))
    }
    /**
     * 96 is 0x60; GetSoundFontFiles uses 0x59 and takes an index and a type rather than these four
     * fields.
     */
    data object EditSoundFontFiles : Command<EditSoundFontFiles.Payload, ResponseData.EditSoundFontFiles.Payload>(2, 96u) {
        /**
         * Four fields, each written as one byte: id, volume, play flag and type index.
         */
        data class Payload(
            val id: Int,
            val volume: Int,
            val isPlay: Boolean,
            val soundFontTypeIndex: SoundFontTypeIndex
        ) : Command.Payload
        /**
         * Stored property naming this object's nested Payload.
         */
        override val payloadClass = Payload::class
        /**
         * The payload is four bytes, so the length field is 12.
         */
        override fun getExecutable(payload: Command.EditSoundFontFiles.Payload) = Executable(name(), this.createByteArray(
            ubyteArrayOf(
                payload.id.toUByte(),
                payload.volume.toUByte(),
                payload.isPlay.toUByte(),
                payload.soundFontTypeIndex.index,
            )
        ))
    }
    /**
     * 88 is 0x58, one above GetSoundFontsFolder (0x57).
     */
    data object EditSoundFontsFolder : Command<EditSoundFontsFolder.Payload, ResponseData.EditSoundFontsFolder.Payload>(2, 88u) {
        /**
         * Two fields, each written as one byte.
         */
        data class Payload(
            val id: Int,
            val musicTrack: Boolean
        ) : Command.Payload
        /**
         * Stored property naming this object's nested Payload.
         */
        override val payloadClass = Payload::class
        /**
         * The payload is the id byte and the musicTrack flag, so the length field is 10.
         */
        override fun getExecutable(payload: Command.EditSoundFontsFolder.Payload) = Executable(name(), this.createByteArray(
            ubyteArrayOf(
                payload.id.toUByte(),
                payload.musicTrack.toUByte(),
            )
        ))
    }

    /**
     * 114 is 0x72, one above GetStabEffects (0x71). Declared as a plain object, so equals,
     * hashCode and toString are written out below instead of being generated as for a data object.
     */
    object EditStabEffects : Command<EditStabEffects.Payload, ResponseData.EditStabEffects.Payload>(2, 114u) {
        /**
         * Same 36-byte layout as the other effect commands.
         */
        override fun getExecutable(payload: Payload): Executable {
            // actionID holds the fully framed bytes, not an identifier; it is built before the
            // Executable is created.
            val actionID = createByteArray(
                ubyteArrayOf(
                    payload.stabEffectsIndex.index,
                    payload.color1R.toUByte(),
                    payload.color1G.toUByte(),
                    payload.color1B.toUByte(),
                    payload.color2R.toUByte(),
                    payload.color2G.toUByte(),
                    payload.color2B.toUByte(),
                    payload.color3R.toUByte(),
                    payload.color3G.toUByte(),
                    payload.color3B.toUByte(),
                    payload.color4R.toUByte(),
                    payload.color4G.toUByte(),
                    payload.color4B.toUByte(),
                    payload.color5R.toUByte(),
                    payload.color5G.toUByte(),
                    payload.color5B.toUByte(),

                    *payload.variable1.toUInt().toUByteArray(2),
                    *payload.variable2.toUInt().toUByteArray(2),
                    *payload.variable3.toUInt().toUByteArray(2),
                    *payload.variable4.toUInt().toUByteArray(2),
                    *payload.variable5.toUInt().toUByteArray(2),
                    *payload.variable6.toUInt().toUByteArray(2),
                    *payload.variable7.toUInt().toUByteArray(2),
                    *payload.variable8.toUInt().toUByteArray(2),
                    *payload.variable9.toUInt().toUByteArray(2),
                    *payload.variable10.toUInt().toUByteArray(2),
                )
            )
            // Pairs name() with the framed bytes.
            return Executable(
                name = name(),
                bytes = actionID
            )
        }

        /**
         * The nested Payload class stands for CP.
         */
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        /**
         * Same 26-field shape as the other effect payloads.
         */
        data class Payload(
            val stabEffectsIndex: StabEffectsIndex,
            val color1R: Int,
            val color1G: Int,
            val color1B: Int,
            val color2R: Int,
            val color2G: Int,
            val color2B: Int,
            val color3R: Int,
            val color3G: Int,
            val color3B: Int,
            val color4R: Int,
            val color4G: Int,
            val color4B: Int,
            val color5R: Int,
            val color5G: Int,
            val color5B: Int,
            val variable1: Int,
            val variable2: Int,
            val variable3: Int,
            val variable4: Int,
            val variable5: Int,
            val variable6: Int,
            val variable7: Int,
            val variable8: Int,
            val variable9: Int,
            val variable10: Int,
        ) : Command.Payload

        /**
         * Any other EditStabEffects is this same singleton, so the type check alone decides
         * equality.
         */
        override fun equals(other: Any?): Boolean {
            // Identity is checked first and returns at once for the common case.
            if (this === other) return true
            // null and values of any other type are unequal.
            if (other !is EditStabEffects) return false
            return true
        }

        /**
         * A fixed constant, so every call returns the same hash, matching an equals that holds
         * only for this one instance.
         */
        override fun hashCode(): Int = -1566307683
        /**
         * Returns the bare object name, as a data object's generated toString would.
         */
        override fun toString(): String = "EditStabEffects"
    }

    /**
     * 66 is 0x42, one above GetSwitchSettingsAuxMenu (0x41).
     */
    data object EditSwitchSettingsAuxMenu: Command<EditSwitchSettingsAuxMenu.Payload, ResponseData.EditSwitchSettingsAuxMenu.Payload>(2, 66u) {
        /**
         * Four index-typed fields whose index is a UByte, two Int hold times and a sequence index;
         * getExecutable writes them in this order.
         */
        data class Payload(
                val firstSwitchButton: FirstSwitchButtonIndex,
                val secondSwitchButton: SecondSwitchButtonIndex,
                val firstSwitchType:FirstSwitchTypeIndex,
                val secondSwitchType: SecondSwitchTypeIndex,
                val firstSwitchHoldTime: Int,
                val secondSwitchHoldTime: Int,
                val sequence: SequenceIndex
        ): Command.Payload
        /**
         * Seven payload bytes, so the length field is 15.
         */
        override fun getExecutable(payload: Payload): Executable {
            val name = name()
            val bytes = ubyteArrayOf(
                    payload.firstSwitchButton.index,
                    payload.secondSwitchButton.index,
                    payload.firstSwitchType.index,
                    payload.secondSwitchType.index,
                    payload.firstSwitchHoldTime.toUByte(),
                    payload.secondSwitchHoldTime.toUByte(),
                    payload.sequence.index
            )
            // Frames the seven bytes and pairs them with the name.
            return Executable(name, createByteArray(bytes))
        }

        /**
         * The nested Payload class stands for CP.
         */
        override val payloadClass: KClass<Payload> get() = Payload::class
    }

    /**
     * 84 is 0x54, one above GetSwitchSettingsBattery (0x53).
     */
    data object EditSwitchSettingsBattery: Command<EditSwitchSettingsBattery.Payload, ResponseData.EditSwitchSettingsBattery.Payload>(2, 84u) {
        /**
         * Same seven fields as the aux-menu switch payload.
         */
        data class Payload(
            val firstSwitchButton: FirstSwitchButtonIndex,
            val secondSwitchButton: SecondSwitchButtonIndex,
            val firstSwitchType:FirstSwitchTypeIndex,
            val secondSwitchType: SecondSwitchTypeIndex,
            val firstSwitchHoldTime: Int,
            val secondSwitchHoldTime: Int,
            val sequence: SequenceIndex
        ): Command.Payload
        /**
         * Same seven-byte layout as EditSwitchSettingsAuxMenu; only the command byte differs.
         */
        override fun getExecutable(payload: Payload): Executable {
            val name = name()
            val bytes = ubyteArrayOf(
                payload.firstSwitchButton.index,
                payload.secondSwitchButton.index,
                payload.firstSwitchType.index,
                payload.secondSwitchType.index,
                payload.firstSwitchHoldTime.toUByte(),
                payload.secondSwitchHoldTime.toUByte(),
                payload.sequence.index
            )
            // Frames the seven bytes, so the length field is 15.
            return Executable(name, createByteArray(bytes))
        }

        /**
         * The nested Payload class stands for CP.
         */
        override val payloadClass: KClass<Payload> get() = Payload::class
    }

 /**
  * 0x44 is one above GetSwitchSettingsBlaster (0x43).
  */
 data object EditSwitchSettingsBlaster : Command<EditSwitchSettingsBlaster.Payload, ResponseData.EditSwitchSettingsBlaster.Payload>(2, 0x44u) {
        /**
         * Same seven fields as the other switch payloads.
         */
        data class Payload(
            val firstSwitchButton: FirstSwitchButtonIndex,
            val secondSwitchButton: SecondSwitchButtonIndex,
            val firstSwitchType: FirstSwitchTypeIndex,
            val secondSwitchType: SecondSwitchTypeIndex,
            val firstSwitchHoldTime: Int,
            val secondSwitchHoldTime: Int,
            val sequence: SequenceIndex
        ) : Command.Payload

        /**
         * Seven bytes in the shared switch order: two buttons, two types, two hold times,
         * sequence.
         */
        override fun getExecutable(payload: Payload): Executable =
            Executable(
                name(),
                createByteArray(
                    ubyteArrayOf(
                        payload.firstSwitchButton.index,
                        payload.secondSwitchButton.index,
                        payload.firstSwitchType.index,
                        payload.secondSwitchType.index,
                        payload.firstSwitchHoldTime.toUByte(),
                        payload.secondSwitchHoldTime.toUByte(),
                        payload.sequence.index,
                    )
                )
            )

        /**
         * The nested Payload class stands for CP.
         */
        override val payloadClass: KClass<Payload>
            get() = Payload::class
      }
    /**
     * 0x48 is one above GetSwitchSettingsForce (0x47).
     */
    data object EditSwitchSettingsForce : Command<EditSwitchSettingsForce.Payload, ResponseData.EditSwitchSettingsForce.Payload>(2, 0x48u) {
        /**
         * Same seven fields as the other switch payloads.
         */
        data class Payload(
            val firstSwitchButton: FirstSwitchButtonIndex,
            val secondSwitchButton: SecondSwitchButtonIndex,
            val firstSwitchType: FirstSwitchTypeIndex,
            val secondSwitchType: SecondSwitchTypeIndex,
            val firstSwitchHoldTime: Int,
            val secondSwitchHoldTime: Int,
            val sequence: SequenceIndex
        ) : Command.Payload

        /**
         * Seven bytes in the shared switch order, so the length field is 15.
         */
        override fun getExecutable(payload: Payload): Executable =
            Executable(
                name(),
                createByteArray(
                    ubyteArrayOf(
                        payload.firstSwitchButton.index,
                        payload.secondSwitchButton.index,
                        payload.firstSwitchType.index,
                        payload.secondSwitchType.index,
                        payload.firstSwitchHoldTime.toUByte(),
                        payload.secondSwitchHoldTime.toUByte(),
                        payload.sequence.index,
                    )
                )
            )

        /**
         * The nested Payload class stands for CP.
         */
        override val payloadClass: KClass<Payload>
            get() = Payload::class
      }

    /**
     * Marking with the marker itself, rather than with OptIn, makes this object require opt-in:
     * code that uses it must opt in to ExperimentalUnsignedTypes or carry the marker too. 0x50
     * differs from GetSwitchSettingsLightning's 0x49 by 7.
     */
    @ExperimentalUnsignedTypes
    data object EditSwitchSettingsLightning : Command<EditSwitchSettingsLightning.Payload, ResponseData.EditSwitchSettingsLightning.Payload>(
        2,
        0x50u) {
        /**
         * Seven bytes in the shared switch order.
         */
        override fun getExecutable(payload: Payload) = Executable(
            name = name(),
            bytes = createByteArray(ubyteArrayOf(
            payload.firstSwitchButton.index,
            payload.secondSwitchButton.index,
            payload.firstSwitchType.index,
            payload.secondSwitchType.index,
            payload.firstSwitchHoldTime.toUByte(),
            payload.secondSwitchHoldTime.toUByte(),
            payload.sequence.index)))

        /**
         * The nested Payload class stands for CP.
         */
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        /**
         * Same seven fields as the other switch payloads.
         */
        data class Payload(
            val firstSwitchButton: FirstSwitchButtonIndex,
            val secondSwitchButton: SecondSwitchButtonIndex,
            val firstSwitchType: FirstSwitchTypeIndex,
            val secondSwitchType: SecondSwitchTypeIndex,
            val firstSwitchHoldTime: Int,
            val secondSwitchHoldTime: Int,
            val sequence: SequenceIndex) : Command.Payload
    }
    /**
     * Carries the same opt-in requirement as EditSwitchSettingsLightning; 0x52 is one above
     * GetSwitchSettingsPlayTrack (0x51).
     */
    @ExperimentalUnsignedTypes
    data object EditSwitchSettingsPlayTrack : Command<EditSwitchSettingsPlayTrack.Payload, ResponseData.EditSwitchSettingsPlayTrack.Payload>(
        2,
        0x52u) {
        /**
         * Seven bytes in the shared switch order.
         */
        override fun getExecutable(payload: Payload) = Executable(
            name = name(),
            bytes = createByteArray(ubyteArrayOf(
                payload.firstSwitchButton.index,
                payload.secondSwitchButton.index,
                payload.firstSwitchType.index,
                payload.secondSwitchType.index,
                payload.firstSwitchHoldTime.toUByte(),
                payload.secondSwitchHoldTime.toUByte(),
                payload.sequence.index)))

        /**
         * The nested Payload class stands for CP.
         */
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        /**
         * Same seven fields as the other switch payloads.
         */
        data class Payload(
            val firstSwitchButton: FirstSwitchButtonIndex,
            val secondSwitchButton: SecondSwitchButtonIndex,
            val firstSwitchType: FirstSwitchTypeIndex,
            val secondSwitchType: SecondSwitchTypeIndex,
            val firstSwitchHoldTime: Int,
            val secondSwitchHoldTime: Int,
            val sequence: SequenceIndex) : Command.Payload
    }

    /**
     * 0x40 is 64, while GetSwitchSettingsPowerOff uses 57 (0x39), so these two are not adjacent.
     */
    data object EditSwitchSettingsPowerOff : Command<EditSwitchSettingsPowerOff.Payload, ResponseData.EditSwitchSettingsPowerOff.Payload>(
        version = 0x02,
        command = 0x40u // Edit switch settings power off
    ) {
        /**
         * Same seven fields as the other switch payloads.
         */
        data class Payload(
            val firstSwitchButton: FirstSwitchButtonIndex,
            val secondSwitchButton: SecondSwitchButtonIndex,
            val firstSwitchType: FirstSwitchTypeIndex,
            val secondSwitchType: SecondSwitchTypeIndex,
            val firstSwitchHoldTime: Int,
            val secondSwitchHoldTime: Int,
            val sequence: SequenceIndex
        ): Command.Payload

        /**
         * Builds the seven bytes first, then frames them.
         */
        override fun getExecutable(payload: Payload): Executable {
            val name = name()
            val value = ubyteArrayOf(
                    payload.firstSwitchButton.index,
                    payload.secondSwitchButton.index,
                    payload.firstSwitchType.index,
                    payload.secondSwitchType.index,
                    payload.firstSwitchHoldTime.toUByte(),
                    payload.secondSwitchHoldTime.toUByte(),
                    payload.sequence.index
            )
            // Frames the seven bytes, so the length field is 15.
            return Executable(name, createByteArray(value))
        }

        /**
         * Block-bodied getter returning the nested Payload class.
         */
        override val payloadClass: KClass<Payload> get() {
            return Payload::class
        }
    }

    /**
     * 0x38 is 56, one above GetSwitchSettingsPowerOn (55, 0x37).
     */
    data object EditSwitchSettingsPowerOn : Command<EditSwitchSettingsPowerOn.Payload, ResponseData.EditSwitchSettingsPowerOn.Payload>(
        version = 0x02,
        command = 0x38u // Edit switch settings power on
    ) {
        /**
         * Same seven fields as the other switch payloads.
         */
        data class Payload(
            val firstSwitchButton: FirstSwitchButtonIndex,
            val secondSwitchButton: SecondSwitchButtonIndex,
            val firstSwitchType: FirstSwitchTypeIndex,
            val secondSwitchType: SecondSwitchTypeIndex,
            val firstSwitchHoldTime: Int,
            val secondSwitchHoldTime: Int,
            val sequence: SequenceIndex
        ): Command.Payload

        /**
         * Same seven-byte layout as the power-off command; only the command byte differs.
         */
        override fun getExecutable(payload: Payload): Executable {
            val name = name()
            val value = ubyteArrayOf(
                    payload.firstSwitchButton.index,
                    payload.secondSwitchButton.index,
                    payload.firstSwitchType.index,
                    payload.secondSwitchType.index,
                    payload.firstSwitchHoldTime.toUByte(),
                    payload.secondSwitchHoldTime.toUByte(),
                    payload.sequence.index
            )
            // Frames the seven bytes, so the length field is 15.
            return Executable(name, createByteArray(value))
        }

        /**
         * Block-bodied getter returning the nested Payload class.
         */
        override val payloadClass: KClass<Payload> get() {
            return Payload::class
        }
    }

    /**
     * 70 is 0x46, one above GetSwitchSettingsTipDrag (69, 0x45).
     */
    data object EditSwitchSettingsTipDrag : Command<EditSwitchSettingsTipDrag.Payload, ResponseData.EditSwitchSettingsTipDrag.Payload>(2, 70u) {
        /**
         * Same seven fields as the other switch payloads.
         */
        data class Payload(
            val firstSwitchButton: FirstSwitchButtonIndex,
            val secondSwitchButton: SecondSwitchButtonIndex,
            val firstSwitchType: FirstSwitchTypeIndex,
            val secondSwitchType: SecondSwitchTypeIndex,
            val firstSwitchHoldTime: Int,
            val secondSwitchHoldTime: Int,
            val sequence: SequenceIndex
        ) : Command.Payload

        /**
         * The nested Payload class stands for CP.
         */
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        // Hold times are truncated to a single unsigned byte each.
        @OptIn(ExperimentalUnsignedTypes::class)
        override fun getExecutable(payload: Payload): Executable =
            Executable(
                name(),
                createByteArray(
                    ubyteArrayOf(
                        payload.firstSwitchButton.index,
                        payload.secondSwitchButton.index,
                        payload.firstSwitchType.index,
                        payload.secondSwitchType.index,
                        payload.firstSwitchHoldTime.toUByte(),
                        payload.secondSwitchHoldTime.toUByte(),
                        payload.sequence.index
                    )
                )
            )
    }

    /**
     * 0x87 is 135, above the Byte range of -128..127, so it is passed through toUByte(), which
     * keeps it as 135.
     */
    data object EditTipDragEffects: Command<EditTipDragEffects.Payload, ResponseData.EditTipDragEffects.Payload>(2, 0x87.toUByte()) {
        /**
         * The trailing numbers are byte counts: 16 for the index and colors, then 2 for each
         * variable, 36 in all.
         */
        data class Payload(
            val tipDragEffectsIndex: TipDragEffectsIndex,                   // 1
            val color1R: Int, val color1G: Int, val color1B: Int,           // 3
            val color2R: Int, val color2G: Int, val color2B: Int,           // 3
            val color3R: Int, val color3G: Int, val color3B: Int,           // 3
            val color4R: Int, val color4G: Int, val color4B: Int,           // 3
            val color5R: Int, val color5G: Int, val color5B: Int,           // 3
            val variable1: Int, val variable2: Int,
            val variable3: Int, val variable4: Int,
            val variable5: Int, val variable6: Int,
            val variable7: Int, val variable8: Int,
            val variable9: Int, val variable10: Int
        ): Command.Payload

        /**
         * The nested Payload class stands for CP.
         */
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        /**
         * Writes 36 bytes, so the length field is 44; 0x87 is one above GetTipDragEffects (0x86).
         */
        override fun getExecutable(payload: Payload): Executable {
            val commandName = name()
            // The explicit UByteArray type is the type ubyteArrayOf already returns.
            val data: UByteArray = ubyteArrayOf(
                payload.tipDragEffectsIndex.index,                  // 1
                payload.color1R.toUByte(), payload.color1G.toUByte(), payload.color1B.toUByte(),    // 3
                payload.color2R.toUByte(), payload.color2G.toUByte(), payload.color2B.toUByte(),    // 3
                payload.color3R.toUByte(), payload.color3G.toUByte(), payload.color3B.toUByte(),    // 3
                payload.color4R.toUByte(), payload.color4G.toUByte(), payload.color4B.toUByte(),    // 3
                payload.color5R.toUByte(), payload.color5G.toUByte(), payload.color5B.toUByte(),    // 3
                *payload.variable1.toUInt().toUByteArray(2),        // 2
                *payload.variable2.toUInt().toUByteArray(2),        // 2
                *payload.variable3.toUInt().toUByteArray(2),        // 2
                *payload.variable4.toUInt().toUByteArray(2),        // 2
                *payload.variable5.toUInt().toUByteArray(2),        // 2
                *payload.variable6.toUInt().toUByteArray(2),        // 2
                *payload.variable7.toUInt().toUByteArray(2),        // 2
                *payload.variable8.toUInt().toUByteArray(2),        // 2
                *payload.variable9.toUInt().toUByteArray(2),        // 2
                *payload.variable10.toUInt().toUByteArray(2),       // 2
            )
            // Frames the payload with header, length, version, command byte and CRC.
            val buffer = createByteArray(data)
            // Pairs the name with the framed bytes.
            return Executable(commandName, buffer)
        }
    }

    /**
     * 0x36 is one above GetUserProfile (53, 0x35).
     */
    data object EditUserProfile: Command<EditUserProfile.Payload, ResponseData.EditUserProfile.Payload>(2, 0x36.toUByte()) {
        /**
         * The trailing numbers are byte counts; the 30 for the name is the limit passed to
         * toUByteList.
         */
        data class Payload(
            val index: Int,          // 1
            val userProfileName: String,        // 30
            val isEnabled: Boolean,             // 1
        ): Command.Payload

        /**
         * The nested Payload class stands for CP.
         */
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        /**
         * Index byte, the name converted with a limit of 30, then the enabled flag; if the name
         * yields 30 bytes, the payload is 32 bytes and the length field 40.
         */
        override fun getExecutable(payload: Payload): Executable {
            val commandName = name()
            val data: UByteArray = ubyteArrayOf(
                payload.index.toUByte(),
                *Diatium4.toUByteList(payload.userProfileName, 30).toUByteArray(),
                payload.isEnabled.toUByte()
            )
            // Frames the bytes built above.
            val buffer = createByteArray(data)
            // Pairs the name with the framed bytes.
            return Executable(commandName, buffer)
        }
    }

    /**
     * 0x56 is one above GetVolume (85, 0x55).
     */
    data object EditVolume : Command<EditVolume.Payload, ResponseData.EditVolume.Payload>(
        version = 2,
        command = 0x56u
    ) {
        /**
         * Stored property naming this object's nested Payload.
         */
        override val payloadClass = Payload::class

        // The volume is sent as a single unsigned byte.
        override fun getExecutable(payload: Payload): Executable {
            // One payload byte, so the frame is 0x55 0xAA 0x00 0x09 0x02 0x56, the volume byte,
            // then the CRC.
            return Executable(name(), createByteArray(ubyteArrayOf(payload.volume.toUByte())))
        }

        /**
         * volume is an Int with no range check before it is written as one byte.
         */
        data class Payload(
            val volume: Int
        ) : Command.Payload
    }

    /**
     * 0x93 is 147; with no payload the base getExecutable sends a frame whose length field is 8.
     */
    data object GetAllSwitchSettings : Command<GetAllSwitchSettings.Payload, ResponseData.GetAllSwitchSettings.Payload>(
        version = 2,
        command = 0x93u
    ) {
        /**
         * Stored property naming this object's nested Payload.
         */
        override val payloadClass = Payload::class

        /**
         * An empty payload, so the base getExecutable is used.
         */
        data object Payload : Command.Payload
    }

    /**
     * 0x65 pairs with EditBaseBladeEffects (102, 0x66); no payload, so the base getExecutable
     * frames it.
     */
    data object GetBaseBladeEffects : Command<GetBaseBladeEffects.Payload, ResponseData.GetBaseBladeEffects.Payload>(
        version = 2,
        command = 0x65u
    ) {
        /**
         * Stored property naming this object's nested Payload.
         */
        override val payloadClass = Payload::class

        /**
         * An empty payload, so the base getExecutable is used.
         */
        data object Payload : Command.Payload
    }

    /**
     * 0x80 pairs with EditBaseFlareEffects (0x81); no payload.
     */
    data object GetBaseFlareEffects : Command<GetBaseFlareEffects.Payload, ResponseData.GetBaseFlareEffects.Payload>(
        version = 2,
        command = 0x80u
    ) {
        override val payloadClass = Payload::class

        data object Payload : Command.Payload
    }

    /**
     * Command byte 0x05 with no payload.
     */
    data object GetBatteryInfo : Command<GetBatteryInfo.Payload, ResponseData.GetBatteryInfo.Payload>(
        version = 2,
        command = 0x05u
    ) {
        override val payloadClass = Payload::class

        data object Payload : Command.Payload
    }

    /**
     * 0x91 pairs with EditBladeLength (0x92); no payload.
     */
    data object GetBladeLength : Command<GetBladeLength.Payload, ResponseData.GetBladeLength.Payload>(
        version = 2,
        command = 0x91u
    ) {
        override val payloadClass = Payload::class

        data object Payload : Command.Payload
    }

    /**
     * 0x63 pairs with EditBladesProfile (0x64); no payload.
     */
    data object GetBladesProfile : Command<GetBladesProfile.Payload, ResponseData.GetBladesProfile.Payload>(
        version = 2,
        command = 0x63u
    ) {
        override val payloadClass = Payload::class

        data object Payload : Command.Payload
    }

    /**
     * 0x73 pairs with EditBlasterEffects (0x74); no payload.
     */
    data object GetBlasterEffects : Command<GetBlasterEffects.Payload, ResponseData.GetBlasterEffects.Payload>(
        version = 2,
        command = 0x73u
    ) {
        override val payloadClass = Payload::class

        data object Payload : Command.Payload
    }

    /**
     * 0x75 pairs with EditClashEffects (0x76); no payload.
     */
    data object GetClashEffects : Command<GetClashEffects.Payload, ResponseData.GetClashEffects.Payload>(
        version = 2,
        command = 0x75u
    ) {
        override val payloadClass = Payload::class

        data object Payload : Command.Payload
    }

    /**
     * 0x33 pairs with EditCurrentUserProfileIndex (0x34); no payload.
     */
    data object GetCurrentUserProfileIndex : Command<GetCurrentUserProfileIndex.Payload, ResponseData.GetCurrentUserProfileIndex.Payload>(
        version = 2,
        command = 0x33u
    ) {
        override val payloadClass = Payload::class

        data object Payload : Command.Payload
    }

    /**
     * 0x77 pairs with EditForceEffects (0x78); no payload.
     */
    data object GetForceEffects : Command<GetForceEffects.Payload, ResponseData.GetForceEffects.Payload>(
        version = 2,
        command = 0x77u
    ) {
        override val payloadClass = Payload::class

        data object Payload : Command.Payload
    }

    /**
     * 0x82 pairs with EditIgnitionEffects (0x83); no payload.
     */
    data object GetIgnitionEffects : Command<GetIgnitionEffects.Payload, ResponseData.GetIgnitionEffects.Payload>(
        version = 2,
        command = 0x82u
    ) {
        override val payloadClass = Payload::class

        data object Payload : Command.Payload
    }

    /**
     * 0x30 pairs with EditKineticBlasterMode (0x31); no payload.
     */
    data object GetKineticBlasterMode : Command<GetKineticBlasterMode.Payload, ResponseData.GetKineticBlasterMode.Payload>(
        version = 2,
        command = 0x30u
    ) {
        override val payloadClass = Payload::class

        data object Payload : Command.Payload
    }

    /**
     * A plain object with equals, hashCode and toString written out in place of a data object;
     * command byte 0x69, with no payload.
     */
    object GetLockupEffects : Command<GetLockupEffects.Payload, ResponseData.GetLockupEffects.Payload>(0x02, 0x69u) {
        /**
         * There is only one GetLockupEffects instance, so this type check is the same as an
         * identity check.
         */
        override fun equals(other: Any?): Boolean = other is GetLockupEffects
        /**
         * A fixed constant, so every call returns the same hash.
         */
        override fun hashCode(): Int = 0x604f9b9f

        /**
         * Returns the bare object name, as a data object would.
         */
        override fun toString(): String = "GetLockupEffects"

        /**
         * Stored property naming this object's nested Payload.
         */
        override val payloadClass = Payload::class

        /**
         * Also a plain object with hand-written members; it carries no fields, so the base
         * getExecutable sends an empty payload.
         */
        object Payload : Command.Payload {
            /**
             * Only one Payload instance of this class exists, so the type check stands for
             * identity.
             */
            override fun equals(other: Any?): Boolean = other is Payload
            override fun hashCode(): Int = 0x05d0161f

            /**
             * Prints "Payload", the same text a data object's generated toString would give.
             */
            override fun toString(): String = "Payload"
        }
    }

    /**
     * Same hand-written pattern as GetLockupEffects; 0x88 pairs with EditPostOffEffects (0x89).
     */
    object GetPostOffEffects : Command<GetPostOffEffects.Payload, ResponseData.GetPostOffEffects.Payload>(0x02, 0x88u) {
        override fun equals(other: Any?): Boolean = other is GetPostOffEffects
        override fun hashCode(): Int = 0x6d146330

        override fun toString(): String = "GetPostOffEffects"

        override val payloadClass = Payload::class

        object Payload : Command.Payload {
            override fun equals(other: Any?): Boolean = other is Payload
            override fun hashCode(): Int = 0x3ba0bcb0

            override fun toString(): String = "Payload"
        }
    }

    /**
     * Same hand-written pattern; 0x67 pairs with EditPreonEffects (0x68).
     */
    object GetPreonEffects : Command<GetPreonEffects.Payload, ResponseData.GetPreonEffects.Payload>(0x02, 0x67u) {
        override fun equals(other: Any?): Boolean = other is GetPreonEffects
        override fun hashCode(): Int = 0x148edffd

        override fun toString(): String = "GetPreonEffects"

        override val payloadClass = Payload::class

        object Payload : Command.Payload {
            override fun equals(other: Any?): Boolean = other is Payload
            override fun hashCode(): Int = -0x5653e383

            override fun toString(): String = "Payload"
        }
    }

    /**
     * Same hand-written pattern; 0x14 pairs with EditKineticGestureForcePull (0x15).
     */
    object GetKineticGestureForcePull : Command<GetKineticGestureForcePull.Payload, ResponseData.GetKineticGestureForcePull.Payload>(0x02, 0x14u) {
        override fun equals(other: Any?): Boolean = other is GetKineticGestureForcePull
        override fun hashCode(): Int = -0x65dcfdbd

        override fun toString(): String = "GetKineticGestureForcePull"

        override val payloadClass = Payload::class

        object Payload : Command.Payload {
            override fun equals(other: Any?): Boolean = other is Payload
            override fun hashCode(): Int = -0x034b673d

            override fun toString(): String = "Payload"
        }
    }

    /**
     * Same hand-written pattern; 0x12 pairs with EditKineticGestureForcePush (0x13).
     */
    object GetKineticGestureForcePush : Command<GetKineticGestureForcePush.Payload, ResponseData.GetKineticGestureForcePush.Payload>(0x02, 0x12u) {
        override fun equals(other: Any?): Boolean = other is GetKineticGestureForcePush
        override fun hashCode(): Int = -0x65dcfce8

        override fun toString(): String = "GetKineticGestureForcePush"

        override val payloadClass = Payload::class

        object Payload : Command.Payload {
            override fun equals(other: Any?): Boolean = other is Payload
            override fun hashCode(): Int = 0x59a4f498

            override fun toString(): String = "Payload"
        }
    }

    /**
     * Same hand-written pattern; 0x24 pairs with EditKineticGestureLift (0x25).
     */
    object GetKineticGestureLift : Command<GetKineticGestureLift.Payload, ResponseData.GetKineticGestureLift.Payload>(0x02, 0x24u) {
        override fun equals(other: Any?): Boolean = other is GetKineticGestureLift
        override fun hashCode(): Int = -0x4ce70f48

        override fun toString(): String = "GetKineticGestureLift"

        override val payloadClass = Payload::class

        object Payload : Command.Payload {
            override fun equals(other: Any?): Boolean = other is Payload
            override fun hashCode(): Int = -0x4cdcbdc8

            override fun toString(): String = "Payload"
        }
    }

    /**
     * Same hand-written pattern; 0x26 pairs with EditKineticGesturePlunge (0x27).
     */
    object GetKineticGesturePlunge : Command<GetKineticGesturePlunge.Payload, ResponseData.GetKineticGesturePlunge.Payload>(0x02, 0x26u) {
        override fun equals(other: Any?): Boolean = other is GetKineticGesturePlunge
        override fun hashCode(): Int = 0x57a413a0

        override fun toString(): String = "GetKineticGesturePlunge"

        override val payloadClass = Payload::class

        object Payload : Command.Payload {
            override fun equals(other: Any?): Boolean = other is Payload
            override fun hashCode(): Int = 0x1170fd20

            override fun toString(): String = "Payload"
        }
    }

    /**
     * Same hand-written pattern; 0x28 pairs with EditKineticGesturePommelStrike (0x29).
     */
    object GetKineticGesturePommelStrike : Command<GetKineticGesturePommelStrike.Payload, ResponseData.GetKineticGesturePommelStrike.Payload>(0x02, 0x28u) {
        override fun equals(other: Any?): Boolean = other is GetKineticGesturePommelStrike
        override fun hashCode(): Int = -0x0e2f733b

        override fun toString(): String = "GetKineticGesturePommelStrike"

        override val payloadClass = Payload::class

        object Payload : Command.Payload {
            override fun equals(other: Any?): Boolean = other is Payload
            override fun hashCode(): Int = -0x7a077ebb

            override fun toString(): String = "Payload"
        }
    }

    /**
     * Same hand-written pattern; 0x22 pairs with EditKineticGestureSpin (0x23).
     */
    object GetKineticGestureSpin : Command<GetKineticGestureSpin.Payload, ResponseData.GetKineticGestureSpin.Payload>(0x02, 0x22u) {
        override fun equals(other: Any?): Boolean = other is GetKineticGestureSpin
        override fun hashCode(): Int = -0x4ce3c611

        override fun toString(): String = "GetKineticGestureSpin"

        override val payloadClass = Payload::class

        object Payload : Command.Payload {
            override fun equals(other: Any?): Boolean = other is Payload
            override fun hashCode(): Int = 0x5e81646f

            override fun toString(): String = "Payload"
        }
    }

    /**
     * Same hand-written pattern; 0x16 pairs with EditKineticGestureStab (0x17).
     */
    object GetKineticGestureStab : Command<GetKineticGestureStab.Payload, ResponseData.GetKineticGestureStab.Payload>(0x02, 0x16u) {
        override fun equals(other: Any?): Boolean = other is GetKineticGestureStab
        override fun hashCode(): Int = -0x4ce3b811

        override fun toString(): String = "GetKineticGestureStab"

        override val payloadClass = Payload::class

        object Payload : Command.Payload {
            override fun equals(other: Any?): Boolean = other is Payload
            override fun hashCode(): Int = 0x1c93726f

            override fun toString(): String = "Payload"
        }
    }

    /**
     * Same hand-written pattern; 0x18 pairs with EditKineticGestureSwing (0x19).
     */
    object GetKineticGestureSwing : Command<GetKineticGestureSwing.Payload, ResponseData.GetKineticGestureSwing.Payload>(0x02, 0x18u) {
        override fun equals(other: Any?): Boolean = other is GetKineticGestureSwing
        override fun hashCode(): Int = -0x4f91cd0f

        override fun toString(): String = "GetKineticGestureSwing"

        override val payloadClass = Payload::class

        object Payload : Command.Payload {
            override fun equals(other: Any?): Boolean = other is Payload
            override fun hashCode(): Int = 0x33533b71

            override fun toString(): String = "Payload"
        }
    }

    /**
     * Same hand-written pattern; 0x20 pairs with EditKineticGestureTwist (0x21).
     */
    object GetKineticGestureTwist : Command<GetKineticGestureTwist.Payload, ResponseData.GetKineticGestureTwist.Payload>(0x02, 0x20u) {
        override fun equals(other: Any?): Boolean = other is GetKineticGestureTwist
        override fun hashCode(): Int = -0x4f83b4e6

        override fun toString(): String = "GetKineticGestureTwist"

        override val payloadClass = Payload::class

        object Payload : Command.Payload {
            override fun equals(other: Any?): Boolean = other is Payload
            override fun hashCode(): Int = 0x6ebf1a9a

            override fun toString(): String = "Payload"
        }
    }

    /**
     * Same hand-written pattern; 0x10 pairs with EditKineticMotionProfile (0x11).
     */
    object GetKineticMotionProfile : Command<GetKineticMotionProfile.Payload, ResponseData.GetKineticMotionProfile.Payload>(0x02, 0x10u) {
        override fun equals(other: Any?): Boolean = other is GetKineticMotionProfile
        override fun hashCode(): Int = 0x1b8984d7

        override fun toString(): String = "GetKineticMotionProfile"

        override val payloadClass = Payload::class

        object Payload : Command.Payload {
            override fun equals(other: Any?): Boolean = other is Payload
            override fun hashCode(): Int = 0x30094757

            override fun toString(): String = "Payload"
        }
    }

    /**
     * Same hand-written pattern; 0x84 pairs with EditRetractionEffects (-123, which is 0x85).
     */
    object GetRetractionEffects : Command<GetRetractionEffects.Payload, ResponseData.GetRetractionEffects.Payload>(0x02, 0x84u) {
        override fun equals(other: Any?): Boolean = other is GetRetractionEffects
        override fun hashCode(): Int = 0x2938f69e

        override fun toString(): String = "GetRetractionEffects"

        override val payloadClass = Payload::class

        object Payload : Command.Payload {
            override fun equals(other: Any?): Boolean = other is Payload
            override fun hashCode(): Int = -0x6b15fde2

            override fun toString(): String = "Payload"
        }
    }

    /**
     * 0x61 pairs with EditSoundEQSettings (0x62); unlike the empty Get commands, it sends the
     * channel it asks about.
     */
    data object GetSoundEQSettings : Command<GetSoundEQSettings.Payload, ResponseData.GetSoundEQSettings.Payload>(
        version = 2,
        command = 0x61.toUByte(),
    ) {

        /**
         * The channel whose settings are requested.
         */
        data class Payload(
            val channelIndex: ChannelIndex,
        ) : Command.Payload

        /**
         * The nested Payload class stands for CP.
         */
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        /**
         * Overrides the base version to send the channel index as the only payload byte, so the
         * length field is 9.
         */
        override fun getExecutable(payload: Payload): Executable {
            return Executable(
                name = name(),
                bytes = createByteArray(ubyteArrayOf(payload.channelIndex.index)),
            )
        }
    }

    /**
     * 0x59 is 89; this request names a sound font and a type.
     */
    data object GetSoundFontFiles : Command<GetSoundFontFiles.Payload, ResponseData.GetSoundFontFiles.Payload>(
        version = 2,
        command = 0x59.toUByte(),
    ) {

        /**
         * An Int index written as one byte and a type whose index is already a UByte.
         */
        data class Payload(
            val soundFontIndex: Int,
            val soundFontType: SoundFontTypeIndex,
        ) : Command.Payload

        /**
         * The nested Payload class stands for CP.
         */
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        /**
         * Two payload bytes, index then type, so the length field is 10.
         */
        override fun getExecutable(payload: Payload): Executable {
            return Executable(
                name = name(),
                bytes = createByteArray(
                    ubyteArrayOf(payload.soundFontIndex.toUByte(), payload.soundFontType.index),
                ),
            )
        }
    }

    /**
     * 0x57 pairs with EditSoundFontsFolder (88, 0x58).
     */
    data object GetSoundFontsFolder : Command<GetSoundFontsFolder.Payload, ResponseData.GetSoundFontsFolder.Payload>(
        version = 2,
        command = 0x57.toUByte(),
    ) {

        /**
         * The folder index, written as one byte.
         */
        data class Payload(
            val soundFontIndex: Int,
        ) : Command.Payload

        /**
         * The nested Payload class stands for CP.
         */
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        /**
         * One payload byte, so the length field is 9.
         */
        override fun getExecutable(payload: Payload): Executable {
            return Executable(
                name = name(),
                bytes = createByteArray(ubyteArrayOf(payload.soundFontIndex.toUByte())),
            )
        }
    }

    /**
     * 0x71 pairs with EditStabEffects (114, 0x72); no payload.
     */
    data object GetStabEffects : Command<GetStabEffects.Payload, ResponseData.GetStabEffects.Payload>(
        version = 2,
        command = 0x71.toUByte(),
    ) {

        /**
         * An empty payload, so the base getExecutable is used.
         */
        data object Payload : Command.Payload

        /**
         * The nested Payload class stands for CP.
         */
        override val payloadClass: KClass<Payload>
            get() = Payload::class
    }

    /**
     * 0x41 pairs with EditSwitchSettingsAuxMenu (66, 0x42); no payload.
     */
    data object GetSwitchSettingsAuxMenu : Command<GetSwitchSettingsAuxMenu.Payload, ResponseData.GetSwitchSettingsAuxMenu.Payload>(
        version = 2,
        command = 0x41.toUByte(),
    ) {

        data object Payload : Command.Payload

        override val payloadClass: KClass<Payload>
            get() = Payload::class
    }

    /**
     * 0x53 pairs with EditSwitchSettingsBattery (84, 0x54); no payload.
     */
    data object GetSwitchSettingsBattery : Command<GetSwitchSettingsBattery.Payload, ResponseData.GetSwitchSettingsBattery.Payload>(
        version = 2,
        command = 0x53.toUByte(),
    ) {

        data object Payload : Command.Payload

        override val payloadClass: KClass<Payload>
            get() = Payload::class
    }

    /**
     * 0x43 pairs with EditSwitchSettingsBlaster (0x44); no payload.
     */
    data object GetSwitchSettingsBlaster : Command<GetSwitchSettingsBlaster.Payload, ResponseData.GetSwitchSettingsBlaster.Payload>(
        version = 2,
        command = 0x43.toUByte(),
    ) {

        data object Payload : Command.Payload

        override val payloadClass: KClass<Payload>
            get() = Payload::class
    }

    /**
     * 0x47 pairs with EditSwitchSettingsForce (0x48); no payload.
     */
    data object GetSwitchSettingsForce : Command<GetSwitchSettingsForce.Payload, ResponseData.GetSwitchSettingsForce.Payload>(
        version = 2,
        command = 0x47.toUByte(),
    ) {

        data object Payload : Command.Payload

        override val payloadClass: KClass<Payload>
            get() = Payload::class
    }

    /**
     * 0x49 pairs with EditSwitchSettingsLightning (0x50); no payload.
     */
    data object GetSwitchSettingsLightning : Command<GetSwitchSettingsLightning.Payload, ResponseData.GetSwitchSettingsLightning.Payload>(
        version = 2,
        command = 0x49.toUByte(),
    ) {

        data object Payload : Command.Payload

        override val payloadClass: KClass<Payload>
            get() = Payload::class
    }

    /**
     * 0x51 pairs with EditSwitchSettingsPlayTrack (0x52); no payload.
     */
    data object GetSwitchSettingsPlayTrack : Command<GetSwitchSettingsPlayTrack.Payload, ResponseData.GetSwitchSettingsPlayTrack.Payload>(
        version = 2,
        command = 0x51.toUByte(),
    ) {

        data object Payload : Command.Payload

        override val payloadClass: KClass<Payload>
            get() = Payload::class
    }

    /**
     * Command byte 2 with no payload, between Connect (1) and Disconnect (3).
     */
    data object RequestInfo : Command<RequestInfo.Payload, ResponseData.RequestInfo.Payload>(2, 2u) {
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        data object Payload : Command.Payload
    }

    /**
     * Command byte 8 with no payload; SoftReset uses 7.
     */
    data object HardReset : Command<HardReset.Payload, ResponseData.HardReset.Payload>(2, 8u) {
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        data object Payload : Command.Payload
    }

    /**
     * 53 is 0x35, paired with EditUserProfile (0x36); it sends the profile index it asks about.
     */
    data object GetUserProfile : Command<GetUserProfile.Payload, ResponseData.GetUserProfile.Payload>(2, 53u) {
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        /**
         * The profile index, written as one byte.
         */
        data class Payload(val userProfileIndex: Int) : Command.Payload

        /**
         * One payload byte, so the length field is 9.
         */
        override fun getExecutable(payload: Payload): Executable {
            return Executable(
                name = this.name(),
                bytes = createByteArray(ubyteArrayOf(payload.userProfileIndex.toUByte()))
            )
        }
    }

    /**
     * 85 is 0x55, paired with EditVolume (0x56); no payload.
     */
    data object GetVolume : Command<GetVolume.Payload, ResponseData.GetVolume.Payload>(2, 85u) {
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        data object Payload : Command.Payload
    }

    /**
     * Command byte 9 carrying one flag.
     */
    data object SetBluetoothSettings : Command<SetBluetoothSettings.Payload, ResponseData.SetBluetoothSettings.Payload>(2, 9u) {
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        /**
         * A single flag written through the imported Boolean toUByte.
         */
        data class Payload(
            val bluetoothSettingsOnOff: Boolean
            ) : Command.Payload

        /**
         * One payload byte, so the length field is 9.
         */
        override fun getExecutable(payload: Payload): Executable {
            return Executable(
                name = this.name(),
                bytes = createByteArray(ubyteArrayOf(payload.bluetoothSettingsOnOff.toUByte()))
            )
        }
    }

    /**
     * Pairs with EditTipDragEffects (0x87); no payload.
     */
    data object GetTipDragEffects : Command<GetTipDragEffects.Payload, ResponseData.GetTipDragEffects.Payload>(2, 134u) { // 0x86
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        data object Payload : Command.Payload
    }

    /**
     * 55 is 0x37, paired with EditSwitchSettingsPowerOn (0x38); no payload.
     */
    data object GetSwitchSettingsPowerOn : Command<GetSwitchSettingsPowerOn.Payload, ResponseData.GetSwitchSettingsPowerOn.Payload>(2, 55u) {
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        data object Payload : Command.Payload
    }

    /**
     * 57 is 0x39; EditSwitchSettingsPowerOff uses 0x40; no payload.
     */
    data object GetSwitchSettingsPowerOff : Command<GetSwitchSettingsPowerOff.Payload, ResponseData.GetSwitchSettingsPowerOff.Payload>(2, 57u) {
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        data object Payload : Command.Payload
    }

    /**
     * 69 is 0x45, paired with EditSwitchSettingsTipDrag (70, 0x46); no payload.
     */
    data object GetSwitchSettingsTipDrag : Command<GetSwitchSettingsTipDrag.Payload, ResponseData.GetSwitchSettingsTipDrag.Payload>(2, 69u) {
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        data object Payload : Command.Payload
    }

    /**
     * Sends one packet of a file, with the size and start position placed ahead of the data.
     */
    data object SendSoundFontFile : Command<SendSoundFontFile.Payload, ResponseData.SendSoundFontFile.Payload>(2, 144u) { // 0x90
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        /**
         * fileSize and startPointerPosition take four bytes each, dataPacketSize two, and data any
         * length.
         */
        data class Payload(
            val fileSize: Int,
            val startPointerPosition: Int,
            val dataPacketSize: Int,
            val data: UByteArray
        ) : Command.Payload

        /**
         * Example: a packet of 100 data bytes gives a payload of 4 + 4 + 2 + 100 = 110 bytes and a
         * length field of 118, sent as 0x00 0x76.
         */
        override fun getExecutable(payload: Payload): Executable {
            // file size (4 bytes), start pointer (4 bytes), packet size (2 bytes), then the packet data
            return Executable(
                name = this.name(),
                bytes = createByteArray(ubyteArrayOf(
                    *payload.fileSize.toUInt().toUByteArray(4),
                    *payload.startPointerPosition.toUInt().toUByteArray(4),
                    *payload.dataPacketSize.toUInt().toUByteArray(2),
                    *payload.data)
                )
            )
        }
    }

    /**
     * Declares no members; being sealed, it can be implemented only by types in this package and
     * module.
     */
    sealed interface WakeUp

    /**
     * Passes id to the base constructor as the version and operationCode, through toUByte, as the
     * command byte; being sealed and abstract, its subclasses must supply payloadClass.
     */
    sealed class ReadPayloadCommand<CP2 : Payload, RP2 : ResponseData.Payload>(
        operationCode: Byte, id: Int, payload: CP2, mask: Byte) : Command<CP2, RP2>(id, operationCode.toUByte())
    {
        /**
         * Runs when a subclass instance is built; a failing require throws
         * IllegalArgumentException and no object is created.
         */
        init {
            require(payload is Payload) //hack
            // id becomes the version byte, so it must lie in 0..255; 256 or -1 throws with the
            // message shown.
            require(id >= 0 && id < 256) { "id should be an unsigned byte" }
        }
    }

    /**
     * Implements DiatiumCommand directly rather than extending Command, so it gets no version,
     * command byte, timeout or createByteArray from this file, and a when over Command does not
     * see it.
     */
    sealed class WritePayloadCommand<CP2 : DiatiumCommandPayload, RP2 : ResponseData.Payload>(
        operationCode: Byte, id: Int, payload: CP2) : DiatiumCommand<CP2, RP2>
    {
        /**
         * Runs when a subclass instance is built; a failing require throws
         * IllegalArgumentException.
         */
        init {
            // CP2 is bounded only by DiatiumCommandPayload, so this check is what ensures at
            // runtime that the payload is a Command.Payload.
            require(payload is Payload) //hack
            // Same 0..255 range for id as in ReadPayloadCommand.
            require(id >= 0 && id < 256) { "id should be an unsigned byte" }
        }
    }

    /**
     * Command byte 0x04 with no payload.
     */
    data object TurnOffOn : Command<TurnOffOn.Payload, ResponseData.TurnOffOn.Payload>(0x02, 0x04u) {
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        data object Payload : Command.Payload
    }
    /**
     * Command byte 0x07 with no payload; HardReset uses 8.
     */
    data object SoftReset : Command<SoftReset.Payload, ResponseData.SoftReset.Payload>(0x02, 0x07u) {
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        data object Payload : Command.Payload
    }

    /**
     * Written as one byte right after the length in every frame; every command object here passes
     * 2, while ReadPayloadCommand passes its id.
     */
    val version: Int
    /**
     * Final, so subclasses cannot override it again; only the constructor sets it.
     */
    final override val command: UByte

    /**
     * A secondary constructor with no primary one, so every subclass supplies both values in its
     * supertype call.
     */
    constructor(version: Int, command: UByte) {
        this.version = version
        this.command = command
    }

    /**
     * Inherited by every command except Connect, which sets 2000L.
     */
    override val timeout = 5000L

    override fun getExecutable(payload: @UnsafeVariance CP): Executable {
        return Executable(name(), createByteArray())
    }

    /**
     * The default empty payload lets the base getExecutable call this with no argument.
     */
    protected fun createByteArray(payload: UByteArray = ubyteArrayOf()): UByteArray {
        // The local named command shadows the command property, which is why the command byte
        // below is read as this.command.
        val command = mutableListOf<UByte>()

        // The length is the payload size plus 8: an empty payload gives 8, and a 36-byte effect
        // payload gives 44.
        val length = (payload.size + 8).toUInt()
        // (length and 0xFF00u) shr 8 gives the high byte, because and and shr are infix calls of
        // equal precedence applied left to right; length.toUByte keeps the low byte. For 300 this
        // gives 0x01 then 0x2C. Bits above 16 are dropped, so a payload over 65527 bytes would not
        // fit the field.
        val lengthBytes = ubyteArrayOf((length and 0xFF00u shr 8).toUByte(), length.toUByte())

        // MESSAGE BUILD: header 55AA, length, version, command, payload
        command += ubyteArrayOf(0x55u, 0xAAu).toList()
        // The length goes high byte first, right after the 0x55 0xAA header.
        command += lengthBytes.toList()
        // The version follows the length as a single byte.
        command += version.toUByte()
        // this.command reads the property, since the local list has taken the bare name.
        command += this.command
        // The payload bytes follow unchanged.
        command += payload.toList()

        // CRC
        val crc = Diatium4.crc(command)

        // The CRC is taken over every byte added so far, header included, so it has to be computed
        // after the payload is in and appended last; its width is whatever Diatium4.crc returns.
        command += crc.toList()

        // Converts the finished list into the UByteArray that getExecutable passes to Executable.
        return command.toUByteArray()
    }

    /**
     * Each command returns its own nested Payload class; the out projection lets a command return
     * the KClass of its narrower CP.
     */
    abstract val payloadClass: KClass<out CP>
}
