package com.calrirel.diatium4

import com.quaredor.diatium.DiatiumResponsePayload

/**
 * Each subtype fixes its own payload type through T, so the result of parsePayload needs no cast
 * at the call site.
 */
sealed class ResponseData<T : ResponseData.Payload> {

    /**
     * Every payload extends DiatiumResponsePayload, so any parsed result can be passed wherever
     * that library type is expected.
     */
    interface Payload : DiatiumResponsePayload

    /**
     * A single instance is enough because parsing keeps no state between calls.
     */
    object GetAllSwitchSettings : ResponseData<GetAllSwitchSettings.Payload>() {

        // Each byte from offset 7 on is looked up among the matching enum's entries by its index;
        // an unknown value falls back to the first entry.
        override fun parsePayload(bytes: UByteArray): Payload {
            // Reads offsets 7 through 42 only, so the array needs at least 43 bytes. A shorter one
            // throws IndexOutOfBoundsException, because the first-entry fallback covers only
            // unknown values, not missing bytes. The bytes form nine groups of four, each in the
            // order first button, second button, first type, second type. Group k starts at 7 +
            // 4k, so the last group (k = 8) covers 39..42. Arguments are positional, so reordering
            // or dropping a line shifts every later field. Inside this object, Payload names the
            // nested class rather than the interface.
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
    }

}
