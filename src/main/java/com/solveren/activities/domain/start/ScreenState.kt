/*
 * Defines a sealed interface for screen states, each carrying an optional previous state, a date
 * and a source, and builds Arrow prisms that each focus on one concrete state type. Each prism
 * sits on ScreenState.Companion, tests the value with an is check, and hands a non-matching state
 * back unchanged. The remaining extension properties compose those prisms onto any optic whose
 * focus is ScreenState, so a path such as lens.practiceMeditation narrows a larger structure down
 * to one state type. The result kind follows Arrow's composition rules: lens or optional give an
 * optional, iso or prism give a prism, and traversal, fold, setter and every keep their own kind.
 * No property stores an optic; each getter builds a new one on every read.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.Source
import java.time.LocalDate
import arrow.core.Either
import arrow.optics.Fold
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal

/**
 * Sealed, so Kotlin requires every implementing class to sit in this module and package; each type
 * named by a prism below must implement it, since each prism's reverseGet returns that type where
 * a ScreenState is expected.
 */
sealed interface ScreenState {
    /**
     * Nullable reference to another ScreenState, which lets states form a chain; null ends it.
     */
    val previous: ScreenState?
    val forDate: LocalDate
    /**
     * Required on every state, as forDate is, so any state's date and source can be read without
     * first matching its type.
     */
    val source: Source

    /**
     * Empty, but needed: the extension properties below are declared on ScreenState.Companion so
     * they read as ScreenState.loading and so on, and removing it breaks every prism and composed
     * optic here.
     */
    companion object
}

// region PRISMS

val ScreenState.Companion.loading
    get(): PPrism<ScreenState, ScreenState, Loading, Loading> = PPrism(
        { if (it is Loading) Either.Right(it) else Either.Left(it) }, { it }
    )

/**
 * Every base prism follows one pattern: getOrModify returns Either.Right with the smart-cast value
 * when the is check passes and Either.Left with the untouched input otherwise, while reverseGet
 * returns the subtype as a ScreenState. For example, modify through this prism on a value that is
 * not a SelectToolActivity takes the Left branch and returns that same value. An is check also
 * matches subtypes, so a class implementing several of these types is matched by several prisms.
 */
val ScreenState.Companion.selectToolActivity
    get(): PPrism<ScreenState, ScreenState, SelectToolActivity, SelectToolActivity> = PPrism(
        { if (it is SelectToolActivity) Either.Right(it) else Either.Left(it) }, { it }
    )

/**
 * Narrows to SelectAudio, the other type besides PracticeMeditation that the getter and setter
 * objects in this package accept through their extra invoke overloads.
 */
val ScreenState.Companion.selectAudio
    get(): PPrism<ScreenState, ScreenState, SelectAudio, SelectAudio> = PPrism(
        { if (it is SelectAudio) Either.Right(it) else Either.Left(it) }, { it }
    )

/**
 * On an AudioPlayback, getOrModify gives Right of that value; on any other state it gives Left of
 * the input, so modify changes nothing there.
 */
val ScreenState.Companion.audioPlayback
    get(): PPrism<ScreenState, ScreenState, AudioPlayback, AudioPlayback> = PPrism(
        { if (it is AudioPlayback) Either.Right(it) else Either.Left(it) }, { it }
    )

/**
 * reverseGet is the identity, so getOrModify applied after reverseGet always lands on Right with
 * the same StartingActivity.
 */
val ScreenState.Companion.startingActivity
    get(): PPrism<ScreenState, ScreenState, StartingActivity, StartingActivity> = PPrism(
        { if (it is StartingActivity) Either.Right(it) else Either.Left(it) }, { it }
    )

/**
 * Matches on the runtime type alone; the previous, forDate and source values play no part in the
 * test.
 */
val ScreenState.Companion.practiceAudioActivity
    get(): PPrism<ScreenState, ScreenState, PracticeAudioActivity, PracticeAudioActivity> = PPrism(
        { if (it is PracticeAudioActivity) Either.Right(it) else Either.Left(it) }, { it }
    )

/**
 * If another state class here also implements PracticeActivity, this prism matches it too, because
 * is accepts subtypes.
 */
