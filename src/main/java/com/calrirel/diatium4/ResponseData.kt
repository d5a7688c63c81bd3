/*
 * Decodes reply packets, held as a UByteArray, into typed payload objects, with one singleton
 * subclass of the sealed ResponseData per command byte. Each subclass passes its code to the
 * constructor and implements parsePayload, which reads fixed absolute offsets and builds its own
 * nested Payload; replies that carry no data ignore the bytes and return a shared Payload object.
 * Data-carrying parsers turn index bytes into enum entries with a first-entry fallback, single
 * bytes into 0..255 Ints or Booleans, multi-byte spans into Int or Float through the
 * byte_extensions helpers, and text spans into Strings through Diatium4.convertToString. No parser
 * keeps state or checks the packet against command, so the caller must pick the object whose code
 * matches, and it may reuse that object for any number of packets.
 */
package com.calrirel.diatium4

import com.quaredor.byte_extensions.get
import com.quaredor.byte_extensions.toBoolean
import com.quaredor.byte_extensions.toFloat
import com.quaredor.byte_extensions.toUInt
import com.quaredor.diatium.DiatiumResponsePayload

/**
 * Each subclass fixes its command byte here. All codes shown are distinct.
 * Being sealed, every subclass must sit in this package and module, which lets a when
 * over ResponseData be exhaustive.
 */
// Needed because parsing takes a UByteArray.
@OptIn(ExperimentalUnsignedTypes::class)
sealed class ResponseData<T : ResponseData.Payload>(public val command: UByte) {
    /**
     * Every payload extends DiatiumResponsePayload, so any parsed result can be passed wherever
     * that library type is expected.
     * T is bounded by this nested interface, so a payload must implement it, not just
     * DiatiumResponsePayload.
     */
    public interface Payload : DiatiumResponsePayload

    /*
     This sealed class has lots of objects nested.

     Let's explain better with a Lego Block analogy:
     - first there's ResponseData<T> which is like the Lego Brick, i.e. base type
     - then there are a bunch of ResponseData<T> objects/instances which are like the Lego Bricks/pieces, but of all kinds, different colors etc...
     - the last bit are T's which are like the gadget the Lego Block possesses and the Lego Bricks could make like Car, Tank motorbike etc... they differentiate the different Lego Bricks from each other so important.

     Note how there are objects of T type along its respective ResponseData<T>.
     All the  <T : Payload> type extend Payload and then have their own separate payload
     */

    /**
     * The type parameter ties each response object to its own payload type, so callers get a typed
     * result without casting.
     *
     * Offsets are absolute indexes into bytes, and every parser here starts reading at index 7. An
     * array that is too short throws IndexOutOfBoundsException instead of giving a partial
     * payload.
     */
    public abstract fun parsePayload(bytes: UByteArray): T

    /**
     * Result type for judging a payload, kept apart from parsePayload, which reports bad input
     * only by throwing. It is sealed at every level (PayloadValidity and Invalid are sealed,
     * SingleError is a final class, FullBreak an object), so a when over it can list Valid,
     * SingleError and FullBreak with no else branch.
     */
    sealed class PayloadValidity {
        /**
         * A single object, so every Valid result is the same instance and an == check and an is
         * check give the same answer.
         */
        object Valid : PayloadValidity()

        /**
         * Subclasses fix breakAction through this constructor, so a handler can branch on the flag
         * alone: SingleError passes false and FullBreak passes true. SingleError is a class, not
         * an object, so each construction makes a new instance and, with no equals override, two
         * SingleError values compare unequal while FullBreak always equals itself.
         */
        sealed class Invalid(
            /** Whether the whole packet is broken off */
            val breakAction: Boolean
        ): PayloadValidity()

        /** Let the packet continue */
        class SingleError : Invalid(false)
        /** Break the entire packet */
        object FullBreak : Invalid(true)
    }

    /**
     * Code 0x01. As a data object it prints as Connect and equals only itself, so the object
     * itself can serve as a map key or as a when branch for this reply.
     */
    public data object Connect : ResponseData<Connect.Payload>(0x01u) {
        /**
         * Reads exactly one byte and maps it to a BladeTypeIndex entry. Bytes after index 7 are
         * never looked at, so a longer packet parses the same as one ending at index 7.
         */
        override fun parsePayload(bytes: UByteArray): Payload {
            // bytes[7] is a UByte, and the == comparison below compiles only because each entry's
            // index has the same unsigned type, so no conversion happens.
            val typeIndex = bytes[7]
            // values() allocates a fresh array on every call, so holding it in types lets the
            // search and the fallback on the next line use one copy.
            val types = BladeTypeIndex.values()
            // Unknown blade type indices fall back to the first declared type
            val bladeType = types.firstOrNull { it.index == typeIndex } ?: types.first()
            // Example: a byte that no entry's index equals yields types.first(), so that reply and
            // a reply naming the first type produce equal payloads.
            return Payload(bladeType)
        }

        /**
         * Being a data class, two Connect payloads are equal and hash alike exactly when they hold
         * the same BladeTypeIndex entry, and copy can replace the type.
         */
        public data class Payload(
            public val bladeType: BladeTypeIndex
        ) : ResponseData.Payload
    }

    /**
     * Code 0x03. The reply is decoded to the shared Payload object, so the result records only
     * that a disconnect reply was parsed.
     */
    public data object Disconnect : ResponseData<Disconnect.Payload>(0x03u) {
        /**
         * Returns without reading bytes, so even an empty array succeeds. Every response in this
         * class whose Payload is an object parses this way, which means none of them can throw on
         * short input.
         */
        override fun parsePayload(bytes: UByteArray): Payload = Payload

        /**
         * A data object, so every Disconnect payload is the same instance and prints as Payload.
         */
        public data object Payload : ResponseData.Payload
    }

    /**
     * Blades
     */
    public data object GetBladesProfile : ResponseData<GetBladesProfile.Payload>(0x63u) {
        /**
         * Byte 7 becomes a Boolean through the byte_extensions toBoolean. The get call receives 8
         * and 37 as its bounds, and its result goes to Diatium4.convertToString for the name, so
         * the name span begins right after the flag.
         */
        override fun parsePayload(bytes: UByteArray): Payload = Payload(
            bladeNameFlag = bytes[7].toBoolean(),
            bladeName = Diatium4.convertToString(bytes.get(8, 37)),
        )

        /**
         * The parser fills bladeName whatever the flag says, so a false bladeNameFlag still comes
         * with whatever text the span held. Callers decide how the two fields combine.
         */
        public data class Payload(
            public val bladeNameFlag: Boolean,
            public val bladeName: String
        ) : ResponseData.Payload
    }

    /**
     * Code 0x64 (100), one above GetBladesProfile's 0x63; the edit reply is reduced to the shared
     * Payload object.
     */
    public data object EditBladesProfile : ResponseData<EditBladesProfile.Payload>(0x64u) {
        /**
         * The body never reads bytes, so the parsed value cannot depend on the reply body and only
         * tells the caller which reply arrived.
         */
        override fun parsePayload(bytes: UByteArray): Payload = Payload

        /**
         * Data object payload: one instance, equal only to itself and printed as Payload.
         */
        public data object Payload : ResponseData.Payload
    }

    /**
     * Code 0x66 (102), one above GetBaseBladeEffects' 0x65; the reply carries no decoded fields.
     */
    public data object EditBaseBladeEffects : ResponseData<EditBaseBladeEffects.Payload>(0x66u) {
        /**
         * The body never reads bytes, so any length, including zero, gives the shared Payload.
         */
        override fun parsePayload(bytes: UByteArray): Payload = Payload

        public data object Payload : ResponseData.Payload
    }

    /**
     * Code 0x74 (116), one above GetBlasterEffects, whose 115 is written in decimal there, so
     * searching the file for one form of the code will not find the other.
     */
    public data object EditBlasterEffects : ResponseData<EditBlasterEffects.Payload>(0x74u) {
        override fun parsePayload(bytes: UByteArray): Payload = Payload

        public data object Payload : ResponseData.Payload
    }

    /**
     * Code 0x76 (118), one above GetClashEffects, whose code is written as the binary literal
     * 0b01110101 (117).
     */
    public data object EditClashEffects : ResponseData<EditClashEffects.Payload>(0x76u) {
        override fun parsePayload(bytes: UByteArray): Payload = Payload

        public data object Payload : ResponseData.Payload
    }

    /**
     * Code 0x78 (120), one above GetForceEffects' 0x77.
     */
    public data object EditForceEffects : ResponseData<EditForceEffects.Payload>(0x78u) {
        override fun parsePayload(bytes: UByteArray): Payload = Payload

        public data object Payload : ResponseData.Payload
    }

    /**
     * Code 0x83 (131), one above GetIgnitionEffects' 0x82. The edit objects are not declared in
     * command order, as 0x81 follows below.
     */
    public data object EditIgnitionEffects : ResponseData<EditIgnitionEffects.Payload>(0x83u) {
        override fun parsePayload(bytes: UByteArray): Payload = Payload

        public data object Payload : ResponseData.Payload
    }

    /**
     * Code 0x81 (129), one above GetBaseFlareEffects' 0x80.
     */
    public data object EditBaseFlareEffects : ResponseData<EditBaseFlareEffects.Payload>(0x81u) {
        override fun parsePayload(bytes: UByteArray): Payload = Payload

        public data object Payload : ResponseData.Payload
    }

    /**
     * Code 0x91 (145). The reply carries a single length byte at index 7.
     */
    public data object GetBladeLength : ResponseData<GetBladeLength.Payload>(0x91u) {
        /**
         * UByte.toInt zero-extends, so the length is 0..255; for example, a byte 0xC8 gives 200,
         * not a negative number.
         */
        override fun parsePayload(bytes: UByteArray): Payload = Payload(bytes[7].toInt())

        /**
         * Holds the raw byte value, since the parser applies no scaling or unit conversion, so a
         * length above 255 cannot come out of parsePayload.
         */
        public data class Payload(
            public val bladeLength: Int
        ) : ResponseData.Payload
    }

    /**
     * Code 0x92 (146), one above GetBladeLength's 0x91, and one above SendSoundFontFile's 144
     * (0x90) on the other side.
     */
    public data object EditBladeLength : ResponseData<EditBladeLength.Payload>(0x92u) {
        /**
         * The body never reads bytes; the result is the same object for every reply.
         */
        override fun parsePayload(bytes: UByteArray): Payload = Payload

        public data object Payload : ResponseData.Payload
    }

    /**
     * Users
     */
    public data object EditCurrentUserProfileIndex : ResponseData<EditCurrentUserProfileIndex.Payload>(0x34u) {
        /**
         * Code 0x34 (52), one above GetCurrentUserProfileIndex's 0b00110011 (51). The reply body
         * is not decoded.
         */
        override fun parsePayload(bytes: UByteArray): Payload = Payload

        public data object Payload : ResponseData.Payload
    }

    // KINETIC
    data object EditKineticBlasterMode : ResponseData<EditKineticBlasterMode.Payload>(49u) {
        /**
         * The bytes are never read. Any array, including an empty one, yields the same Payload
         * singleton, so this parse cannot fail. Every kinetic edit response below follows the same rule.
         */
        override fun parsePayload(bytes: UByteArray): EditKineticBlasterMode.Payload {
            // The declared return type EditKineticBlasterMode.Payload and this bare Payload name
            // the same nested object, because inside the object the short name resolves to its own
            // member first.
            return Payload
        }

        /**
         * Command 49 is 0x31, one above GetKineticBlasterMode's 48. The kinetic codes are written
         * in decimal while most other objects use hex, so compare values, not spellings.
         */
        data object Payload : ResponseData.Payload
    }

    // FORCE PULL
    data object EditKineticGestureForcePull : ResponseData<EditKineticGestureForcePull.Payload>(21u) {
        /**
         * Code 21 (0x15), one above GetKineticGestureForcePull's 20.
         */
        override fun parsePayload(bytes: UByteArray): EditKineticGestureForcePull.Payload {
            return Payload
        }

        /**
         * One instance per object, so EditKineticGestureForcePull.Payload and
         * EditKineticGestureForcePush.Payload both print as Payload but never compare equal.
         */
        data object Payload : ResponseData.Payload
    }

    // FORCE PUSH
    data object EditKineticGestureForcePush : ResponseData<EditKineticGestureForcePush.Payload>(19u) {
        /**
         * Code 19 (0x13), one above GetKineticGestureForcePush's 18. Push is declared after pull
         * here, but its codes are the lower pair.
         */
        override fun parsePayload(bytes: UByteArray): EditKineticGestureForcePush.Payload {
            return Payload
        }

        data object Payload : ResponseData.Payload
    }

    // STAB
    data object EditKineticGestureStab : ResponseData<EditKineticGestureStab.Payload>(23u) {
        /**
         * Code 23 (0x17), one above GetKineticGestureStab's 0x16.
         */
        override fun parsePayload(bytes: UByteArray): EditKineticGestureStab.Payload {
            return Payload
        }

        data object Payload : ResponseData.Payload
    }

    // SWING
    data object EditKineticGestureSwing : ResponseData<EditKineticGestureSwing.Payload>(25u) {
        /**
         * Code 25 (0x19), one above GetKineticGestureSwing's 0x18. The two objects write the same
         * pair in different bases.
         */
        override fun parsePayload(bytes: UByteArray): EditKineticGestureSwing.Payload {
            return Payload
        }

        data object Payload : ResponseData.Payload
    }

    // TWIST
    data object EditKineticGestureTwist : ResponseData<EditKineticGestureTwist.Payload>(33u) {
        /**
         * Code 33 (0x21), one above GetKineticGestureTwist's 0x20.
         */
        override fun parsePayload(bytes: UByteArray): EditKineticGestureTwist.Payload {
            return Payload
        }

