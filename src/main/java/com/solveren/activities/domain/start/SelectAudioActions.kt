/*
 * Defines the events of the audio selection screen as a sealed interface, and gives each of its
 * six variants an optic that focuses on just that variant. Each base prism checks the runtime type
 * of an action. On a match it yields Right with the same instance, and otherwise Left with the
 * input untouched. Building back returns the variant unchanged, typed as SelectAudioActions. The
 * other extension properties attach a base prism to an outer optic whose focus is a
 * SelectAudioActions, and the outer optic's kind decides the result: Iso or Prism gives a Prism,
 * Lens or Optional gives an Optional, and Setter, Traversal, Fold and Every keep their own kind.
 */
package com.solveren.activities.domain.start

import androidx.media3.common.Player
import com.solveren.activities.domain.ToolActivityDefinition
import arrow.core.identity
import arrow.core.left
import arrow.core.right
import arrow.optics.Every
import arrow.optics.Fold
import arrow.optics.Iso
import arrow.optics.Lens
import arrow.optics.Optional
import arrow.optics.PPrism
import arrow.optics.Prism
import arrow.optics.Setter
import arrow.optics.Traversal

/**
 * Sealed interface representing actions related to selecting audio options and controlling the audio player.
 * This interface includes actions for selecting audio, starting the audio activity, expanding,
 * collapsing the drawer, and handling background image loading failures.
 */
sealed interface SelectAudioActions {
    /**
     * Action representing the selection of an audio option.
     *
     * @param audioOption The selected audio option
     */
    data class SelectAudioOption(val audioOption: ToolActivityDefinition.Option.Audio) : SelectAudioActions

    /**
     * Action to start the audio activity.
     */
    object StartAudioActivity : SelectAudioActions

    /**
     * Action when the audio player has started.
     * Requires the Player instance to be passed in.
     *
     * @param player The Media3 Player instance
     */
    data class AudioStarted(
        val player: Player
    ) : SelectAudioActions

    /**
     * Action to expand the drawer.
     */
    object ExpandDrawer : SelectAudioActions

    /**
     * Action to collapse the drawer.
     */
    object CollapseDrawer : SelectAudioActions

    /**
     * Action for when loading of the background image fails.
     */
    object BackgroundImageLoadingFailed : SelectAudioActions

    /**
     * The empty companion is what the base prisms below extend, so callers can write
     * SelectAudioActions.audioStarted. Without it, none of those properties could be declared.
     */
    companion object
}

/**
 * A new PPrism is built on every read of this property. For example, getOrModify(AudioStarted(p))
 * gives Right of that same object, so modify can swap in AudioStarted(q).
 * getOrModify(ExpandDrawer) gives Left(ExpandDrawer), so set and modify return ExpandDrawer
 * unchanged. The when checks a single type, so any variant added later falls to the Left branch
 * without changes here.
 */
val SelectAudioActions.Companion.audioStarted: Prism<SelectAudioActions, SelectAudioActions.AudioStarted>
    get() = PPrism(
        { selectAudioActions -> when (selectAudioActions) {
          is SelectAudioActions.AudioStarted -> selectAudioActions.right()
          else -> selectAudioActions.left()
        } },
        ::identity
    )

/**
 * An Iso always converts, so whether the composed Prism matches depends only on the action it
 * yields.
 */
val <S> Iso<S, SelectAudioActions>.audioStarted: Prism<S, SelectAudioActions.AudioStarted>
    get() = this + SelectAudioActions.audioStarted

/**
 * A Lens always has a focus, but the action may be another variant, so the result is an Optional.
 * getOrNull is null for a non-AudioStarted action, and set then returns the S unchanged.
 */
val <S> Lens<S, SelectAudioActions>.audioStarted: Optional<S, SelectAudioActions.AudioStarted>
    get() = this + SelectAudioActions.audioStarted

/**
 * The result is empty if the outer Optional finds no action or if the action it finds is a
 * different variant.
 */
val <S> Optional<S, SelectAudioActions>.audioStarted: Optional<S, SelectAudioActions.AudioStarted>
    get() = this + SelectAudioActions.audioStarted

/**
 * Two prisms compose to a Prism. reverseGet builds an S from an AudioStarted by passing it back
 * through both prisms' reverseGet steps.
 */
val <S> Prism<S, SelectAudioActions>.audioStarted: Prism<S, SelectAudioActions.AudioStarted>
    get() = this + SelectAudioActions.audioStarted

