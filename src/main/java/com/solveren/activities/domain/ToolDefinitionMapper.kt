/*
 * Turns the activity definitions of the user-task model into tool definitions, and maps a few
 * tool-side values back. toToolDefinition builds the tool and hands each choice to
 * toToolActivityDefinition, which picks a builder by choice type. The meditation, audio, breathing
 * and article builders then look up fixed content by the choice's id value and throw on ids they
 * do not list. toMeditationOption turns a chosen duration, voice and music setting into one
 * recording, so its table has to match the meditation configs built here. toChoice and
 * toToolActivityId lead from tool-side values back to choice ids, and no state is kept between
 * calls.
 */
package com.solveren.activities.domain

import com.solveren.usertasks.activity.ActivityChoiceDefinition
import com.solveren.usertasks.activity.ActivityDefinition
import com.solveren.usertasks.activity.legacyActivityMapper
import com.solveren.usertasks.multiday.ActivityChoice
import java.net.URI
import kotlin.ranges.IntRange
import kotlin.time.Duration.Companion.minutes

// Week of the program the activity belongs to, in the mapper's order of the sixteen weekly
// activities; the tools that are not weekly map to 0
fun ActivityDefinition.weekNumber(): Int = id.value.legacyActivityMapper(
    createSpace = { 1 },
    getGrounded = { 2 },
    feelFeelings = { 3 },
    gratitudeRemix = { 4 },
    brainDump = { 5 },
    sleep = { 6 },
    reframe = { 7 },
    sharpenToolkit = { 8 },
    defuseThoughts = { 9 },
    createPositiveExperiences = { 10 },
    soothe = { 11 },
    rideWaves = { 12 },
    move = { 13 },
    freeFeelings = { 14 },
    selfCompassionBreak = { 15 },
    gametime = { 16 },
    guidedBreathing = { 0 },
    meditation = { 0 },
    rapidRelief = { 0 },
    rideTheWave = { 0 },
    reframeTool = { 0 },
    selfCare = { 0 },
)

/**
 * Each activity's tool id is built from this definition's id value, so its id.toolId equals the
 * tool's own id. A Meditation, Audio, Breathing or Article choice whose id is missing from its
 * table throws, which fails the whole tool. summary is always null here. estimatedDuration is null when no
 * estimate is set; an estimate of 10 becomes a 10-minute Duration.
 */
fun ActivityDefinition.toToolDefinition() = ToolDefinition(
    id = ToolDefinition.Id(id.value),
    name = name,
    description = descriptor,
    estimatedDuration = estimatedDurationInMinutes?.minutes,
    summary = null,
    weekNumber = weekNumber(),
    ordinal = ordinal,
    activities = choices.map { it.toToolActivityDefinition(ToolDefinition.Id(id.value)) }
)

/**
 * Goes back from a tool activity to a choice. The choice id pairs an activity id made from the
 * tool id's value with this activity's own id value, mirroring how the builders below make
 * ToolActivityDefinition.Id from a choice id value and a tool id. goal is read only from a Default
 * config, so meditation, audio, breathing and article activities give a null goal. A default
 * activity built from a choice with no goal returns its descriptor text as the goal, not null,
 * because toDefaultToolActivityDefinition already filled it in.
 */
fun ToolActivityDefinition.toChoice() = ActivityChoiceDefinition(
    id = ActivityChoiceDefinition.Id(ActivityDefinition.Id(id.toolId.value), id.value),
    name = name,
    descriptor = description,
    goal = (config as? ToolActivityDefinition.Config.Default)?.goal
)

/**
 * Only a Predefined choice yields an id, and any other kind of ActivityChoice gives null. The
 * value taken is the predefined choice id's value, paired with the given toolId. The meditation,
 * audio and breathing builders use the same pairing, so the result can equal the id of an activity
 * built for that tool.
 */
fun ActivityChoice.toToolActivityId(toolId: ToolDefinition.Id): ToolActivityDefinition.Id? =
    (this as? ActivityChoice.Predefined)
        ?.choice
        ?.id
        ?.value
        ?.let { predefinedChoiceId ->
            ToolActivityDefinition.Id(
                value = predefinedChoiceId,
                toolId = toolId,
            )
        }

