package com.calrirel.diatium4

import com.quaredor.diatium.DiatiumResponsePayload

/**
 * T ties each response kind to its own payload type, so callers get the concrete payload without
 * casting. Being sealed, every subclass must sit in this package and module, which lets a when
 * over ResponseData be exhaustive.
 */
sealed class ResponseData<T : ResponseData.Payload> {

    /**
     * Every payload here is also a DiatiumResponsePayload, so it can be passed wherever that type
     * is expected.
     */
    interface Payload : DiatiumResponsePayload

    /**
     * Inside this class, the bare name Payload means the nested data class, which is why that
     * class names ResponseData.Payload in full as its supertype.
     */
    class GetAllSwitchSettings : ResponseData<GetAllSwitchSettings.Payload>() {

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
}
