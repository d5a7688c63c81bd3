package com.calrirel.diatium4

import com.quaredor.diatium.DiatiumResponsePayload

/**
 * Ties each response to its payload type. Because T is declared out, a
 * ResponseData<GetAllSwitchSettings.Payload> can be passed where a
 * ResponseData<ResponseData.Payload> is expected.
 */
abstract class ResponseData<out T : ResponseData.Payload> {

    /**
     * T is bounded by this nested interface, so a payload must implement it, not just
     * DiatiumResponsePayload.
     */
    interface Payload : DiatiumResponsePayload

    /**
     * Its payload holds nine settings with four indexes each, 9 × 4 = 36 values. Being a data
     * class, reordering the constructor parameters changes positional construction and componentN
     * destructuring.
     */
    class GetAllSwitchSettings : ResponseData<GetAllSwitchSettings.Payload>() {

        // First and second switch button and switch type indexes for each power and function setting.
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
            val batterySecondSwitchTypeIndex: SecondSwitchTypeIndex,
        ) : ResponseData.Payload
    }

}