// Only some duration, voice and background music combinations have a recording
fun MeditationToolActivityDefinition.toMeditationOption(
    duration: MeditationDuration,
    voice: MeditationVoice,
    isBackgroundMusicEnabled: Boolean,
): ToolActivityDefinition.Option.Meditation {
    // Every duration, voice and music combination that the meditation config in
    // toMeditationToolActivityDefinition offers needs an entry here, or choosing it throws
    // IllegalStateException. Where that config sets isBackgroundMusicAvailable to true, both the with-music and
    // the without-music recording are listed. Where it is false, only the without-music entry
    // exists. An id missing from this when also throws.
    val audioId = when (id.value) {
        "predefined:minuteOfCalm" -> when {
            // A minute-of-calm recording exists only for the one-minute length with music off, one
            // per voice. This matches the config's single duration, two voices and
            // isBackgroundMusicAvailable of false.
            duration == MeditationDuration.One && voice == MeditationVoice.Andrew && !isBackgroundMusicEnabled -> "bdba54c2410d437cb4ff9384aabf12da"
            duration == MeditationDuration.One && voice == MeditationVoice.Heather && !isBackgroundMusicEnabled -> "c8da57082e6a4d5ea2286a44bd1a30bf"
            else -> null
        }

        "predefined:guidedVisualization" -> when {
            // Guided visualization offers only five minutes, with music available. Each of the two
            // voices therefore has a with-music and a without-music recording, four entries in
            // all.
            duration == MeditationDuration.Five && voice == MeditationVoice.Heather && isBackgroundMusicEnabled -> "ce2d2b9c6cc044f6bac9f541d5bf898c"
            duration == MeditationDuration.Five && voice == MeditationVoice.Heather && !isBackgroundMusicEnabled -> "b966666770e84439afcd4506949ec445"
            duration == MeditationDuration.Five && voice == MeditationVoice.Andrew && isBackgroundMusicEnabled -> "3ee588cc9cb745fbb58562d995feb4a1"
            duration == MeditationDuration.Five && voice == MeditationVoice.Andrew && !isBackgroundMusicEnabled -> "f8a5890bb72c4c3fa300f4f71a3861a9"
            else -> null
        }

        "predefined:lovingKindness" -> when {
            // Loving kindness has one voice and no music, so there is one recording per duration,
            // two and five minutes. A five-minute pick with music on matches nothing here and ends
            // in the error below.
            duration == MeditationDuration.Two && voice == MeditationVoice.Heather && !isBackgroundMusicEnabled -> "1f1f5bf6772f4238b228a012eda97636"
            duration == MeditationDuration.Five && voice == MeditationVoice.Heather && !isBackgroundMusicEnabled -> "6cdf832c892b437b89fa05b305c27ad8"
            else -> null
        }

        "predefined:bodyScan" -> when {
            // Body scan has two durations and two voices with music off only, which gives four
            // entries.
            duration == MeditationDuration.Two && voice == MeditationVoice.Andrew && !isBackgroundMusicEnabled -> "7d80d7313ab84fa2a823efa73ba48674"
            duration == MeditationDuration.Two && voice == MeditationVoice.Heather && !isBackgroundMusicEnabled -> "3060327a90b24a0f8b4888e31a3b7d2d"
            duration == MeditationDuration.Five && voice == MeditationVoice.Andrew && !isBackgroundMusicEnabled -> "31c701515ade4bce9ed5e7f0dcfbd1ba"
            duration == MeditationDuration.Five && voice == MeditationVoice.Heather && !isBackgroundMusicEnabled -> "b5f0d01a43864113a4ca874039fc987c"
            else -> null
        }

        "predefined:deepRelaxation" -> when {
            // Deep relaxation has a single voice with music available, so its two durations times
            // both music states give four entries.
            duration == MeditationDuration.Two && voice == MeditationVoice.Andrew && isBackgroundMusicEnabled -> "623f91c6896d49b597b718535de6e8b0"
            duration == MeditationDuration.Two && voice == MeditationVoice.Andrew && !isBackgroundMusicEnabled -> "178714e67c724adc8309571fe66c50f8"
            duration == MeditationDuration.Five && voice == MeditationVoice.Andrew && isBackgroundMusicEnabled -> "9e47a866c09e40a186a17dfab0b61424"
            duration == MeditationDuration.Five && voice == MeditationVoice.Andrew && !isBackgroundMusicEnabled -> "e7ed1aaa36574f028e691da9b5e7d003"
            else -> null
        }

        "predefined:gratitude" -> when {
            // Gratitude has the same shape, one voice with music available: two durations by two
            // music states, four entries.
            duration == MeditationDuration.Two && voice == MeditationVoice.Heather && isBackgroundMusicEnabled -> "d24f871b703b4cc19cd7ed3687415ee2"
            duration == MeditationDuration.Two && voice == MeditationVoice.Heather && !isBackgroundMusicEnabled -> "a20837bc643542ceb000d2a113be82f1"
            duration == MeditationDuration.Five && voice == MeditationVoice.Heather && isBackgroundMusicEnabled -> "00c4ef209b1c472cb965e3008d36c3ae"
            duration == MeditationDuration.Five && voice == MeditationVoice.Heather && !isBackgroundMusicEnabled -> "e21c3b9b92a04f8f9ec50c211fa1a683"
            else -> null
        }

        "predefined:sleep" -> when {
            // Sleep is the only meditation with ten- and fifteen-minute lengths. It has one voice
            // and no music, so there is one recording each for five, ten and fifteen minutes. A
            // ten-minute pick with isBackgroundMusicEnabled true falls to else and throws.
            duration == MeditationDuration.Five && voice == MeditationVoice.Andrew && !isBackgroundMusicEnabled -> "be1530cf40c74cac9dafd45d352eaf9c"
            duration == MeditationDuration.Ten && voice == MeditationVoice.Andrew && !isBackgroundMusicEnabled -> "cb38048f9fdf42ccaa4bb228e8715f6a"
            duration == MeditationDuration.Fifteen && voice == MeditationVoice.Andrew && !isBackgroundMusicEnabled -> "b11a64fd0b064cf1a82b227c1ed8bdb4"
            else -> null
        }

        "predefined:yourFirstMeditation" -> when {
            // The full grid of eight entries is ordered by duration, then music state, then voice.
            duration == MeditationDuration.One && voice == MeditationVoice.Andrew && isBackgroundMusicEnabled -> "00633bc404634194938b90b31a3bc5ce"
            duration == MeditationDuration.One && voice == MeditationVoice.Heather && isBackgroundMusicEnabled -> "275ad4b194534ea8ba8e356da2eaba1b"
            duration == MeditationDuration.One && voice == MeditationVoice.Andrew && !isBackgroundMusicEnabled -> "b43e2dd7c05946aa921e5a5be74dbf55"
            duration == MeditationDuration.One && voice == MeditationVoice.Heather && !isBackgroundMusicEnabled -> "9348e38def7442ffa54da88ec5205c51"
            duration == MeditationDuration.Two && voice == MeditationVoice.Andrew && isBackgroundMusicEnabled -> "598bd00ba1a7475fa06b6a0336c275a5"
            duration == MeditationDuration.Two && voice == MeditationVoice.Heather && isBackgroundMusicEnabled -> "c1a7c72ac45b4b43be532c957096fe13"
            duration == MeditationDuration.Two && voice == MeditationVoice.Andrew && !isBackgroundMusicEnabled -> "b7de9d4153764fe690e23e65d31a9823"
            duration == MeditationDuration.Two && voice == MeditationVoice.Heather && !isBackgroundMusicEnabled -> "620b839fe17a4831b13daaf1f7d97e22"
            else -> null
        }

        else -> null
    } ?: error("Unknown id=${id.value} duration=$duration, voice=$voice and isBackgroundMusicEnabled=$isBackgroundMusicEnabled combination")
    // This is reached only when a recording was found. The option carries the chosen duration,
    // voice and music flag unchanged next to the AudioId, so callers can read back what was
    // picked.
    return ToolActivityDefinition.Option.Meditation(
        AudioId(audioId),
        duration,
        voice,
        isBackgroundMusicEnabled
    )
}