val ScreenState.Companion.practiceActivity
    get(): PPrism<ScreenState, ScreenState, PracticeActivity, PracticeActivity> = PPrism(
        { if (it is PracticeActivity) Either.Right(it) else Either.Left(it) }, { it }
    )

/**
 * A fresh PPrism is built on each read of this property, so two reads create two separate optic
 * objects that behave the same.
 */
val ScreenState.Companion.practiceBreathing
    get(): PPrism<ScreenState, ScreenState, PracticeBreathing, PracticeBreathing> = PPrism(
        { if (it is PracticeBreathing) Either.Right(it) else Either.Left(it) }, { it }
    )

/**
 * Focuses the PracticeMeditation whose fields the getter, setter, either-getter and iso objects in
 * this package read and rebuild; chaining them after this prism reaches those fields from a plain
 * ScreenState.
 */
val ScreenState.Companion.practiceMeditation
    get(): PPrism<ScreenState, ScreenState, PracticeMeditation, PracticeMeditation> = PPrism(
        { if (it is PracticeMeditation) Either.Right(it) else Either.Left(it) }, { it }
    )

/**
 * Same shape as selectAudio but tests SelectMeditationAudio; whether one of these types extends
 * the other decides whether both prisms match a value.
 */
val ScreenState.Companion.selectMeditationAudio
    get(): PPrism<ScreenState, ScreenState, SelectMeditationAudio, SelectMeditationAudio> = PPrism(
        { if (it is SelectMeditationAudio) Either.Right(it) else Either.Left(it) }, { it }
    )

/**
 * On a CompletingActivity, modify(state) { it } returns state itself, because the identity
 * function's result goes back out through the identity reverseGet.
 */
val ScreenState.Companion.completingActivity
    get(): PPrism<ScreenState, ScreenState, CompletingActivity, CompletingActivity> = PPrism(
        { if (it is CompletingActivity) Either.Right(it) else Either.Left(it) }, { it }
    )

/**
 * Left carries the original ScreenState rather than an error, so a caller folding over the Either
 * can return the input as is when it is not a LogPast.
 */
val ScreenState.Companion.logPast
    get(): PPrism<ScreenState, ScreenState, LogPast, LogPast> = PPrism(
        { if (it is LogPast) Either.Right(it) else Either.Left(it) }, { it }
    )

/**
 * getOrNull, which Arrow derives from getOrModify, returns the Completed value or null for every
 * other state.
 */
val ScreenState.Companion.completed
    get(): PPrism<ScreenState, ScreenState, Completed, Completed> = PPrism(
        { if (it is Completed) Either.Right(it) else Either.Left(it) }, { it }
    )

/**
 * Applied to a state that is not a Navigating, modify skips the function and returns the input, so
 * it never converts a state into this type.
 */
val ScreenState.Companion.navigating
    get(): PPrism<ScreenState, ScreenState, Navigating, Navigating> = PPrism(
        { if (it is Navigating) Either.Right(it) else Either.Left(it) }, { it }
    )

/**
 * Last of the fifteen base prisms; each composed property below reuses one of them by name, so a
 * new state type needs its prism here and a matching property in every region below.
 */
val ScreenState.Companion.genericError
    get(): PPrism<ScreenState, ScreenState, GenericError, GenericError> = PPrism(
        { if (it is GenericError) Either.Right(it) else Either.Left(it) }, { it }
    )
// endregion

// region COMPOSED_OPTICS
// LENSES

val <S> PLens<S, S, ScreenState, ScreenState>.loading: POptional<S, S, Loading, Loading>
    get() = this + ScreenState.loading

/**
 * A lens composed with a prism yields a POptional, as in every property of this region: getOrNull
 * gives the subtype when the ScreenState under the lens matches and null when it does not, and
 * modify leaves S unchanged on a mismatch. For instance, if the lens reads a ScreenState holding a
 * Completed, this property's getOrNull returns null. Only lenses with S in both source slots and
 * ScreenState in both focus slots get these properties.
 */