        data object Payload : ResponseData.Payload
    }

    // SPIN
    data object EditKineticGestureSpin : ResponseData<EditKineticGestureSpin.Payload>(35u) {
        /**
         * Code 35 (0x23), one above GetKineticGestureSpin's 0x22.
         */
        override fun parsePayload(bytes: UByteArray): EditKineticGestureSpin.Payload {
            return Payload
        }

        data object Payload : ResponseData.Payload
    }

    // LIFT
    data object EditKineticGestureLift : ResponseData<EditKineticGestureLift.Payload>(37u) {
        /**
         * Code 37 (0x25), one above GetKineticGestureLift's 36.
         */
        override fun parsePayload(bytes: UByteArray): EditKineticGestureLift.Payload {
            return Payload
        }

        data object Payload : ResponseData.Payload
    }

    // PLUNGE
    data object EditKineticGesturePlunge : ResponseData<EditKineticGesturePlunge.Payload>(39u) {
        /**
         * Code 39 (0x27), one above GetKineticGesturePlunge's 0x26.
         */
        override fun parsePayload(bytes: UByteArray): EditKineticGesturePlunge.Payload {
            return Payload
        }

        data object Payload : ResponseData.Payload
    }

    // POMMEL STRIKE
    data object EditKineticGesturePommelStrike :
        ResponseData<EditKineticGesturePommelStrike.Payload>(41u) {
        /**
         * Code 41 (0x29), one above GetKineticGesturePommelStrike's 0x28. Its header is split over
         * two lines for width.
         */
        override fun parsePayload(bytes: UByteArray): EditKineticGesturePommelStrike.Payload {
            return Payload
        }

        data object Payload : ResponseData.Payload
    }

    /**
     * The motion profile edit uses code 17 (0x11), one above GetKineticMotionProfile's 0x10.
     */
    data object EditKineticMotionProfile : ResponseData<EditKineticMotionProfile.Payload>(17u) {
        /**
         * Returns the nested object at once, like the kinetic gesture edits above.
         */
        override fun parsePayload(bytes: UByteArray): EditKineticMotionProfile.Payload {
            return Payload
        }

        data object Payload : ResponseData.Payload
    }

    // LOCKUP EFFECTS
    data object EditLockupEffects : ResponseData<EditLockupEffects.Payload>(112u) {
        /**
         * Code 112 (0x70) is not one above GetLockupEffects, which uses 105 (0x69), so the
         * get-plus-one pairing seen elsewhere cannot be assumed when choosing codes.
         */
        override fun parsePayload(bytes: UByteArray): EditLockupEffects.Payload {
            return Payload
        }

        data object Payload : ResponseData.Payload
    }

    // EditRetractionEffects
    object EditRetractionEffects: ResponseData<EditRetractionEffects.Payload>(
        command = 0x85u,
    ) {
        /**
         * Hand-written toString, equals and hashCode give this plain object the outward behaviour
         * a data object gets automatically: it prints as Payload, equals only itself and has a
         * fixed hash.
         */
        object Payload: ResponseData.Payload {
            override fun toString(): String {
                return "Payload"
            }
            /**
             * Objects are final and have one instance, so is Payload is true only for this very
             * object and equality matches identity.
             */
            override fun equals(other: Any?): Boolean {
                return other is Payload
            }
            /**
             * Any constant keeps hashCode consistent with equals here, because only this single
             * instance can ever be equal to itself.
             */
            override fun hashCode(): Int {
                return 1185555012
            }
        }
        /**
         * Returns the bare object name, as a data object's generated toString would, so logs show
         * EditRetractionEffects rather than a class name with a hash suffix.
         */
        override fun toString(): String {
            return "EditRetractionEffects"
        }
        /**
         * EditRetractionEffects is itself a singleton, so this is test matches only this instance.
         */
        override fun equals(other: Any?): Boolean {
            return other is EditRetractionEffects
        }
        override fun hashCode(): Int {
            return 1708563652
        }
        /**
         * Code 0x85 (133), one above GetRetractionEffects' 0x84. The body returns the nested
         * object regardless of input.
         */
        override fun parsePayload(bytes: UByteArray): Payload {
            return Payload
        }
    }

    // EditStabEffects
    object EditStabEffects: ResponseData<EditStabEffects.Payload>(
        command = 0x72u,
    ) {
        /**
         * Same hand-written data-object behaviour as EditRetractionEffects.Payload, but it is a
         * distinct type, so the two payloads never compare equal even though both print as
         * Payload.
         */
        object Payload: ResponseData.Payload {
            override fun toString(): String {
                return "Payload"
            }
            override fun equals(other: Any?): Boolean {
                return other is Payload
            }
            override fun hashCode(): Int {
                return 1198055113
            }
        }
        /**
         * Code 0x72 (114), one above GetStabEffects' 113. This name string is a literal, so it has
         * to be changed by hand if the object is renamed.
         */
        override fun toString(): String {
            return "EditStabEffects"
        }
        override fun equals(other: Any?): Boolean {
            return other is EditStabEffects
        }
        override fun hashCode(): Int {
            return -978801079
        }
        /**
         * The body never reads bytes, so parsing cannot fail for any array.
         */
        override fun parsePayload(bytes: UByteArray): Payload {
            return Payload
        }
    }

    // EditPostOffEffects
    object EditPostOffEffects: ResponseData<EditPostOffEffects.Payload>(
        command = 0x89u,
    ) {
        /**
         * Prints as Payload, like the other nested payload objects, so a log line needs the
         * enclosing object's name to tell the replies apart.
         */
        object Payload: ResponseData.Payload {
            override fun toString(): String {
                return "Payload"
            }
            override fun equals(other: Any?): Boolean {
                return other is Payload
            }
            override fun hashCode(): Int {
                return -562889142
            }
        }
        /**
         * Code 0x89 (137), one above GetPostOffEffects' 0x88.
         */
        override fun toString(): String {
            return "EditPostOffEffects"
        }
        override fun equals(other: Any?): Boolean {
            return other is EditPostOffEffects
        }
        override fun hashCode(): Int {
            return 1869012682
        }
        /**
         * Returns the nested object without reading bytes.
         */
        override fun parsePayload(bytes: UByteArray): Payload {
            return Payload
        }
    }

    // EditPreonEffects
    object EditPreonEffects: ResponseData<EditPreonEffects.Payload>(
        command = 0x68u,
    ) {
        /**
         * This equals and hashCode apply only to EditPreonEffects.Payload; GetPreonEffects.Payload
         * is an unrelated data class with its own generated members.
         */
        object Payload: ResponseData.Payload {
            override fun toString(): String {
                return "Payload"
            }
            override fun equals(other: Any?): Boolean {
                return other is Payload
            }
            override fun hashCode(): Int {
                return -1753875305
            }
        }
        /**
         * Code 0x68 (104), one above GetPreonEffects' 0x67, although the two are declared far
         * apart.
         */
        override fun toString(): String {
            return "EditPreonEffects"
        }
        override fun equals(other: Any?): Boolean {
            return other is EditPreonEffects
        }
        override fun hashCode(): Int {
            return -660637161
        }
        /**
         * The body never reads bytes, so even a zero-length array yields the nested object.
         */
        override fun parsePayload(bytes: UByteArray): Payload {
            return Payload
        }
    }

    // EditSoundEQSettings
    object EditSoundEQSettings: ResponseData<EditSoundEQSettings.Payload>(
        command = 0x62u,
    ) {
        /**
         * The hash is a fixed literal rather than anything derived from fields, which works
         * because this object has no fields and one instance.
         */
        object Payload: ResponseData.Payload {
            override fun toString(): String {
                return "Payload"
            }
            override fun equals(other: Any?): Boolean {
                return other is Payload
            }
            override fun hashCode(): Int {
                return 1886414631
            }
        }
        /**
         * Code 0x62 (98), one above GetSoundEQSettings' 97 (0x61).
         */
        override fun toString(): String {
            return "EditSoundEQSettings"
        }
        override fun equals(other: Any?): Boolean {
            return other is EditSoundEQSettings
        }
        override fun hashCode(): Int {
            return 1538618535
        }
        /**
         * Returns the nested object without reading bytes.
         */
        override fun parsePayload(bytes: UByteArray): Payload {
            return Payload
        }
    }

    // EditSoundFontFiles
    object EditSoundFontFiles: ResponseData<EditSoundFontFiles.Payload>(
        command = 0x60u,
    ) {
        /**
         * Same pattern as the payload objects above: it prints as Payload, equals only itself and
         * has a constant hash.
         */
        object Payload: ResponseData.Payload {
            override fun toString(): String {
                return "Payload"
            }
            override fun equals(other: Any?): Boolean {
                return other is Payload
            }
            override fun hashCode(): Int {
                return 1619894800
            }
        }
        /**
         * Code 0x60 (96) is not adjacent to GetSoundFontFiles' 89 (0x59); this get and edit pair
         * differs by seven.
         */
        override fun toString(): String {
            return "EditSoundFontFiles"
        }
        override fun equals(other: Any?): Boolean {
            return other is EditSoundFontFiles
        }
        override fun hashCode(): Int {
            return 1584179344
        }
        /**
         * The body never reads bytes, so parsing cannot fail.
         */
        override fun parsePayload(bytes: UByteArray): Payload {
            return Payload
        }
    }

    // EditSoundFontsFolder
    object EditSoundFontsFolder: ResponseData<EditSoundFontsFolder.Payload>(
        command = 0x58u,
    ) {
        /**
         * Single-instance payload with hand-written members that match what a data object would
         * generate.
         */
        object Payload: ResponseData.Payload {
            override fun toString(): String {
                return "Payload"
            }
            override fun equals(other: Any?): Boolean {
                return other is Payload
            }
            override fun hashCode(): Int {
                return -1780872646
            }
        }
        /**
         * Code 0x58 (88), one above GetSoundFontsFolder's 87 (0x57).
         */
        override fun toString(): String {
            return "EditSoundFontsFolder"
        }
        override fun equals(other: Any?): Boolean {
            return other is EditSoundFontsFolder
        }
        override fun hashCode(): Int {
            return -2033132870
        }
        /**
         * Returns the nested object without reading bytes.
         */
        override fun parsePayload(bytes: UByteArray): Payload {
            return Payload
        }
    }

    // EditSwitchSettingsBlaster
    object EditSwitchSettingsBlaster: ResponseData<EditSwitchSettingsBlaster.Payload>(
        command = 0x44u,
    ) {
        /**
         * One instance with a constant hash, so it can be used as a set element or map key without
         * any state to keep in sync.
         */
        object Payload: ResponseData.Payload {
            override fun toString(): String {
                return "Payload"
            }
            override fun equals(other: Any?): Boolean {
                return other is Payload
            }
            override fun hashCode(): Int {
                return -445467049
            }
        }
        /**
         * Code 0x44 (68), one above GetSwitchSettingsBlaster's 0x43.
         */
        override fun toString(): String {
            return "EditSwitchSettingsBlaster"
        }
        override fun equals(other: Any?): Boolean {
            return other is EditSwitchSettingsBlaster
        }
        override fun hashCode(): Int {
            return -321784873
        }
        /**
         * The body never reads bytes.
         */
        override fun parsePayload(bytes: UByteArray): Payload {
            return Payload
        }
    }

    // EditSwitchSettingsForce
    object EditSwitchSettingsForce: ResponseData<EditSwitchSettingsForce.Payload>(
        command = 0x48u,
    ) {
        /**
         * Same single-instance payload pattern; equality holds only against this object.
         */
        object Payload: ResponseData.Payload {
            override fun toString(): String {
                return "Payload"
            }
            override fun equals(other: Any?): Boolean {
                return other is Payload
            }
            override fun hashCode(): Int {
                return 1473265437
            }
        }
        /**
         * Code 0x48 (72), one above GetSwitchSettingsForce's 71 (0x47).
         */
        override fun toString(): String {
            return "EditSwitchSettingsForce"
        }
        override fun equals(other: Any?): Boolean {
            return other is EditSwitchSettingsForce
        }
        override fun hashCode(): Int {
            return 2077205149
        }
        /**
         * Returns the nested object without reading bytes.
         */
        override fun parsePayload(bytes: UByteArray): Payload {
            return Payload
        }
    }

    // EditSwitchSettingsBattery
    object EditSwitchSettingsBattery: ResponseData<EditSwitchSettingsBattery.Payload>(
        command = 0x54u,
    ) {
        /**
         * Single-instance payload, printed as Payload and equal only to itself.
         */
        object Payload: ResponseData.Payload {
            override fun toString(): String {
                return "Payload"
            }
            override fun equals(other: Any?): Boolean {
                return other is Payload
            }
            override fun hashCode(): Int {
                return -1467384897
            }
        }
        /**
         * Code 0x54 (84), one above GetSwitchSettingsBattery's 83 (0x53).
         */
        override fun toString(): String {
            return "EditSwitchSettingsBattery"
        }
        override fun equals(other: Any?): Boolean {
            return other is EditSwitchSettingsBattery
        }
        override fun hashCode(): Int {
            return -619142849
        }
        /**
         * The body never reads bytes, so parsing cannot fail.
         */
        override fun parsePayload(bytes: UByteArray): Payload {
            return Payload
        }
    }