/**
 * Chooses a builder by the choice's type. The meditation, audio and breathing builders use the
 * passed toolId. The article and default builders take no toolId and build the tool id from the
 * choice id's own activityId value instead.
 */
private fun ActivityChoiceDefinition.toToolActivityDefinition(toolId: ToolDefinition.Id) =
    when (type) {
        ActivityChoiceDefinition.Type.Meditation -> toMeditationToolActivityDefinition(toolId)
        ActivityChoiceDefinition.Type.Audio -> toAudioToolActivityDefinition(toolId)
        ActivityChoiceDefinition.Type.Breathing -> toBreathingToolActivityDefinition(toolId)
        ActivityChoiceDefinition.Type.Article -> toArticleToolActivityDefinition()
        ActivityChoiceDefinition.Type.Default -> toDefaultToolActivityDefinition()
    }

/**
 * Builds a meditation activity whose config is picked by the choice id value from eight fixed
 * entries; any other id throws IllegalStateException through error. Each config lists the
 * durations and voices offered and whether background music can be toggled, and toMeditationOption
 * must hold a recording for each combination. Where displayDetails is set, its
 * durationRangeMinutes runs from the shortest to the longest listed duration.
 */
private fun ActivityChoiceDefinition.toMeditationToolActivityDefinition(toolId: ToolDefinition.Id) =
    MeditationToolActivityDefinition(
        id = ToolActivityDefinition.Id(id.value, toolId),
        name = name,
        description = descriptor,
        config = when (id.value) {
            "predefined:minuteOfCalm" -> {
                // One duration, two voices and no music give two combinations, with a display
                // range of 1 to 1 minute.
                ToolActivityDefinition.Config.Meditation(
                    backgroundImageUrl = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/MoodToolbeltBackgroundImages%2FMeditationToolBackgrounds%2FMinute%20of%20Calm.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                    durations = listOf(
                        MeditationDuration.One,
                    ),
                    voices = listOf(
                        MeditationVoice.Heather,
                        MeditationVoice.Andrew
                    ),
                    isBackgroundMusicAvailable = false,
                    displayDetails = ToolActivityDefinition.Config.DisplayDetails(
                        iconImageUrl = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/MoodToolbeltBackgroundImages%2FMeditationActivityIcons%2FMeditation%3DMinute%20of%20Calm%403x.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                        durationRangeMinutes = IntRange(
                            start = 1,
                            endInclusive = 1
                        ),
                    )
                )
            }

            "predefined:guidedVisualization" -> {
                // One five-minute duration and two voices, with music available, give four
                // combinations; the display range is 5 to 5.
                ToolActivityDefinition.Config.Meditation(
                    backgroundImageUrl = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/MoodToolbeltBackgroundImages%2FMeditationToolBackgrounds%2FGuided%20visualization.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                    durations = listOf(
                        MeditationDuration.Five
                    ),
                    voices = listOf(
                        MeditationVoice.Heather,
                        MeditationVoice.Andrew
                    ),
                    isBackgroundMusicAvailable = true,
                    displayDetails = ToolActivityDefinition.Config.DisplayDetails(
                        iconImageUrl = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/MoodToolbeltBackgroundImages%2FMeditationActivityIcons%2FMeditation%3DGuided%20visualization%403x.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                        durationRangeMinutes = IntRange(
                            start = 5,
                            endInclusive = 5
                        ),
                    )
                )
            }

            "predefined:lovingKindness" -> {
                // Two durations and one voice without music give two combinations. displayDetails
                // is null, so no icon or duration range is supplied for this meditation.
                ToolActivityDefinition.Config.Meditation(
                    backgroundImageUrl = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/MoodToolbeltBackgroundImages%2FMeditationToolBackgrounds%2FLoving%20Kindness.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                    durations = listOf(
                        MeditationDuration.Two,
                        MeditationDuration.Five

                    ),
                    voices = listOf(
                        MeditationVoice.Heather
                    ),
                    isBackgroundMusicAvailable = false,
                    displayDetails = null
                )
            }

            "predefined:bodyScan" -> {
                // Two durations by two voices, with music unavailable, give four combinations. The
                // range of 2 to 5 minutes spans both listed durations.
                ToolActivityDefinition.Config.Meditation(
                    backgroundImageUrl = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/MoodToolbeltBackgroundImages%2FMeditationToolBackgrounds%2FBody%20scan.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                    durations = listOf(
                        MeditationDuration.Two,
                        MeditationDuration.Five

                    ),
                    voices = listOf(
                        MeditationVoice.Heather,
                        MeditationVoice.Andrew
                    ),
                    isBackgroundMusicAvailable = false,
                    displayDetails = ToolActivityDefinition.Config.DisplayDetails(
                        iconImageUrl = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/MoodToolbeltBackgroundImages%2FMeditationActivityIcons%2FMeditation%3DBody%20Scan%403x.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                        durationRangeMinutes = IntRange(
                            start = 2,
                            endInclusive = 5
                        ),
                    )
                )
            }

            "predefined:deepRelaxation" -> {
                // Two durations, a single voice and music available give four combinations, with a
                // range of 2 to 5.
                ToolActivityDefinition.Config.Meditation(
                    backgroundImageUrl = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/MoodToolbeltBackgroundImages%2FMeditationToolBackgrounds%2FDeep%20relax.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                    durations = listOf(
                        MeditationDuration.Two,
                        MeditationDuration.Five

                    ),
                    voices = listOf(
                        MeditationVoice.Andrew
                    ),
                    isBackgroundMusicAvailable = true,
                    displayDetails = ToolActivityDefinition.Config.DisplayDetails(
                        iconImageUrl = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/MoodToolbeltBackgroundImages%2FMeditationActivityIcons%2FMeditation%3DDeep%20relaxation%403x.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                        durationRangeMinutes = IntRange(
                            start = 2,
                            endInclusive = 5
                        ),
                    )
                )
            }

            "predefined:gratitude" -> {
                // This has the same shape as deep relaxation, two durations, one voice and music,
                // for four combinations, but displayDetails is null.
                ToolActivityDefinition.Config.Meditation(
                    backgroundImageUrl = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/MoodToolbeltBackgroundImages%2FMeditationToolBackgrounds%2FGratitude.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                    durations = listOf(
                        MeditationDuration.Two,
                        MeditationDuration.Five

                    ),
                    voices = listOf(
                        MeditationVoice.Heather
                    ),
                    isBackgroundMusicAvailable = true,
                    displayDetails = null
                )
            }

            "predefined:sleep" -> {
                // Three durations with one voice and no music give three combinations. The range
                // of 5 to 15 spans the shortest and the longest.
                ToolActivityDefinition.Config.Meditation(
                    backgroundImageUrl = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/MoodToolbeltBackgroundImages%2FMeditationToolBackgrounds%2FSleep.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                    durations = listOf(
                        MeditationDuration.Five,
                        MeditationDuration.Ten,
                        MeditationDuration.Fifteen
                    ),
                    voices = listOf(
                        MeditationVoice.Andrew
                    ),
                    isBackgroundMusicAvailable = false,
                    displayDetails = ToolActivityDefinition.Config.DisplayDetails(
                        iconImageUrl = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/MoodToolbeltBackgroundImages%2FMeditationActivityIcons%2FMeditation%3DSleep%403x.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                        durationRangeMinutes = IntRange(
                            start = 5,
                            endInclusive = 15
                        ),
                    )
                )
            }

            "predefined:yourFirstMeditation" -> {
                // isBackgroundMusicAvailable is true, so toMeditationOption needs both music states:
                // 2 durations x 2 voices x 2 = 8 recordings, all of which are present.
                ToolActivityDefinition.Config.Meditation(
                    backgroundImageUrl = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/MoodToolbeltBackgroundImages%2FMeditationToolBackgrounds%2FYour%20first%20meditation.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                    durations = listOf(
                        MeditationDuration.One,
                        MeditationDuration.Two
                    ),
                    voices = listOf(
                        MeditationVoice.Heather,
                        MeditationVoice.Andrew
                    ),
                    isBackgroundMusicAvailable = true,
                    displayDetails = ToolActivityDefinition.Config.DisplayDetails(
                        iconImageUrl = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/MoodToolbeltBackgroundImages%2FMeditationActivityIcons%2FMeditation%3DFirst%403x.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                        durationRangeMinutes = IntRange(
                            start = 1,
                            endInclusive = 2
                        ),
                    )
                )
            }

            else -> error("Unknown meditation: ${id.value}")
        }
    )