val <S> PLens<S, S, ScreenState, ScreenState>.selectToolActivity: POptional<S, S, SelectToolActivity, SelectToolActivity>
    get() = this + ScreenState.selectToolActivity

val <S> PLens<S, S, ScreenState, ScreenState>.selectAudio: POptional<S, S, SelectAudio, SelectAudio>
    get() = this + ScreenState.selectAudio

val <S> PLens<S, S, ScreenState, ScreenState>.audioPlayback: POptional<S, S, AudioPlayback, AudioPlayback>
    get() = this + ScreenState.audioPlayback

val <S> PLens<S, S, ScreenState, ScreenState>.startingActivity: POptional<S, S, StartingActivity, StartingActivity>
    get() = this + ScreenState.startingActivity

val <S> PLens<S, S, ScreenState, ScreenState>.practiceAudioActivity: POptional<S, S, PracticeAudioActivity, PracticeAudioActivity>
    get() = this + ScreenState.practiceAudioActivity

val <S> PLens<S, S, ScreenState, ScreenState>.practiceActivity: POptional<S, S, PracticeActivity, PracticeActivity>
    get() = this + ScreenState.practiceActivity

val <S> PLens<S, S, ScreenState, ScreenState>.practiceBreathing: POptional<S, S, PracticeBreathing, PracticeBreathing>
    get() = this + ScreenState.practiceBreathing

/**
 * Reaches a PracticeMeditation inside S; the field getter and setter objects in this package have
 * the function types Arrow's PLens takes for get and set, so they can extend the path one field
 * deeper.
 */
val <S> PLens<S, S, ScreenState, ScreenState>.practiceMeditation: POptional<S, S, PracticeMeditation, PracticeMeditation>
    get() = this + ScreenState.practiceMeditation

val <S> PLens<S, S, ScreenState, ScreenState>.selectMeditationAudio: POptional<S, S, SelectMeditationAudio, SelectMeditationAudio>
    get() = this + ScreenState.selectMeditationAudio

val <S> PLens<S, S, ScreenState, ScreenState>.completingActivity: POptional<S, S, CompletingActivity, CompletingActivity>
    get() = this + ScreenState.completingActivity

val <S> PLens<S, S, ScreenState, ScreenState>.logPast: POptional<S, S, LogPast, LogPast>
    get() = this + ScreenState.logPast

val <S> PLens<S, S, ScreenState, ScreenState>.completed: POptional<S, S, Completed, Completed>
    get() = this + ScreenState.completed

val <S> PLens<S, S, ScreenState, ScreenState>.navigating: POptional<S, S, Navigating, Navigating>
    get() = this + ScreenState.navigating

/**
 * Shares its name with properties on other receivers; when an optic fits more than one receiver
 * type here, Kotlin chooses the most specific extension.
 */
val <S> PLens<S, S, ScreenState, ScreenState>.genericError: POptional<S, S, GenericError, GenericError>
    get() = this + ScreenState.genericError

// OPTIONALS
val <S> POptional<S, S, ScreenState, ScreenState>.loading: POptional<S, S, Loading, Loading>
    get() = this + ScreenState.loading

/**
 * An optional composed with a prism stays an optional: the outer focus must exist and the is check
 * must pass, so getOrNull is null both when the outer optional finds nothing and when it finds
 * another state type.
 */
val <S> POptional<S, S, ScreenState, ScreenState>.selectToolActivity: POptional<S, S, SelectToolActivity, SelectToolActivity>
    get() = this + ScreenState.selectToolActivity

val <S> POptional<S, S, ScreenState, ScreenState>.selectAudio: POptional<S, S, SelectAudio, SelectAudio>
    get() = this + ScreenState.selectAudio

val <S> POptional<S, S, ScreenState, ScreenState>.audioPlayback: POptional<S, S, AudioPlayback, AudioPlayback>
    get() = this + ScreenState.audioPlayback

val <S> POptional<S, S, ScreenState, ScreenState>.startingActivity: POptional<S, S, StartingActivity, StartingActivity>
    get() = this + ScreenState.startingActivity

val <S> POptional<S, S, ScreenState, ScreenState>.practiceAudioActivity: POptional<S, S, PracticeAudioActivity, PracticeAudioActivity>
    get() = this + ScreenState.practiceAudioActivity