/**
 * modify only rewrites focused actions that are AudioStarted. Every other action is left as it
 * was.
 */
val <S> Setter<S, SelectAudioActions>.audioStarted: Setter<S, SelectAudioActions.AudioStarted>
    get() = this + SelectAudioActions.audioStarted

/**
 * Over a list such as [ExpandDrawer, AudioStarted(p), CollapseDrawer], getAll yields only
 * [AudioStarted(p)], and modify touches only that element.
 */
val <S> Traversal<S, SelectAudioActions>.audioStarted: Traversal<S, SelectAudioActions.AudioStarted>
    get() = this + SelectAudioActions.audioStarted

/**
 * The result is read-only and can only collect or test the AudioStarted actions the outer Fold
 * reaches.
 */
val <S> Fold<S, SelectAudioActions>.audioStarted: Fold<S, SelectAudioActions.AudioStarted>
    get() = this + SelectAudioActions.audioStarted

/**
 * This keeps the Every kind, so one value supports both reading and modifying the matching
 * actions.
 */
val <S> Every<S, SelectAudioActions>.audioStarted: Every<S, SelectAudioActions.AudioStarted>
    get() = this + SelectAudioActions.audioStarted

/**
 * The variant is an object, so Right always carries the same singleton. In practice this prism
 * works as a test: getOrNull(action) != null only for BackgroundImageLoadingFailed.
 */
val SelectAudioActions.Companion.backgroundImageLoadingFailed: Prism<SelectAudioActions, SelectAudioActions.BackgroundImageLoadingFailed>
    get() = PPrism(
        { selectAudioActions -> when (selectAudioActions) {
          is SelectAudioActions.BackgroundImageLoadingFailed -> selectAudioActions.right()
          else -> selectAudioActions.left()
        } },
        ::identity
    )

val <S> Iso<S, SelectAudioActions>.backgroundImageLoadingFailed: Prism<S, SelectAudioActions.BackgroundImageLoadingFailed>
    get() = this + SelectAudioActions.backgroundImageLoadingFailed

/**
 * The result is an Optional because the lens's action may be another variant. Setting the
 * singleton through it changes nothing when the action differs.
 */
val <S> Lens<S, SelectAudioActions>.backgroundImageLoadingFailed: Optional<S, SelectAudioActions.BackgroundImageLoadingFailed>
    get() = this + SelectAudioActions.backgroundImageLoadingFailed

val <S> Optional<S, SelectAudioActions>.backgroundImageLoadingFailed: Optional<S, SelectAudioActions.BackgroundImageLoadingFailed>
    get() = this + SelectAudioActions.backgroundImageLoadingFailed

val <S> Prism<S, SelectAudioActions>.backgroundImageLoadingFailed: Prism<S, SelectAudioActions.BackgroundImageLoadingFailed>
    get() = this + SelectAudioActions.backgroundImageLoadingFailed

/**
 * Only actions that already are BackgroundImageLoadingFailed are passed to the update function.
 */
val <S> Setter<S, SelectAudioActions>.backgroundImageLoadingFailed: Setter<S, SelectAudioActions.BackgroundImageLoadingFailed>
    get() = this + SelectAudioActions.backgroundImageLoadingFailed

val <S> Traversal<S, SelectAudioActions>.backgroundImageLoadingFailed: Traversal<S, SelectAudioActions.BackgroundImageLoadingFailed>
    get() = this + SelectAudioActions.backgroundImageLoadingFailed

val <S> Fold<S, SelectAudioActions>.backgroundImageLoadingFailed: Fold<S, SelectAudioActions.BackgroundImageLoadingFailed>
    get() = this + SelectAudioActions.backgroundImageLoadingFailed

val <S> Every<S, SelectAudioActions>.backgroundImageLoadingFailed: Every<S, SelectAudioActions.BackgroundImageLoadingFailed>
    get() = this + SelectAudioActions.backgroundImageLoadingFailed

/**
 * Only CollapseDrawer matches here and ExpandDrawer goes to Left, so the two drawer prisms never
 * both match the same action.
 */
val SelectAudioActions.Companion.collapseDrawer: Prism<SelectAudioActions, SelectAudioActions.CollapseDrawer>
    get() = PPrism(
        { selectAudioActions -> when (selectAudioActions) {
          is SelectAudioActions.CollapseDrawer -> selectAudioActions.right()
          else -> selectAudioActions.left()
        } },
        ::identity
    )