/**
 * Builds an audio activity whose options are fixed lists chosen by the choice id value. Thirteen
 * ids are known and any other throws. Each list is built anew on every call by a private function
 * below. Options carry their own ids, for example readABook's "nature", "cafe" and "silence", and
 * these need not match the choice id.
 */
private fun ActivityChoiceDefinition.toAudioToolActivityDefinition(toolId: ToolDefinition.Id) =
    AudioToolActivityDefinition(
        id = ToolActivityDefinition.Id(id.value, toolId),
        name = name,
        description = descriptor,
        config = ToolActivityDefinition.Config.Audio(
            options = when (id.value) {
                "predefined:urgeSurfing" -> urgeSurfingAudioOptions()
                "predefined:findYourSpace" -> findYourSpaceAudioOptions()
                "predefined:alleviateStress" -> alleviateStressAudioOptions()
                "predefined:readABook" -> readABookAudioOptions()
                "predefined:anythingForYourself" -> anythingForYourselfAudioOptions()
                "predefined:releaseTension" -> releaseTensionAudioOptions()
                "predefined:distractYourself" -> distractYourselfAudioOptions()
                "predefined:actOpposite" -> actOppositeAudioOptions()
                "predefined:listenToMusic" -> listenToMusicAudioOptions()
                "predefined:takeAWalk" -> takeAWalkAudioOptions()
                "predefined:gratitudeAnchor" -> gratitudeAnchorAudioOptions()
                "predefined:meditate" -> meditateAudioOptions()
                "predefined:sootheYourself" -> sootheYourselfAudioOptions()
                else -> error("Unsupported activity ${id.value}")
            }
        )
    )