val <S> POptional<S, S, ScreenState, ScreenState>.practiceActivity: POptional<S, S, PracticeActivity, PracticeActivity>
    get() = this + ScreenState.practiceActivity

val <S> POptional<S, S, ScreenState, ScreenState>.practiceBreathing: POptional<S, S, PracticeBreathing, PracticeBreathing>
    get() = this + ScreenState.practiceBreathing

/**
 * The result is POptional, not PPrism, because an optional offers no way to rebuild S from a
 * PracticeMeditation alone.
 */
val <S> POptional<S, S, ScreenState, ScreenState>.practiceMeditation: POptional<S, S, PracticeMeditation, PracticeMeditation>
    get() = this + ScreenState.practiceMeditation

val <S> POptional<S, S, ScreenState, ScreenState>.selectMeditationAudio: POptional<S, S, SelectMeditationAudio, SelectMeditationAudio>
    get() = this + ScreenState.selectMeditationAudio

val <S> POptional<S, S, ScreenState, ScreenState>.completingActivity: POptional<S, S, CompletingActivity, CompletingActivity>
    get() = this + ScreenState.completingActivity

val <S> POptional<S, S, ScreenState, ScreenState>.logPast: POptional<S, S, LogPast, LogPast>
    get() = this + ScreenState.logPast

val <S> POptional<S, S, ScreenState, ScreenState>.completed: POptional<S, S, Completed, Completed>
    get() = this + ScreenState.completed

val <S> POptional<S, S, ScreenState, ScreenState>.navigating: POptional<S, S, Navigating, Navigating>
    get() = this + ScreenState.navigating

/**
 * modify through this path on an S whose state is not a GenericError returns S unchanged, as with
 * every optional in this region.
 */
val <S> POptional<S, S, ScreenState, ScreenState>.genericError: POptional<S, S, GenericError, GenericError>
    get() = this + ScreenState.genericError

// ISOS

val <S> PIso<S, S, ScreenState, ScreenState>.loading: PPrism<S, S, Loading, Loading>
    get() = this + ScreenState.loading

/**
 * An iso composed with a prism gives a PPrism on S: getOrModify maps S to a ScreenState through
 * the iso and then tests it, and reverseGet turns the subtype into a ScreenState and then into S
 * through the iso's reverse. This region and the prism region are the only composed ones whose
 * results can build an S from a state value alone.
 */
val <S> PIso<S, S, ScreenState, ScreenState>.selectToolActivity: PPrism<S, S, SelectToolActivity, SelectToolActivity>
    get() = this + ScreenState.selectToolActivity

val <S> PIso<S, S, ScreenState, ScreenState>.selectAudio: PPrism<S, S, SelectAudio, SelectAudio>
    get() = this + ScreenState.selectAudio

val <S> PIso<S, S, ScreenState, ScreenState>.audioPlayback: PPrism<S, S, AudioPlayback, AudioPlayback>
    get() = this + ScreenState.audioPlayback

val <S> PIso<S, S, ScreenState, ScreenState>.startingActivity: PPrism<S, S, StartingActivity, StartingActivity>
    get() = this + ScreenState.startingActivity

val <S> PIso<S, S, ScreenState, ScreenState>.practiceAudioActivity: PPrism<S, S, PracticeAudioActivity, PracticeAudioActivity>
    get() = this + ScreenState.practiceAudioActivity

val <S> PIso<S, S, ScreenState, ScreenState>.practiceActivity: PPrism<S, S, PracticeActivity, PracticeActivity>
    get() = this + ScreenState.practiceActivity

val <S> PIso<S, S, ScreenState, ScreenState>.practiceBreathing: PPrism<S, S, PracticeBreathing, PracticeBreathing>
    get() = this + ScreenState.practiceBreathing

/**
 * For example, reverseGet of a PracticeMeditation here yields an S that, read back through the
 * same iso, is that PracticeMeditation.
 */
val <S> PIso<S, S, ScreenState, ScreenState>.practiceMeditation: PPrism<S, S, PracticeMeditation, PracticeMeditation>
    get() = this + ScreenState.practiceMeditation