val <S> Iso<S, SelectAudioActions>.collapseDrawer: Prism<S, SelectAudioActions.CollapseDrawer>
    get() = this + SelectAudioActions.collapseDrawer

/**
 * This is empty whenever the lens's action is not CollapseDrawer, for example when it is
 * ExpandDrawer.
 */
val <S> Lens<S, SelectAudioActions>.collapseDrawer: Optional<S, SelectAudioActions.CollapseDrawer>
    get() = this + SelectAudioActions.collapseDrawer

val <S> Optional<S, SelectAudioActions>.collapseDrawer: Optional<S, SelectAudioActions.CollapseDrawer>
    get() = this + SelectAudioActions.collapseDrawer

val <S> Prism<S, SelectAudioActions>.collapseDrawer: Prism<S, SelectAudioActions.CollapseDrawer>
    get() = this + SelectAudioActions.collapseDrawer

val <S> Setter<S, SelectAudioActions>.collapseDrawer: Setter<S, SelectAudioActions.CollapseDrawer>
    get() = this + SelectAudioActions.collapseDrawer

/**
 * For a traversal over several actions, this focuses on each CollapseDrawer among them and skips
 * all others.
 */
val <S> Traversal<S, SelectAudioActions>.collapseDrawer: Traversal<S, SelectAudioActions.CollapseDrawer>
    get() = this + SelectAudioActions.collapseDrawer

val <S> Fold<S, SelectAudioActions>.collapseDrawer: Fold<S, SelectAudioActions.CollapseDrawer>
    get() = this + SelectAudioActions.collapseDrawer

val <S> Every<S, SelectAudioActions>.collapseDrawer: Every<S, SelectAudioActions.CollapseDrawer>
    get() = this + SelectAudioActions.collapseDrawer

/**
 * This matches only the ExpandDrawer object, so a match always yields that one instance. Any other
 * variant, CollapseDrawer included, is returned as Left.
 */
val SelectAudioActions.Companion.expandDrawer: Prism<SelectAudioActions, SelectAudioActions.ExpandDrawer>
    get() = PPrism(
        { selectAudioActions -> when (selectAudioActions) {
          is SelectAudioActions.ExpandDrawer -> selectAudioActions.right()
          else -> selectAudioActions.left()
        } },
        ::identity
    )

val <S> Iso<S, SelectAudioActions>.expandDrawer: Prism<S, SelectAudioActions.ExpandDrawer>
    get() = this + SelectAudioActions.expandDrawer

/**
 * The Optional finds nothing unless the action under the lens is ExpandDrawer, and set on a
 * non-match returns the S unchanged.
 */
val <S> Lens<S, SelectAudioActions>.expandDrawer: Optional<S, SelectAudioActions.ExpandDrawer>
    get() = this + SelectAudioActions.expandDrawer

val <S> Optional<S, SelectAudioActions>.expandDrawer: Optional<S, SelectAudioActions.ExpandDrawer>
    get() = this + SelectAudioActions.expandDrawer

val <S> Prism<S, SelectAudioActions>.expandDrawer: Prism<S, SelectAudioActions.ExpandDrawer>
    get() = this + SelectAudioActions.expandDrawer

val <S> Setter<S, SelectAudioActions>.expandDrawer: Setter<S, SelectAudioActions.ExpandDrawer>
    get() = this + SelectAudioActions.expandDrawer

/**
 * Applying modify through this traversal leaves every action that is not ExpandDrawer untouched.
 */
val <S> Traversal<S, SelectAudioActions>.expandDrawer: Traversal<S, SelectAudioActions.ExpandDrawer>
    get() = this + SelectAudioActions.expandDrawer

val <S> Fold<S, SelectAudioActions>.expandDrawer: Fold<S, SelectAudioActions.ExpandDrawer>
    get() = this + SelectAudioActions.expandDrawer

val <S> Every<S, SelectAudioActions>.expandDrawer: Every<S, SelectAudioActions.ExpandDrawer>
    get() = this + SelectAudioActions.expandDrawer

/**
 * Apart from AudioStarted, this is the one variant that carries data, so modify can change its
 * payload. For example, modify(SelectAudioOption(a)) { it.copy(audioOption = b) } gives
 * SelectAudioOption(b), while the same call on StartAudioActivity returns StartAudioActivity
 * unchanged.
 */