/**
 * Builds a breathing activity around the single option that breathingToolConfig makes, for the
 * three ids that config knows.
 */
fun ActivityChoiceDefinition.toBreathingToolActivityDefinition(toolId: ToolDefinition.Id) =
    BreathingToolActivityDefinition(
        id = ToolActivityDefinition.Id(id.value, toolId),
        name = name,
        description = descriptor,
        config = breathingToolConfig()
    )

/**
 * Two separate whens over the same id pick the audio id and the display details, so a new
 * breathing id needs a branch in both or it throws. The option id reuses the choice id value
 * unchanged, and its name is the choice's name. releaseTension and alleviateStress reuse the
 * AudioId values of their audio options further down and get no displayDetails. Only feelPresent
 * gets an icon and a fixed 3-minute range.
 */
private fun ActivityChoiceDefinition.breathingToolConfig() =
    ToolActivityDefinition.Config.Breathing(
        option = ToolActivityDefinition.Option.Breathing(
            id = ToolActivityDefinition.Option.Id(id.value),
            audioId = when (id.value) {
                "predefined:releaseTension" -> AudioId("axhlu1ok")
                "predefined:alleviateStress" -> AudioId("itbmmxzm")
                "predefined:feelPresent" -> AudioId("akm42uwx")
                else -> error("Unsupported audio choice")
            },
            name = name
        ),
        displayDetails = when (id.value) {
            "predefined:releaseTension" -> null
            "predefined:alleviateStress" -> null
            "predefined:feelPresent" -> ToolActivityDefinition.Config.DisplayDetails(
                iconImageUrl = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/MoodToolbeltBackgroundImages%2FMeditationActivityIcons%2FMeditation%3DBox%20Breathing%20Activity%403x.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
                durationRangeMinutes = IntRange(
                    start = 3,
                    endInclusive = 3
                ),
            )

            else -> error("Unsupported audio choice")
        }
    )

