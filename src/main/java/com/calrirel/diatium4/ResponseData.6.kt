package com.calrirel.diatium4

import com.quaredor.diatium.DiatiumResponsePayload

// Response type ResponseData. The GetAllSwitchSettings response has a Payload that carries
// the first and second button and switch type indexes for each switch action.
sealed class ResponseData<T : ResponseData.Payload> {
  /**
   * The bound on T requires every response payload to implement this.
   */
  interface Payload : DiatiumResponsePayload

  /**
   * A data object has a single instance, so the object itself names the response, and its type
   * argument ties it to the nested Payload.
   */
  data object GetAllSwitchSettings : ResponseData<GetAllSwitchSettings.Payload>() {
    /**
     * Nine actions with four fields each gives 36 positional parameters. Swapping first and second
     * within an action fails to compile because their types differ, but swapping one slot between
     * two actions, such as powerOn and powerOff, compiles silently. As a plain class, two payloads
     * are equal only when they are the same instance.
     */
    class Payload(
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
