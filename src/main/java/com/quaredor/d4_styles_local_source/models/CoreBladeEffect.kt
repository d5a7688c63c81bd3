/*
 * Defines every built-in blade effect as a BladeEffect subclass, grouped by category into sealed
 * classes under one sealed interface. Each constructor turns its default values into a fresh
 * SnapshotStateList of Colour and Number properties. Each script getter looks those properties up
 * by name and splices their text into a fixed template, so an edit made through applyProperty
 * appears the next time script is read. rgb packs channel values into the colour integers used as
 * defaults, and each category fixes an order value and has an Off effect whose script is empty.
 */
package com.quaredor.d4_styles_local_source.models

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Packs channels into one ARGB integer: alpha in the top byte, then red, green and blue. Worked:
 * rgb(0, 135, 255) = 0xFF000000 | 0x8700 | 0xFF = 0xFF0087FF, which as a signed Int is -16742401.
 * Any alpha of 128 or more sets the sign bit, so full-alpha colours are negative numbers. Channels
 * are not masked, so a value above 255 carries into the next channel up; green 256, for instance,
 * adds 1 to red.
 */
fun rgb(r: Int, g: Int, b: Int, a: Int = 255): Int {
    val red = r shl 16
    val alpha = a shl 24
    val green = g shl 8
    val blue = b
    return alpha or red or green or blue
}

/**
 * Returns the toString() of the first property whose id equals name, and that text goes straight
 * into a script. If no id matches, first throws NoSuchElementException, so every key a script uses
 * must match an id in that effect's list or reading script fails. With duplicate ids, the first
 * one wins.
 */
fun Iterable<EffectProperty>.get(name: String): String {
    return first { it.id == name }.toString()
}

/**
 * Sealed root of the built-in effect families. Each nested sealed class is a BladeEffect that
 * fixes one order value for its family and takes name and properties through its constructor.
 */
sealed interface CoreBladeEffect {

