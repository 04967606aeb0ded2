/*
 * Describes a screen state that carries audio playback, lists its playback actions, and then
 * builds Arrow optics over it. Three prisms on the companion each focus an AudioPlayback on one
 * subtype: PracticeBreathing, PracticeAudioActivity or PracticeMeditation. Each prism decides by a
 * type check and hands the value back untouched when it is another subtype. The remaining
 * extensions append one of those prisms to an optic whose focus is AudioPlayback, so a caller can
 * reach a subtype from any enclosing structure S.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.ToolActivityDefinition
import com.solveren.activities.domain.ToolDefinition
import java.net.URI
import arrow.core.identity
import arrow.core.left
import arrow.core.right
import arrow.optics.Fold
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal

/**
 * update takes the new playback, which may be null, and returns an AudioPlayback, so callers keep
 * working with this interface rather than a concrete subtype.
 */
sealed interface AudioPlayback : ScreenState {
    /**
     * Nullable, and both update and ProgressUpdate accept null, so a null playback can be written
     * as well as read.
     */
    val playback: Playback?

    val option: ToolActivityDefinition.Option

    val selectedActivity: ToolActivityDefinition

    val toolDefinition: ToolDefinition

    fun update(playback: Playback?): AudioPlayback

    /**
     * The empty companion gives the prism extension properties below a receiver, so they can be
     * used as AudioPlayback.practiceBreathing and so on.
     */
    companion object {}

    /**
     * StartPlayback and RestartPlayback carry the same uri and name fields and are told apart only
     * by type; the singleton objects carry no data.
     */
    sealed interface AudioPlaybackActions {
        companion object {}

        data class StartPlayback(val uri: URI, val name: String) : AudioPlaybackActions

        data class RestartPlayback(val uri: URI, val name: String) : AudioPlaybackActions

        /**
         * These are plain objects rather than data objects, so toString gives the default
         * class-and-hash text, while equality is still the single instance.
         */
        object PlayPause : AudioPlaybackActions

        object ErrorWhileLoading : AudioPlaybackActions

        object Complete : AudioPlaybackActions

        data class ProgressUpdate(val playback: Playback?) : AudioPlaybackActions

        data class SeekTo(val value: Long) : AudioPlaybackActions
    }
}

/**
 * getOrModify returns Right with the same instance when it is a PracticeBreathing, otherwise Left
 * with the input unchanged; identity works as reverseGet only because a PracticeBreathing is
 * already an AudioPlayback. The getter builds a new prism on every access. For example, modify
 * applied to a PracticeMeditation returns that PracticeMeditation as it was.
 */
public val AudioPlayback.Companion.practiceBreathing:
    PPrism<AudioPlayback, AudioPlayback, PracticeBreathing, PracticeBreathing>
    get() = PPrism(
        { when (it) {
            is PracticeBreathing -> it.right()
            else -> it.left()
        } },
        ::identity
    )

/**
 * Same shape as the breathing prism, matching only PracticeAudioActivity.
 */
public val AudioPlayback.Companion.practiceAudioActivity:
    PPrism<AudioPlayback, AudioPlayback, PracticeAudioActivity, PracticeAudioActivity>
    get() = PPrism(
        { when (it) {
            is PracticeAudioActivity -> it.right()
            else -> it.left()
        } },
        ::identity
    )

/**
 * Same shape again, matching only PracticeMeditation.
 */
public val AudioPlayback.Companion.practiceMeditation:
    PPrism<AudioPlayback, AudioPlayback, PracticeMeditation, PracticeMeditation>
    get() = PPrism(
        { when (it) {
            is PracticeMeditation -> it.right()
            else -> it.left()
        } },
        ::identity
    )

/**
 * An iso followed by a prism can only be a prism, because the subtype may be absent.
 */
public val <S> PIso<S, S, AudioPlayback, AudioPlayback>.practiceBreathing:
    PPrism<S, S, PracticeBreathing, PracticeBreathing>
    get() = this + AudioPlayback.practiceBreathing

public val <S> PIso<S, S, AudioPlayback, AudioPlayback>.practiceAudioActivity:
    PPrism<S, S, PracticeAudioActivity, PracticeAudioActivity>
    get() = this + AudioPlayback.practiceAudioActivity

public val <S> PIso<S, S, AudioPlayback, AudioPlayback>.practiceMeditation:
    PPrism<S, S, PracticeMeditation, PracticeMeditation>
    get() = this + AudioPlayback.practiceMeditation

/**
 * A lens plus a prism loses the guarantee of a focus: getOrNull yields null when the AudioPlayback
 * is another subtype, and set then returns the whole S unchanged.
 */
public val <S> PLens<S, S, AudioPlayback, AudioPlayback>.practiceBreathing:
    POptional<S, S, PracticeBreathing, PracticeBreathing>
    get() = this + AudioPlayback.practiceBreathing

public val <S> PLens<S, S, AudioPlayback, AudioPlayback>.practiceAudioActivity:
    POptional<S, S, PracticeAudioActivity, PracticeAudioActivity>
    get() = this + AudioPlayback.practiceAudioActivity

