/*
 * Declares the controls for a blade preview: a style setter, effect triggers, power, lockup and
 * drag actions, a frame listener and a reset, plus a StateFlow that holds the latest frame as
 * ints.
 */
package com.quaredor.proffie

import kotlinx.coroutines.flow.StateFlow

interface ProffieService {
    fun setStyle(style: String)
    fun showPreon()
    fun showStab()
    fun showBlast()
    fun showClash()
    fun showForce()
    fun powerOn()
    fun showIgnition()
    fun showRetraction()
    fun toggleLockup()
    fun toggleDrag()
    fun showLockup()
    fun showDrag()
    fun togglePower()
    fun subscribeToFrameUpdates(onUpdate: (List<Int>) -> Unit)
    fun reset()
    val frame: StateFlow<List<Int>>
}