val <S> PIso<S, S, ScreenState, ScreenState>.selectMeditationAudio: PPrism<S, S, SelectMeditationAudio, SelectMeditationAudio>
    get() = this + ScreenState.selectMeditationAudio

val <S> PIso<S, S, ScreenState, ScreenState>.completingActivity: PPrism<S, S, CompletingActivity, CompletingActivity>
    get() = this + ScreenState.completingActivity

val <S> PIso<S, S, ScreenState, ScreenState>.logPast: PPrism<S, S, LogPast, LogPast>
    get() = this + ScreenState.logPast

val <S> PIso<S, S, ScreenState, ScreenState>.completed: PPrism<S, S, Completed, Completed>
    get() = this + ScreenState.completed

val <S> PIso<S, S, ScreenState, ScreenState>.navigating: PPrism<S, S, Navigating, Navigating>
    get() = this + ScreenState.navigating

val <S> PIso<S, S, ScreenState, ScreenState>.genericError: PPrism<S, S, GenericError, GenericError>
    get() = this + ScreenState.genericError

// PRISMS

val <S> PPrism<S, S, ScreenState, ScreenState>.loading: PPrism<S, S, Loading, Loading>
    get() = this + ScreenState.loading

/**
 * A prism composed with a prism stays a prism: the outer prism must match before the ScreenState
 * is tested, and a failure of either goes to the Left branch. reverseGet runs from the inside out,
 * the subtype becoming a ScreenState and then an S through the outer reverseGet.
 */
val <S> PPrism<S, S, ScreenState, ScreenState>.selectToolActivity: PPrism<S, S, SelectToolActivity, SelectToolActivity>
    get() = this + ScreenState.selectToolActivity

val <S> PPrism<S, S, ScreenState, ScreenState>.selectAudio: PPrism<S, S, SelectAudio, SelectAudio>
    get() = this + ScreenState.selectAudio

val <S> PPrism<S, S, ScreenState, ScreenState>.audioPlayback: PPrism<S, S, AudioPlayback, AudioPlayback>
    get() = this + ScreenState.audioPlayback

val <S> PPrism<S, S, ScreenState, ScreenState>.startingActivity: PPrism<S, S, StartingActivity, StartingActivity>
    get() = this + ScreenState.startingActivity

val <S> PPrism<S, S, ScreenState, ScreenState>.practiceAudioActivity: PPrism<S, S, PracticeAudioActivity, PracticeAudioActivity>
    get() = this + ScreenState.practiceAudioActivity

val <S> PPrism<S, S, ScreenState, ScreenState>.practiceActivity: PPrism<S, S, PracticeActivity, PracticeActivity>
    get() = this + ScreenState.practiceActivity

val <S> PPrism<S, S, ScreenState, ScreenState>.practiceBreathing: PPrism<S, S, PracticeBreathing, PracticeBreathing>
    get() = this + ScreenState.practiceBreathing

val <S> PPrism<S, S, ScreenState, ScreenState>.practiceMeditation: PPrism<S, S, PracticeMeditation, PracticeMeditation>
    get() = this + ScreenState.practiceMeditation

val <S> PPrism<S, S, ScreenState, ScreenState>.selectMeditationAudio: PPrism<S, S, SelectMeditationAudio, SelectMeditationAudio>
    get() = this + ScreenState.selectMeditationAudio

val <S> PPrism<S, S, ScreenState, ScreenState>.completingActivity: PPrism<S, S, CompletingActivity, CompletingActivity>
    get() = this + ScreenState.completingActivity

val <S> PPrism<S, S, ScreenState, ScreenState>.logPast: PPrism<S, S, LogPast, LogPast>
    get() = this + ScreenState.logPast

val <S> PPrism<S, S, ScreenState, ScreenState>.completed: PPrism<S, S, Completed, Completed>
    get() = this + ScreenState.completed

val <S> PPrism<S, S, ScreenState, ScreenState>.navigating: PPrism<S, S, Navigating, Navigating>
    get() = this + ScreenState.navigating

