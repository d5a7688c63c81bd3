/*
 * Catalogue of effect categories. Each entry pairs a display label with one default-built instance
 * of every selectable effect in that category and the category's sealed base class.
 * BladeEffectAdapter flattens these lists in a fixed category order to map a stored name back to a
 * class. The instances are created once with the enum and shared, so an edit to their properties
 * shows wherever that entry is read; BladeEffect.copy gives an independent one.
 */
package com.quaredor.d4_styles_local_source.models

/**
 * clazz holds the category's sealed base class, such as BaseBladeEffect for BaseBlade.
 */
enum class CoreEffects(
    val displayName: String,
    val effects: List<BladeEffect>,
    val clazz: Class<*>
)
{

    /**
     * The first element of every list is that category's Off effect. Rotoscope appears as the
     * object itself rather than a new instance.
     */
    BaseBlade(
        displayName = "Blade",
        listOf(
            CoreBladeEffect.BaseBladeEffect.Off(),
            CoreBladeEffect.BaseBladeEffect.Solid(),
            CoreBladeEffect.BaseBladeEffect.AudioFlicker(),
            CoreBladeEffect.BaseBladeEffect.Flame(),
            CoreBladeEffect.BaseBladeEffect.RollingPulse(),
            CoreBladeEffect.BaseBladeEffect.DarkSaber(),
            CoreBladeEffect.BaseBladeEffect.Rainbow(),
            CoreBladeEffect.BaseBladeEffect.Rotoscope,
            CoreBladeEffect.BaseBladeEffect.CandyCane(),
            CoreBladeEffect.BaseBladeEffect.Conflict(),

            ), CoreBladeEffect.BaseBladeEffect::class.java
    ),
    PreOn(
        displayName = "Pre-On",
        listOf(
            CoreBladeEffect.PreOnEffect.Off(),
            CoreBladeEffect.PreOnEffect.Unstable(),
            CoreBladeEffect.PreOnEffect.PowerUp(),
            CoreBladeEffect.PreOnEffect.TorchSpark(),
            CoreBladeEffect.PreOnEffect.PulseRamp(),

            ),CoreBladeEffect.PreOnEffect::class.java
    ),

    /**
     * LightningBlock and LightningStorm are objects, so the list holds their single instances.
     */
    Lockup(
        displayName = "Lockup",
        listOf(
            CoreBladeEffect.LockupEffect.Off(),
            CoreBladeEffect.LockupEffect.LocalizedLockup(),

            CoreBladeEffect.LockupEffect.LightningBlock,
            CoreBladeEffect.LockupEffect.LightningStorm,
        ),
        CoreBladeEffect.LockupEffect::class.java

    ),

    Stab(
        displayName = "Stab",
        listOf(
            CoreBladeEffect.StabEffect.Off(),
            CoreBladeEffect.StabEffect.SimpleStab(),
            CoreBladeEffect.StabEffect.EnergyPulse()
        ),
        CoreBladeEffect.StabEffect::class.java
    ),

    Blaster(
        displayName = "Blaster",
        listOf(
            CoreBladeEffect.BlasterEffect.Off(),
            CoreBladeEffect.BlasterEffect.BasicBlasterBlock(),
            CoreBladeEffect.BlasterEffect.BlastWave(),
            CoreBladeEffect.BlasterEffect.FullBladeBlast()
        ),
        CoreBladeEffect.BlasterEffect::class.java
    ),

    Clash(
        displayName = "Clash",
        listOf(
            CoreBladeEffect.ClashEffect.Off(),
            CoreBladeEffect.ClashEffect.LocalizedClash(),
            CoreBladeEffect.ClashEffect.ClashWave(),
            CoreBladeEffect.ClashEffect.FullClash()
        ),
        CoreBladeEffect.ClashEffect::class.java
    ),

    Force(
        displayName = "Force",
        listOf(
            CoreBladeEffect.ForceEffect.Off(),
            CoreBladeEffect.ForceEffect.ForcePulse(),
            CoreBladeEffect.ForceEffect.ForceTremble(),
            CoreBladeEffect.ForceEffect.Seethe()
        ),
        CoreBladeEffect.ForceEffect::class.java
    ),

    Ignition(
            displayName = "Ignition",
    listOf(
            CoreBladeEffect.IgnitionEffect.Off(),
            CoreBladeEffect.IgnitionEffect.BrightnessFlicker()
        ),
        CoreBladeEffect.IgnitionEffect::class.java
    ),

    Retraction(
            displayName = "Retraction",
    listOf(
            CoreBladeEffect.RetractionEffect.Off(),
            CoreBladeEffect.RetractionEffect.PowerFlare(),
            CoreBladeEffect.RetractionEffect.FlickerFade()
        ),
        CoreBladeEffect.RetractionEffect::class.java
    ),

    TipDrag(
            displayName = "Tip Drag",
    listOf(
            CoreBladeEffect.TipDragEffect.Off(),
            CoreBladeEffect.TipDragEffect.BasicDrag(),
            CoreBladeEffect.TipDragEffect.Melt()
        ),
        CoreBladeEffect.TipDragEffect::class.java
    ),

    PostOff(
            displayName = "Post-Off",
    listOf(
            CoreBladeEffect.PostOffEffect.Off(),
            CoreBladeEffect.PostOffEffect.EmitterCool(),
            CoreBladeEffect.PostOffEffect.EmitterSpark(),
        ),
        CoreBladeEffect.PostOffEffect::class.java
    );

    /**
     * Returns the display label, so BaseBlade prints as "Blade".
     */
    override fun toString(): String {
        return displayName
    }
}