/**
 * The tool id comes from the choice id's activityId, not from a passed tool id. Options are picked
 * from three fixed single-entry lists, and other ids throw.
 */
fun ActivityChoiceDefinition.toArticleToolActivityDefinition() =
    ArticleToolActivityDefinition(
        id = ToolActivityDefinition.Id(id.value, ToolDefinition.Id(id.activityId.value)),
        name = name,
        description = descriptor,
        config = ToolActivityDefinition.Config.Article(
            options = when (id.value) {
                "predefined:reframe" -> reframeArticleOptions()
                "predefined:flipTheScript" -> flipTheScriptArticleOptions()
                "predefined:selfAcceptance" -> selfAcceptanceArticleOptions()
                else -> error("Unsupported activity ${id.value}")
            }
        )
    )

/**
 * This is the only builder with no id lookup, so it never throws on an unknown id. The goal falls
 * back to descriptor: a choice with a null goal and the descriptor "Take a walk" gets the goal
 * "Take a walk".
 */
fun ActivityChoiceDefinition.toDefaultToolActivityDefinition() =
    DefaultToolActivityDefinition(
        id = ToolActivityDefinition.Id(id.value, ToolDefinition.Id(id.activityId.value)),
        name = name,
        description = descriptor,
        config = ToolActivityDefinition.Config.Default(
            goal = goal ?: descriptor
        )
    )

/**
 * The sample and the full audio use the same CalicoAudioId value, so both point at one recording.
 */
private fun urgeSurfingAudioOptions() = listOf(
    ToolActivityDefinition.Option.Audio(
        id = ToolActivityDefinition.Option.Id("urgeSurfing"),
        audioSampleId = AudioId.CalicoAudioId("Urge_Surfing"),
        audioId = AudioId.CalicoAudioId("Urge_Surfing"),
        backgroundImageUrl = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/MoodToolbeltBackgroundImages%2FRide%20the%20wave%2FUrge%20Surfing.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
        name = "Urge surfing",
        description = "Surf your emotions to manage impulses or cravings"
    )
)

/**
 * Here the sample and the full audio are different AudioId values, unlike the single-recording
 * options built with CalicoAudioId.
 */
private fun findYourSpaceAudioOptions() = listOf(
    ToolActivityDefinition.Option.Audio(
        id = ToolActivityDefinition.Option.Id("findYourSpace"),
        audioSampleId = AudioId("6a956127405b4b988082191900e16e4c"),
        audioId = AudioId("9a0103483c754f23bdd281867d50075b"),
        backgroundImageUrl = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/MoodToolbeltBackgroundImages%2FfindSpace.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
        name = "Finding your space",
        description = "Listen to a guided journey to find the activities you enjoy most."
    )
)

/**
 * The same AudioId serves as sample and full audio. It is also the value breathingToolConfig uses
 * for this id, so an alleviateStress choice plays that recording whichever of the two builders its
 * type selects.
 */
private fun alleviateStressAudioOptions() = listOf(
    ToolActivityDefinition.Option.Audio(
        id = ToolActivityDefinition.Option.Id("alleviateStress"),
        audioSampleId = AudioId("itbmmxzm"),
        audioId = AudioId("itbmmxzm"),
        backgroundImageUrl = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/MoodToolbeltBackgroundImages%2FRapidRelief%2FAlleviate%20Stress.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
        name = "Alleviate stress",
        description = "Breathe deeply for a moment of peace"
    )
)

/**
 * There are three options in the order nature, cafe, silence. Only the last sets isSilent; the
 * others keep the constructor's default. The option id "silence" also appears in
 * takeAWalkAudioOptions, so option ids are unique only within one list.
 */
private fun readABookAudioOptions() = listOf(
    ToolActivityDefinition.Option.Audio(
        id = ToolActivityDefinition.Option.Id("nature"),
        audioSampleId = AudioId("935a10748733488a93546613dc1e5976"),
        audioId = AudioId("9d633a87646646229eb13c93e9c399eb"),
        backgroundImageUrl = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/MoodToolbeltBackgroundImages%2FreadNature.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
        name = "Nature",
        description = "Soft forest sounds."
    ),
    ToolActivityDefinition.Option.Audio(
        id = ToolActivityDefinition.Option.Id("cafe"),
        audioSampleId = AudioId("ffac593aa7654578b114f43731b70cab"),
        audioId = AudioId("39bfa1eccf3d4f23ab17d08af2746373"),
        backgroundImageUrl = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/MoodToolbeltBackgroundImages%2FreadCafe.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
        name = "Cafe",
        description = "Coffee shop ambience."
    ),
    ToolActivityDefinition.Option.Audio(
        id = ToolActivityDefinition.Option.Id("silence"),
        audioSampleId = AudioId("7b8e20f1ba754f0ab9caa284dd2dee72"),
        audioId = AudioId("9ab97c626ce049f6aedcadbdfe42ec8e"),
        backgroundImageUrl = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/MoodToolbeltBackgroundImages%2FreadQuiet.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
        name = "Silence",
        description = "No sound.",
        isSilent = true
    )
)