val SelectAudioActions.Companion.selectAudioOption: Prism<SelectAudioActions, SelectAudioActions.SelectAudioOption>
    get() = PPrism(
        { selectAudioActions -> when (selectAudioActions) {
          is SelectAudioActions.SelectAudioOption -> selectAudioActions.right()
          else -> selectAudioActions.left()
        } },
        ::identity
    )

val <S> Iso<S, SelectAudioActions>.selectAudioOption: Prism<S, SelectAudioActions.SelectAudioOption>
    get() = this + SelectAudioActions.selectAudioOption

/**
 * Through a Lens, the selected option can be read as getOrNull(s)?.audioOption. The result is null
 * when the action is any other variant.
 */
val <S> Lens<S, SelectAudioActions>.selectAudioOption: Optional<S, SelectAudioActions.SelectAudioOption>
    get() = this + SelectAudioActions.selectAudioOption

val <S> Optional<S, SelectAudioActions>.selectAudioOption: Optional<S, SelectAudioActions.SelectAudioOption>
    get() = this + SelectAudioActions.selectAudioOption

val <S> Prism<S, SelectAudioActions>.selectAudioOption: Prism<S, SelectAudioActions.SelectAudioOption>
    get() = this + SelectAudioActions.selectAudioOption

val <S> Setter<S, SelectAudioActions>.selectAudioOption: Setter<S, SelectAudioActions.SelectAudioOption>
    get() = this + SelectAudioActions.selectAudioOption

/**
 * This focuses on every SelectAudioOption the outer traversal reaches, so each one's audioOption
 * can be rewritten in one pass.
 */
val <S> Traversal<S, SelectAudioActions>.selectAudioOption: Traversal<S, SelectAudioActions.SelectAudioOption>
    get() = this + SelectAudioActions.selectAudioOption

val <S> Fold<S, SelectAudioActions>.selectAudioOption: Fold<S, SelectAudioActions.SelectAudioOption>
    get() = this + SelectAudioActions.selectAudioOption

val <S> Every<S, SelectAudioActions>.selectAudioOption: Every<S, SelectAudioActions.SelectAudioOption>
    get() = this + SelectAudioActions.selectAudioOption

/**
 * This matches only the StartAudioActivity object, so a non-null getOrNull result always holds
 * that singleton.
 */
val SelectAudioActions.Companion.startAudioActivity: Prism<SelectAudioActions, SelectAudioActions.StartAudioActivity>
    get() = PPrism(
        { selectAudioActions -> when (selectAudioActions) {
          is SelectAudioActions.StartAudioActivity -> selectAudioActions.right()
          else -> selectAudioActions.left()
        } },
        ::identity
    )

val <S> Iso<S, SelectAudioActions>.startAudioActivity: Prism<S, SelectAudioActions.StartAudioActivity>
    get() = this + SelectAudioActions.startAudioActivity

/**
 * The result is empty unless the lens's action is StartAudioActivity, and set then returns the S
 * unchanged.
 */
val <S> Lens<S, SelectAudioActions>.startAudioActivity: Optional<S, SelectAudioActions.StartAudioActivity>
    get() = this + SelectAudioActions.startAudioActivity

val <S> Optional<S, SelectAudioActions>.startAudioActivity: Optional<S, SelectAudioActions.StartAudioActivity>
    get() = this + SelectAudioActions.startAudioActivity

val <S> Prism<S, SelectAudioActions>.startAudioActivity: Prism<S, SelectAudioActions.StartAudioActivity>
    get() = this + SelectAudioActions.startAudioActivity

val <S> Setter<S, SelectAudioActions>.startAudioActivity: Setter<S, SelectAudioActions.StartAudioActivity>
    get() = this + SelectAudioActions.startAudioActivity

/**
 * Only StartAudioActivity entries are reached, and every other action is skipped.
 */
val <S> Traversal<S, SelectAudioActions>.startAudioActivity: Traversal<S, SelectAudioActions.StartAudioActivity>
    get() = this + SelectAudioActions.startAudioActivity

val <S> Fold<S, SelectAudioActions>.startAudioActivity: Fold<S, SelectAudioActions.StartAudioActivity>
    get() = this + SelectAudioActions.startAudioActivity

/**
 * This composes like the other Every properties, so a single value can read and modify the
 * StartAudioActivity actions the outer Every reaches.
 */
val <S> Every<S, SelectAudioActions>.startAudioActivity: Every<S, SelectAudioActions.StartAudioActivity>
    get() = this + SelectAudioActions.startAudioActivity