/**
 * When the outer prism matches but holds a state that is not a GenericError, getOrModify takes the
 * Left branch and modify leaves the value as it was.
 */
val <S> PPrism<S, S, ScreenState, ScreenState>.genericError: PPrism<S, S, GenericError, GenericError>
    get() = this + ScreenState.genericError

// TRAVERSALS

val <S> PTraversal<S, S, ScreenState, ScreenState>.loading: PTraversal<S, S, Loading, Loading>
    get() = this + ScreenState.loading

/**
 * A traversal composed with a prism acts as a filter: of all the ScreenState values the traversal
 * reaches, only those passing the is check are visited. For example, over three reached states of
 * which two are SelectToolActivity, modify changes those two and passes the third through.
 */
val <S> PTraversal<S, S, ScreenState, ScreenState>.selectToolActivity: PTraversal<S, S, SelectToolActivity, SelectToolActivity>
    get() = this + ScreenState.selectToolActivity

val <S> PTraversal<S, S, ScreenState, ScreenState>.selectAudio: PTraversal<S, S, SelectAudio, SelectAudio>
    get() = this + ScreenState.selectAudio

val <S> PTraversal<S, S, ScreenState, ScreenState>.audioPlayback: PTraversal<S, S, AudioPlayback, AudioPlayback>
    get() = this + ScreenState.audioPlayback

val <S> PTraversal<S, S, ScreenState, ScreenState>.startingActivity: PTraversal<S, S, StartingActivity, StartingActivity>
    get() = this + ScreenState.startingActivity

val <S> PTraversal<S, S, ScreenState, ScreenState>.practiceAudioActivity: PTraversal<S, S, PracticeAudioActivity, PracticeAudioActivity>
    get() = this + ScreenState.practiceAudioActivity

val <S> PTraversal<S, S, ScreenState, ScreenState>.practiceActivity: PTraversal<S, S, PracticeActivity, PracticeActivity>
    get() = this + ScreenState.practiceActivity

val <S> PTraversal<S, S, ScreenState, ScreenState>.practiceBreathing: PTraversal<S, S, PracticeBreathing, PracticeBreathing>
    get() = this + ScreenState.practiceBreathing

val <S> PTraversal<S, S, ScreenState, ScreenState>.practiceMeditation: PTraversal<S, S, PracticeMeditation, PracticeMeditation>
    get() = this + ScreenState.practiceMeditation

val <S> PTraversal<S, S, ScreenState, ScreenState>.selectMeditationAudio: PTraversal<S, S, SelectMeditationAudio, SelectMeditationAudio>
    get() = this + ScreenState.selectMeditationAudio

val <S> PTraversal<S, S, ScreenState, ScreenState>.completingActivity: PTraversal<S, S, CompletingActivity, CompletingActivity>
    get() = this + ScreenState.completingActivity

val <S> PTraversal<S, S, ScreenState, ScreenState>.logPast: PTraversal<S, S, LogPast, LogPast>
    get() = this + ScreenState.logPast

val <S> PTraversal<S, S, ScreenState, ScreenState>.completed: PTraversal<S, S, Completed, Completed>
    get() = this + ScreenState.completed

val <S> PTraversal<S, S, ScreenState, ScreenState>.navigating: PTraversal<S, S, Navigating, Navigating>
    get() = this + ScreenState.navigating

/**
 * Visit order follows the outer traversal; the prism only drops the states that do not match.
 */
val <S> PTraversal<S, S, ScreenState, ScreenState>.genericError: PTraversal<S, S, GenericError, GenericError>
    get() = this + ScreenState.genericError

// FOLDS

val <S> Fold<S, ScreenState>.loading: Fold<S, Loading>
    get() = this + ScreenState.loading

/**
 * A fold composed with a prism is read-only: getAll lists just the reached states that match, and
 * size counts them, giving 1 for a fold over two states of which only one is a SelectToolActivity.
 * None of these properties can write back.
 */
val <S> Fold<S, ScreenState>.selectToolActivity: Fold<S, SelectToolActivity>
    get() = this + ScreenState.selectToolActivity

