/*
 * Maps activity id strings to ActivityDefinition values: legacyActivityMapper picks one of 22
 * supplier lambdas from the id, and toLegacyActivityDefinition fills each lambda with a named
 * definition. Both ACTIVITY_-prefixed ids and a shorter unprefixed set are accepted. Some ids from
 * the two sets reach the same lambda, while "REFRAME" and "ACTIVITY_REFRAME" go to different ones.
 */
package com.solveren.usertasks.activity

/**
 * Used as a when branch label below, so changing this value changes which incoming id selects
 * createSpace.
 */
const val ACTIVITY_CREATE_SPACE_ID = "ACTIVITY_CREATE_SPACE"

/**
 * Matched by exact string equality in legacyActivityMapper, like the other ids.
 */
const val ACTIVITY_GUIDED_BREATHING_ID = "ACTIVITY_GUIDED_BREATHING"
const val ACTIVITY_MEDITATION_ID = "ACTIVITY_MEDITATION"

/**
 * Invokes only the lambda whose id matches the receiver; the others are never called. An unmatched type
 * throws IllegalStateException, so new ids need a branch here.
 */
fun <T> String.legacyActivityMapper(
    createSpace: () -> T,
    getGrounded: () -> T,
    feelFeelings: () -> T,
    gratitudeRemix: () -> T,
    brainDump: () -> T,
    sleep: () -> T,
    reframe: () -> T,
    sharpenToolkit: () -> T,
    defuseThoughts: () -> T,
    createPositiveExperiences: () -> T,
    soothe: () -> T,
    rideWaves: () -> T,
    move: () -> T,
    freeFeelings: () -> T,
    selfCompassionBreak: () -> T,
    gametime: () -> T,
    guidedBreathing: () -> T,
    meditation: () -> T,
    rapidRelief: () -> T,
    rideTheWave: () -> T,
    reframeTool: () -> T,
    selfCare: () -> T,
): T {
    // A when on a String compares with equals, so matching is case-sensitive and exact:
    // "activity_sleep" or an id with a trailing space reaches error().
    return when (this) {
        ACTIVITY_CREATE_SPACE_ID -> createSpace()
        "ACTIVITY_GET_GROUNDED" -> getGrounded()
        "ACTIVITY_FEEL_FEELINGS" -> feelFeelings()
        "ACTIVITY_GRATITUDE_REMIX" -> gratitudeRemix()
        "ACTIVITY_BRAIN_DUMP" -> brainDump()
        "ACTIVITY_SLEEP" -> sleep()
        "ACTIVITY_REFRAME" -> reframe()
        "ACTIVITY_SHARPEN_TOOLKIT" -> sharpenToolkit()
        "ACTIVITY_DEFUSE_THOUGHTS" -> defuseThoughts()
        "ACTIVITY_CREATE_POSITIVE_EXPERIENCES" -> createPositiveExperiences()
        "ACTIVITY_SOOTHE" -> soothe()
        "ACTIVITY_RIDE_WAVES" -> rideWaves()
        "ACTIVITY_MOVE" -> move()
        "ACTIVITY_FREE_FEELINGS" -> freeFeelings()
        "ACTIVITY_SELF_COMPASSION_BREAK" -> selfCompassionBreak()
        "ACTIVITY_GAMETIME" -> gametime()

        ACTIVITY_GUIDED_BREATHING_ID -> guidedBreathing()
        ACTIVITY_MEDITATION_ID -> meditation()

        "RAPID_RELIEF" -> rapidRelief()
        "SELF_CARE" -> selfCare()
        "CREATE_SPACE" -> createSpace()
        "RIDE_THE_WAVE" -> rideTheWave()
        "REFRAME" -> reframeTool()
        "MEDITATION" -> meditation()
        else -> error("Unsupported activity type: $this")
    }
}

/**
 * Every lambda only returns a definition, so the result depends on the id alone. For example,
 * "CREATE_SPACE" and "ACTIVITY_CREATE_SPACE" both give createSpaceAudio, and "REFRAME" gives
 * reframeTool while "ACTIVITY_REFRAME" gives reframe. An unknown id lets the IllegalStateException
 * propagate to the caller.
 */
fun String.toLegacyActivityDefinition(): ActivityDefinition {
    // Wrapping each definition in a lambda means only the matched definition is read.
    return legacyActivityMapper(
        createSpace = { createSpaceAudio },
        getGrounded = { grounding },
        feelFeelings = { feelFeelings },
        gratitudeRemix = { gratitudeRemix },
        brainDump = { brainDump },
        sleep = { sleep },
        reframe = { reframe },
        sharpenToolkit = { sharpenToolkit },
        defuseThoughts = { defuseThoughts },
        createPositiveExperiences = {
            createPositiveExperiences
        },
        soothe = { soothe },
        rideWaves = { rideWaves },
        move = { move },
        freeFeelings = { freeFeelings },
        selfCompassionBreak = { selfCompassionBreak },
        gametime = { gametime },
        guidedBreathing = { guidedBreathing },
        meditation = { meditation },
        rapidRelief = { rapidRelief },
        rideTheWave = { rideTheWave },
        reframeTool = { reframeTool },
        selfCare = { selfCare },
    )
}