public val <S> PLens<S, S, AudioPlayback, AudioPlayback>.practiceMeditation:
    POptional<S, S, PracticeMeditation, PracticeMeditation>
    get() = this + AudioPlayback.practiceMeditation

/**
 * An optional stays an optional, now failing either when the outer optic finds nothing or when the
 * subtype does not match.
 */
public val <S> POptional<S, S, AudioPlayback, AudioPlayback>.practiceBreathing:
    POptional<S, S, PracticeBreathing, PracticeBreathing>
    get() = this + AudioPlayback.practiceBreathing

public val <S> POptional<S, S, AudioPlayback, AudioPlayback>.practiceAudioActivity:
    POptional<S, S, PracticeAudioActivity, PracticeAudioActivity>
    get() = this + AudioPlayback.practiceAudioActivity

public val <S> POptional<S, S, AudioPlayback, AudioPlayback>.practiceMeditation:
    POptional<S, S, PracticeMeditation, PracticeMeditation>
    get() = this + AudioPlayback.practiceMeditation

/**
 * Two prisms compose into a prism, so reverseGet can still build an S from a PracticeBreathing.
 */
public val <S> PPrism<S, S, AudioPlayback, AudioPlayback>.practiceBreathing:
    PPrism<S, S, PracticeBreathing, PracticeBreathing>
    get() = this + AudioPlayback.practiceBreathing

public val <S> PPrism<S, S, AudioPlayback, AudioPlayback>.practiceAudioActivity:
    PPrism<S, S, PracticeAudioActivity, PracticeAudioActivity>
    get() = this + AudioPlayback.practiceAudioActivity

public val <S> PPrism<S, S, AudioPlayback, AudioPlayback>.practiceMeditation:
    PPrism<S, S, PracticeMeditation, PracticeMeditation>
    get() = this + AudioPlayback.practiceMeditation

/**
 * The composed setter applies modify only to a matching subtype and leaves other AudioPlayback
 * values as they are.
 */
public val <S> PSetter<S, S, AudioPlayback, AudioPlayback>.practiceBreathing:
    PSetter<S, S, PracticeBreathing, PracticeBreathing>
    get() = this + AudioPlayback.practiceBreathing

public val <S> PSetter<S, S, AudioPlayback, AudioPlayback>.practiceAudioActivity:
    PSetter<S, S, PracticeAudioActivity, PracticeAudioActivity>
    get() = this + AudioPlayback.practiceAudioActivity

public val <S> PSetter<S, S, AudioPlayback, AudioPlayback>.practiceMeditation:
    PSetter<S, S, PracticeMeditation, PracticeMeditation>
    get() = this + AudioPlayback.practiceMeditation

/**
 * The traversal visits only focused values of the matching subtype; over a Breathing and a
 * Meditation element, practiceBreathing modifies just the first.
 */
public val <S> PTraversal<S, S, AudioPlayback, AudioPlayback>.practiceBreathing:
    PTraversal<S, S, PracticeBreathing, PracticeBreathing>
    get() = this + AudioPlayback.practiceBreathing

public val <S> PTraversal<S, S, AudioPlayback, AudioPlayback>.practiceAudioActivity:
    PTraversal<S, S, PracticeAudioActivity, PracticeAudioActivity>
    get() = this + AudioPlayback.practiceAudioActivity

public val <S> PTraversal<S, S, AudioPlayback, AudioPlayback>.practiceMeditation:
    PTraversal<S, S, PracticeMeditation, PracticeMeditation>
    get() = this + AudioPlayback.practiceMeditation

/**
 * A read-only fold, so getAll returns only the focused values that are PracticeBreathing.
 */
public val <S> Fold<S, AudioPlayback>.practiceBreathing:
    Fold<S, PracticeBreathing>
    get() = this + AudioPlayback.practiceBreathing

public val <S> Fold<S, AudioPlayback>.practiceAudioActivity:
    Fold<S, PracticeAudioActivity>
    get() = this + AudioPlayback.practiceAudioActivity

public val <S> Fold<S, AudioPlayback>.practiceMeditation:
    Fold<S, PracticeMeditation>
    get() = this + AudioPlayback.practiceMeditation

/**
 * PEvery combines traversal and fold, with the same per-element filtering by subtype.
 */
public val <S> PEvery<S, S, AudioPlayback, AudioPlayback>.practiceBreathing:
    PEvery<S, S, PracticeBreathing, PracticeBreathing>
    get() = this + AudioPlayback.practiceBreathing

public val <S> PEvery<S, S, AudioPlayback, AudioPlayback>.practiceAudioActivity:
    PEvery<S, S, PracticeAudioActivity, PracticeAudioActivity>
    get() = this + AudioPlayback.practiceAudioActivity

/**
 * As with the other optic kinds, the PracticeMeditation variant differs only in which companion
 * prism it appends.
 */
public val <S> PEvery<S, S, AudioPlayback, AudioPlayback>.practiceMeditation:
    PEvery<S, S, PracticeMeditation, PracticeMeditation>
    get() = this + AudioPlayback.practiceMeditation