val <S> Fold<S, ScreenState>.selectAudio: Fold<S, SelectAudio>
    get() = this + ScreenState.selectAudio

val <S> Fold<S, ScreenState>.audioPlayback: Fold<S, AudioPlayback>
    get() = this + ScreenState.audioPlayback

val <S> Fold<S, ScreenState>.startingActivity: Fold<S, StartingActivity>
    get() = this + ScreenState.startingActivity

val <S> Fold<S, ScreenState>.practiceAudioActivity: Fold<S, PracticeAudioActivity>
    get() = this + ScreenState.practiceAudioActivity

val <S> Fold<S, ScreenState>.practiceActivity: Fold<S, PracticeActivity>
    get() = this + ScreenState.practiceActivity

val <S> Fold<S, ScreenState>.practiceBreathing: Fold<S, PracticeBreathing>
    get() = this + ScreenState.practiceBreathing

val <S> Fold<S, ScreenState>.practiceMeditation: Fold<S, PracticeMeditation>
    get() = this + ScreenState.practiceMeditation

val <S> Fold<S, ScreenState>.selectMeditationAudio: Fold<S, SelectMeditationAudio>
    get() = this + ScreenState.selectMeditationAudio

val <S> Fold<S, ScreenState>.completingActivity: Fold<S, CompletingActivity>
    get() = this + ScreenState.completingActivity

val <S> Fold<S, ScreenState>.logPast: Fold<S, LogPast>
    get() = this + ScreenState.logPast

val <S> Fold<S, ScreenState>.completed: Fold<S, Completed>
    get() = this + ScreenState.completed

val <S> Fold<S, ScreenState>.navigating: Fold<S, Navigating>
    get() = this + ScreenState.navigating

/**
 * isEmpty is true when no reached state is a GenericError, including when the outer fold reaches
 * nothing at all.
 */
val <S> Fold<S, ScreenState>.genericError: Fold<S, GenericError>
    get() = this + ScreenState.genericError

// SETTERS

val <S> PSetter<S, S, ScreenState, ScreenState>.loading: PSetter<S, S, Loading, Loading>
    get() = this + ScreenState.loading

/**
 * A setter composed with a prism is write-only: modify and set reach the focused ScreenState only
 * when the is check passes and otherwise return S untouched, and nothing can be read back through
 * it.
 */
val <S> PSetter<S, S, ScreenState, ScreenState>.selectToolActivity: PSetter<S, S, SelectToolActivity, SelectToolActivity>
    get() = this + ScreenState.selectToolActivity

val <S> PSetter<S, S, ScreenState, ScreenState>.selectAudio: PSetter<S, S, SelectAudio, SelectAudio>
    get() = this + ScreenState.selectAudio

val <S> PSetter<S, S, ScreenState, ScreenState>.audioPlayback: PSetter<S, S, AudioPlayback, AudioPlayback>
    get() = this + ScreenState.audioPlayback

val <S> PSetter<S, S, ScreenState, ScreenState>.startingActivity: PSetter<S, S, StartingActivity, StartingActivity>
    get() = this + ScreenState.startingActivity

val <S> PSetter<S, S, ScreenState, ScreenState>.practiceAudioActivity: PSetter<S, S, PracticeAudioActivity, PracticeAudioActivity>
    get() = this + ScreenState.practiceAudioActivity

val <S> PSetter<S, S, ScreenState, ScreenState>.practiceActivity: PSetter<S, S, PracticeActivity, PracticeActivity>
    get() = this + ScreenState.practiceActivity

val <S> PSetter<S, S, ScreenState, ScreenState>.practiceBreathing: PSetter<S, S, PracticeBreathing, PracticeBreathing>
    get() = this + ScreenState.practiceBreathing

val <S> PSetter<S, S, ScreenState, ScreenState>.practiceMeditation: PSetter<S, S, PracticeMeditation, PracticeMeditation>
    get() = this + ScreenState.practiceMeditation

val <S> PSetter<S, S, ScreenState, ScreenState>.selectMeditationAudio: PSetter<S, S, SelectMeditationAudio, SelectMeditationAudio>
    get() = this + ScreenState.selectMeditationAudio