    /**
     * Blade-wide styles. properties is a var so applyProperty can assign it, and each subclass
     * passes a new list, so two instances never share one properties list.
     */
    sealed class BaseBladeEffect(
        override val name: String,
        override var properties: SnapshotStateList<EffectProperty>
    ) : BladeEffect(), CoreBladeEffect {

        /**
         * Order values across the families: 0 here, 1 flare, 2 lockup, 3 stab, 4 blaster, 5 clash,
         * 6 force, 7 tip drag, 8 for InOutEffect alone, 9 ignition, 10 retraction, 11 pre-on and
         * 12 post-off.
         */
        override val order = 0

        /**
         * Placeholder with no properties. Every family's Off uses this same name text, and with no
         * constructor parameters, copy builds it through the plain constructor.
         */
        class Off :
            BaseBladeEffect("No style selected", mutableStateListOf()) {
            /**
             * Empty text, whatever the properties hold; the properties list is empty here anyway.
             */
            override val script: String
                get() = ""
        }

        /**
         * Declared as an object, so there is one instance. copy returns it rather than a new one,
         * and anything applied to it is seen by every holder.
         */
        object Rotoscope :
            BaseBladeEffect("Rotoscope", mutableStateListOf()) {
            /**
             * A Mix of three parts: a HoldPeakF term built from SwingSpeed and SwingAcceleration
             * scales, a RandomFlicker of a StripesX pattern against Red, and Red. Nothing is
             * spliced in, so every read returns the same text.
             */
            override val script: String
                get() =
                    "Mix<" +
                        "HoldPeakF<" +
                        "SwingSpeed<250>," +
                        "Scale<SwingAcceleration<100>,Int<50>,Int<500>>," +
                        "Scale<SwingAcceleration<>,Int<20000>,Int<10000>>" +
                        ">," +
                        "RandomFlicker<" +
                        "StripesX<Int<15000>,Scale<HoldPeakF<SwingSpeed<200>,Scale<SwingAcceleration<100>,Int<50>,Int<300>>,Scale<SwingAcceleration<100>,Int<24000>,Int<16000>>>,Int<-3200>,Int<-200>>," +
                        "Red,Red,Mix<Int<7710>,Black,Red>,Red,Mix<Int<19276>,Black,Red>>," +
                        "Red" +
                        ">," +
                        "Red" +
                        ">"
        }

        /**
         * Five properties in this order: base colour, effect speed, and three spark colours, all
         * defaulting to rgb(100, 100, 150) like the base. Every parameter has a default, so Kotlin
         * also emits a no-argument constructor, which BladeEffect.copy calls through reflection
         * before applying the stored properties by id.
         */
        class DarkSaber(
            baseColour: Int = rgb(100, 100, 150),
            effectSpeed: Int = -200,
            sparkColour1: Int = rgb(100, 100, 150),
            sparkColour2: Int = rgb(100, 100, 150),
            sparkColour3: Int = rgb(100, 100, 150)
        ) : BaseBladeEffect(
            "DarkSaber",
            mutableStateListOf(
                EffectProperty.Colour(
                    name = "Base Colour",
                    defaultInt = baseColour
                ),
                EffectProperty.Number(
                    name = "Effect Speed",
                    defaultValue = effectSpeed
                ),
                EffectProperty.Colour(
                    name = "Spark Colour 1",
                    defaultInt = sparkColour1
                ),
                EffectProperty.Colour(
                    name = "Spark Colour 2",
                    defaultInt = sparkColour2
                ),
                EffectProperty.Colour(
                    name = "Spark Colour 3",
                    defaultInt = sparkColour3
                )
            )
        ) {
            /**
             * HumpFlicker of the base colour over Stripes<35000, speed, spark 1, spark 2, spark
             * 3>, with 100 as its last argument. The speed property, -200 by default, fills the
             * second Stripes slot as bare text.
             */
            override val script: String
                get() =
                    "HumpFlicker<" +
                        "${properties.get("Base Colour")}," +
                        "Stripes<35000,${properties.get("Effect Speed")},${properties.get("Spark Colour 1")},${properties.get("Spark Colour 2")},${properties.get("Spark Colour 3")}>," +
                        "100>"
        }

        /**
         * Conflict Center is bounded 1000 to 30000 in steps of 1000, and its default of 15000 lies
         * inside that range. The two colours default to rgb(255, 36, 118) and rgb(0, 50, 255).
         */
        class Conflict(
            conflictCenter: Int = 15000,
            baseColour: Int = rgb(255, 36, 118),
            endColour: Int = rgb(0, 50, 255)
        ) : BaseBladeEffect(
            "Conflict",
            mutableStateListOf(
                EffectProperty.Number(
                    name = "Conflict Center",
                    defaultValue = conflictCenter,
                    rangeLow = 1000,
                    rangeHigh = 30000,
                    step = 1000
                ),
                EffectProperty.Colour(
                    name = "Base Colour",
                    defaultInt = baseColour
                ),
                EffectProperty.Colour(
                    name = "End Colour",
                    defaultInt = endColour
                )
            )
        ) {
            /**
             * Mixes two striped layers by SmoothStep<Int<center>,Int<18000>>. Each layer is a
             * Stripes pattern of a single colour: once plain, once mixed toward Black at
             * Int<18000>, and inside a HumpFlicker of a darker Black mix. Base Colour fills four
             * slots of the first layer (width 22000, speed -2000), and End Colour fills four of
             * the second (width 20000, speed -1800).
             */
            override val script: String
                get() =
                    "Mix<" +
                        "SmoothStep<Int<${properties.get("Conflict Center")}>,Int<18000>>," +
                        "Stripes<22000,-2000,${properties.get("Base Colour")},Mix<Int<18000>,Black,${properties.get("Base Colour")}>,HumpFlicker<Mix<Int<6000>,Black,${properties.get("Base Colour")}>,${
                            properties.get(
                                "Base Colour"
                            )
                        },20>>," +
                        "Stripes<20000,-1800,${properties.get("End Colour")},Mix<Int<18000>,Black,${properties.get("End Colour")}>,HumpFlicker<Mix<Int<6000>,Black,${properties.get("End Colour")}>,${
                            properties.get(
                                "End Colour"
                            )
                        },20>>" +
                        ">"
        }

        /**
         * One colour property, defaulting to rgb(0, 135, 255).
         */
        class Solid(
            colour: Int = rgb(0, 135, 255)
        ) : BaseBladeEffect(
            "Solid Blade",
            mutableStateListOf(
                EffectProperty.Colour(
                    name = "Colour",
                    defaultInt = colour
                )
            )
        ) {
            /**
             * The script is exactly that property's text with nothing around it, so Solid's output
             * is whatever the Colour property's toString() produces.
             */
            override val script: String
                get() = properties.get("Colour")
        }

        /**
         * Two colours, defaulting to rgb(0, 135, 255) and rgb(0, 0, 128).
         */
        class AudioFlicker(
            colour1: Int = rgb(0, 135, 255),
            colour2: Int = rgb(0, 0, 128)
        ) : BaseBladeEffect(
            "Audio Flicker",
            mutableStateListOf(
                EffectProperty.Colour(
                    name = "Colour 1",
                    defaultInt = colour1
                ),
                EffectProperty.Colour(
                    name = "Colour 2",
                    defaultInt = colour2
                )
            )
        ) {
            /**
             * AudioFlicker of the two colours, each wrapped in RotateColorsX<Variation, …>. The
             * space after the first comma is carried into the text as written.
             */
            override val script: String
                get() =
                    "AudioFlicker<" +
                        "RotateColorsX<Variation,${properties.get("Colour 1")}>, " +
                        "RotateColorsX<Variation,${properties.get("Colour 2")}>" +
                        ">"
        }

        /**
         * Three colours and a speed bounded 1 to 5 in steps of 1, defaulting to 3.
         */
        class Flame(
            hotColour1: Int = rgb(255, 97, 0),
            hotColour2: Int = rgb(255, 0, 0),
            warmColour1: Int = rgb(60, 0, 0),
            effectSpeed: Int = 3
        ) : BaseBladeEffect(
            "Flame",
            mutableStateListOf(
                EffectProperty.Colour(
                    name = "Hot Colour 1",
                    defaultInt = hotColour1
                ),
                EffectProperty.Colour(
                    name = "Hot Colour 2",
                    defaultInt = hotColour2
                ),
                EffectProperty.Colour(
                    name = "Warm Colour 1",
                    defaultInt = warmColour1
                ),
                EffectProperty.Number(
                    name = "Effect Speed",
                    defaultValue = effectSpeed,
                    rangeLow = 1,
                    rangeHigh = 5,
                    step = 1
                )
            )
        ) {
            /**
             * StyleFire of a Gradient of the two hot colours, then the warm colour, a literal 0,
             * the speed, and four identical FireConfig<0,2000,5> entries. Each colour is wrapped
             * in RotateColorsX<Variation, …>, and only the speed appears as a bare number.
             */
            override val script: String
                get() =
                    "StyleFire<" +
                        "Gradient<" +
                        "RotateColorsX<Variation,${properties.get("Hot Colour 1")}>," +
                        "RotateColorsX<Variation,${properties.get("Hot Colour 2")}>" +
                        ">," +
                        "RotateColorsX<Variation,${properties.get("Warm Colour 1")}>," +
                        "0," +
                        "${properties.get("Effect Speed")},FireConfig<0,2000,5>,FireConfig<0,2000,5>,FireConfig<0,2000,5>,FireConfig<0,2000,5>" +
                        ">"
        }

        /**
         * Colour Width runs 1000 to 30000 in steps of 1000, with its default at the top value of
         * 30000. Effect Speed runs -1000 to 1000 with no step given and defaults to -300. The
         * single base colour defaults to pure red.
         */
        class Rainbow(
            colourWidth: Int = 30000,
            effectSpeed: Int = -300,
            baseColour: Int = rgb(255, 0, 0)
        ) : BaseBladeEffect(
            "Rainbow",
            mutableStateListOf(
                EffectProperty.Number(
                    name = "Colour Width",
                    defaultValue = colourWidth,
                    rangeLow = 1000,
                    rangeHigh = 30000,
                    step = 1000
                ),
                EffectProperty.Number(
                    name = "Effect Speed",
                    defaultValue = effectSpeed,
                    rangeLow = -1000,
                    rangeHigh = 1000
                ),
                EffectProperty.Colour(
                    name = "Base Colour",
                    defaultInt = baseColour
                )
            )
        ) {
            /**
             * Stripes of the width and speed, followed by six copies of the one base colour. The
             * first copy is plain, and the other five sit in RotateColorsX with Int values 5461,
             * 10922, 16384, 21845 and 27306, so a single colour setting drives every stripe.
             */
            override val script: String
                get() =
                    "Stripes<${properties.get("Colour Width")},${properties.get("Effect Speed")},${properties.get("Base Colour")},RotateColorsX<Int<5461>,${
                        properties.get(
                            "Base Colour"
                        )
                    }>,RotateColorsX<Int<10922>,${properties.get("Base Colour")}>,RotateColorsX<Int<16384>,${
                        properties.get(
                            "Base Colour"
                        )
                    }>,RotateColorsX<Int<21845>,${properties.get("Base Colour")}>,RotateColorsX<Int<27306>,${
                        properties.get(
                            "Base Colour"
                        )
                    }>>"
        }

        /**
         * Stripe Width runs 500 to 10000 with a default of 2000, and speed runs -1000 to 1000 with
         * a default of -800. The colours default to red and rgb(128, 128, 128).
         */
        class CandyCane(
            stripeWidth: Int = 2000,
            effectSpeed: Int = -800,
            effectColour1: Int = rgb(255, 0, 0),
            effectColour2: Int = rgb(128, 128, 128)
        ) : BaseBladeEffect(
            "Candy Cane",
            mutableStateListOf(
                EffectProperty.Number(
                    name = "Stripe Width",
                    defaultValue = stripeWidth,
                    rangeLow = 500,
                    rangeHigh = 10000
                ),
                EffectProperty.Number(
                    name = "Effect Speed",
                    defaultValue = effectSpeed,
                    rangeLow = -1000,
                    rangeHigh = 1000
                ),
                EffectProperty.Colour(
                    name = "Effect Colour 1",
                    defaultInt = effectColour1
                ),
                EffectProperty.Colour(
                    name = "Effect Colour 2",
                    defaultInt = effectColour2
                )
            )
        ) {
            /**
             * StripesX<Int<w>,Int<s>,c1,c2>, where each letter is the matching property's text.
             * Width and speed are wrapped in Int<…> here, unlike the bare numbers Rainbow passes
             * to Stripes.
             */
            override val script: String
                get() =
                    "StripesX<" +
                        "Int<${properties.get("Stripe Width")}>," +
                        "Int<${properties.get("Effect Speed")}>," +
                        "${properties.get("Effect Colour 1")}," +
                        "${properties.get("Effect Colour 2")}" +
                        ">"
        }

        /**
         * Pulse width and speed are built without range or step arguments. The two colours default
         * to rgb(95, 0, 210) and the darker rgb(22, 0, 49).
         */
        class RollingPulse(
            pulseWidth: Int = 6000,
            effectSpeed: Int = -1500,
            colour1: Int = rgb(95, 0, 210),
            colour2: Int = rgb(22, 0, 49)
        ) : BaseBladeEffect(
            "Rolling Pulse",
            mutableStateListOf(
                EffectProperty.Number(
                    name = "Pulse Width",
                    defaultValue = pulseWidth
                ),
                EffectProperty.Number(
                    name = "Effect Speed",
                    defaultValue = effectSpeed
                ),
                EffectProperty.Colour(
                    name = "Colour 1",
                    defaultInt = colour1
                ),
                EffectProperty.Colour(
                    name = "Colour 2",
                    defaultInt = colour2
                )
            )
        ) {
            /**
             * Stripes of the bare width and speed across the two colours, each colour inside
             * RotateColorsX<Variation, …>.
             */
            override val script: String
                get() =
                    "Stripes<${properties.get("Pulse Width")},${properties.get("Effect Speed")},RotateColorsX<Variation,${
                        properties.get(
                            "Colour 1"
                        )
                    }>,RotateColorsX<Variation,${properties.get("Colour 2")}>>"
        }
    }

    /**
     * Emitter flare layers, order 1: a no-property Off and a single object effect.
     */
    sealed class BaseFlareEffect(
        override val name: String,
        override var properties: SnapshotStateList<EffectProperty>
    ) : BladeEffect(), CoreBladeEffect {

        override val order = 1

        class Off : BaseFlareEffect("No style selected", mutableStateListOf()) {
            override val script: String
                get() = ""
        }

        /**
         * A lone object with no properties; copy hands back this same instance.
         */
        object BrightEmitterGlow :
            BaseFlareEffect("Bright Emitter Glow", mutableStateListOf()) {
            /**
             * AlphaL of a fixed Rgb<255,150,150> in RotateColorsX<Variation, …> over
             * Bump<Int<0>,Int<8000>>. Nothing is spliced in.
             */
            override val script: String
                get() =
                    "AlphaL<" +
                        "RotateColorsX<Variation,Rgb<255,150,150>>," +
                        "Bump<Int<0>,Int<8000>>" +
                        ">"
        }
    }

    /**
     * Lockup layers, order 2. Two of the three non-Off effects are objects with fixed scripts.
     */
    sealed class LockupEffect(
        override val name: String,
        override var properties: SnapshotStateList<EffectProperty>
    ) : BladeEffect(), CoreBladeEffect {

        override val order = 2

        class Off : LockupEffect("No style selected", mutableStateListOf()) {
            override val script: String
                get() = ""
        }

        /**
         * Four colours, all white by default, and two fade times of 400 tagged with the unit "ms".
         * Each fade time follows the colour it belongs to in the list.
         */
        class LocalizedLockup(
            falloffColour: Int = rgb(255, 255, 255),
            coreColour: Int = rgb(255, 255, 255),
            startLockColour: Int = rgb(255, 255, 255),
            startLockFadeTime: Int = 400,
            endLockColour: Int = rgb(255, 255, 255),
            endLockFadeTime: Int = 400
        ) : LockupEffect(
            "Localized Lockup",
            mutableStateListOf(
                EffectProperty.Colour(
                    name = "Falloff Colour",
                    defaultInt = falloffColour
                ),
                EffectProperty.Colour(
                    name = "Core Colour",
                    defaultInt = coreColour
                ),
                EffectProperty.Colour(
                    name = "Start Lock Colour",
                    defaultInt = startLockColour
                ),
                EffectProperty.Number(
                    name = "Start Lock Fade Time",
                    defaultValue = startLockFadeTime,
                    units = "ms"
                ),
                EffectProperty.Colour(
                    name = "End Lock Colour",
                    defaultInt = endLockColour
                ),
                EffectProperty.Number(
                    name = "End Lock Fade Time",
                    defaultValue = endLockFadeTime,
                    units = "ms"
                )
            )
        ) {
            /**
             * LockupTrL of two layers inside Layers<…>: an AudioFlickerL of the falloff colour and
             * the plain core colour, each in AlphaL over a Bump placed by the same BladeAngle
             * scale. The first Bump's size comes from a SwingSpeed scale and the second is fixed
             * at Int<10000>. Next come two TrConcat transitions, one for the start colour with its
             * fade time and one for the end colour with its fade time, then the
             * SaberBase::LOCKUP_NORMAL tag.
             */
            override val script: String
                get() =
                    "LockupTrL<" +
                        "Layers<" +
                        "AlphaL<AudioFlickerL<${properties.get("Falloff Colour")}>,Bump<Scale<BladeAngle<>,Scale<BladeAngle<0,16000>,Int<4000>,Int<26000>>,Int<6000>>,Scale<SwingSpeed<100>,Int<14000>,Int<18000>>>>," +
                        "AlphaL<${properties.get("Core Colour")},Bump<Scale<BladeAngle<>,Scale<BladeAngle<0,16000>,Int<4000>,Int<26000>>,Int<6000>>,Int<10000>>>" +
                        ">," +
                        "TrConcat<TrInstant,${properties.get("Start Lock Colour")},TrFade<${
                            properties.get(
                                "Start Lock Fade Time"
                            )
                        }>>," +
                        "TrConcat<TrInstant,${properties.get("End Lock Colour")},TrFade<${properties.get("End Lock Fade Time")}>>," +
                        "SaberBase::LOCKUP_NORMAL>"
        }

        /**
         * Object whose fixed ResponsiveLightningBlockL script uses a Strobe of White over an
         * AudioFlicker of White and Blue, then two fixed transitions ending in TrFade<200> and
         * TrSmoothFade<600>.
         */
        object LightningBlock :
            LockupEffect("Lightning Block", mutableStateListOf()) {
            override val script: String
                get() =
                    "ResponsiveLightningBlockL<" +
                        "Strobe<White,AudioFlicker<White,Blue>,50,1>," +
                        "TrConcat<TrInstant,AlphaL<White,Bump<Int<12000>,Int<18000>>>,TrFade<200>>," +
                        "TrConcat<TrInstant,HumpFlickerL<AlphaL<White,Int<16000>>,30>,TrSmoothFade<600>>" +
                        ">"
        }

        object LightningStorm :
            LockupEffect("Lightning Storm", mutableStateListOf()) {
            /**
             * Fixed LockupTrL of Stripes mixing a RandomBlink strobe with a RandomPerLEDFlicker,
             * with TrWipe<200> both in and out, tagged SaberBase::LOCKUP_LIGHTNING_BLOCK.
             */
            override val script: String
                get() =
                    "LockupTrL<" +
                        "Stripes<3000,-2000," +
                        "RandomBlink<30000,Strobe<Rgb<125,125,225>,White,50,1>,Rgb<75,75,150>>," +
                        "RandomPerLEDFlicker<Rgb<20,20,100>,Rgb<100,100,150>>" +
                        ">," +
                        "TrWipe<200>," +
                        "TrWipe<200>," +
                        "SaberBase::LOCKUP_LIGHTNING_BLOCK" +
                        ">"
        }
    }

    sealed class BlasterEffect(
        override val name: String,
        override var properties: SnapshotStateList<EffectProperty>
    ) : BladeEffect(), CoreBladeEffect {

        /**
         * The order values do not follow declaration order: blaster is 4, while stab, declared
         * after it, is 3.
         */
        override val order = 4

        class Off :
            BlasterEffect("No style selected", mutableStateListOf()) {
            override val script: String
                get() = ""
        }

        /**
         * White colour, blast width 8000 and a fade of 400 ms by default.
         */
        class BasicBlasterBlock(
            effectColour: Int = rgb(255, 255, 255),
            blastWidth: Int = 8000,
            fadeTime: Int = 400
        ) : BlasterEffect(
            "Basic Blaster Block",
            mutableStateListOf(
                EffectProperty.Colour(
                    name = "Effect Colour",
                    defaultInt = effectColour
                ),
                EffectProperty.Number(
                    name = "Blast Width",
                    defaultValue = blastWidth
                ),
                EffectProperty.Number(
                    name = "Fade Time",
                    defaultValue = fadeTime,
                    units = "ms"
                )
            )
        ) {
            /**
             * MultiTransitionEffectL of a TrConcat: an instant step to the colour masked by a Bump
             * whose size is the blast width, then TrFadeX of the fade time, tagged EFFECT_BLAST.
             * Width and time are both wrapped in Int<…>.
             */
            override val script: String
                get() =
                    "MultiTransitionEffectL<" +
                        "TrConcat<TrInstant,AlphaL<${properties.get("Effect Colour")},Bump<Scale<BladeAngle<>,Int<28000>,Int<8000>>,Int<${
                            properties.get(
                                "Blast Width"
                            )
                        }>>>," +
                        "TrFadeX<Int<${properties.get("Fade Time")}>>>," +
                        "EFFECT_BLAST>"
        }

        /**
         * Same three-slot layout as BasicBlasterBlock, with a wave length (default 100) in place
         * of the blast width.
         */
        class BlastWave(
            effectColour: Int = rgb(255, 255, 255),
            waveLength: Int = 100,
            fadeTime: Int = 400
        ) : BlasterEffect(
            "Blast Wave",
            mutableStateListOf(
                EffectProperty.Colour(
                    name = "Effect Colour",
                    defaultInt = effectColour
                ),
                EffectProperty.Number(
                    name = "Wave Length",
                    defaultValue = waveLength
                ),
                EffectProperty.Number(
                    name = "Fade Time",
                    defaultValue = fadeTime,
                    units = "ms"
                )
            )
        ) {
            /**
             * One TrWaveX with the colour, a fixed Int<400>, the wave length and fade time as
             * Int<…>, and a BladeAngle scale, tagged EFFECT_BLAST.
             */
            override val script: String
                get() =
                    "MultiTransitionEffectL<" +
                        "TrWaveX<${properties.get("Effect Colour")},Int<400>,Int<${properties.get("Wave Length")}>,Int<${
                            properties.get(
                                "Fade Time"
                            )
                        }>," +
                        "Scale<BladeAngle<>,Int<28000>,Int<8000>>" +
                        ">," +
                        "EFFECT_BLAST>"
        }

        /**
         * Colour and fade time only.
         */
        class FullBladeBlast(
            effectColour: Int = rgb(255, 255, 255),
            fadeTime: Int = 400
        ) : BlasterEffect(
            "Full Blade Blast",
            mutableStateListOf(
                EffectProperty.Colour(
                    name = "Effect Colour",
                    defaultInt = effectColour
                ),
                EffectProperty.Number(
                    name = "Fade Time",
                    defaultValue = fadeTime,
                    units = "ms"
                )
            )
        ) {
            /**
             * TrConcat that starts with TrJoin<TrDelay<0>,TrInstant>, then the colour, then TrFade
             * of the fade time, tagged EFFECT_BLAST. Unlike the other blaster effects, no AlphaL
             * or Bump wraps the colour.
             */
            override val script: String
                get() =
                    "TransitionEffectL<" +
                        "TrConcat<TrJoin<TrDelay<0>,TrInstant>,${properties.get("Effect Colour")},TrFade<${
                            properties.get(
                                "Fade Time"
                            )
                        }>>," +
                        "EFFECT_BLAST>"
        }
    }

    /**
     * Stab layers, order 3.
     */
    sealed class StabEffect(
        override val name: String,
        override var properties: SnapshotStateList<EffectProperty>
    ) : BladeEffect(), CoreBladeEffect {

        override val order = 3

        class Off :
            StabEffect("No style selected", mutableStateListOf()) {
            override val script: String
                get() = ""
        }

        /**
         * One colour, white by default.
         */
        class SimpleStab(
            colour: Int = rgb(255, 255, 255)
        ) : StabEffect(
            "Simple Stab",
            mutableStateListOf(
                EffectProperty.Colour(
                    name = "Colour",
                    defaultInt = colour
                )
            )
        ) {
            /**
             * TrWipeIn<600> into the colour masked by SmoothStep<Int<32000>, a BladeAngle scale>,
             * then TrWipe<600>, tagged EFFECT_STAB. Both wipe times are fixed and only the colour
             * varies. The space after the colour's comma is kept in the text.
             */
            override val script: String
                get() =
                    "TransitionEffectL<" +
                        "TrConcat<" +
                        "TrWipeIn<600>," +
                        "AlphaL<${properties.get("Colour")}, " +
                        "SmoothStep<Int<32000>,Scale<BladeAngle<>,Int<14000>,Int<8000>>>" +
                        ">," +
                        "TrWipe<600>" +
                        ">," +
                        "EFFECT_STAB>"
        }

        /**
         * Pulse colour, effect time of 1000 ms, fade colour and fade time of 500 ms, listed in the
         * order the script reads them.
         */
        class EnergyPulse(
            pulseColour: Int = rgb(255, 255, 255),
            effectTime: Int = 1000,
            fadeColour: Int = rgb(255, 255, 255),
            fadeTime: Int = 500
        ) : StabEffect(
            "Energy Pulse",
            mutableStateListOf(
                EffectProperty.Colour(
                    name = "Pulse Colour",
                    defaultInt = pulseColour
                ),
                EffectProperty.Number(
                    name = "Effect Time",
                    defaultValue = effectTime,
                    units = "ms"
                ),
                EffectProperty.Colour(
                    name = "Fade Colour",
                    defaultInt = fadeColour
                ),
                EffectProperty.Number(
                    name = "Fade Time",
                    defaultValue = fadeTime,
                    units = "ms"
                )
            )
        ) {
            /**
             * MultiTransitionEffectL whose TrConcat begins with TrDelay<0> and the pulse colour,
             * then a TrDelay of the effect time and the fade colour, then a TrFade of the fade
             * time, tagged EFFECT_STAB. Both colours use AudioFlickerL under
             * SmoothStep<Int<6000>,Int<-4000>>.
             */
            override val script: String
                get() =
                    "MultiTransitionEffectL<" +
                        "TrConcat<" +
                        "TrDelay<0>," +
                        "AlphaL<AudioFlickerL<${properties.get("Pulse Colour")}>,SmoothStep<Int<6000>,Int<-4000>>>," +
                        "TrDelay<${properties.get("Effect Time")}>," +
                        "AlphaL<AudioFlickerL<${properties.get("Fade Colour")}>,SmoothStep<Int<6000>,Int<-4000>>>," +
                        "TrFade<${properties.get("Fade Time")}>" +
                        ">," +
                        "EFFECT_STAB>"
        }
    }

    /**
     * Clash layers, order 5.
     */
    sealed class ClashEffect(
        override val name: String,
        override var properties: SnapshotStateList<EffectProperty>
    ) : BladeEffect(), CoreBladeEffect {

        override val order = 5

        class Off :
            ClashEffect("No style selected", mutableStateListOf()) {
            override val script: String
                get() = ""
        }

        /**
         * Colour, a clash length defaulting to 10000, and a fade of 200 ms.
         */
        class LocalizedClash(
            effectColour: Int = rgb(255, 255, 255),
            clashLength: Int = 10000,
            fadeTime: Int = 200
        ) : ClashEffect(
            "Localized Clash",
            mutableStateListOf(
                EffectProperty.Colour(
                    name = "Effect Colour",
                    defaultInt = effectColour
                ),
                EffectProperty.Number(
                    name = "Clash Length",
                    defaultValue = clashLength
                ),
                EffectProperty.Number(
                    name = "Fade Time",
                    defaultValue = fadeTime,
                    units = "ms"
                )
            )
        ) {
            /**
             * Instant step to the colour masked by a Bump whose size is the clash length, then
             * TrFade of the fade time, tagged EFFECT_CLASH. The Bump is placed by the same
             * BladeAngle scale LocalizedLockup uses.
             */
            override val script: String
                get() =
                    "TransitionEffectL<" +
                        "TrConcat<" +
                        "TrInstant," +
                        "AlphaL<${properties.get("Effect Colour")},Bump<Scale<BladeAngle<>,Scale<BladeAngle<0,16000>,Int<4000>,Int<26000>>,Int<6000>>,Int<${
                            properties.get(
                                "Clash Length"
                            )
                        }>>>," +
                        "TrFade<${properties.get("Fade Time")}>" +
                        ">," +
                        "EFFECT_CLASH>"
        }

        /**
         * Colour and fade time only.
         */
        class FullClash(
            effectColour: Int = rgb(255, 255, 255),
            fadeTime: Int = 400
        ) : ClashEffect(
            "Full Clash",
            mutableStateListOf(
                EffectProperty.Colour(
                    name = "Effect Colour",
                    defaultInt = effectColour
                ),
                EffectProperty.Number(
                    name = "Fade Time",
                    defaultValue = fadeTime,
                    units = "ms"
                )
            )
        ) {
            /**
             * The same TrJoin<TrDelay<0>,TrInstant> start and unmasked colour as FullBladeBlast,
             * tagged EFFECT_CLASH instead of EFFECT_BLAST.
             */
            override val script: String
                get() =
                    "TransitionEffectL<" +
                        "TrConcat<TrJoin<" +
                        "TrDelay<0>,TrInstant>," +
                        "${properties.get("Effect Colour")},TrFade<${properties.get("Fade Time")}>" +
                        ">," +
                        "EFFECT_CLASH>"
        }

        /**
         * Same properties and defaults as BlastWave.
         */
        class ClashWave(
            effectColour: Int = rgb(255, 255, 255),
            waveLength: Int = 100,
            fadeTime: Int = 400
        ) : ClashEffect(
            "Clash Wave",
            mutableStateListOf(
                EffectProperty.Colour(
                    name = "Effect Colour",
                    defaultInt = effectColour
                ),
                EffectProperty.Number(
                    name = "Wave Length",
                    defaultValue = waveLength
                ),
                EffectProperty.Number(
                    name = "Fade Time",
                    defaultValue = fadeTime,
                    units = "ms"
                )
            )
        ) {
            /**
             * Same TrWaveX text as BlastWave; only the EFFECT_CLASH tag differs.
             */
            override val script: String
                get() =
                    "MultiTransitionEffectL<" +
                        "TrWaveX<" +
                        "${properties.get("Effect Colour")},Int<400>,Int<${properties.get("Wave Length")}>,Int<${
                            properties.get(
                                "Fade Time"
                            )
                        }>,Scale<BladeAngle<>,Int<28000>,Int<8000>>" +
                        ">," +
                        "EFFECT_CLASH>"
        }
    }

    /**
     * Force layers, order 6.
     */
    sealed class ForceEffect(
        override val name: String,
        override var properties: SnapshotStateList<EffectProperty>
    ) : BladeEffect(), CoreBladeEffect {

        override val order = 6

        class Off :
            ForceEffect("No style selected", mutableStateListOf()) {
            override val script: String
                get() = ""
        }

        /**
         * Colour and an effect time of 3000 ms.
         */
        class ForcePulse(
            effectColour: Int = rgb(255, 255, 255),
            effectTime: Int = 3000
        ) : ForceEffect(
            "Force Pulse",
            mutableStateListOf(
                EffectProperty.Colour(
                    name = "Effect Colour",
                    defaultInt = effectColour
                ),
                EffectProperty.Number(
                    name = "Effect Time",
                    defaultValue = effectTime,
                    units = "ms"
                )
            )
        ) {
            /**
             * A fixed TrFade<200>, the colour masked by SwingSpeed<500>, a TrDelay of the effect
             * time, the same layer again, then a fixed TrFade<800>, tagged EFFECT_FORCE. The
             * single colour fills both layer slots.
             */
            override val script: String
                get() =
                    "TransitionEffectL<" +
                        "TrConcat<" +
                        "TrFade<200>," +
                        "AlphaL<RotateColorsX<Variation,${properties.get("Effect Colour")}>,SwingSpeed<500>>," +
                        "TrDelay<${properties.get("Effect Time")}>," +
                        "AlphaL<RotateColorsX<Variation,${properties.get("Effect Colour")}>,SwingSpeed<500>>," +
                        "TrFade<800>" +
                        ">," +
                        "EFFECT_FORCE>"
        }

        /**
         * Fade-in time, first colour, effect time, second colour and fade-out time, listed in the
         * order the script reads them.
         */
        class ForceTremble(
            fadeInTime: Int = 400,
            effectColour1: Int = rgb(255, 255, 255),
            effectTime: Int = 3000,
            effectColour2: Int = rgb(255, 255, 255),
            fadeOutTime: Int = 400
        ) : ForceEffect(
            "Force Tremble",
            mutableStateListOf(
                EffectProperty.Number(
                    name = "Fade In Time",
                    defaultValue = fadeInTime,
                    units = "ms"
                ),
                EffectProperty.Colour(
                    name = "Effect Colour 1",
                    defaultInt = effectColour1
                ),
                EffectProperty.Number(
                    name = "Effect Time",
                    defaultValue = effectTime,
                    units = "ms"
                ),
                EffectProperty.Colour(
                    name = "Effect Colour 2",
                    defaultInt = effectColour2
                ),
                EffectProperty.Number(
                    name = "Fade Out Time",
                    defaultValue = fadeOutTime,
                    units = "ms"
                )
            )
        ) {
            /**
             * The same chain shape as ForcePulse, but both fade times come from properties and
             * each colour sits in AudioFlickerL<RotateColorsX<Variation, …>> with no mask.
             */
            override val script: String
                get() =
                    "TransitionEffectL<" +
                        "TrConcat<" +
                        "TrFade<${properties.get("Fade In Time")}>," +
                        "AudioFlickerL<RotateColorsX<Variation,${properties.get("Effect Colour 1")}>>," +
                        "TrDelay<${properties.get("Effect Time")}>," +
                        "AudioFlickerL<RotateColorsX<Variation,${properties.get("Effect Colour 2")}>>," +
                        "TrFade<${properties.get("Fade Out Time")}>" +
                        ">," +
                        "EFFECT_FORCE>"
        }

        /**
         * Seven properties in script order. The flicker colours default to rgb(150, 0, 0) and the
         * solid colours to pure red.
         */
        class Seethe(
            fadeInTime: Int = 400,
            flickerColour1: Int = rgb(150, 0, 0),
            solidColour1: Int = rgb(255, 0, 0),
            effectTime: Int = 3000,
            flickerColour2: Int = rgb(150, 0, 0),
            solidColour2: Int = rgb(255, 0, 0),
            fadeOutTime: Int = 800
        ) : ForceEffect(
            "Seethe",
            mutableStateListOf(
                EffectProperty.Number(
                    name = "Fade In Time",
                    defaultValue = fadeInTime,
                    units = "ms"
                ),
                EffectProperty.Colour(
                    name = "Flicker Colour 1",
                    defaultInt = flickerColour1
                ),
                EffectProperty.Colour(
                    name = "Solid Colour 1",
                    defaultInt = solidColour1
                ),
                EffectProperty.Number(
                    name = "Effect Time",
                    defaultValue = effectTime,
                    units = "ms"
                ),
                EffectProperty.Colour(
                    name = "Flicker Colour 2",
                    defaultInt = flickerColour2
                ),
                EffectProperty.Colour(
                    name = "Solid Colour 2",
                    defaultInt = solidColour2
                ),
                EffectProperty.Number(
                    name = "Fade Out Time",
                    defaultValue = fadeOutTime,
                    units = "ms"
                )
            )
        ) {
            // Like ForceTremble, except each of the two layers is a Mix, by SwingSpeed<400>, of an
            // AudioFlickerL of a flicker colour and a solid colour. The first pair of colours and
            // the second pair can therefore be set apart.
            override val script: String
                get() =
                    "TransitionEffectL<" +
                        "TrConcat<" +
                        "TrFade<${properties.get("Fade In Time")}>," +
                        "Mix<SwingSpeed<400>,AudioFlickerL<${properties.get("Flicker Colour 1")}>,${properties.get("Solid Colour 1")}>," +
                        "TrDelay<${properties.get("Effect Time")}>," +
                        "Mix<SwingSpeed<400>,AudioFlickerL<${properties.get("Flicker Colour 2")}>,${properties.get("Solid Colour 2")}>," +
                        "TrFade<${properties.get("Fade Out Time")}>" +
                        ">," +
                        "EFFECT_FORCE>"
        }
    }

    /**
     * Tip-drag layers, order 7.
     */
    sealed class TipDragEffect(
        override val name: String,
        override var properties: SnapshotStateList<EffectProperty>
    ) : BladeEffect(), CoreBladeEffect {

        override val order = 7

        class Off :
            TipDragEffect("No style selected", mutableStateListOf()) {
            override val script: String
                get() = ""
        }

        /**
         * Noise Amount is given only an upper bound of 2000. Effect Length runs 0 to 30000 in
         * steps of 1000 with a default of 1000. Swipe-in defaults to 400 ms and fade-out to 300
         * ms.
         */
        class BasicDrag(
            effectColour: Int = rgb(255, 255, 255),
            noiseAmount: Int = 1000,
            effectLength: Int = 1000,
            swipeInTime: Int = 400,
            fadeOutTime: Int = 300
        ) : TipDragEffect(
            "Basic Drag",
            mutableStateListOf(
                EffectProperty.Colour(
                    name = "Effect Colour",
                    defaultInt = effectColour
                ),
                EffectProperty.Number(
                    name = "Noise Amount",
                    defaultValue = noiseAmount,
                    rangeHigh = 2000
                ),
                EffectProperty.Number(
                    name = "Effect Length",
                    defaultValue = effectLength,
                    rangeLow = 0,
                    rangeHigh = 30000,
                    step = 1000
                ),
                EffectProperty.Number(
                    name = "Swipe In Time",
                    defaultValue = swipeInTime,
                    units = "ms"
                ),
                EffectProperty.Number(
                    name = "Fade Out Time",
                    defaultValue = fadeOutTime,
                    units = "ms"
                )
            )
        ) {
            /**
             * LockupTrL of a BrownNoiseFlickerL of the colour at the noise amount, masked by
             * SmoothStep<Int<length>,Int<5000>>. It is entered by TrWipeIn of the swipe time, left
             * by TrFade of the fade time, and tagged SaberBase::LOCKUP_DRAG.
             */
            override val script: String
                get() =
                    "LockupTrL<" +
                        "AlphaL<BrownNoiseFlickerL<${properties.get("Effect Colour")},Int<${properties.get("Noise Amount")}>>,SmoothStep<Int<${
                            properties.get(
                                "Effect Length"
                            )
                        }>,Int<5000>>>," +
                        "TrWipeIn<${properties.get("Swipe In Time")}>,TrFade<${properties.get("Fade Out Time")}>,SaberBase::LOCKUP_DRAG>"
        }

        /**
         * Two colours, white and rgb(255, 97, 0), the same length range as BasicDrag, and a
         * swipe-in of 600 ms.
         */
        class Melt(
            effectColour1: Int = rgb(255, 255, 255),
            effectColour2: Int = rgb(255, 97, 0),
            effectLength: Int = 1000,
            swipeInTime: Int = 600,
            fadeOutTime: Int = 300
        ) : TipDragEffect(
            "Melt",
            mutableStateListOf(
                EffectProperty.Colour(
                    name = "Effect Colour 1",
                    defaultInt = effectColour1
                ),
                EffectProperty.Colour(
                    name = "Effect Colour 2",
                    defaultInt = effectColour2
                ),
                EffectProperty.Number(
                    name = "Effect Length",
                    defaultValue = effectLength,
                    rangeLow = 0,
                    rangeHigh = 30000,
                    step = 1000
                ),
                EffectProperty.Number(
                    name = "Swipe In Time",
                    defaultValue = swipeInTime,
                    units = "ms"
                ),
                EffectProperty.Number(
                    name = "Fade Out Time",
                    defaultValue = fadeOutTime,
                    units = "ms"
                )
            )
        ) {
            /**
             * The same LockupTrL frame as BasicDrag, but the layer is a Mix of the two colours by
             * TwistAngle<> with no noise term.
             */
            override val script: String
                get() =
                    "LockupTrL<" +
                        "AlphaL<" +
                        "Mix<TwistAngle<>,${properties.get("Effect Colour 1")},${properties.get("Effect Colour 2")}>," +
                        "SmoothStep<Int<${properties.get("Effect Length")}>,Int<5000>>" +
                        ">," +
                        "TrWipeIn<${properties.get("Swipe In Time")}>,TrFade<${properties.get("Fade Out Time")}>,SaberBase::LOCKUP_DRAG" +
                        ">"
        }
    }

    /**
     * Retraction layers, order 10.
     */
    sealed class RetractionEffect(
        override val name: String,
        override var properties: SnapshotStateList<EffectProperty>
    ) : BladeEffect(), CoreBladeEffect {

        override val order = 10

        class Off :
            RetractionEffect("No style selected", mutableStateListOf()) {
            override val script: String
                get() = ""
        }

        /**
         * Colour, a flare width defaulting to 40, and a fade of 1200 ms.
         */
        class PowerFlare(
            effectColour: Int = rgb(255, 255, 255),
            flareWidth: Int = 40,
            fadeTime: Int = 1200
        ) : RetractionEffect(
            "Power Flare",
            mutableStateListOf(
                EffectProperty.Colour(
                    name = "Effect Colour",
                    defaultInt = effectColour
                ),
                EffectProperty.Number(
                    name = "Flare Width",
                    defaultValue = flareWidth
                ),
                EffectProperty.Number(
                    name = "Fade Time",
                    defaultValue = fadeTime,
                    units = "ms"
                )
            )
        ) {
            /**
             * Instant step to a HumpFlickerL of the colour, whose second argument is the bare
             * flare width, then TrFade of the fade time, tagged EFFECT_RETRACTION.
             */
            override val script: String
                get() =
                    "TransitionEffectL<" +
                        "TrConcat<" +
                        "TrInstant," +
                        "HumpFlickerL<" +
                        "RotateColorsX<Variation,${properties.get("Effect Colour")}>," +
                        "${properties.get("Flare Width")}" +
                        ">," +
                        "TrFade<${properties.get("Fade Time")}>" +
                        ">," +
                        "EFFECT_RETRACTION>"
        }

        /**
         * Colour and a fade of 1200 ms.
         */
        class FlickerFade(
            effectColour: Int = rgb(255, 255, 255),
            fadeTime: Int = 1200
        ) : RetractionEffect(
            "Flicker Fade",
            mutableStateListOf(
                EffectProperty.Colour(
                    name = "Effect Colour",
                    defaultInt = effectColour
                ),
                EffectProperty.Number(
                    name = "Fade Time",
                    defaultValue = fadeTime,
                    units = "ms"
                )
            )
        ) {
            /**
             * The same frame as PowerFlare, holding an AudioFlickerL of the colour with no width
             * argument.
             */
            override val script: String
                get() =
                    "TransitionEffectL<" +
                        "TrConcat<" +
                        "TrInstant," +
                        "AudioFlickerL<RotateColorsX<Variation,${properties.get("Effect Colour")}>>," +
                        "TrFade<${properties.get("Fade Time")}>" +
                        ">," +
                        "EFFECT_RETRACTION>"
        }
    }

    /**
     * Pre-on layers, order 11.
     */
    sealed class PreOnEffect(
        override val name: String,
        override var properties: SnapshotStateList<EffectProperty>
    ) : BladeEffect(), CoreBladeEffect {

        override val order = 11

        class Off :
            PreOnEffect("No style selected", mutableStateListOf()) {
            override val script: String
                get() = ""
        }

        /**
         * Eight properties: two colours, four bare numbers feeding StyleFire and FireConfig, then
         * the TrBoing time (default 600 ms) and cycle count (default 3).
         */
        class Unstable(
            colour1: Int = rgb(255, 0, 0),
            colour2: Int = rgb(60, 0, 0),
            staticSpeed: Int = 6,
            emitterIntensity: Int = 2,
            randomization: Int = 1200,
            bladeCooling: Int = 5,
            effectTime: Int = 600,
            effectCycles: Int = 3
        ) : PreOnEffect(
            "Unstable",
            mutableStateListOf(
                EffectProperty.Colour(
                    name = "Colour 1",
                    defaultInt = colour1
                ),
                EffectProperty.Colour(
                    name = "Colour 2",
                    defaultInt = colour2
                ),
                EffectProperty.Number(
                    name = "Static Speed",
                    defaultValue = staticSpeed
                ),
                EffectProperty.Number(
                    name = "Emitter Intensity",
                    defaultValue = emitterIntensity
                ),
                EffectProperty.Number(
                    name = "Randomization",
                    defaultValue = randomization
                ),
                EffectProperty.Number(
                    name = "Blade Cooling",
                    defaultValue = bladeCooling
                ),
                EffectProperty.Number(
                    name = "Effect Time",
                    defaultValue = effectTime,
                    units = "ms"
                ),
                EffectProperty.Number(
                    name = "Effect Cycles",
                    defaultValue = effectCycles
                )
            )
        ) {
            // Instant step to a StyleFire of the two colours, a literal 0, the static speed and
            // FireConfig<intensity, randomization, cooling>, then TrBoing<effect time, cycles>,
            // tagged EFFECT_PREON. Every number goes in bare.
            override val script: String
                get() =
                    "TransitionEffectL<" +
                        "TrConcat<" +
                        "TrInstant," +
                        "StyleFire<" +
                        "RotateColorsX<Variation,${properties.get("Colour 1")}>," +
                        "RotateColorsX<Variation,${properties.get("Colour 2")}>,0," +
                        "${properties.get("Static Speed")},FireConfig<${properties.get("Emitter Intensity")},${properties.get("Randomization")},${
                            properties.get(
                                "Blade Cooling"
                            )
                        }>" +
                        ">," +
                        "TrBoing<${properties.get("Effect Time")},${properties.get("Effect Cycles")}>" +
                        ">," +
                        "EFFECT_PREON>"
        }

        /**
         * Three colours, each defaulting to rgb(0, 135, 255).
         */
        class PowerUp(
            colour1: Int = rgb(0, 135, 255),
            colour2: Int = rgb(0, 135, 255),
            colour3: Int = rgb(0, 135, 255)
        ) : PreOnEffect(
            "Power Up",
            mutableStateListOf(
                EffectProperty.Colour(
                    name = "Colour 1",
                    defaultInt = colour1
                ),
                EffectProperty.Colour(
                    name = "Colour 2",
                    defaultInt = colour2
                ),
                EffectProperty.Colour(
                    name = "Colour 3",
                    defaultInt = colour3
                )
            )
        ) {
            /**
             * Three AlphaL layers, one per colour. Each is a HumpFlickerL with second argument 10,
             * 15 and 20 over a Bump at Int<0> of size 4000, 5000 and 6000. They follow fixed fades
             * of 1000, 1500 and 1000, and the chain ends in TrBoing<1000,3>, so only the colours
             * vary.
             */
            override val script: String
                get() =
                    "TransitionEffectL<" +
                        "TrConcat<" +
                        "TrFade<1000>," +
                        "AlphaL<HumpFlickerL<RotateColorsX<Variation,${properties.get("Colour 1")}>,10>,Bump<Int<0>,Int<4000>>>," +
                        "TrFade<1500>," +
                        "AlphaL<HumpFlickerL<RotateColorsX<Variation,${properties.get("Colour 2")}>,15>,Bump<Int<0>,Int<5000>>>," +
                        "TrFade<1000>," +
                        "AlphaL<HumpFlickerL<RotateColorsX<Variation,${properties.get("Colour 3")}>,20>,Bump<Int<0>,Int<6000>>>," +
                        "TrBoing<1000,3>" +
                        ">," +
                        "EFFECT_PREON>"
        }

        /**
         * Twelve properties in the order the script reads them: ramp-up time and flicker, ramp
         * colour and length, ramp-down time and flicker, pulse time, flicker, colour and length,
         * then pre-ignition time and flicker.
         */
        class PulseRamp(
            rampUpTime: Int = 3000,
            rampUpFlicker: Int = 5,
            rampColour: Int = rgb(95, 0, 210),
            rampLength: Int = 4000,
            rampDownTime: Int = 1000,
            rampDownFlicker: Int = 3,
            pulseTime: Int = 1400,
            pulseFlicker: Int = 3,
            pulseColour: Int = rgb(95, 0, 210),
            pulseLength: Int = 4000,
            preIgnitionTime: Int = 500,
            preIgnitionFlicker: Int = 3
        ) : PreOnEffect(
            "Pulse Ramp",
            mutableStateListOf(
                EffectProperty.Number(
                    name = "Ramp Up Time",
                    defaultValue = rampUpTime,
                    units = "ms"
                ),
                EffectProperty.Number(
                    name = "Ramp Up Flicker",
                    defaultValue = rampUpFlicker
                ),
                EffectProperty.Colour(
                    name = "Ramp Colour",
                    defaultInt = rampColour
                ),
                EffectProperty.Number(
                    name = "Ramp Length",
                    defaultValue = rampLength
                ),
                EffectProperty.Number(
                    name = "Ramp Down Time",
                    defaultValue = rampDownTime,
                    units = "ms"
                ),
                EffectProperty.Number(
                    name = "Ramp Down Flicker",
                    defaultValue = rampDownFlicker
                ),
                EffectProperty.Number(
                    name = "Pulse Time",
                    defaultValue = pulseTime,
                    units = "ms"
                ),
                EffectProperty.Number(
                    name = "Pulse Flicker",
                    defaultValue = pulseFlicker
                ),
                EffectProperty.Colour(
                    name = "Pulse Colour",
                    defaultInt = pulseColour
                ),
                EffectProperty.Number(
                    name = "Pulse Length",
                    defaultValue = pulseLength
                ),
                EffectProperty.Number(
                    name = "Pre-Ignition Time",
                    defaultValue = preIgnitionTime,
                    units = "ms"
                ),
                EffectProperty.Number(
                    name = "Pre-Ignition Flicker",
                    defaultValue = preIgnitionFlicker
                )
            )
        ) {
            // TrConcat alternating four TrBoing transitions, each built from a time and flicker
            // pair, with three layers: the ramp colour in a Bump of the ramp length, Black, and
            // the pulse colour in a Bump of the pulse length. The ramp layer's BrownNoiseFlickerL
            // uses Int<100> and the pulse layer's uses Int<200>.
            override val script: String
                get() =
                    "TransitionEffectL<" +
                        "TrConcat<" +
                        "TrBoing<${properties.get("Ramp Up Time")},${properties.get("Ramp Up Flicker")}>," +
                        "AlphaL<BrownNoiseFlickerL<RotateColorsX<Variation,${properties.get("Ramp Colour")}>,Int<100>>,Bump<Int<0>,Int<${
                            properties.get(
                                "Ramp Length"
                            )
                        }>>>," +
                        "TrBoing<${properties.get("Ramp Down Time")},${properties.get("Ramp Down Flicker")}>," +
                        "Black," +
                        "TrBoing<${properties.get("Pulse Time")},${properties.get("Pulse Flicker")}>," +
                        "AlphaL<BrownNoiseFlickerL<RotateColorsX<Variation,${properties.get("Pulse Colour")}>,Int<200>>,Bump<Int<0>,Int<${
                            properties.get(
                                "Pulse Length"
                            )
                        }>>>," +
                        "TrBoing<${properties.get("Pre-Ignition Time")},${properties.get("Pre-Ignition Flicker")}>" +
                        ">," +
                        "EFFECT_PREON>"
        }

        /**
         * Three colours, each paired with a length, plus the pilot light's TrBoing time and
         * flicker. The later transitions use fixed values.
         */
        class TorchSpark(
            pilotLight: Int = rgb(0, 0, 255),
            pilotLightLength: Int = 4000,
            pilotLightTime: Int = 500,
            pilotLightFlicker: Int = 3,
            spark1: Int = rgb(0, 0, 255),
            spark1Length: Int = 4000,
            spark2: Int = rgb(0, 0, 255),
            spark2Length: Int = 4000
        ) : PreOnEffect(
            "Torch Spark",
            mutableStateListOf(
                EffectProperty.Colour(
                    name = "Pilot Light",
                    defaultInt = pilotLight
                ),
                EffectProperty.Number(
                    name = "Pilot Light Length",
                    defaultValue = pilotLightLength
                ),
                EffectProperty.Number(
                    name = "Pilot Light Time",
                    defaultValue = pilotLightTime,
                    units = "ms"
                ),
                EffectProperty.Number(
                    name = "Pilot Light Flicker",
                    defaultValue = pilotLightFlicker
                ),
                EffectProperty.Colour(
                    name = "Spark 1",
                    defaultInt = spark1
                ),
                EffectProperty.Number(
                    name = "Spark 1 Length",
                    defaultValue = spark1Length
                ),
                EffectProperty.Colour(
                    name = "Spark 2",
                    defaultInt = spark2
                ),
                EffectProperty.Number(
                    name = "Spark 2 Length",
                    defaultValue = spark2Length
                )
            )
        ) {
            // Instant step to a blinking pilot light in a Bump of its length, TrBoing of the pilot
            // time and flicker, the first spark, a fixed TrBoing<400,3>, the second spark, then
            // TrDelay<2000>, tagged EFFECT_PREON. The BlinkingL first arguments fall from 300 to
            // 200 to 100, while the second stays at 500.
            override val script: String
                get() =
                    "TransitionEffectL<" +
                        "TrConcat<" +
                        "TrInstant," +
                        "AlphaL<BlinkingL<${properties.get("Pilot Light")},Int<300>,Int<500>>,Bump<Int<0>,Int<${
                            properties.get(
                                "Pilot Light Length"
                            )
                        }>>>," +
                        "TrBoing<${properties.get("Pilot Light Time")},${properties.get("Pilot Light Flicker")}>," +
                        "AlphaL<BlinkingL<${properties.get("Spark 1")},Int<200>,Int<500>>,Bump<Int<0>,Int<${
                            properties.get(
                                "Spark 1 Length"
                            )
                        }>>>," +
                        "TrBoing<400,3>," +
                        "AlphaL<BlinkingL<${properties.get("Spark 2")},Int<100>,Int<500>>,Bump<Int<0>,Int<${
                            properties.get(
                                "Spark 2 Length"
                            )
                        }>>>," +
                        "TrDelay<2000>" +
                        ">," +
                        "EFFECT_PREON>"
        }
    }

    /**
     * Ignition layers, order 9.
     */
    sealed class IgnitionEffect(
        override val name: String,
        override var properties: SnapshotStateList<EffectProperty>
    ) : BladeEffect(), CoreBladeEffect {

        override val order = 9

        class Off :
            IgnitionEffect("No style selected", mutableStateListOf()) {
            override val script: String
                get() = ""
        }

        /**
         * Colour and a fade of 800 ms.
         */
        class BrightnessFlicker(
            effectColour: Int = rgb(255, 255, 255),
            fadeTime: Int = 800
        ) : IgnitionEffect(
            "Brightness Flicker",
            mutableStateListOf(
                EffectProperty.Colour(
                    name = "Effect Colour",
                    defaultInt = effectColour
                ),
                EffectProperty.Number(
                    name = "Fade Time",
                    defaultValue = fadeTime,
                    units = "ms"
                )
            )
        ) {
            /**
             * Instant step to an AudioFlickerL of the colour, then TrFade of the fade time, tagged
             * EFFECT_IGNITION.
             */
            override val script: String
                get() =
                    "TransitionEffectL<" +
                        "TrConcat<" +
                        "TrInstant," +
                        "AudioFlickerL<${properties.get("Effect Colour")}>," +
                        "TrFade<${properties.get("Fade Time")}>" +
                        ">," +
                        "EFFECT_IGNITION>"
        }

        /**
         * Two scroll times, each defaulting to 300 ms.
         */
        class InOutEffect(
            powerOnScrollTime: Int = 300,
            powerOffScrollTime: Int = 300
        ) : IgnitionEffect(
            "In/Out Effect",
            mutableStateListOf(
                EffectProperty.Number(
                    name = "Power On Scroll Time",
                    defaultValue = powerOnScrollTime,
                    units = "ms"
                ),
                EffectProperty.Number(
                    name = "Power Off Scroll Time",
                    defaultValue = powerOffScrollTime,
                    units = "ms"
                )
            )
        ) {
            /**
             * Replaces the family's 9 with 8, making this the only effect whose order differs from
             * its family's.
             */
            override val order: Int = 8
            /**
             * InOutTrL with a TrWipeX timed by IgnitionTime of the power-on time, a TrWipeInX
             * timed by RetractionTime of the power-off time, and Black. Unlike its siblings, it
             * carries no EFFECT_ tag.
             */
            override val script: String
                get() =
                    "InOutTrL<" +
                        "TrWipeX<IgnitionTime<${properties.get("Power On Scroll Time")}>>," +
                        "TrWipeInX<RetractionTime<${properties.get("Power Off Scroll Time")}>>," +
                        "Black" +
                        ">"
        }
    }

    /**
     * Post-off layers, order 12.
     */
    sealed class PostOffEffect(
        override val name: String,
        override var properties: SnapshotStateList<EffectProperty>
    ) : BladeEffect(), CoreBladeEffect {

        override val order = 12

        class Off :
            PostOffEffect("No style selected", mutableStateListOf()) {
            override val script: String
                get() = ""
        }

        /**
         * Three stages (hot, warm and cool), each with a colour, a length and a fade time. The hot
         * length runs 0 to 50000 in steps of 1000; the warm and cool lengths run 0 to 100000 in
         * steps of 10000.
         */
        class EmitterCool(
            hotColour: Int = rgb(255, 255, 255),
            hotLength: Int = 10000,
            hotFadeTime: Int = 800,
            warmColour: Int = rgb(255, 97, 0),
            warmLength: Int = 8000,
            warmFadeTime: Int = 1000,
            coolColour: Int = rgb(255, 0, 0),
            coolLength: Int = 6000,
            coolFadeTime: Int = 1500
        ) : PostOffEffect(
            "Emitter Cool",
            mutableStateListOf(
                EffectProperty.Colour(
                    name = "Hot Colour",
                    defaultInt = hotColour
                ),
                EffectProperty.Number(
                    name = "Hot Length",
                    defaultValue = hotLength,
                    rangeLow = 0,
                    rangeHigh = 50000,
                    step = 1000
                ),
                EffectProperty.Number(
                    name = "Hot Fade Time",
                    defaultValue = hotFadeTime,
                    units = "ms"
                ),
                EffectProperty.Colour(
                    name = "Warm Colour",
                    defaultInt = warmColour
                ),
                EffectProperty.Number(
                    name = "Warm Length",
                    defaultValue = warmLength,
                    rangeLow = 0,
                    rangeHigh = 100000,
                    step = 10000
                ),
                EffectProperty.Number(
                    name = "Warm Fade Time",
                    defaultValue = warmFadeTime,
                    units = "ms"
                ),
                EffectProperty.Colour(
                    name = "Cool Colour",
                    defaultInt = coolColour
                ),
                EffectProperty.Number(
                    name = "Cool Length",
                    defaultValue = coolLength,
                    rangeLow = 0,
                    rangeHigh = 100000,
                    step = 10000
                ),
                EffectProperty.Number(
                    name = "Cool Fade Time",
                    defaultValue = coolFadeTime,
                    units = "ms"
                )
            )
        ) {
            // One instant step, then three AlphaL layers, each a stage colour in
            // Bump<Int<0>,Int<length>> followed by a TrFade of that stage's fade time. The chain
            // is tagged EFFECT_RETRACTION.
            override val script: String
                get() =
                    "TransitionEffectL<" +
                        "TrConcat<TrInstant,AlphaL<${properties.get("Hot Colour")},Bump<Int<0>,Int<${properties.get("Hot Length")}>>>,TrFade<${
                            properties.get(
                                "Hot Fade Time"
                            )
                        }>," +
                        "AlphaL<${properties.get("Warm Colour")},Bump<Int<0>,Int<${properties.get("Warm Length")}>>>,TrFade<${
                            properties.get(
                                "Warm Fade Time"
                            )
                        }>," +
                        "AlphaL<${properties.get("Cool Colour")},Bump<Int<0>,Int<${properties.get("Cool Length")}>>>,TrFade<${
                            properties.get(
                                "Cool Fade Time"
                            )
                        }>" +
                        ">," +
                        "EFFECT_RETRACTION>"
        }

        /**
         * Effect Length runs -100000 to 0 in steps of 10000 with a default of -4000. Noise Amount
         * defaults to 1000 and is given no bounds.
         */
        class EmitterSpark(
            effectColour: Int = rgb(255, 255, 255),
            noiseAmount: Int = 1000,
            effectLength: Int = -4000,
            fadeOutTime: Int = 2000
        ) : PostOffEffect(
            "Emitter Spark",
            mutableStateListOf(
                EffectProperty.Colour(
                    name = "Effect Colour",
                    defaultInt = effectColour
                ),
                EffectProperty.Number(
                    name = "Noise Amount",
                    defaultValue = noiseAmount
                ),
                EffectProperty.Number(
                    name = "Effect Length",
                    defaultValue = effectLength,
                    rangeLow = -100000,
                    rangeHigh = 0,
                    step = 10000
                ),
                EffectProperty.Number(
                    name = "Fade Out Time",
                    defaultValue = fadeOutTime,
                    units = "ms"
                )
            )
        ) {
            /**
             * Instant step to a BrownNoiseFlickerL of the colour at the noise amount, masked by a
             * SmoothStep of a SlowNoise scale and Int<effect length>, then TrDelay of the fade-out
             * time, tagged EFFECT_RETRACTION.
             */
            override val script: String
                get() =
                    "TransitionEffectL<" +
                        "TrConcat<" +
                        "TrInstant," +
                        "AlphaL<BrownNoiseFlickerL<${properties.get("Effect Colour")},Int<${properties.get("Noise Amount")}>>,SmoothStep<Scale<SlowNoise<Int<2000>>,Int<1000>,Int<4000>>,Int<${
                            properties.get(
                                "Effect Length"
                            )
                        }>>>," +
                        "TrDelay<${properties.get("Fade Out Time")}>" +
                        ">," +
                        "EFFECT_RETRACTION>"
        }
    }
}