    // EditSwitchSettingsAuxMenu
    object EditSwitchSettingsAuxMenu: ResponseData<EditSwitchSettingsAuxMenu.Payload>(
        command = 0x42u,
    ) {
        /**
         * Same hand-written single-instance payload pattern as the other switch setting edits.
         */
        object Payload: ResponseData.Payload {
            override fun toString(): String {
                return "Payload"
            }
            override fun equals(other: Any?): Boolean {
                return other is Payload
            }
            override fun hashCode(): Int {
                return 1606826485
            }
        }
        /**
         * Code 0x42 (66), one above GetSwitchSettingsAuxMenu's 0x41.
         */
        override fun toString(): String {
            return "EditSwitchSettingsAuxMenu"
        }
        override fun equals(other: Any?): Boolean {
            return other is EditSwitchSettingsAuxMenu
        }
        override fun hashCode(): Int {
            return -931531403
        }
        /**
         * Returns the nested object without reading bytes.
         */
        override fun parsePayload(bytes: UByteArray): Payload {
            return Payload
        }
    }

    // EditName
    object EditName: ResponseData<EditName.Payload>(
        command = 0x06u,
    ) {
        /**
         * Single-instance payload; the reply to a name edit carries no decoded text.
         */
        object Payload: ResponseData.Payload {
            override fun toString(): String {
                return "Payload"
            }
            override fun equals(other: Any?): Boolean {
                return other is Payload
            }
            override fun hashCode(): Int {
                return 63681602
            }
        }
        /**
         * Code 0x06, between GetBatteryInfo's 0x05 and SoftReset's 7. The reply is reduced to the
         * shared Payload.
         */
        override fun toString(): String {
            return "EditName"
        }
        override fun equals(other: Any?): Boolean {
            return other is EditName
        }
        override fun hashCode(): Int {
            return 351341762
        }
        /**
         * The body never reads bytes, so any reply length parses.
         */
        override fun parsePayload(bytes: UByteArray): Payload {
            return Payload
        }
    }

    /**
     * Code 0x36 (54), one above GetUserProfile's 53. Unlike the objects above, its equals starts
     * with an identity check.
     */
    object EditUserProfile : ResponseData<EditUserProfile.Payload>(0x36u) {
        object Payload : ResponseData.Payload {

            /**
             * this === other returns early for the one instance, and the is test gives the same
             * answer for every argument, so the result is the same either way.
             */
            override fun equals(other: Any?): Boolean = this === other || (
                other is Payload
                )

            /**
             * A constant hash, consistent with equals because only one instance exists.
             */
            override fun hashCode(): Int = 375623623
            override fun toString(): String = "Payload"
        }

        /**
         * Expression body returning the nested object without reading bytes.
         */
        override fun parsePayload(bytes: UByteArray): Payload = Payload

        override fun equals(other: Any?): Boolean = this === other || (
            other is EditUserProfile
            )

        override fun hashCode(): Int = 623590727
        override fun toString(): String = "EditUserProfile"
    }

    /**
     * Code 0x56 (86), one above GetVolume's 85 (0x55).
     */
    object EditVolume : ResponseData<EditVolume.Payload>(0x56u) {
        object Payload : ResponseData.Payload {

            override fun equals(other: Any?): Boolean = this === other || (
                other is Payload
                )

            override fun hashCode(): Int = -1423757295
            override fun toString(): String = "Payload"
        }

        /**
         * The body never reads bytes, so the volume value is not echoed back through this payload.
         */
        override fun parsePayload(bytes: UByteArray): Payload = Payload

        override fun equals(other: Any?): Boolean = this === other || (
            other is EditVolume
            )

        override fun hashCode(): Int = -1421031535
        override fun toString(): String = "EditVolume"
    }

    /**
     * Code 0x46 (70), one above GetSwitchSettingsTipDrag's 0x45.
     */
    object EditSwitchSettingsTipDrag : ResponseData<EditSwitchSettingsTipDrag.Payload>(0x46u) {
        object Payload : ResponseData.Payload {

            override fun equals(other: Any?): Boolean = this === other || (
                other is Payload
                )

            override fun hashCode(): Int = -948508639
            override fun toString(): String = "Payload"
        }

        /**
         * Returns the nested object without reading bytes.
         */
        override fun parsePayload(bytes: UByteArray): Payload = Payload

        override fun equals(other: Any?): Boolean = this === other || (
            other is EditSwitchSettingsTipDrag
            )

        override fun hashCode(): Int = -1600024671
        override fun toString(): String = "EditSwitchSettingsTipDrag"
    }

    /**
     * Code 0x50 (80). GetSwitchSettingsLightning uses 0x49 (73), so these two differ by seven
     * rather than one, despite both being written in hex.
     */
    object EditSwitchSettingsLightning : ResponseData<EditSwitchSettingsLightning.Payload>(0x50u) {
        object Payload : ResponseData.Payload {

            override fun equals(other: Any?): Boolean = this === other || (
                other is Payload
                )

            override fun hashCode(): Int = 1827704572
            override fun toString(): String = "Payload"
        }

        /**
         * The body never reads bytes.
         */
        override fun parsePayload(bytes: UByteArray): Payload = Payload

        override fun equals(other: Any?): Boolean = this === other || (
            other is EditSwitchSettingsLightning
            )

        override fun hashCode(): Int = -1110359684
        override fun toString(): String = "EditSwitchSettingsLightning"
    }

    /**
     * Code 0x38 (56), one above GetSwitchSettingsPowerOn's 0x37.
     */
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

    /**
     * Code 0x40 (64), seven above GetSwitchSettingsPowerOff's 57 (0x39).
     */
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

    /**
     * Code 0x52 (82), one above GetSwitchSettingsPlayTrack's 0x51.
     */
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

    /**
     * Code 0x87 (135), one above GetTipDragEffects' 0x86.
     */
    object EditTipDragEffects : ResponseData<EditTipDragEffects.Payload>(0x87u) {
        object Payload : ResponseData.Payload {

            override fun equals(other: Any?): Boolean = this === other || (
                other is Payload
                )

            override fun hashCode(): Int = -1806777718
            override fun toString(): String = "Payload"
        }

        /**
         * Returns the nested object without reading bytes.
         */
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
     * A data object has a single instance, so the object itself names the response, and its type
     * argument ties it to the nested Payload.
     * A single instance is enough because parsing keeps no state between calls.
     * Inside this class, the bare name Payload means the nested data class, which is why that
     * class names ResponseData.Payload in full as its supertype.
     */
    data object GetAllSwitchSettings : ResponseData<GetAllSwitchSettings.Payload>(0x93u) {

        // Each byte from offset 7 on is looked up among the matching enum's entries by its index;
        // an unknown value falls back to the first entry.
        override fun parsePayload(bytes: UByteArray): Payload {
            // Arguments are positional, so each group of four bytes feeds one action in Payload
            // order: power on reads 7..10, power off 11..14, auxiliary menu 15..18, blaster
            // 19..22, tip drag 23..26, force 27..30, lightning 31..34, play track 35..38 and
            // battery 39..42. Within a group the order is first button, second button, first type,
            // second type. Unlike the per-action switch replies, this one has no hold times or
            // sequence, so byte 42 is the last read and the packet must be at least 43 bytes.
            return Payload(
                FirstSwitchButtonIndex.values().let { values -> values.firstOrNull { it.index == bytes[7] } ?: values.first() },
                SecondSwitchButtonIndex.values().let { values -> values.firstOrNull { it.index == bytes[8] } ?: values.first() },
                FirstSwitchTypeIndex.values().let { values -> values.firstOrNull { it.index == bytes[9] } ?: values.first() },
                SecondSwitchTypeIndex.values().let { values -> values.firstOrNull { it.index == bytes[10] } ?: values.first() },

                FirstSwitchButtonIndex.values().let { values -> values.firstOrNull { it.index == bytes[11] } ?: values.first() },
                SecondSwitchButtonIndex.values().let { values -> values.firstOrNull { it.index == bytes[12] } ?: values.first() },
                FirstSwitchTypeIndex.values().let { values -> values.firstOrNull { it.index == bytes[13] } ?: values.first() },
                SecondSwitchTypeIndex.values().let { values -> values.firstOrNull { it.index == bytes[14] } ?: values.first() },

                FirstSwitchButtonIndex.values().let { values -> values.firstOrNull { it.index == bytes[15] } ?: values.first() },
                SecondSwitchButtonIndex.values().let { values -> values.firstOrNull { it.index == bytes[16] } ?: values.first() },
                FirstSwitchTypeIndex.values().let { values -> values.firstOrNull { it.index == bytes[17] } ?: values.first() },
                SecondSwitchTypeIndex.values().let { values -> values.firstOrNull { it.index == bytes[18] } ?: values.first() },

                FirstSwitchButtonIndex.values().let { values -> values.firstOrNull { it.index == bytes[19] } ?: values.first() },
                SecondSwitchButtonIndex.values().let { values -> values.firstOrNull { it.index == bytes[20] } ?: values.first() },
                FirstSwitchTypeIndex.values().let { values -> values.firstOrNull { it.index == bytes[21] } ?: values.first() },
                SecondSwitchTypeIndex.values().let { values -> values.firstOrNull { it.index == bytes[22] } ?: values.first() },

                FirstSwitchButtonIndex.values().let { values -> values.firstOrNull { it.index == bytes[23] } ?: values.first() },
                SecondSwitchButtonIndex.values().let { values -> values.firstOrNull { it.index == bytes[24] } ?: values.first() },
                FirstSwitchTypeIndex.values().let { values -> values.firstOrNull { it.index == bytes[25] } ?: values.first() },
                SecondSwitchTypeIndex.values().let { values -> values.firstOrNull { it.index == bytes[26] } ?: values.first() },

                FirstSwitchButtonIndex.values().let { values -> values.firstOrNull { it.index == bytes[27] } ?: values.first() },
                SecondSwitchButtonIndex.values().let { values -> values.firstOrNull { it.index == bytes[28] } ?: values.first() },
                FirstSwitchTypeIndex.values().let { values -> values.firstOrNull { it.index == bytes[29] } ?: values.first() },
                SecondSwitchTypeIndex.values().let { values -> values.firstOrNull { it.index == bytes[30] } ?: values.first() },

                FirstSwitchButtonIndex.values().let { values -> values.firstOrNull { it.index == bytes[31] } ?: values.first() },
                SecondSwitchButtonIndex.values().let { values -> values.firstOrNull { it.index == bytes[32] } ?: values.first() },
                FirstSwitchTypeIndex.values().let { values -> values.firstOrNull { it.index == bytes[33] } ?: values.first() },
                SecondSwitchTypeIndex.values().let { values -> values.firstOrNull { it.index == bytes[34] } ?: values.first() },

                FirstSwitchButtonIndex.values().let { values -> values.firstOrNull { it.index == bytes[35] } ?: values.first() },
                SecondSwitchButtonIndex.values().let { values -> values.firstOrNull { it.index == bytes[36] } ?: values.first() },
                FirstSwitchTypeIndex.values().let { values -> values.firstOrNull { it.index == bytes[37] } ?: values.first() },
                SecondSwitchTypeIndex.values().let { values -> values.firstOrNull { it.index == bytes[38] } ?: values.first() },

                FirstSwitchButtonIndex.values().let { values -> values.firstOrNull { it.index == bytes[39] } ?: values.first() },
                SecondSwitchButtonIndex.values().let { values -> values.firstOrNull { it.index == bytes[40] } ?: values.first() },
                FirstSwitchTypeIndex.values().let { values -> values.firstOrNull { it.index == bytes[41] } ?: values.first() },
                SecondSwitchTypeIndex.values().let { values -> values.firstOrNull { it.index == bytes[42] } ?: values.first() }
            )
        }

        /**
         * Its payload holds nine settings with four indexes each, 9 × 4 = 36 values. Being a data
         * class, reordering the constructor parameters changes positional construction and componentN
         * destructuring.
         * Nine actions with four fields each gives 36 positional parameters. Swapping first and second
         * within an action fails to compile because their types differ, but swapping one slot between
         * two actions, such as powerOn and powerOff, compiles silently.
         */
        // First and second switch button and type indices for power on, power off, auxiliary menu,
        // blaster, tip drag, force, lightning, play track and battery.
        data class Payload(
            val powerOnFirstButtonIndex: FirstSwitchButtonIndex,
            val powerOnSecondButtonIndex: SecondSwitchButtonIndex,
            val powerOnFirstSwitchTypeIndex: FirstSwitchTypeIndex,
            val powerOnSecondSwitchTypeIndex: SecondSwitchTypeIndex,

            val powerOffFirstButtonIndex: FirstSwitchButtonIndex,
            val powerOffSecondButtonIndex: SecondSwitchButtonIndex,
            val powerOffFirstSwitchTypeIndex: FirstSwitchTypeIndex,
            val powerOffSecondSwitchTypeIndex: SecondSwitchTypeIndex,

            val auxiliaryMenuFirstButtonIndex: FirstSwitchButtonIndex,
            val auxiliaryMenuSecondButtonIndex: SecondSwitchButtonIndex,
            val auxiliaryMenuFirstSwitchTypeIndex: FirstSwitchTypeIndex,
            val auxiliaryMenuSecondSwitchTypeIndex: SecondSwitchTypeIndex,

            val blasterFirstButtonIndex: FirstSwitchButtonIndex,
            val blasterSecondButtonIndex: SecondSwitchButtonIndex,
            val blasterFirstSwitchTypeIndex: FirstSwitchTypeIndex,
            val blasterSecondSwitchTypeIndex: SecondSwitchTypeIndex,

            val tipDragFirstButtonIndex: FirstSwitchButtonIndex,
            val tipDragSecondButtonIndex: SecondSwitchButtonIndex,
            val tipDragFirstSwitchTypeIndex: FirstSwitchTypeIndex,
            val tipDragSecondSwitchTypeIndex: SecondSwitchTypeIndex,

            val forceFirstButtonIndex: FirstSwitchButtonIndex,
            val forceSecondButtonIndex: SecondSwitchButtonIndex,
            val forceFirstSwitchTypeIndex: FirstSwitchTypeIndex,
            val forceSecondSwitchTypeIndex: SecondSwitchTypeIndex,

            val lightningFirstButtonIndex: FirstSwitchButtonIndex,
            val lightningSecondButtonIndex: SecondSwitchButtonIndex,
            val lightningFirstSwitchTypeIndex: FirstSwitchTypeIndex,
            val lightningSecondSwitchTypeIndex: SecondSwitchTypeIndex,

            val playTrackFirstButtonIndex: FirstSwitchButtonIndex,
            val playTrackSecondButtonIndex: SecondSwitchButtonIndex,
            val playTrackFirstSwitchTypeIndex: FirstSwitchTypeIndex,
            val playTrackSecondSwitchTypeIndex: SecondSwitchTypeIndex,

            val batteryFirstButtonIndex: FirstSwitchButtonIndex,
            val batterySecondButtonIndex: SecondSwitchButtonIndex,
            val batteryFirstSwitchTypeIndex: FirstSwitchTypeIndex,
            val batterySecondSwitchTypeIndex: SecondSwitchTypeIndex
        ) : ResponseData.Payload
    }