val <S> PSetter<S, S, ScreenState, ScreenState>.completingActivity: PSetter<S, S, CompletingActivity, CompletingActivity>
    get() = this + ScreenState.completingActivity

val <S> PSetter<S, S, ScreenState, ScreenState>.logPast: PSetter<S, S, LogPast, LogPast>
    get() = this + ScreenState.logPast

val <S> PSetter<S, S, ScreenState, ScreenState>.completed: PSetter<S, S, Completed, Completed>
    get() = this + ScreenState.completed

val <S> PSetter<S, S, ScreenState, ScreenState>.navigating: PSetter<S, S, Navigating, Navigating>
    get() = this + ScreenState.navigating

/**
 * set through this path does not turn another state into a GenericError; a non-matching state
 * keeps its type.
 */
val <S> PSetter<S, S, ScreenState, ScreenState>.genericError: PSetter<S, S, GenericError, GenericError>
    get() = this + ScreenState.genericError

// EVERYS

val <S> PEvery<S, S, ScreenState, ScreenState>.loading: PEvery<S, S, Loading, Loading>
    get() = this + ScreenState.loading

/**
 * An every composed with a prism keeps the PEvery kind, which offers both traversal-style writes
 * and fold-style reads; the prism again filters, so reads list and writes touch only matching
 * states.
 */
val <S> PEvery<S, S, ScreenState, ScreenState>.selectToolActivity: PEvery<S, S, SelectToolActivity, SelectToolActivity>
    get() = this + ScreenState.selectToolActivity

val <S> PEvery<S, S, ScreenState, ScreenState>.selectAudio: PEvery<S, S, SelectAudio, SelectAudio>
    get() = this + ScreenState.selectAudio

val <S> PEvery<S, S, ScreenState, ScreenState>.audioPlayback: PEvery<S, S, AudioPlayback, AudioPlayback>
    get() = this + ScreenState.audioPlayback

val <S> PEvery<S, S, ScreenState, ScreenState>.startingActivity: PEvery<S, S, StartingActivity, StartingActivity>
    get() = this + ScreenState.startingActivity

val <S> PEvery<S, S, ScreenState, ScreenState>.practiceAudioActivity: PEvery<S, S, PracticeAudioActivity, PracticeAudioActivity>
    get() = this + ScreenState.practiceAudioActivity

val <S> PEvery<S, S, ScreenState, ScreenState>.practiceActivity: PEvery<S, S, PracticeActivity, PracticeActivity>
    get() = this + ScreenState.practiceActivity

val <S> PEvery<S, S, ScreenState, ScreenState>.practiceBreathing: PEvery<S, S, PracticeBreathing, PracticeBreathing>
    get() = this + ScreenState.practiceBreathing

val <S> PEvery<S, S, ScreenState, ScreenState>.practiceMeditation: PEvery<S, S, PracticeMeditation, PracticeMeditation>
    get() = this + ScreenState.practiceMeditation

val <S> PEvery<S, S, ScreenState, ScreenState>.selectMeditationAudio: PEvery<S, S, SelectMeditationAudio, SelectMeditationAudio>
    get() = this + ScreenState.selectMeditationAudio

val <S> PEvery<S, S, ScreenState, ScreenState>.completingActivity: PEvery<S, S, CompletingActivity, CompletingActivity>
    get() = this + ScreenState.completingActivity

val <S> PEvery<S, S, ScreenState, ScreenState>.logPast: PEvery<S, S, LogPast, LogPast>
    get() = this + ScreenState.logPast

val <S> PEvery<S, S, ScreenState, ScreenState>.completed: PEvery<S, S, Completed, Completed>
    get() = this + ScreenState.completed

val <S> PEvery<S, S, ScreenState, ScreenState>.navigating: PEvery<S, S, Navigating, Navigating>
    get() = this + ScreenState.navigating

/**
 * Last property of the last group; a new state type needs one property in each of this file's nine
 * groups.
 */
val <S> PEvery<S, S, ScreenState, ScreenState>.genericError: PEvery<S, S, GenericError, GenericError>
    get() = this + ScreenState.genericError
// endregion