/**
 * A single option marked isSilent, with separate sample and full AudioId values.
 */
private fun anythingForYourselfAudioOptions() = listOf(
    ToolActivityDefinition.Option.Audio(
        id = ToolActivityDefinition.Option.Id("doAnything"),
        audioSampleId = AudioId("3abee3b018c64f6694b4efe2b2d7853f"),
        audioId = AudioId("e46a30cd885e4c73969d0582e07861cc"),
        backgroundImageUrl = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/MoodToolbeltBackgroundImages%2Fanything.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
        name = "Silence",
        description = "Anything.",
        isSilent = true
    )
)

/**
 * Its AudioId value is the one the releaseTension branch of breathingToolConfig uses, for both
 * sample and full audio.
 */
private fun releaseTensionAudioOptions() = listOf(
    ToolActivityDefinition.Option.Audio(
        id = ToolActivityDefinition.Option.Id("releaseTension"),
        audioSampleId = AudioId("axhlu1ok"),
        audioId = AudioId("axhlu1ok"),
        backgroundImageUrl = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/MoodToolbeltBackgroundImages%2FRapidRelief%2FRelease%20Tension.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
        name = "Release tension",
        description = "Breathe away physical tension in the body"
    )
)

/**
 * As with urgeSurfing, one CalicoAudioId value serves as both sample and full audio.
 */
private fun distractYourselfAudioOptions() = listOf(
    ToolActivityDefinition.Option.Audio(
        id = ToolActivityDefinition.Option.Id("distractYourself"),
        audioSampleId = AudioId.CalicoAudioId("DistractYourself"),
        audioId = AudioId.CalicoAudioId("DistractYourself"),
        backgroundImageUrl = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/MoodToolbeltBackgroundImages%2FRapidRelief%2FDistract%20Yourself.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
        name = "Distract yourself",
        description = "Take a break from unpleasant feelings"
    )
)

/**
 * This follows the same pattern, one CalicoAudioId value for both sample and full audio.
 */
private fun actOppositeAudioOptions() = listOf(
    ToolActivityDefinition.Option.Audio(
        id = ToolActivityDefinition.Option.Id("actOpposite"),
        audioSampleId = AudioId.CalicoAudioId("Act_Opposite"),
        audioId = AudioId.CalicoAudioId("Act_Opposite"),
        backgroundImageUrl = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/MoodToolbeltBackgroundImages%2FRide%20the%20wave%2FAct%20Opposite.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
        name = "Act opposite",
        description = "Change how you feel by doing the opposite"
    )
)

/**
 * Three options, each with separate sample and full audio values, and none of them passes
 * isSilent.
 */
private fun listenToMusicAudioOptions() = listOf(
    ToolActivityDefinition.Option.Audio(
        id = ToolActivityDefinition.Option.Id("upbeatMix"),
        audioSampleId = AudioId("8674e95de778478a9b1691f625813c21"),
        audioId = AudioId("6fbfd10cfe6f416b8ad61882061598e6"),
        backgroundImageUrl = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/MoodToolbeltBackgroundImages%2FlistenUpbeat.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
        name = "Upbeat mix",
        description = "Pop, dance, and electronic"
    ),
    ToolActivityDefinition.Option.Audio(
        id = ToolActivityDefinition.Option.Id("easyListening"),
        audioSampleId = AudioId("0d59f77e2a4247159a8276c154905785"),
        audioId = AudioId("2b702143dc6f4856b16e9d571cec4790"),
        backgroundImageUrl = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/MoodToolbeltBackgroundImages%2FlistenEasy.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
        name = "Easy listening",
        description = "Mellow, relaxing songs"
    ),
    ToolActivityDefinition.Option.Audio(
        id = ToolActivityDefinition.Option.Id("timer"),
        audioSampleId = AudioId("95c228f1c3b1428d85bae5fae55a6af8"),
        audioId = AudioId("fc964d78fe804db0844f8d64f8784c4b"),
        backgroundImageUrl = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/MoodToolbeltBackgroundImages%2FlistenQuiet.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
        name = "Timer",
        description = "No sound."
    )
)

/**
 * This has the same layout as readABook's list: two options with sound, then a "silence" option
 * marked isSilent.
 */