	// Parses and describes the base blade effects response.
	data object GetBaseBladeEffects : ResponseData<GetBaseBladeEffects.Payload>(
		command = 0x65u
	) {
		/**
		 * Field order follows the byte order read in parsePayload: the effect index, colours 1 to
		 * 5 as R, G, B, then variable1 to variable10. Every number is a plain Int.
		 */
		data class Payload(
			val baseBladeEffectsIndex: BaseBladeEffectsIndex,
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
		) : ResponseData.Payload
		
		/**
		 * Colour n comes from bytes 8+3(n-1) to 10+3(n-1); for example, colour 3 reads 14, 15 and
		 * 16. Variable n reads the pair 21+2n and 22+2n, so variable 10 reads 41 and 42. bytes[23,
		 * 24] calls the two-argument get operator imported from byte_extensions, the same call
		 * written elsewhere as bytes.get(23, 24), and how a pair becomes a number is left to that
		 * library's toUInt. Byte 42 is the last read, so at least 43 bytes are needed.
		 */
		override fun parsePayload(bytes: UByteArray): Payload {
			// Unknown index values fall back to the first effect.
			return Payload(
				baseBladeEffectsIndex = BaseBladeEffectsIndex.values().find { it.index == bytes[7] }
					?: BaseBladeEffectsIndex.values().first(),
				color1R = bytes[8].toInt(),
				color1G = bytes[9].toInt(),
				color1B = bytes[10].toInt(),
				color2R = bytes[11].toInt(),
				color2G = bytes[12].toInt(),
				color2B = bytes[13].toInt(),
				color3R = bytes[14].toInt(),
				color3G = bytes[15].toInt(),
				color3B = bytes[16].toInt(),
				color4R = bytes[17].toInt(),
				color4G = bytes[18].toInt(),
				color4B = bytes[19].toInt(),
				color5R = bytes[20].toInt(),
				color5G = bytes[21].toInt(),
				color5B = bytes[22].toInt(),
				variable1 = bytes[23, 24].toUInt().toInt(),
				variable2 = bytes[25, 26].toUInt().toInt(),
				variable3 = bytes[27, 28].toUInt().toInt(),
				variable4 = bytes[29, 30].toUInt().toInt(),
				variable5 = bytes[31, 32].toUInt().toInt(),
				variable6 = bytes[33, 34].toUInt().toInt(),
				variable7 = bytes[35, 36].toUInt().toInt(),
				variable8 = bytes[37, 38].toUInt().toInt(),
				variable9 = bytes[39, 40].toUInt().toInt(),
				variable10 = bytes[41, 42].toUInt().toInt()
			)
		}
	}

    /**
     * Code 0x80 (128). It reads the same offsets 7 to 42 as the base blade reply, differing only
     * in the enum used for byte 7.
     */
    data object GetBaseFlareEffects : ResponseData<GetBaseFlareEffects.Payload>(0x80u) {
        /**
         * Uses the explicit bytes.get(a, b) form, which resolves to the same imported extension as
         * the bracket form in the neighbouring parsers, so the two spellings decode identically.
         */
        override fun parsePayload(bytes: UByteArray): Payload = Payload(
                // An unknown raw index falls back to the first entry.
                baseFlareEffectsIndex = BaseFlareEffectsIndex.values().firstOrNull { it.index == bytes[7] }
                        ?: BaseFlareEffectsIndex.values().first(),
                color1R = bytes[8].toInt(),
                color1G = bytes[9].toInt(),
                color1B = bytes[10].toInt(),
                color2R = bytes[11].toInt(),
                color2G = bytes[12].toInt(),
                color2B = bytes[13].toInt(),
                color3R = bytes[14].toInt(),
                color3G = bytes[15].toInt(),
                color3B = bytes[16].toInt(),
                color4R = bytes[17].toInt(),
                color4G = bytes[18].toInt(),
                color4B = bytes[19].toInt(),
                color5R = bytes[20].toInt(),
                color5G = bytes[21].toInt(),
                color5B = bytes[22].toInt(),
                variable1 = bytes.get(23, 24).toUInt().toInt(),
                variable2 = bytes.get(25, 26).toUInt().toInt(),
                variable3 = bytes.get(27, 28).toUInt().toInt(),
                variable4 = bytes.get(29, 30).toUInt().toInt(),
                variable5 = bytes.get(31, 32).toUInt().toInt(),
                variable6 = bytes.get(33, 34).toUInt().toInt(),
                variable7 = bytes.get(35, 36).toUInt().toInt(),
                variable8 = bytes.get(37, 38).toUInt().toInt(),
                variable9 = bytes.get(39, 40).toUInt().toInt(),
                variable10 = bytes.get(41, 42).toUInt().toInt()
        )

        /**
         * Holds the same fields as the base blade payload, but as a separate type, so a flare
         * payload never equals a blade payload with identical numbers.
         */
        data class Payload(
                val baseFlareEffectsIndex: BaseFlareEffectsIndex,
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
                ) : ResponseData.Payload
    }

    /**
     * Code 0x05. The reply carries one battery byte at index 7.
     */
    data object GetBatteryInfo : ResponseData<GetBatteryInfo.Payload>(0x05u) {
        /**
         * UByte.toInt gives 0..255, so a byte 0x64 yields 100. No percentage or voltage conversion
         * is applied here.
         */
        override fun parsePayload(bytes: UByteArray): Payload = Payload(
                batteryLevel = bytes[7].toInt()
        )

        /**
         * The raw level as an Int, so callers that expect a percentage must clamp or scale it
         * themselves.
         */
        data class Payload(
                val batteryLevel: Int
                ) : ResponseData.Payload
    }

    /**
     * Code 115, which is 0x73, written in decimal unlike most effect codes.
     */
    data object GetBlasterEffects : ResponseData<GetBlasterEffects.Payload>(115u) {

        /**
         * Same field set as the other effect payloads, with a BlasterEffectsIndex as the first
         * field.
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
            val variable10: Int,
        ) : ResponseData.Payload

        override fun parsePayload(bytes: UByteArray): Payload {
            // values() is called once and kept, so the search and the fallback on the next line
            // share one array.
            val effectIndexes = BlasterEffectsIndex.values()
            // An unknown effect index falls back to the first effect.
            val effectIndex = effectIndexes.firstOrNull { it.index == bytes[7] } ?: effectIndexes.first()
            // Arguments are positional: swapping two colour arguments still compiles because every
            // one is an Int, so their order must track the constructor exactly.
            return Payload(
                effectIndex,
                bytes[8].toInt(),
                bytes[9].toInt(),
                bytes[10].toInt(),
                bytes[11].toInt(),
                bytes[12].toInt(),
                bytes[13].toInt(),
                bytes[14].toInt(),
                bytes[15].toInt(),
                bytes[16].toInt(),
                bytes[17].toInt(),
                bytes[18].toInt(),
                bytes[19].toInt(),
                bytes[20].toInt(),
                bytes[21].toInt(),
                bytes[22].toInt(),
                bytes[23, 24].toUInt().toInt(),
                bytes[25, 26].toUInt().toInt(),
                bytes[27, 28].toUInt().toInt(),
                bytes[29, 30].toUInt().toInt(),
                bytes[31, 32].toUInt().toInt(),
                bytes[33, 34].toUInt().toInt(),
                bytes[35, 36].toUInt().toInt(),
                bytes[37, 38].toUInt().toInt(),
                bytes[39, 40].toUInt().toInt(),
                bytes[41, 42].toUInt().toInt(),
            )
        }
    }

    /**
     * 0b00110011 is 51, or 0x33. toUByte keeps the low eight bits, which hold the whole value
     * since 51 is below 256.
     */
    data object GetCurrentUserProfileIndex : ResponseData<GetCurrentUserProfileIndex.Payload>(
        command = 0b00110011.toUByte()
    ) {
        /**
         * Reads only byte 7, so any packet of at least eight bytes parses.
         */
        override fun parsePayload(
            bytes: UByteArray
        ): GetCurrentUserProfileIndex.Payload {

            // The index stays a plain 0..255 Int rather than being mapped to an enum, so an
            // out-of-range profile number passes through unchanged.
            return Payload(
                currentUserProfileIndex = bytes[7].toInt()
            )
        }

        /**
         * A data class with one Int, so two replies naming the same profile compare equal.
         */
        data class Payload(
            val currentUserProfileIndex: Int
        ): ResponseData.Payload
    }

    /**
     * 0b01110101 is 117, or 0x75.
     */
    data object GetClashEffects : ResponseData<GetClashEffects.Payload>(
        command = 0b01110101.toUByte()
    ) {
        override fun parsePayload(
            bytes: UByteArray
        ): GetClashEffects.Payload {

            // Named arguments here let the colour and variable fields appear in any order without
            // mismatch, unlike the positional blaster parser.
            return Payload(
                // Unknown index falls back to the first entry
                clashEffectsIndex = ClashEffectsIndex.values().let { indexes ->
                    indexes.find {
                        // bytes[7] is read inside the lambda, once for each entry tried. The array
                        // is not changed during the search, so every read gives the same value.
                        it.index == bytes[7]
                    } ?: indexes.first()
                },
                color1R = bytes[8].toInt() and 0xFF, // Ensure unsigned
                color1G = bytes[9].toInt() and 0xFF,
                color1B = bytes[10].toInt() and 0xFF,
                color2R = bytes[11].toInt() and 0xFF,
                color2G = bytes[12].toInt() and 0xFF,
                color2B = bytes[13].toInt() and 0xFF,
                color3R = bytes[14].toInt() and 0xFF,
                color3G = bytes[15].toInt() and 0xFF,
                color3B = bytes[16].toInt() and 0xFF,
                color4R = bytes[17].toInt() and 0xFF,
                color4G = bytes[18].toInt() and 0xFF,
                color4B = bytes[19].toInt() and 0xFF,
                color5R = bytes[20].toInt() and 0xFF,
                color5G = bytes[21].toInt() and 0xFF,
                color5B = bytes[22].toInt() and 0xFF,
                variable1 = (bytes.get(23, 24).toUInt()).toInt(),
                variable2 = (bytes.get(25, 26)).toUInt().toInt(),
                variable3 = (bytes.get(27, 28)).toUInt().toInt(),
                variable4 = (bytes.get(29, 30)).toUInt().toInt(),
                variable5 = (bytes.get(31, 32)).toUInt().toInt(),
                variable6 = (bytes.get(33, 34)).toUInt().toInt(),
                variable7 = (bytes.get(35, 36)).toUInt().toInt(),
                variable8 = (bytes.get(37, 38)).toUInt().toInt(),
                variable9 = (bytes.get(39, 40)).toUInt().toInt(),
                variable10 = (bytes.get(41, 42)).toUInt().toInt(),
            )
        }

        /**
         * Field order matches the other effect payloads, so code written against one of them ports
         * by changing only the index type.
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
            val variable10: Int,
        ): ResponseData.Payload
    }

    /**
     * Code 0x77 (119).
     */
    data object GetForceEffects : ResponseData<GetForceEffects.Payload>(
        0x77u,
    ) {
        /**
         * Uses entries rather than values(), which returns a list that is not rebuilt on every
         * call, while the lookup result is the same.
         */
        override fun parsePayload(bytes: UByteArray): Payload {
            // Calling toUByte on a value that is already a UByte returns it unchanged, so each
            // colour is 0..255; a byte 0xFF gives 255.
            return Payload(
                // Unknown index bytes fall back to the first effect
                forceEffectsIndex = ForceEffectsIndex.entries.find { it.index == bytes[7] }
                    ?: ForceEffectsIndex.entries.first(),
                color1R = bytes[8].toUByte().toInt(),
                color1G = bytes[9].toUByte().toInt(),
                color1B = bytes[10].toUByte().toInt(),
                color2R = bytes[11].toUByte().toInt(),
                color2G = bytes[12].toUByte().toInt(),
                color2B = bytes[13].toUByte().toInt(),
                color3R = bytes[14].toUByte().toInt(),
                color3G = bytes[15].toUByte().toInt(),
                color3B = bytes[16].toUByte().toInt(),
                color4R = bytes[17].toUByte().toInt(),
                color4G = bytes[18].toUByte().toInt(),
                color4B = bytes[19].toUByte().toInt(),
                color5R = bytes[20].toUByte().toInt(),
                color5G = bytes[21].toUByte().toInt(),
                color5B = bytes[22].toUByte().toInt(),
                variable1 = bytes.get(23, 24).toUInt().toInt(),
                variable2 = bytes.get(25, 26).toUInt().toInt(),
                variable3 = bytes.get(27, 28).toUInt().toInt(),
                variable4 = bytes.get(29, 30).toUInt().toInt(),
                variable5 = bytes.get(31, 32).toUInt().toInt(),
                variable6 = bytes.get(33, 34).toUInt().toInt(),
                variable7 = bytes.get(35, 36).toUInt().toInt(),
                variable8 = bytes.get(37, 38).toUInt().toInt(),
                variable9 = bytes.get(39, 40).toUInt().toInt(),
                variable10 = bytes.get(41, 42).toUInt().toInt(),
            )
        }

        /**
         * The same field layout as the other effect payloads, keyed by ForceEffectsIndex.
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
        ) : ResponseData.Payload
    }

    /**
     * 0x82U is 130; the upper-case suffix means the same as u.
     */
    data object GetIgnitionEffects : ResponseData<GetIgnitionEffects.Payload>(0x82U) {
        /**
         * Declared before the parser; the order of members inside an object does not affect how
         * they resolve.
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
            val variable10: Int,
        ) : ResponseData.Payload

        /**
         * Reads byte 7 once for the index, then the colour and variable offsets, exactly as in the
         * other effect parsers.
         */
        override fun parsePayload(bytes: UByteArray): Payload {
            // An unknown index byte falls back to the first effect.
            val index = IgnitionEffectsIndex.values().find { it.index == bytes[7] } ?: IgnitionEffectsIndex.values().first()

            // Named arguments tie each value to its field; for example, variable5 reads bytes 31
            // and 32.
            return Payload(
                ignitionEffectsIndex = index,
                color1R = bytes[8].toInt(),
                color1G = bytes[9].toInt(),
                color1B = bytes[10].toInt(),
                color2R = bytes[11].toInt(),
                color2G = bytes[12].toInt(),
                color2B = bytes[13].toInt(),
                color3R = bytes[14].toInt(),
                color3G = bytes[15].toInt(),
                color3B = bytes[16].toInt(),
                color4R = bytes[17].toInt(),
                color4G = bytes[18].toInt(),
                color4B = bytes[19].toInt(),
                color5R = bytes[20].toInt(),
                color5G = bytes[21].toInt(),
                color5B = bytes[22].toInt(),
                variable1 = bytes[23, 24].toUInt().toInt(),
                variable2 = bytes[25, 26].toUInt().toInt(),
                variable3 = bytes[27, 28].toUInt().toInt(),
                variable4 = bytes[29, 30].toUInt().toInt(),
                variable5 = bytes[31, 32].toUInt().toInt(),
                variable6 = bytes[33, 34].toUInt().toInt(),
                variable7 = bytes[35, 36].toUInt().toInt(),
                variable8 = bytes[37, 38].toUInt().toInt(),
                variable9 = bytes[39, 40].toUInt().toInt(),
                variable10 = bytes[41, 42].toUInt().toInt(),
            )
        }
    }

    /**
     * Code 18 (0x12).
     */
    data object GetKineticGestureForcePush
        : ResponseData<GetKineticGestureForcePush.Payload>(18u)
    {
        // Field order matches the byte order: activate flag 7, deactivate flag 8, sensitivity 9,
        // sound text, effect flag 40.
        data class Payload(
            val activateWithForcePush: Boolean,
            val deactivateWithForcePush: Boolean,
            val sensitivity: Int,
            val selectSound: String,
            val playForceEffect: Boolean
        )
            : ResponseData.Payload

        override fun parsePayload(bytes: UByteArray): Payload {
            // sensitivity is the raw 0..255 byte. The sound text comes from the span given to get
            // as 10 and 39, and byte 40 is the last direct read, so at least 41 bytes are needed.
            return Payload(
                activateWithForcePush = bytes[7].toBoolean(),
                deactivateWithForcePush = bytes[8].toBoolean(),
                sensitivity = bytes[9].toInt(),
                selectSound = Diatium4.convertToString(bytes.get(10, 39)),
                playForceEffect = bytes[40].toBoolean(),
            )
        }
    }

    /**
     * Code 20 (0x14).
     */
    data object GetKineticGestureForcePull
        : ResponseData<GetKineticGestureForcePull.Payload>(20u)
    {
        // Same shape as the force push payload, but a distinct type, so a push reply and a pull
        // reply never compare equal.
        data class Payload(
            val activateWithForcePull: Boolean,
            val deactivateWithForcePull: Boolean,
            val sensitivity: Int,
            val selectSound: String,
            val playForceEffect: Boolean
        )
            : ResponseData.Payload

        override fun parsePayload(bytes: UByteArray): Payload {
            // Reads the same offsets as force push: 7 and 8 as flags, 9 as sensitivity, the 10..39
            // span as text and 40 as a flag.
            return Payload(
                activateWithForcePull = bytes[7].toBoolean(),
                deactivateWithForcePull = bytes[8].toBoolean(),
                sensitivity = bytes[9].toInt(),
                selectSound = Diatium4.convertToString(bytes.get(10, 39)),
                playForceEffect = bytes[40].toBoolean(),
            )
        }
    }

    /**
     * Code 36 (0x24).
     */
    data object GetKineticGestureLift
        : ResponseData<GetKineticGestureLift.Payload>(36u)
    {
        // playEffect is named differently from push and pull's playForceEffect, yet it reads the
        // same byte 40.
        data class Payload(
            val activateWithLift: Boolean,
            val deactivateWithLift: Boolean,
            val sensitivity: Int,
            val selectSound: String,
            val playEffect: Boolean
        )
            : ResponseData.Payload

        // Reads the same offsets as the force push and pull responses, although the command
        // byte differs.
        override fun parsePayload(bytes: UByteArray): Payload {
            return Payload(
                activateWithLift = bytes[7].toBoolean(),
                deactivateWithLift = bytes[8].toBoolean(),
                sensitivity = bytes[9].toInt(),
                selectSound = Diatium4.convertToString(bytes.get(10, 39)),
                playEffect = bytes[40].toBoolean(),
            )
        }
    }

    /**
     * Code 48 (0x30).
     */
    data object GetKineticBlasterMode
        : ResponseData<GetKineticBlasterMode.Payload>(48u)
    {
        // Three values with no text span, so this reply is much shorter than the gesture replies.
        data class Payload(
            val blasterMode: Boolean,
            val buttonHoldTime: Int,
            val saberMinAngle: Int
        ) : ResponseData.Payload

        override fun parsePayload(bytes: UByteArray): Payload {
            // Byte 7 is a flag, 8 the hold time and 9 the minimum angle, each a raw 0..255 value
            // with no unit conversion; byte 9 is the last read, so at least ten bytes are needed.
            return Payload(
                blasterMode = bytes[7].toBoolean(),
                buttonHoldTime = bytes[8].toInt(),
                saberMinAngle = bytes[9].toInt(),
            )
        }
    }

    /**
     * Code 0x26 (38).
     */
    data object GetKineticGesturePlunge : ResponseData<GetKineticGesturePlunge.Payload>(command = 0x26u) {
        data class Payload(
            val activateWithPlunge: Boolean,
            val deactivateWithPlunge: Boolean,
            val sensitivity: Int,
            val selectSound: String,
            val playEffect: Boolean,
        ) : ResponseData.Payload

        /**
         * With an expression body and no declared type, the return type is inferred as the nested
         * Payload, which matches the type argument, so the override compiles.
         */
        override fun parsePayload(bytes: UByteArray) = Payload(
            activateWithPlunge = bytes[7].toBoolean(),
            deactivateWithPlunge = bytes[8].toBoolean(),
            sensitivity = bytes[9].toInt(),
            selectSound = Diatium4.convertToString(bytes.get(10, 39)),
            playEffect = bytes[40].toBoolean(),
        )
    }

    /**
     * Code 0x28 (40).
     */
    data object GetKineticGesturePommelStrike : ResponseData<GetKineticGesturePommelStrike.Payload>(command = 0x28u) {
        data class Payload(
            val activateWithPommelStrike: Boolean,
            val deactivateWithPommelStrike: Boolean,
            val sensitivity: Int,
            val selectSound: String,
            val playEffect: Boolean,
        ) : ResponseData.Payload

        /**
         * Same offsets as the plunge and lift parsers; only the field names differ.
         */
        override fun parsePayload(bytes: UByteArray) = Payload(
            activateWithPommelStrike = bytes[7].toBoolean(),
            deactivateWithPommelStrike = bytes[8].toBoolean(),
            sensitivity = bytes[9].toInt(),
            selectSound = Diatium4.convertToString(bytes.get(10, 39)),
            playEffect = bytes[40].toBoolean(),
        )
    }

    /**
     * Code 0x22 (34). The spin reply has no deactivate flag and no trailing effect flag.
     */
    data object GetKineticGestureSpin : ResponseData<GetKineticGestureSpin.Payload>(command = 0x22u) {
        data class Payload(
            val activateWithSpin: Boolean,
            val sensitivity: Int,
            val selectSound: String,
        ) : ResponseData.Payload

        /**
         * With no deactivate byte, everything shifts down by one: sensitivity is byte 8 and the
         * text span starts at 9, ending at 38 instead of 39.
         */
        override fun parsePayload(bytes: UByteArray) = Payload(
            activateWithSpin = bytes[7].toBoolean(),
            sensitivity = bytes[8].toInt(),
            selectSound = Diatium4.convertToString(bytes.get(9, 38)),
        )
    }

    /**
     * Code 0x16 (22).
     */
    data object GetKineticGestureStab : ResponseData<GetKineticGestureStab.Payload>(command = 0x16u) {
        data class Payload(
            val activateWithStab: Boolean,
            val deactivateWithStab: Boolean,
            val sensitivity: Int,
            val selectSound: String,
            val playForceEffect: Boolean,
        ) : ResponseData.Payload

        /**
         * Uses the push and pull field name playForceEffect for byte 40, unlike the lift, plunge
         * and pommel strike replies.
         */
        override fun parsePayload(bytes: UByteArray) = Payload(
            activateWithStab = bytes[7].toBoolean(),
            deactivateWithStab = bytes[8].toBoolean(),
            sensitivity = bytes[9].toInt(),
            selectSound = Diatium4.convertToString(bytes.get(10, 39)),
            playForceEffect = bytes[40].toBoolean(),
        )
    }

    /**
     * Code 0x18 (24).
     */
    data object GetKineticGestureSwing : ResponseData<GetKineticGestureSwing.Payload>(0x18u) {
        /**
         * Holds swingSpeed where other gestures hold sensitivity, and has no text field, so bytes
         * 7 to 9 cover the whole payload.
         */
        data class Payload(
            val activateWithSwing: Boolean,
            val swingSpeed: Int,
            val showBladeEffect: Boolean,
        ) : ResponseData.Payload

        // Payload fields start at byte 7 of the response.
        override fun parsePayload(bytes: UByteArray) =
            Payload(
                bytes[7].toBoolean(),
                bytes[8].toInt(),
                bytes[9].toBoolean(),
            )
    }

    /**
     * Code 0x20 (32), with the longest gesture payload here.
     */
    data object GetKineticGestureTwist : ResponseData<GetKineticGestureTwist.Payload>(0x20u) {
        data class Payload(
            val activateWithTwist: Boolean,
            val deactivateWithTwist: Boolean,
            val sensitivity: Int,
            val selectSound: String,
            val playMusicTrackWithTwist: Boolean,
            val selectMusicTrack: String,
            val navigateAuxiliaryMenu: Boolean,
        ) : ResponseData.Payload

        /**
         * Positional order: flags 7 and 8, sensitivity 9, the first text span 10..39, a flag at
         * 40, the second text span 41..70 and a flag at 71. Byte 71 is the last direct read, so at
         * least 72 bytes are needed.
         */
        override fun parsePayload(bytes: UByteArray) =
            Payload(
                bytes[7].toBoolean(),
                bytes[8].toBoolean(),
                bytes[9].toInt(),
                Diatium4.convertToString(bytes.get(10, 39)),
                bytes[40].toBoolean(),
                Diatium4.convertToString(bytes.get(41, 70)),
                bytes[71].toBoolean(),
            )
    }

    /**
     * Code 0x10 (16).
     */
    data object GetKineticMotionProfile : ResponseData<GetKineticMotionProfile.Payload>(0x10u) {
        data class Payload(
            val swingStartDetection: Int,
            val clashSensitivity: Int,
            val autoLockup: Boolean,
            val smoothSwingSensitivity: Int,
        ) : ResponseData.Payload

        /**
         * Positional: byte 7 swing start detection, 8 clash sensitivity, 9 the auto lockup flag,
         * 10 smooth swing sensitivity. Because the flag sits between Ints, swapping arguments
         * fails to compile only across the Boolean.
         */
        override fun parsePayload(bytes: UByteArray) =
            Payload(
                bytes[7].toInt(),
                bytes[8].toInt(),
                bytes[9].toBoolean(),
                bytes[10].toInt(),
            )
    }

    /**
     * Code 105 (0x69); the matching edit object uses 112 (0x70).
     */
    data object GetLockupEffects: ResponseData<GetLockupEffects.Payload>(105u) {
        /**
         * The same field layout as the other effect payloads, keyed by LockupEffectsIndex.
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
        ) : ResponseData.Payload

        override fun parsePayload(bytes: UByteArray): Payload {
            // The index byte is read once, outside the search lambda, so each comparison uses the
            // stored value.
            val indexByte = bytes[7]
            val indexes = LockupEffectsIndex.values()
            // Unknown index bytes fall back to the first entry
            val lockupEffectsIndex = indexes.firstOrNull { it.index == indexByte } ?: indexes.first()
            // Colour bytes are read into locals in byte order, 8 to 22, then passed positionally;
            // each local's name must match its constructor slot.
            val color1R = bytes[8].toInt()
            val color1G = bytes[9].toInt()
            val color1B = bytes[10].toInt()
            val color2R = bytes[11].toInt()
            val color2G = bytes[12].toInt()
            val color2B = bytes[13].toInt()
            val color3R = bytes[14].toInt()
            val color3G = bytes[15].toInt()
            val color3B = bytes[16].toInt()
            val color4R = bytes[17].toInt()
            val color4G = bytes[18].toInt()
            val color4B = bytes[19].toInt()
            val color5R = bytes[20].toInt()
            val color5G = bytes[21].toInt()
            val color5B = bytes[22].toInt()
            // The first variable pair begins right after colour 5's blue byte 22.
            val variable1 = bytes[23, 24].toUInt().toInt()
            val variable2 = bytes[25, 26].toUInt().toInt()
            val variable3 = bytes[27, 28].toUInt().toInt()
            val variable4 = bytes[29, 30].toUInt().toInt()
            val variable5 = bytes[31, 32].toUInt().toInt()
            val variable6 = bytes[33, 34].toUInt().toInt()
            val variable7 = bytes[35, 36].toUInt().toInt()
            val variable8 = bytes[37, 38].toUInt().toInt()
            val variable9 = bytes[39, 40].toUInt().toInt()
            val variable10 = bytes[41, 42].toUInt().toInt()
            // Positional construction from locals; the order below mirrors the constructor, so
            // adding a field means editing both the locals and this list.
            return Payload(
                lockupEffectsIndex,
                color1R,
                color1G,
                color1B,
                color2R,
                color2G,
                color2B,
                color3R,
                color3G,
                color3B,
                color4R,
                color4G,
                color4B,
                color5R,
                color5G,
                color5B,
                variable1,
                variable2,
                variable3,
                variable4,
                variable5,
                variable6,
                variable7,
                variable8,
                variable9,
                variable10
            )
        }
    }

    /**
     * Code 0x88 (136).
     */
    data object GetPostOffEffects : ResponseData<GetPostOffEffects.Payload>(0x88u) {
        // Byte 7 selects the effect, bytes 8-22 hold five RGB colours and
        // bytes 23-42 hold ten two-byte variables.
        override fun parsePayload(bytes: UByteArray): Payload {
            // values() runs once for the search and again for the fallback; both return the same
            // entries in the same order.
            val effectIndex = PostOffEffectsIndex.values().firstOrNull {
                it.index == bytes[7]
            } ?: PostOffEffectsIndex.values().first()

            // A local one-argument helper called without a receiver, so it does not clash with the
            // two-argument get used in bytes[23, 24] below; get(8) returns byte 8 as 0..255.
            fun get(offset: Int) = bytes[offset].toInt()

            // Positional: colours come from get(8) to get(22) in order, and variable n reads the
            // pair 21+2n and 22+2n.
            return Payload(
                effectIndex,
                get(8),
                get(9),
                get(10),
                get(11),
                get(12),
                get(13),
                get(14),
                get(15),
                get(16),
                get(17),
                get(18),
                get(19),
                get(20),
                get(21),
                get(22),
                bytes[23, 24].toUInt().toInt(),
                bytes[25, 26].toUInt().toInt(),
                bytes[27, 28].toUInt().toInt(),
                bytes[29, 30].toUInt().toInt(),
                bytes[31, 32].toUInt().toInt(),
                bytes[33, 34].toUInt().toInt(),
                bytes[35, 36].toUInt().toInt(),
                bytes[37, 38].toUInt().toInt(),
                bytes[39, 40].toUInt().toInt(),
                bytes[41, 42].toUInt().toInt(),
            )
        }

        /**
         * The same fields as the other effect payloads, keyed by PostOffEffectsIndex.
         */
        data class Payload(
            val postOffEffectsIndex: PostOffEffectsIndex,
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
        ) : ResponseData.Payload
    }

    /**
     * Code 0x67 (103).
     */
    data object GetPreonEffects : ResponseData<GetPreonEffects.Payload>(0x67u) {

        /**
         * Blank lines group the fields by colour only for reading; they do not change the
         * constructor order.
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
            val variable10: Int
        ) : ResponseData.Payload

        override fun parsePayload(bytes: UByteArray): Payload {
            // Colours go through toUInt and then toInt, which for a UByte still yields 0..255; a
            // byte 0x80 gives 128.
            return Payload(
                // An unknown index falls back to the first entry
                preonEffectsIndex = PreonEffectsIndex.values().find { it.index == bytes[7] }
                    ?: PreonEffectsIndex.values().first(),
                color1R = bytes[8].toUInt().toInt(),
                color1G = bytes[9].toUInt().toInt(),
                color1B = bytes[10].toUInt().toInt(),
                color2R = bytes[11].toUInt().toInt(),
                color2G = bytes[12].toUInt().toInt(),
                color2B = bytes[13].toUInt().toInt(),
                color3R = bytes[14].toUInt().toInt(),
                color3G = bytes[15].toUInt().toInt(),
                color3B = bytes[16].toUInt().toInt(),
                color4R = bytes[17].toUInt().toInt(),
                color4G = bytes[18].toUInt().toInt(),
                color4B = bytes[19].toUInt().toInt(),
                color5R = bytes[20].toUInt().toInt(),
                color5G = bytes[21].toUInt().toInt(),
                color5B = bytes[22].toUInt().toInt(),
                variable1 = bytes[23, 24].toUInt().toInt(),
                variable2 = bytes[25, 26].toUInt().toInt(),
                variable3 = bytes[27, 28].toUInt().toInt(),
                variable4 = bytes[29, 30].toUInt().toInt(),
                variable5 = bytes[31, 32].toUInt().toInt(),
                variable6 = bytes[33, 34].toUInt().toInt(),
                variable7 = bytes[35, 36].toUInt().toInt(),
                variable8 = bytes[37, 38].toUInt().toInt(),
                variable9 = bytes[39, 40].toUInt().toInt(),
                variable10 = bytes[41, 42].toUInt().toInt(),
            )
        }

        /**
         * Returns the same text a data object's generated toString gives, but as a literal, so
         * renaming the object would leave this string unchanged.
         */
        override fun toString() = "GetPreonEffects"
    }

    // Retraction Effects
    data object GetRetractionEffects : ResponseData<GetRetractionEffects.Payload>(
        command = 0x84u,
    ) {

        /**
         * Same offsets as the other effect parsers, keyed by RetractionEffectsIndex.
         */
        override fun parsePayload(bytes: UByteArray): Payload {
            // Unknown index values fall back to the first entry
            val indexes = RetractionEffectsIndex.values()
            // The entries array is fetched once into indexes, so the fallback uses the same copy.
            val retractionEffectsIndex = indexes.firstOrNull { it.index == bytes[7] } ?: indexes.first()
            // Named arguments map each byte to its field; colour 5 reads 20, 21 and 22.
            return Payload(
                retractionEffectsIndex = retractionEffectsIndex,
                color1R = bytes[8].toInt(),
                color1G = bytes[9].toInt(),
                color1B = bytes[10].toInt(),
                color2R = bytes[11].toInt(),
                color2G = bytes[12].toInt(),
                color2B = bytes[13].toInt(),
                color3R = bytes[14].toInt(),
                color3G = bytes[15].toInt(),
                color3B = bytes[16].toInt(),
                color4R = bytes[17].toInt(),
                color4G = bytes[18].toInt(),
                color4B = bytes[19].toInt(),
                color5R = bytes[20].toInt(),
                color5G = bytes[21].toInt(),
                color5B = bytes[22].toInt(),
                variable1 = bytes[23, 24].toUInt().toInt(),
                variable2 = bytes[25, 26].toUInt().toInt(),
                variable3 = bytes[27, 28].toUInt().toInt(),
                variable4 = bytes[29, 30].toUInt().toInt(),
                variable5 = bytes[31, 32].toUInt().toInt(),
                variable6 = bytes[33, 34].toUInt().toInt(),
                variable7 = bytes[35, 36].toUInt().toInt(),
                variable8 = bytes[37, 38].toUInt().toInt(),
                variable9 = bytes[39, 40].toUInt().toInt(),
                variable10 = bytes[41, 42].toUInt().toInt(),
            )
        }

        /**
         * The same field layout as the other effect payloads.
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
        ) : ResponseData.Payload
    }

    /**
     * Code 97 (0x61).
     */
    data object GetSoundEQSettings : ResponseData<GetSoundEQSettings.Payload>(97u) {
        /**
         * Three Float gains, three frequencies and three bandwidths, each set in bass, mid, treble
         * order.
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
        ) : ResponseData.Payload

        override fun parsePayload(bytes: UByteArray): Payload {
            // Byte 7 selects the channel; the EQ values for that channel follow it.
            val channelIndexByte = bytes[7]
            // Unknown channel indices fall back to the first channel
            val channelIndex = ChannelIndex.entries.find { it.index == channelIndexByte } ?: ChannelIndex.entries.first()
            // Each gain comes from a four-offset span (8..11, 12..15, 16..19), turned into a Float
            // by the byte_extensions toFloat; the byte order it expects is set by that library.
            val bassGain = bytes.get(8, 11).toFloat()
            val midGain = bytes.get(12, 15).toFloat()
            val trebleGain = bytes.get(16, 19).toFloat()
            // Frequencies and bandwidths use two-offset spans from 20 to 31 in bass, mid, treble
            // order, so the bandwidths start at 26.
            val bassFrequency = bytes.get(20, 21).toUInt().toInt()
            val midFrequency = bytes.get(22, 23).toUInt().toInt()
            val trebleFrequency = bytes.get(24, 25).toUInt().toInt()
            val bassBandwidth = bytes.get(26, 27).toUInt().toInt()
            val midBandwidth = bytes.get(28, 29).toUInt().toInt()
            val trebleBandwidth = bytes.get(30, 31).toUInt().toInt()

            // Positional: the three Floats cannot be swapped with the Ints without a compile
            // error, but two gains or two frequencies can be swapped silently.
            return Payload(
                channelIndex,
                bassGain,
                midGain,
                trebleGain,
                bassFrequency,
                midFrequency,
                trebleFrequency,
                bassBandwidth,
                midBandwidth,
                trebleBandwidth
            )
        }
    }

    /**
     * Code 89 (0x59); its edit counterpart uses 0x60.
     */
    data object GetSoundFontFiles : ResponseData<GetSoundFontFiles.Payload>(89u) {
        /**
         * volume here is the sound font's own value from byte 9, separate from GetVolume's level.
         */
        data class Payload(
            val soundFontsCount: Int,
            val soundFontIndex: Int,
            val volume: Int,
            val soundFontName: String
        ) : ResponseData.Payload

        override fun parsePayload(bytes: UByteArray): Payload {
            // Masking a UByte's Int with 0xFF keeps 0..255 unchanged; a count byte 0x0C gives 12.
            val soundFontsCount = bytes[7].toInt() and 0xFF
            val soundFontIndex = bytes[8].toInt() and 0xFF
            val volume = bytes[9].toInt() and 0xFF
            // The name span starts right after the three single bytes 7, 8 and 9.
            val soundFontName = Diatium4.convertToString(bytes.get(10, 39))
            // Positional, with three Ints in a row, so their order must match the constructor.
            return Payload(soundFontsCount, soundFontIndex, volume, soundFontName)
        }
    }

    /**
     * Code 87 (0x57).
     */
    data object GetSoundFontsFolder : ResponseData<GetSoundFontsFolder.Payload>(87u) {
        /**
         * index is a getter declared in the body, not in the constructor, so the generated equals,
         * hashCode, toString, copy and componentN ignore it.
         */
        data class Payload(
            val soundFontsCount: Int,
            val soundFontIndex: Int,
            val musicTrack: Boolean,
            val soundFontName: String
        ) : ResponseData.Payload {
            // Callers also read soundFontIndex under this name.
            val index: Int get() = soundFontIndex
        }

        override fun parsePayload(bytes: UByteArray): GetSoundFontsFolder.Payload {
            val soundFontsCount = bytes[7].toInt() and 0xFF
            val soundFontIndex = bytes[8].toInt() and 0xFF
            // Byte 9 is a flag here, where GetSoundFontFiles reads a volume from the same offset.
            val musicTrack = bytes[9].toBoolean()
            val soundFontName = Diatium4.convertToString(bytes.get(10, 39))
            // Positional, in the constructor's order.
            return Payload(soundFontsCount, soundFontIndex, musicTrack, soundFontName)
        }
    }

    /**
     *
     * [Payload]
     * byte 7:      stab effects index (falls back to the first index when unknown)
     * byte 8-10:   color 1 R/G/B
     * byte 11-13:  color 2 R/G/B
     * byte 14-16:  color 3 R/G/B
     * byte 17-19:  color 4 R/G/B
     * byte 20-22:  color 5 R/G/B
     * byte 23-42:  variables 1 to 10, two bytes each
     */
    data object GetStabEffects : ResponseData<GetStabEffects.Payload>(
        command = 113u,
    ) {
        /**
         * Named arguments; each colour is masked with 0xFF, which leaves a UByte's 0..255 value as
         * it is.
         */
        override fun parsePayload(bytes: UByteArray): Payload =
            Payload(
                stabEffectsIndex = StabEffectsIndex
                    .values()
                    .firstOrNull { it.index == bytes[7] }
                    ?: StabEffectsIndex.values().first(),
                color1R = bytes[8].toInt() and 0xFF,
                color1G = bytes[9].toInt() and 0xFF,
                color1B = bytes[10].toInt() and 0xFF,
                color2R = bytes[11].toInt() and 0xFF,
                color2G = bytes[12].toInt() and 0xFF,
                color2B = bytes[13].toInt() and 0xFF,
                color3R = bytes[14].toInt() and 0xFF,
                color3G = bytes[15].toInt() and 0xFF,
                color3B = bytes[16].toInt() and 0xFF,
                color4R = bytes[17].toInt() and 0xFF,
                color4G = bytes[18].toInt() and 0xFF,
                color4B = bytes[19].toInt() and 0xFF,
                color5R = bytes[20].toInt() and 0xFF,
                color5G = bytes[21].toInt() and 0xFF,
                color5B = bytes[22].toInt() and 0xFF,
                variable1 = bytes.get(23, 24).toUInt().toInt(),
                variable2 = bytes.get(25, 26).toUInt().toInt(),
                variable3 = bytes.get(27, 28).toUInt().toInt(),
                variable4 = bytes.get(29, 30).toUInt().toInt(),
                variable5 = bytes.get(31, 32).toUInt().toInt(),
                variable6 = bytes.get(33, 34).toUInt().toInt(),
                variable7 = bytes.get(35, 36).toUInt().toInt(),
                variable8 = bytes.get(37, 38).toUInt().toInt(),
                variable9 = bytes.get(39, 40).toUInt().toInt(),
                variable10 = bytes.get(41, 42).toUInt().toInt(),
            )

        /**
         * The same field layout as the other effect payloads, keyed by StabEffectsIndex.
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
        ) : ResponseData.Payload

    }

    /**
     * Code 0x41 (65).
     */
    data object GetSwitchSettingsAuxMenu : ResponseData<GetSwitchSettingsAuxMenu.Payload>(
        command = 0x41u
    ) {
        /**
         * Seven fields: four enums, two hold times and a sequence. Its equals and hashCode are
         * written out but compare the same fields a data class would.
         */
        data class Payload(
            val firstSwitchButton: FirstSwitchButtonIndex,
            val secondSwitchButton: SecondSwitchButtonIndex,
            val firstSwitchType: FirstSwitchTypeIndex,
            val secondSwitchType: SecondSwitchTypeIndex,
            val firstSwitchHoldTime: Int,
            val secondSwitchHoldTime: Int,
            val sequence: SequenceIndex
        ) : ResponseData.Payload {
            /**
             * Replaces the generated equals; every one of the seven fields must match for two
             * payloads to be equal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // other?.javaClass is null for a null argument, so null compares unequal; since a
                // data class is final, the class check acts like an is check.
                if (javaClass != other?.javaClass) return false

                // Smart cast after the class check, so the field reads below compile.
                other as Payload

                // Enum fields compare by identity, since each entry is a single instance.
                if (firstSwitchButton != other.firstSwitchButton) return false
                if (secondSwitchButton != other.secondSwitchButton) return false
                if (firstSwitchType != other.firstSwitchType) return false
                if (secondSwitchType != other.secondSwitchType) return false
                // Hold times are plain Ints from bytes 11 and 12, compared by value.
                if (firstSwitchHoldTime != other.firstSwitchHoldTime) return false
                if (secondSwitchHoldTime != other.secondSwitchHoldTime) return false
                if (sequence != other.sequence) return false

                return true
            }

            /**
             * Builds the hash with a multiplier of 31 over the same seven fields equals checks, so
             * equal payloads always share a hash.
             */
            override fun hashCode(): Int {
                var result = firstSwitchButton.hashCode()
                result = 31 * result + secondSwitchButton.hashCode()
                result = 31 * result + firstSwitchType.hashCode()
                result = 31 * result + secondSwitchType.hashCode()
                // Int fields are added directly rather than through hashCode, since an Int's hash
                // is its own value.
                result = 31 * result + firstSwitchHoldTime
                result = 31 * result + secondSwitchHoldTime
                result = 31 * result + sequence.hashCode()
                return result
            }
        }

        // Each enum field is looked up by its index byte; unknown bytes fall back to the first entry.
        override fun parsePayload(bytes: UByteArray) = Payload(
            firstSwitchButton = bytes[7].let { index ->
                FirstSwitchButtonIndex.values().let { values ->
                    values.firstOrNull { it.index == index } ?: values.first()
                }
            },

            secondSwitchButton = bytes[8].let { index ->
                SecondSwitchButtonIndex.values().let { values ->
                    values.firstOrNull { it.index == index } ?: values.first()
                }
            },

            firstSwitchType = bytes[9].let { index ->
                FirstSwitchTypeIndex.values().let { values ->
                    values.firstOrNull { it.index == index } ?: values.first()
                }
            },

            secondSwitchType = bytes[10].let { index ->
                SecondSwitchTypeIndex.values().let { values ->
                    values.firstOrNull { it.index == index } ?: values.first()
                }
            },

            firstSwitchHoldTime = (bytes[11] and 0xFFu).toInt(),

            secondSwitchHoldTime = (bytes[12] and 0xFFu).toInt(),

            sequence = bytes[13].let { index ->
                SequenceIndex.values().let { values ->
                    values.firstOrNull { it.index == index } ?: values.first()
                }
            },
        )
    }

    /**
     * Code 83 (0x53).
     */
    data object GetSwitchSettingsBattery : ResponseData<GetSwitchSettingsBattery.Payload>(
        command = 83u
    ) {

        /**
         * The same seven-field layout as the other switch setting replies.
         */
        data class Payload(
            val firstSwitchButton: FirstSwitchButtonIndex,
            val secondSwitchButton: SecondSwitchButtonIndex,
            val firstSwitchType: FirstSwitchTypeIndex,
            val secondSwitchType: SecondSwitchTypeIndex,
            val firstSwitchHoldTime: Int,
            val secondSwitchHoldTime: Int,
            val sequence: SequenceIndex
        ) : ResponseData.Payload

        // Each index byte is matched against the enum entries; unknown values fall back to the first entry
        override fun parsePayload(bytes: UByteArray): Payload {
            // Hold times from bytes 11 and 12 are 0..255; the sequence comes from byte 13, the
            // last read, so at least 14 bytes are needed.
            val payload = Payload(
                firstSwitchButton = FirstSwitchButtonIndex.values().let { values ->
                    values.firstOrNull { it.index == bytes[7] } ?: values.first()
                },
                secondSwitchButton = SecondSwitchButtonIndex.values().let { values ->
                    values.firstOrNull { it.index == bytes[8] } ?: values.first()
                },
                firstSwitchType = FirstSwitchTypeIndex.values().let { values ->
                    values.firstOrNull { it.index == bytes[9] } ?: values.first()
                },
                secondSwitchType = SecondSwitchTypeIndex.values().let { values ->
                    values.firstOrNull { it.index == bytes[10] } ?: values.first()
                },
                firstSwitchHoldTime = (bytes[11]).toInt(),
                secondSwitchHoldTime = (bytes[12]).toInt(),
                sequence = SequenceIndex.values().let { values ->
                    values.firstOrNull { it.index == bytes[13] } ?: values.first()
                }
            )
            return payload
        }
    }

    /**
     * Code 0x43U (67); the upper-case suffix is the same as u.
     */
    data object GetSwitchSettingsBlaster : ResponseData<GetSwitchSettingsBlaster.Payload>(0x43U) {
        /**
         * The same layout as the other switch setting payloads.
         */
        data class Payload (
            val firstSwitchButton: FirstSwitchButtonIndex,
            val secondSwitchButton: SecondSwitchButtonIndex,
            val firstSwitchType: FirstSwitchTypeIndex,
            val secondSwitchType: SecondSwitchTypeIndex,
            val firstSwitchHoldTime: Int,
            val secondSwitchHoldTime: Int,
            val sequence: SequenceIndex
        ) : ResponseData.Payload

        // Each index byte is matched against the enum's index; unknown values fall back to the first entry.
        override fun parsePayload(bytes: UByteArray): Payload {
            // Positional: the four enum arguments have distinct types, so swapping them fails to
            // compile, but swapping the two hold-time Ints would not.
            return Payload(
                FirstSwitchButtonIndex
                    .values()
                    .let { values -> values.find { it.index == bytes[7] } ?: values.first() },
                SecondSwitchButtonIndex
                    .values()
                    .let { values -> values.find { it.index == bytes[8] } ?: values.first() },
                FirstSwitchTypeIndex
                    .values()
                    .let { values -> values.find { it.index == bytes[9] } ?: values.first() },
                SecondSwitchTypeIndex
                    .values()
                    .let { values -> values.find { it.index == bytes[10] } ?: values.first() },
                bytes[11].toInt(),
                bytes[12].toInt(),
                SequenceIndex
                    .values()
                    .let { values -> values.find { it.index == bytes[13] } ?: values.first() }
            )
        }
    }

    /**
     * Code 71 (0x47).
     */
    data object GetSwitchSettingsForce: ResponseData<GetSwitchSettingsForce.Payload>(71u) {
        // Unknown index bytes fall back to the first entry of each enum.
        override fun parsePayload(bytes: UByteArray): Payload {

            // Uses entries rather than values(), so no new array is built for each lookup.
            val firstSwitchButton = FirstSwitchButtonIndex.entries
                .find { it.index == bytes[7] }
                ?: FirstSwitchButtonIndex.entries.first()
            val secondSwitchButton = SecondSwitchButtonIndex.entries
                .find { it.index == bytes[8] }
                ?: SecondSwitchButtonIndex.entries.first()

            val firstSwitchType = FirstSwitchTypeIndex.entries
                .find { it.index == bytes[9] }
                ?: FirstSwitchTypeIndex.entries.first()

            val secondSwitchType = SecondSwitchTypeIndex.entries
                .find { it.index == bytes[10] }
                ?: SecondSwitchTypeIndex.entries.first()

            // Masking with 0xFF keeps a UByte's value in 0..255; a hold byte 0x1E gives 30.
            val firstSwitchHoldTime = bytes[11].toInt() and 0xFF
            val secondSwitchHoldTime = bytes[12].toInt() and 0xFF

            // Byte 13 is the last read, so at least 14 bytes are needed.
            val sequence = SequenceIndex.entries
                .find { it.index == bytes[13] }
                ?: SequenceIndex.entries.first()

            // Named arguments, so this call stays correct if the constructor's parameter order
            // changes.
            return Payload(
                firstSwitchButton = firstSwitchButton,
                secondSwitchButton = secondSwitchButton,
                firstSwitchType = firstSwitchType,
                secondSwitchType = secondSwitchType,
                firstSwitchHoldTime = firstSwitchHoldTime,
                secondSwitchHoldTime = secondSwitchHoldTime,
                sequence = sequence,
            )
        }

        /**
         * Declared after the parser; member order inside the object does not matter for
         * resolution.
         */
        data class Payload(
            val firstSwitchButton: FirstSwitchButtonIndex,
            val secondSwitchButton: SecondSwitchButtonIndex,
            val firstSwitchType: FirstSwitchTypeIndex,
            val secondSwitchType: SecondSwitchTypeIndex,
            val firstSwitchHoldTime: Int,
            val secondSwitchHoldTime: Int,
            val sequence: SequenceIndex,
        ): ResponseData.Payload
    }

    /**
     * Code 0x49 (73); its edit counterpart is 0x50.
     */
    data object GetSwitchSettingsLightning : ResponseData<GetSwitchSettingsLightning.Payload>(0x49u) {
        data class Payload(
            val firstSwitchButton: FirstSwitchButtonIndex,
            val secondSwitchButton: SecondSwitchButtonIndex,
            val firstSwitchType: FirstSwitchTypeIndex,
            val secondSwitchType: SecondSwitchTypeIndex,
            val firstSwitchHoldTime: Int,
            val secondSwitchHoldTime: Int,
            val sequence: SequenceIndex,
        ) : ResponseData.Payload

        /**
         * Byte 7 to byte 13 in the same arrangement as the other switch setting parsers; hold
         * times are raw 0..255 values.
         */
        override fun parsePayload(bytes: UByteArray) = Payload(
            firstSwitchButton = FirstSwitchButtonIndex.values().let { values ->
                values.firstOrNull { it.index == bytes[7] } ?: values.first()
            },
            secondSwitchButton = SecondSwitchButtonIndex.values().let { values ->
                values.firstOrNull { it.index == bytes[8] } ?: values.first()
            },
            firstSwitchType = FirstSwitchTypeIndex.values().let { values ->
                values.firstOrNull { it.index == bytes[9] } ?: values.first()
            },
            secondSwitchType = SecondSwitchTypeIndex.values().let { values ->
                values.firstOrNull { it.index == bytes[10] } ?: values.first()
            },
            firstSwitchHoldTime = bytes[11].toInt(),
            secondSwitchHoldTime = bytes[12].toInt(),
            sequence = SequenceIndex.values().let { values ->
                values.firstOrNull { it.index == bytes[13] } ?: values.first()
            },
        )
    }

    /**
     * 0x51: Switch settings for track playback
     */
    data object GetSwitchSettingsPlayTrack :
        ResponseData<GetSwitchSettingsPlayTrack.Payload>(command = 0x51u) {

        /**
         * The same seven fields as the other switch setting payloads.
         */
        data class Payload(
            val firstSwitchButton: FirstSwitchButtonIndex,
            val secondSwitchButton: SecondSwitchButtonIndex,
            val firstSwitchType: FirstSwitchTypeIndex,
            val secondSwitchType: SecondSwitchTypeIndex,
            val firstSwitchHoldTime: Int,
            val secondSwitchHoldTime: Int,
            val sequence: SequenceIndex,
        ) : ResponseData.Payload

        // Unknown index bytes fall back to the first entry of each enum.
        override fun parsePayload(bytes: UByteArray) = Payload(
            firstSwitchButton = FirstSwitchButtonIndex.values().let { values ->
                values.firstOrNull { it.index == bytes[7] } ?: values.first()
            },
            secondSwitchButton = SecondSwitchButtonIndex.values().let { values ->
                values.firstOrNull { it.index == bytes[8] } ?: values.first()
            },
            firstSwitchType = FirstSwitchTypeIndex.values().let { values ->
                values.firstOrNull { it.index == bytes[9] } ?: values.first()
            },
            secondSwitchType = SecondSwitchTypeIndex.values().let { values ->
                values.firstOrNull { it.index == bytes[10] } ?: values.first()
            },
            firstSwitchHoldTime = bytes[11].toInt(),
            secondSwitchHoldTime = bytes[12].toInt(),
            sequence = SequenceIndex.values().let { values ->
                values.firstOrNull { it.index == bytes[13] } ?: values.first()
            },
        )
    }

    // Power-off switch settings; unknown index bytes fall back to the first enum entry.
    data object GetSwitchSettingsPowerOff : ResponseData<GetSwitchSettingsPowerOff.Payload>(command = 57U) {
        /**
         * Uses entries for each lookup; toUByte on a UByte returns it unchanged, so hold times are
         * 0..255.
         */
        override fun parsePayload(bytes: UByteArray): Payload =
            Payload(
                firstSwitchButton = FirstSwitchButtonIndex.entries.firstOrNull { it.index == bytes[7] }
                    ?: FirstSwitchButtonIndex.entries.first(),
                secondSwitchButton = SecondSwitchButtonIndex.entries.firstOrNull { it.index == bytes[8] }
                    ?: SecondSwitchButtonIndex.entries.first(),
                firstSwitchType = FirstSwitchTypeIndex.entries.firstOrNull { it.index == bytes[9] }
                    ?: FirstSwitchTypeIndex.entries.first(),
                secondSwitchType = SecondSwitchTypeIndex.entries.firstOrNull { it.index == bytes[10] }
                    ?: SecondSwitchTypeIndex.entries.first(),
                firstSwitchHoldTime = bytes[11].toUByte().toInt(),
                secondSwitchHoldTime = bytes[12].toUByte().toInt(),
                sequence = SequenceIndex.entries.firstOrNull { it.index == bytes[13] }
                    ?: SequenceIndex.entries.first(),
            )

        /**
         * With an internal constructor, code outside this module cannot call the constructor
         * directly.
         */
        data class Payload internal constructor(
            val firstSwitchButton: FirstSwitchButtonIndex,                      // 0x07
            val secondSwitchButton: SecondSwitchButtonIndex,                    // 0x08
            val firstSwitchType: FirstSwitchTypeIndex,                          // 0x09
            val secondSwitchType: SecondSwitchTypeIndex,                        // 0x0A
            val firstSwitchHoldTime: Int,                                       // 0x0B
            val secondSwitchHoldTime: Int,                                      // 0x0C
            val sequence: SequenceIndex                                         // 0x0D
        ) : ResponseData.Payload {
            // The explicit equals compares the same seven fields; the compiler still generates
            // hashCode from the constructor properties, so equal payloads keep equal hashes.
            override fun equals(other: Any?): Boolean =
                if (this === other) true
                else (other as? Payload)?.let {
                    // Reached only when other is a Payload; a non-Payload argument makes the let
                    // yield null, and the elvis turns that into false.
                    it.firstSwitchButton == firstSwitchButton
                            && it.secondSwitchButton == secondSwitchButton
                            && it.firstSwitchType == firstSwitchType
                            && it.secondSwitchType == secondSwitchType
                            && it.firstSwitchHoldTime == firstSwitchHoldTime
                            && it.secondSwitchHoldTime == secondSwitchHoldTime
                            && it.sequence == sequence
                } ?: false
        }
    }

    /**
     * Code 0x37 (55).
     */
    data object GetSwitchSettingsPowerOn : ResponseData<GetSwitchSettingsPowerOn.Payload>(0x37u) {
        data class Payload(
            val firstSwitchButton: FirstSwitchButtonIndex,
            val secondSwitchButton: SecondSwitchButtonIndex,
            val firstSwitchType: FirstSwitchTypeIndex,
            val secondSwitchType: SecondSwitchTypeIndex,
            val firstSwitchHoldTime: Int,
            val secondSwitchHoldTime: Int,
            val sequence: SequenceIndex
        ) : ResponseData.Payload

        // Unknown index bytes fall back to the first entry of each enum.
        override fun parsePayload(bytes: UByteArray): Payload {
            // Each lookup calls values() twice, once for the search and once for the fallback;
            // both return the same entries.
            val firstSwitchButton = FirstSwitchButtonIndex.values().firstOrNull { it.index == bytes[7] } ?: FirstSwitchButtonIndex.values().first()
            val secondSwitchButton = SecondSwitchButtonIndex.values().firstOrNull { it.index == bytes[8] } ?: SecondSwitchButtonIndex.values().first()
            val firstSwitchType = FirstSwitchTypeIndex.values().firstOrNull { it.index == bytes[9] } ?: FirstSwitchTypeIndex.values().first()
            val secondSwitchType = SecondSwitchTypeIndex.values().firstOrNull { it.index == bytes[10] } ?: SecondSwitchTypeIndex.values().first()
            // Hold times are raw UByte values, 0..255, with no conversion to time units.
            val firstSwitchHoldTime = bytes[11].toInt()
            val secondSwitchHoldTime = bytes[12].toInt()
            val sequence = SequenceIndex.values().firstOrNull { it.index == bytes[13] } ?: SequenceIndex.values().first()
            // Positional, in constructor order.
            return Payload(
                firstSwitchButton,
                secondSwitchButton,
                firstSwitchType,
                secondSwitchType,
                firstSwitchHoldTime,
                secondSwitchHoldTime,
                sequence
            )
        }
    }

    /**
     * Code 0x45 (69).
     */
    data object GetSwitchSettingsTipDrag : ResponseData<GetSwitchSettingsTipDrag.Payload>(0x45u) {
        /**
         * The same seven fields as the other switch setting payloads.
         */
        data class Payload(
            val firstSwitchButton: FirstSwitchButtonIndex,
            val secondSwitchButton: SecondSwitchButtonIndex,
            val firstSwitchType: FirstSwitchTypeIndex,
            val secondSwitchType: SecondSwitchTypeIndex,
            val firstSwitchHoldTime: Int,
            val secondSwitchHoldTime: Int,
            val sequence: SequenceIndex
        ) : ResponseData.Payload

        // Unknown index bytes fall back to the first enum value.
        override fun parsePayload(bytes: UByteArray): Payload = Payload(
            firstSwitchButton = FirstSwitchButtonIndex.values()
                .let { values -> values.firstOrNull { it.index == bytes[7] } ?: values.first() },
            secondSwitchButton = SecondSwitchButtonIndex.values()
                .let { values -> values.firstOrNull { it.index == bytes[8] } ?: values.first() },
            firstSwitchType = FirstSwitchTypeIndex.values()
                .let { values -> values.firstOrNull { it.index == bytes[9] } ?: values.first() },
            secondSwitchType = SecondSwitchTypeIndex.values()
                .let { values -> values.firstOrNull { it.index == bytes[10] } ?: values.first() },
            firstSwitchHoldTime = bytes[11].toInt(),
            secondSwitchHoldTime = bytes[12].toInt(),
            sequence = SequenceIndex.values()
                .let { values -> values.firstOrNull { it.index == bytes[13] } ?: values.first() }
        )
    }

    /**
     * Code 0x86 (134).
     */
    data object GetTipDragEffects : ResponseData<GetTipDragEffects.Payload>(0x86u) {
        /**
         * The same field layout as the other effect payloads, keyed by TipDragEffectsIndex.
         */
        data class Payload(
            val tipDragEffectsIndex: TipDragEffectsIndex,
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
        ) : ResponseData.Payload

        override fun parsePayload(bytes: UByteArray): Payload {
            // An unknown index byte falls back to the first entry.
            val indexes = TipDragEffectsIndex.values()
            // Positional: the first argument is the looked-up enum, then fifteen colour bytes from
            // 8 to 22, then ten variable pairs from 23 to 42.
            return Payload(
                indexes.firstOrNull { it.index == bytes[7] } ?: indexes.first(),
                bytes[8].toInt() and 0xFF,
                bytes[9].toInt() and 0xFF,
                bytes[10].toInt() and 0xFF,
                bytes[11].toInt() and 0xFF,
                bytes[12].toInt() and 0xFF,
                bytes[13].toInt() and 0xFF,
                bytes[14].toInt() and 0xFF,
                bytes[15].toInt() and 0xFF,
                bytes[16].toInt() and 0xFF,
                bytes[17].toInt() and 0xFF,
                bytes[18].toInt() and 0xFF,
                bytes[19].toInt() and 0xFF,
                bytes[20].toInt() and 0xFF,
                bytes[21].toInt() and 0xFF,
                bytes[22].toInt() and 0xFF,

                bytes[23, 24].toUInt().toInt(),
                bytes[25, 26].toUInt().toInt(),
                bytes[27, 28].toUInt().toInt(),
                bytes[29, 30].toUInt().toInt(),
                bytes[31, 32].toUInt().toInt(),
                bytes[33, 34].toUInt().toInt(),
                bytes[35, 36].toUInt().toInt(),
                bytes[37, 38].toUInt().toInt(),
                bytes[39, 40].toUInt().toInt(),
                bytes[41, 42].toUInt().toInt()
            )
        }
        /**
         * Returns the literal name, matching what the data object's generated toString would give.
         */
        override fun toString(): String {
            return "GetTipDragEffects"
        }
    }

    /**
     * Code 2. The reply holds three text spans followed by single-byte values.
     */
    data object RequestInfo : ResponseData<RequestInfo.Payload>(2u) {
        
        override fun parsePayload(bytes: UByteArray):RequestInfo.Payload {
        // Text spans go to get as 7..36, 37..56 and 57..76. The firmware and hardware versions
        // join two UByte values as decimal text around a dot, so bytes 2 and 3 become "2.3" and
        // then 2.3f. Battery, volume and Bluetooth settings are raw bytes 81 to 83; byte 83 is the
        // last read, so at least 84 bytes are needed.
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
    /**
     * Code 8. The reply is reduced to the shared Payload.
     */
    data object HardReset : ResponseData<HardReset.Payload>(8u) {
        
        override fun parsePayload(bytes: UByteArray):HardReset.Payload {
        // Returns the nested object without reading bytes.
        return Payload
    }data object Payload:  ResponseData.Payload {
        
    }
    }
    /**
     * Code 7, one below HardReset.
     */
    data object SoftReset : ResponseData<SoftReset.Payload>(7u) {
        
        override fun parsePayload(bytes: UByteArray):SoftReset.Payload {
        // The body never reads bytes, so parsing cannot fail.
        return Payload
    }data object Payload:  ResponseData.Payload {
        
    }
    }
    /**
     * Code 4. The reply carries nothing decoded.
     */
    data object TurnOffOn : ResponseData<TurnOffOn.Payload>(4u) {
        
        override fun parsePayload(bytes: UByteArray):TurnOffOn.Payload {
        // Returns the nested object without reading bytes.
        return Payload
    }data object Payload:  ResponseData.Payload {
        
    }
    }
    /**
     * Code 9. The current Bluetooth value is only read back through RequestInfo's byte 83.
     */
    data object SetBluetoothSettings : ResponseData<SetBluetoothSettings.Payload>(9u) {
        
        override fun parsePayload(bytes: UByteArray):SetBluetoothSettings.Payload {
        // The body never reads bytes.
        return Payload
    }data object Payload:  ResponseData.Payload {
        
    }
    }
    /**
     * Code 85 (0x55); its edit counterpart is 0x56.
     */
    data object GetVolume : ResponseData<GetVolume.Payload>(85u) {
        
        override fun parsePayload(bytes: UByteArray):GetVolume.Payload {
        // Byte 7 as 0..255, so a byte 0x32 gives 50, with no scaling.
        return Payload(
	        volumeLevel = bytes[7].toInt(),
        )
        
    }data class Payload(
	    val volumeLevel: Int,
    ):  ResponseData.Payload {
        
    }
    }
    /**
     * Code 53 (0x35).
     */
    data object GetUserProfile : ResponseData<GetUserProfile.Payload>(53u) {
        
        override fun parsePayload(bytes: UByteArray):GetUserProfile.Payload {
        // Two text spans, 7..36 and 37..66, then a flag at byte 67, the last direct read, so at
        // least 68 bytes are needed.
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
        // Callers also read these two fields under these names.
        val userProfileIsEnabled: Boolean get() = isEnabled
        /**
         * Like userProfileIsEnabled, these getters are not constructor properties, so the data
         * class's equals, toString and copy ignore them.
         */
        val soundFontName: String get() = soundFontFolder
    }
    }
    /**
     * Code 144 (0x90).
     */
    data object SendSoundFontFile : ResponseData<SendSoundFontFile.Payload>(144u) {
        
        override fun parsePayload(bytes: UByteArray):SendSoundFontFile.Payload {
        // Returns the nested object without reading bytes.
        return Payload
    }data object Payload:  ResponseData.Payload {
        
    }
    }
}