private fun takeAWalkAudioOptions() = listOf(
    ToolActivityDefinition.Option.Audio(
        id = ToolActivityDefinition.Option.Id("strollAndRoll"),
        audioSampleId = AudioId("c36d548f5d7f4d08b1bf93ce98826fde"),
        audioId = AudioId("c7e03bd4aa464537bd980b79e5f23514"),
        backgroundImageUrl = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/MoodToolbeltBackgroundImages%2FwalkStroll.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
        name = "Stroll and roll",
        description = "Songs to get you moving."
    ),
    ToolActivityDefinition.Option.Audio(
        id = ToolActivityDefinition.Option.Id("mindfulWalk"),
        audioSampleId = AudioId("f2c4b08773a643ce9f2ba33637b457c5"),
        audioId = AudioId("682b95885b964ca693002e84f71d3912"),
        backgroundImageUrl = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/MoodToolbeltBackgroundImages%2FwalkMindful.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
        name = "Mindful walk",
        description = "A peaceful ramble."
    ),
    ToolActivityDefinition.Option.Audio(
        id = ToolActivityDefinition.Option.Id("silence"),
        audioSampleId = AudioId("ef6d264525224cb4b3c7727ae052824a"),
        audioId = AudioId("a412388c5f2c4bf5b69645ed6db99438"),
        backgroundImageUrl = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/MoodToolbeltBackgroundImages%2FwalkQuiet.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
        name = "Silence",
        description = "No sound.",
        isSilent = true
    )
)

/**
 * A single option that uses one CalicoAudioId value for both sample and full audio.
 */
private fun gratitudeAnchorAudioOptions() = listOf(
    ToolActivityDefinition.Option.Audio(
        id = ToolActivityDefinition.Option.Id("gratitudeAnchor"),
        audioSampleId = AudioId.CalicoAudioId("Gratitude_Anchor"),
        audioId = AudioId.CalicoAudioId("Gratitude_Anchor"),
        backgroundImageUrl = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/MoodToolbeltBackgroundImages%2FSelf%20Care%2FGratitude%20Anchor.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
        name = "Gratitude anchor",
        description = "Use an everyday item to practice gratitude"
    )
)

/**
 * A single option with separate sample and full audio values.
 */
private fun meditateAudioOptions() = listOf(
    ToolActivityDefinition.Option.Audio(
        id = ToolActivityDefinition.Option.Id("meditate"),
        audioSampleId = AudioId("870d621646474735b9b50e7018edef9b"),
        audioId = AudioId("dc15550ca0b848d88aaa9327e72cdb69"),
        backgroundImageUrl = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/MoodToolbeltBackgroundImages%2FMeditate.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
        name = "Meditating",
        description = "Relax with a short guided meditation."
    )
)

/**
 * A single option that uses one CalicoAudioId value for both fields.
 */
private fun sootheYourselfAudioOptions() = listOf(
    ToolActivityDefinition.Option.Audio(
        id = ToolActivityDefinition.Option.Id("sootheYourself"),
        audioSampleId = AudioId.CalicoAudioId("SootheYourself"),
        audioId = AudioId.CalicoAudioId("SootheYourself"),
        backgroundImageUrl = URI.create("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/MoodToolbeltBackgroundImages%2FRapidRelief%2FSoothe%20Yourself.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"),
        name = "Soothe yourself",
        description = "Engage your senses to feel more centered"
    )
)

/**
 * Article options hold the url as a plain String, unlike the URI used for images, and each list
 * has one entry. toArticleToolActivityDefinition uses this list for "predefined:reframe".
 */
fun reframeArticleOptions() = listOf(
    ToolActivityDefinition.Option.Article(
        id = ToolActivityDefinition.Option.Id("reframing"),
        url = "https://content.app.example/success_kit/reframing",
        name = "Reframing",
        description = "Reframe unhelpful thoughts and negative self-talk with guided exercises",
    )
)

/**
 * A single entry, which toArticleToolActivityDefinition uses for "predefined:selfAcceptance".
 */
fun selfAcceptanceArticleOptions() = listOf(
    ToolActivityDefinition.Option.Article(
        id = ToolActivityDefinition.Option.Id("selfAcceptance"),
        url = "https://content.app.example/success_kit/selfacceptance",
        name = "Self Acceptance",
        description = "Embrace self-acceptance and gratitude for a happier life",
    )
)

/**
 * A single entry for "predefined:flipTheScript". Its description text is the same as the reframing
 * option's, so the two differ only by id, url and name.
 */
fun flipTheScriptArticleOptions() = listOf(
    ToolActivityDefinition.Option.Article(
        id = ToolActivityDefinition.Option.Id("flipTheScript"),
        url = "https://content.app.example/success_kit/flipthescript",
        name = "Flip The Script",
        description = "Reframe unhelpful thoughts and negative self-talk with guided exercises",
    )
)
