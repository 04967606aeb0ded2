/*
 * Provides Arrow optics prisms that pick out each concrete kind of StartActivityAction, plus
 * extension properties that join those prisms onto any iso, lens, optional, prism, setter,
 * traversal, fold or every whose focus is a StartActivityAction. Each prism is built from a `when`
 * with an `is` check: a matching value is returned on the Right, and any other value is returned
 * as is on the Left. Every composed property is `this + prism`, so the kind of the outer optic
 * decides the kind of the result. No property has a backing field, so each read builds a fresh
 * optic, and none of them hold state.
 */
package com.solveren.activities.domain.start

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

// Each prism focuses on one subtype of StartActivityAction; other actions are passed through unchanged.
public val StartActivityAction.Companion.audioPlaybackAction: PPrism<StartActivityAction, StartActivityAction, StartActivityAction.AudioPlaybackAction, StartActivityAction.AudioPlaybackAction>
    get() = PPrism(
        getOrModify = { startActivityAction ->
            when (startActivityAction) {
                is StartActivityAction.AudioPlaybackAction -> startActivityAction.right()
                else -> startActivityAction.left()
            }
        },
        reverseGet = { it })

/**
 * getOrModify on a CompletedAction returns Right with that same object. On, say, a LoadingAction
 * it returns Left with the input, so modify and set give that LoadingAction back as it was.
 * Because `is` is used, any subclass of CompletedAction also matches.
 */
public val StartActivityAction.Companion.completedAction: PPrism<StartActivityAction, StartActivityAction, StartActivityAction.CompletedAction, StartActivityAction.CompletedAction>
    get() = PPrism(
        getOrModify = { startActivityAction ->
            when (startActivityAction) {
                is StartActivityAction.CompletedAction -> startActivityAction.right()
                else -> startActivityAction.left()
            }
        },
        reverseGet = { it })

/**
 * reverseGet is the identity: a CompletingActivityAction is already a StartActivityAction, so the
 * lambda returns the reference it was given. Because of this, reverseGet followed by getOrModify
 * always gives Right of the same value.
 */
public val StartActivityAction.Companion.completingActivityAction: PPrism<StartActivityAction, StartActivityAction, StartActivityAction.CompletingActivityAction, StartActivityAction.CompletingActivityAction>
    get() = PPrism(
        getOrModify = { startActivityAction ->
            when (startActivityAction) {
                is StartActivityAction.CompletingActivityAction -> startActivityAction.right()
                else -> startActivityAction.left()
            }
        },
        reverseGet = { it })

/**
 * The source and target type pairs are identical (S = T, A = B), so this prism can't change the
 * type. A set replaces one LoadingAction with another, and the result is still typed as
 * StartActivityAction.
 */
public val StartActivityAction.Companion.loadingAction: PPrism<StartActivityAction, StartActivityAction, StartActivityAction.LoadingAction, StartActivityAction.LoadingAction>
    get() = PPrism(
        getOrModify = { startActivityAction ->
            when (startActivityAction) {
                is StartActivityAction.LoadingAction -> startActivityAction.right()
                else -> startActivityAction.left()
            }
        },
        reverseGet = { it })

/**
 * The `else` branch catches every other subtype. Matching a sealed type with a when that has an
 * `else` still compiles if new subtypes are added, and new subtypes fall to Left here.
 */
public val StartActivityAction.Companion.logPastAction: PPrism<StartActivityAction, StartActivityAction, StartActivityAction.LogPastAction, StartActivityAction.LogPastAction>
    get() = PPrism(
        getOrModify = { startActivityAction ->
            when (startActivityAction) {
                is StartActivityAction.LogPastAction -> startActivityAction.right()
                else -> startActivityAction.left()
            }
        },
        reverseGet = { it })

/**
 * getOrNull through this prism gives the NavigationAction or null. For example,
 * getOrNull(selectAudioAction) is null, and modify on that value never calls the lambda.
 */
public val StartActivityAction.Companion.navigationAction: PPrism<StartActivityAction, StartActivityAction, StartActivityAction.NavigationAction, StartActivityAction.NavigationAction>
    get() = PPrism(
        getOrModify = { startActivityAction ->
            when (startActivityAction) {
                is StartActivityAction.NavigationAction -> startActivityAction.right()
                else -> startActivityAction.left()
            }
        },
        reverseGet = { it })

/**
 * Only the PracticeActivityAction branch yields Right. A PracticeAudioActivityAction does not
 * match unless it is itself a PracticeActivityAction by inheritance, which the `is` check would
 * then accept.
 */
public val StartActivityAction.Companion.practiceActivityAction: PPrism<StartActivityAction, StartActivityAction, StartActivityAction.PracticeActivityAction, StartActivityAction.PracticeActivityAction>
    get() = PPrism(
        getOrModify = { startActivityAction ->
            when (startActivityAction) {
                is StartActivityAction.PracticeActivityAction -> startActivityAction.right()
                else -> startActivityAction.left()
            }
        },
        reverseGet = { it })

/**
 * The getter body runs on every access, so reading this property twice yields two different PPrism
 * instances. They behave the same because they capture nothing from outside.
 */
public val StartActivityAction.Companion.practiceAudioActivityAction: PPrism<StartActivityAction, StartActivityAction, StartActivityAction.PracticeAudioActivityAction, StartActivityAction.PracticeAudioActivityAction>
    get() = PPrism(
        getOrModify = { startActivityAction ->
            when (startActivityAction) {
                is StartActivityAction.PracticeAudioActivityAction -> startActivityAction.right()
                else -> startActivityAction.left()
            }
        },
        reverseGet = { it })

/**
 * A PracticeBreathingAction returns Right, so modify applies the function to it and then calls
 * reverseGet, which is the identity. Any other action goes to Left, and modify returns it without
 * calling the function.
 */
public val StartActivityAction.Companion.practiceBreathingAction: PPrism<StartActivityAction, StartActivityAction, StartActivityAction.PracticeBreathingAction, StartActivityAction.PracticeBreathingAction>
    get() = PPrism(
        getOrModify = { startActivityAction ->
            when (startActivityAction) {
                is StartActivityAction.PracticeBreathingAction -> startActivityAction.right()
                else -> startActivityAction.left()
            }
        },
        reverseGet = { it })

/**
 * A SelectAudioAction returns Right. Any other action, including a SelectMeditationAudioAction
 * that is not a SelectAudioAction subclass, goes to Left and comes back as it was.
 */
public val StartActivityAction.Companion.selectAudioAction: PPrism<StartActivityAction, StartActivityAction, StartActivityAction.SelectAudioAction, StartActivityAction.SelectAudioAction>
    get() = PPrism(
        getOrModify = { startActivityAction ->
            when (startActivityAction) {
                is StartActivityAction.SelectAudioAction -> startActivityAction.right()
                else -> startActivityAction.left()
            }
        },
        reverseGet = { it })

/**
 * This prism matches SelectMeditationAudioAction, which has the longer name. The later extension
 * properties with the same name all compose through this value.
 */
public val StartActivityAction.Companion.selectMeditationAudioAction: PPrism<StartActivityAction, StartActivityAction, StartActivityAction.SelectMeditationAudioAction, StartActivityAction.SelectMeditationAudioAction>
    get() = PPrism(
        getOrModify = { startActivityAction ->
            when (startActivityAction) {
                is StartActivityAction.SelectMeditationAudioAction -> startActivityAction.right()
                else -> startActivityAction.left()
            }
        },
        reverseGet = { it })

/**
 * getOrModify returns Right for a SelectToolActivityAction and Left with the original value for
 * anything else. The composed SelectToolActivityAction properties below build on this.
 */
public val StartActivityAction.Companion.selectToolActivityAction: PPrism<StartActivityAction, StartActivityAction, StartActivityAction.SelectToolActivityAction, StartActivityAction.SelectToolActivityAction>
    get() = PPrism(
        getOrModify = { startActivityAction ->
            when (startActivityAction) {
                is StartActivityAction.SelectToolActivityAction -> startActivityAction.right()
                else -> startActivityAction.left()
            }
        },
        reverseGet = { it })

/**
 * This is the last of the companion prisms; each composed group below reuses all twelve.
 * reverseGet upcasts a StartingActivityAction to StartActivityAction without building a new
 * object.
 */
public val StartActivityAction.Companion.startingActivityAction: PPrism<StartActivityAction, StartActivityAction, StartActivityAction.StartingActivityAction, StartActivityAction.StartingActivityAction>
    get() = PPrism(
        getOrModify = { startActivityAction ->
            when (startActivityAction) {
                is StartActivityAction.StartingActivityAction -> startActivityAction.right()
                else -> startActivityAction.left()
            }
        },
        reverseGet = { it })

/**
 * An iso joined with a prism yields a prism on S. getOrModify first maps S to its
 * StartActivityAction through the iso and then tests the subtype; a miss gives Left with the
 * original S. reverseGet widens the AudioPlaybackAction and maps it back to S through the iso's
 * reverseGet, so any match can be turned back into a whole S.
 */
public val <S> PIso<S, S, StartActivityAction, StartActivityAction>.audioPlaybackAction: PPrism<S, S, StartActivityAction.AudioPlaybackAction, StartActivityAction.AudioPlaybackAction>
    get() = this + StartActivityAction.Companion.audioPlaybackAction

/**
 * For CompletedAction, a value of S whose mapped action is of another kind makes modify return S
 * unchanged.
 */
public val <S> PIso<S, S, StartActivityAction, StartActivityAction>.completedAction: PPrism<S, S, StartActivityAction.CompletedAction, StartActivityAction.CompletedAction>
    get() = this + StartActivityAction.Companion.completedAction

public val <S> PIso<S, S, StartActivityAction, StartActivityAction>.completingActivityAction: PPrism<S, S, StartActivityAction.CompletingActivityAction, StartActivityAction.CompletingActivityAction>
    get() = this + StartActivityAction.Companion.completingActivityAction

public val <S> PIso<S, S, StartActivityAction, StartActivityAction>.loadingAction: PPrism<S, S, StartActivityAction.LoadingAction, StartActivityAction.LoadingAction>
    get() = this + StartActivityAction.Companion.loadingAction

public val <S> PIso<S, S, StartActivityAction, StartActivityAction>.logPastAction: PPrism<S, S, StartActivityAction.LogPastAction, StartActivityAction.LogPastAction>
    get() = this + StartActivityAction.Companion.logPastAction

public val <S> PIso<S, S, StartActivityAction, StartActivityAction>.navigationAction: PPrism<S, S, StartActivityAction.NavigationAction, StartActivityAction.NavigationAction>
    get() = this + StartActivityAction.Companion.navigationAction

/**
 * reverseGet on this composed prism builds an S from a PracticeActivityAction alone, with the iso
 * supplying the mapping.
 */
public val <S> PIso<S, S, StartActivityAction, StartActivityAction>.practiceActivityAction: PPrism<S, S, StartActivityAction.PracticeActivityAction, StartActivityAction.PracticeActivityAction>
    get() = this + StartActivityAction.Companion.practiceActivityAction

public val <S> PIso<S, S, StartActivityAction, StartActivityAction>.practiceAudioActivityAction: PPrism<S, S, StartActivityAction.PracticeAudioActivityAction, StartActivityAction.PracticeAudioActivityAction>
    get() = this + StartActivityAction.Companion.practiceAudioActivityAction

public val <S> PIso<S, S, StartActivityAction, StartActivityAction>.practiceBreathingAction: PPrism<S, S, StartActivityAction.PracticeBreathingAction, StartActivityAction.PracticeBreathingAction>
    get() = this + StartActivityAction.Companion.practiceBreathingAction

public val <S> PIso<S, S, StartActivityAction, StartActivityAction>.selectAudioAction: PPrism<S, S, StartActivityAction.SelectAudioAction, StartActivityAction.SelectAudioAction>
    get() = this + StartActivityAction.Companion.selectAudioAction

public val <S> PIso<S, S, StartActivityAction, StartActivityAction>.selectMeditationAudioAction: PPrism<S, S, StartActivityAction.SelectMeditationAudioAction, StartActivityAction.SelectMeditationAudioAction>
    get() = this + StartActivityAction.Companion.selectMeditationAudioAction

public val <S> PIso<S, S, StartActivityAction, StartActivityAction>.selectToolActivityAction: PPrism<S, S, StartActivityAction.SelectToolActivityAction, StartActivityAction.SelectToolActivityAction>
    get() = this + StartActivityAction.Companion.selectToolActivityAction

/**
 * This is the last iso-based property; like the others, it returns a new composed prism on each
 * read.
 */
public val <S> PIso<S, S, StartActivityAction, StartActivityAction>.startingActivityAction: PPrism<S, S, StartActivityAction.StartingActivityAction, StartActivityAction.StartingActivityAction>
    get() = this + StartActivityAction.Companion.startingActivityAction

/**
 * A lens joined with a prism gives an optional, because the lens always finds an action but the
 * action may not be an AudioPlaybackAction. getOrNull gives null when the field holds another kind
 * of action. set and modify write back through the lens; if the kind does not match, the prism
 * returns the action unchanged, so the field keeps its old value.
 */
public val <S> PLens<S, S, StartActivityAction, StartActivityAction>.audioPlaybackAction: POptional<S, S, StartActivityAction.AudioPlaybackAction, StartActivityAction.AudioPlaybackAction>
    get() = this + StartActivityAction.Companion.audioPlaybackAction

/**
 * getOrNull yields null unless the lens target is a CompletedAction; no reverseGet is available on
 * the resulting optional.
 */
public val <S> PLens<S, S, StartActivityAction, StartActivityAction>.completedAction: POptional<S, S, StartActivityAction.CompletedAction, StartActivityAction.CompletedAction>
    get() = this + StartActivityAction.Companion.completedAction

public val <S> PLens<S, S, StartActivityAction, StartActivityAction>.completingActivityAction: POptional<S, S, StartActivityAction.CompletingActivityAction, StartActivityAction.CompletingActivityAction>
    get() = this + StartActivityAction.Companion.completingActivityAction

public val <S> PLens<S, S, StartActivityAction, StartActivityAction>.loadingAction: POptional<S, S, StartActivityAction.LoadingAction, StartActivityAction.LoadingAction>
    get() = this + StartActivityAction.Companion.loadingAction

public val <S> PLens<S, S, StartActivityAction, StartActivityAction>.logPastAction: POptional<S, S, StartActivityAction.LogPastAction, StartActivityAction.LogPastAction>
    get() = this + StartActivityAction.Companion.logPastAction

public val <S> PLens<S, S, StartActivityAction, StartActivityAction>.navigationAction: POptional<S, S, StartActivityAction.NavigationAction, StartActivityAction.NavigationAction>
    get() = this + StartActivityAction.Companion.navigationAction

/**
 * set writes the new PracticeActivityAction into the field only if the current field value is
 * already a PracticeActivityAction; otherwise it returns S with the old action still in place.
 */
public val <S> PLens<S, S, StartActivityAction, StartActivityAction>.practiceActivityAction: POptional<S, S, StartActivityAction.PracticeActivityAction, StartActivityAction.PracticeActivityAction>
    get() = this + StartActivityAction.Companion.practiceActivityAction

public val <S> PLens<S, S, StartActivityAction, StartActivityAction>.practiceAudioActivityAction: POptional<S, S, StartActivityAction.PracticeAudioActivityAction, StartActivityAction.PracticeAudioActivityAction>
    get() = this + StartActivityAction.Companion.practiceAudioActivityAction

public val <S> PLens<S, S, StartActivityAction, StartActivityAction>.practiceBreathingAction: POptional<S, S, StartActivityAction.PracticeBreathingAction, StartActivityAction.PracticeBreathingAction>
    get() = this + StartActivityAction.Companion.practiceBreathingAction

public val <S> PLens<S, S, StartActivityAction, StartActivityAction>.selectAudioAction: POptional<S, S, StartActivityAction.SelectAudioAction, StartActivityAction.SelectAudioAction>
    get() = this + StartActivityAction.Companion.selectAudioAction

public val <S> PLens<S, S, StartActivityAction, StartActivityAction>.selectMeditationAudioAction: POptional<S, S, StartActivityAction.SelectMeditationAudioAction, StartActivityAction.SelectMeditationAudioAction>
    get() = this + StartActivityAction.Companion.selectMeditationAudioAction

public val <S> PLens<S, S, StartActivityAction, StartActivityAction>.selectToolActivityAction: POptional<S, S, StartActivityAction.SelectToolActivityAction, StartActivityAction.SelectToolActivityAction>
    get() = this + StartActivityAction.Companion.selectToolActivityAction

/**
 * The lens-based StartingActivityAction optional follows the same rule: it reads or writes only
 * when the field holds that subtype.
 */
public val <S> PLens<S, S, StartActivityAction, StartActivityAction>.startingActivityAction: POptional<S, S, StartActivityAction.StartingActivityAction, StartActivityAction.StartingActivityAction>
    get() = this + StartActivityAction.Companion.startingActivityAction

/**
 * Both an optional and a prism can miss, so joining them stays an optional. A value reaches the
 * AudioPlaybackAction only if the outer optional finds an action and that action matches; if
 * either step misses, getOrNull is null and modify returns S unchanged.
 */
public val <S> POptional<S, S, StartActivityAction, StartActivityAction>.audioPlaybackAction: POptional<S, S, StartActivityAction.AudioPlaybackAction, StartActivityAction.AudioPlaybackAction>
    get() = this + StartActivityAction.Companion.audioPlaybackAction

/**
 * If the outer optional finds no action, the prism is never consulted, and set on S leaves it as
 * is.
 */
public val <S> POptional<S, S, StartActivityAction, StartActivityAction>.completedAction: POptional<S, S, StartActivityAction.CompletedAction, StartActivityAction.CompletedAction>
    get() = this + StartActivityAction.Companion.completedAction

public val <S> POptional<S, S, StartActivityAction, StartActivityAction>.completingActivityAction: POptional<S, S, StartActivityAction.CompletingActivityAction, StartActivityAction.CompletingActivityAction>
    get() = this + StartActivityAction.Companion.completingActivityAction

public val <S> POptional<S, S, StartActivityAction, StartActivityAction>.loadingAction: POptional<S, S, StartActivityAction.LoadingAction, StartActivityAction.LoadingAction>
    get() = this + StartActivityAction.Companion.loadingAction

public val <S> POptional<S, S, StartActivityAction, StartActivityAction>.logPastAction: POptional<S, S, StartActivityAction.LogPastAction, StartActivityAction.LogPastAction>
    get() = this + StartActivityAction.Companion.logPastAction

public val <S> POptional<S, S, StartActivityAction, StartActivityAction>.navigationAction: POptional<S, S, StartActivityAction.NavigationAction, StartActivityAction.NavigationAction>
    get() = this + StartActivityAction.Companion.navigationAction

public val <S> POptional<S, S, StartActivityAction, StartActivityAction>.practiceActivityAction: POptional<S, S, StartActivityAction.PracticeActivityAction, StartActivityAction.PracticeActivityAction>
    get() = this + StartActivityAction.Companion.practiceActivityAction

/**
 * For PracticeAudioActivityAction, getOrModify returns Left with the original S whenever either
 * the outer focus or the subtype check misses.
 */
public val <S> POptional<S, S, StartActivityAction, StartActivityAction>.practiceAudioActivityAction: POptional<S, S, StartActivityAction.PracticeAudioActivityAction, StartActivityAction.PracticeAudioActivityAction>
    get() = this + StartActivityAction.Companion.practiceAudioActivityAction

public val <S> POptional<S, S, StartActivityAction, StartActivityAction>.practiceBreathingAction: POptional<S, S, StartActivityAction.PracticeBreathingAction, StartActivityAction.PracticeBreathingAction>
    get() = this + StartActivityAction.Companion.practiceBreathingAction

public val <S> POptional<S, S, StartActivityAction, StartActivityAction>.selectAudioAction: POptional<S, S, StartActivityAction.SelectAudioAction, StartActivityAction.SelectAudioAction>
    get() = this + StartActivityAction.Companion.selectAudioAction

public val <S> POptional<S, S, StartActivityAction, StartActivityAction>.selectMeditationAudioAction: POptional<S, S, StartActivityAction.SelectMeditationAudioAction, StartActivityAction.SelectMeditationAudioAction>
    get() = this + StartActivityAction.Companion.selectMeditationAudioAction

public val <S> POptional<S, S, StartActivityAction, StartActivityAction>.selectToolActivityAction: POptional<S, S, StartActivityAction.SelectToolActivityAction, StartActivityAction.SelectToolActivityAction>
    get() = this + StartActivityAction.Companion.selectToolActivityAction

/**
 * This is the last optional-based property; the result is an optional because the outer optic and
 * the prism can each miss.
 */
public val <S> POptional<S, S, StartActivityAction, StartActivityAction>.startingActivityAction: POptional<S, S, StartActivityAction.StartingActivityAction, StartActivityAction.StartingActivityAction>
    get() = this + StartActivityAction.Companion.startingActivityAction

/**
 * A prism joined with a prism stays a prism. getOrModify matches only when the outer prism matches
 * and its StartActivityAction is an AudioPlaybackAction. reverseGet runs both reverseGets in turn,
 * so a bare AudioPlaybackAction can build an S through the outer prism.
 */
public val <S> PPrism<S, S, StartActivityAction, StartActivityAction>.audioPlaybackAction: PPrism<S, S, StartActivityAction.AudioPlaybackAction, StartActivityAction.AudioPlaybackAction>
    get() = this + StartActivityAction.Companion.audioPlaybackAction

/**
 * A miss at either level gives Left with the untouched S, so modify and set never change a value
 * whose action is not a CompletedAction.
 */
public val <S> PPrism<S, S, StartActivityAction, StartActivityAction>.completedAction: PPrism<S, S, StartActivityAction.CompletedAction, StartActivityAction.CompletedAction>
    get() = this + StartActivityAction.Companion.completedAction

public val <S> PPrism<S, S, StartActivityAction, StartActivityAction>.completingActivityAction: PPrism<S, S, StartActivityAction.CompletingActivityAction, StartActivityAction.CompletingActivityAction>
    get() = this + StartActivityAction.Companion.completingActivityAction

public val <S> PPrism<S, S, StartActivityAction, StartActivityAction>.loadingAction: PPrism<S, S, StartActivityAction.LoadingAction, StartActivityAction.LoadingAction>
    get() = this + StartActivityAction.Companion.loadingAction

public val <S> PPrism<S, S, StartActivityAction, StartActivityAction>.logPastAction: PPrism<S, S, StartActivityAction.LogPastAction, StartActivityAction.LogPastAction>
    get() = this + StartActivityAction.Companion.logPastAction

public val <S> PPrism<S, S, StartActivityAction, StartActivityAction>.navigationAction: PPrism<S, S, StartActivityAction.NavigationAction, StartActivityAction.NavigationAction>
    get() = this + StartActivityAction.Companion.navigationAction

public val <S> PPrism<S, S, StartActivityAction, StartActivityAction>.practiceActivityAction: PPrism<S, S, StartActivityAction.PracticeActivityAction, StartActivityAction.PracticeActivityAction>
    get() = this + StartActivityAction.Companion.practiceActivityAction

/**
 * reverseGet widens the PracticeAudioActivityAction to StartActivityAction, and the outer prism's
 * reverseGet then builds S from it.
 */
public val <S> PPrism<S, S, StartActivityAction, StartActivityAction>.practiceAudioActivityAction: PPrism<S, S, StartActivityAction.PracticeAudioActivityAction, StartActivityAction.PracticeAudioActivityAction>
    get() = this + StartActivityAction.Companion.practiceAudioActivityAction

public val <S> PPrism<S, S, StartActivityAction, StartActivityAction>.practiceBreathingAction: PPrism<S, S, StartActivityAction.PracticeBreathingAction, StartActivityAction.PracticeBreathingAction>
    get() = this + StartActivityAction.Companion.practiceBreathingAction

public val <S> PPrism<S, S, StartActivityAction, StartActivityAction>.selectAudioAction: PPrism<S, S, StartActivityAction.SelectAudioAction, StartActivityAction.SelectAudioAction>
    get() = this + StartActivityAction.Companion.selectAudioAction

public val <S> PPrism<S, S, StartActivityAction, StartActivityAction>.selectMeditationAudioAction: PPrism<S, S, StartActivityAction.SelectMeditationAudioAction, StartActivityAction.SelectMeditationAudioAction>
    get() = this + StartActivityAction.Companion.selectMeditationAudioAction

public val <S> PPrism<S, S, StartActivityAction, StartActivityAction>.selectToolActivityAction: PPrism<S, S, StartActivityAction.SelectToolActivityAction, StartActivityAction.SelectToolActivityAction>
    get() = this + StartActivityAction.Companion.selectToolActivityAction

/**
 * This is the last prism-based property; it matches only when both the outer prism and the
 * StartingActivityAction check succeed.
 */
public val <S> PPrism<S, S, StartActivityAction, StartActivityAction>.startingActivityAction: PPrism<S, S, StartActivityAction.StartingActivityAction, StartActivityAction.StartingActivityAction>
    get() = this + StartActivityAction.Companion.startingActivityAction

/**
 * A setter joined with a prism gives a setter, so no reading is possible. modify applies the
 * function to the action wherever the outer setter reaches one and that action is an
 * AudioPlaybackAction; other actions keep their value.
 */
public val <S> PSetter<S, S, StartActivityAction, StartActivityAction>.audioPlaybackAction: PSetter<S, S, StartActivityAction.AudioPlaybackAction, StartActivityAction.AudioPlaybackAction>
    get() = this + StartActivityAction.Companion.audioPlaybackAction

/**
 * set through this setter replaces only the actions that are CompletedAction; all other actions
 * stay as they were.
 */
public val <S> PSetter<S, S, StartActivityAction, StartActivityAction>.completedAction: PSetter<S, S, StartActivityAction.CompletedAction, StartActivityAction.CompletedAction>
    get() = this + StartActivityAction.Companion.completedAction

public val <S> PSetter<S, S, StartActivityAction, StartActivityAction>.completingActivityAction: PSetter<S, S, StartActivityAction.CompletingActivityAction, StartActivityAction.CompletingActivityAction>
    get() = this + StartActivityAction.Companion.completingActivityAction

public val <S> PSetter<S, S, StartActivityAction, StartActivityAction>.loadingAction: PSetter<S, S, StartActivityAction.LoadingAction, StartActivityAction.LoadingAction>
    get() = this + StartActivityAction.Companion.loadingAction

public val <S> PSetter<S, S, StartActivityAction, StartActivityAction>.logPastAction: PSetter<S, S, StartActivityAction.LogPastAction, StartActivityAction.LogPastAction>
    get() = this + StartActivityAction.Companion.logPastAction

public val <S> PSetter<S, S, StartActivityAction, StartActivityAction>.navigationAction: PSetter<S, S, StartActivityAction.NavigationAction, StartActivityAction.NavigationAction>
    get() = this + StartActivityAction.Companion.navigationAction

public val <S> PSetter<S, S, StartActivityAction, StartActivityAction>.practiceActivityAction: PSetter<S, S, StartActivityAction.PracticeActivityAction, StartActivityAction.PracticeActivityAction>
    get() = this + StartActivityAction.Companion.practiceActivityAction

/**
 * modify runs the function for each focused action that is a PracticeAudioActivityAction and skips
 * the others.
 */
public val <S> PSetter<S, S, StartActivityAction, StartActivityAction>.practiceAudioActivityAction: PSetter<S, S, StartActivityAction.PracticeAudioActivityAction, StartActivityAction.PracticeAudioActivityAction>
    get() = this + StartActivityAction.Companion.practiceAudioActivityAction

public val <S> PSetter<S, S, StartActivityAction, StartActivityAction>.practiceBreathingAction: PSetter<S, S, StartActivityAction.PracticeBreathingAction, StartActivityAction.PracticeBreathingAction>
    get() = this + StartActivityAction.Companion.practiceBreathingAction

public val <S> PSetter<S, S, StartActivityAction, StartActivityAction>.selectAudioAction: PSetter<S, S, StartActivityAction.SelectAudioAction, StartActivityAction.SelectAudioAction>
    get() = this + StartActivityAction.Companion.selectAudioAction

public val <S> PSetter<S, S, StartActivityAction, StartActivityAction>.selectMeditationAudioAction: PSetter<S, S, StartActivityAction.SelectMeditationAudioAction, StartActivityAction.SelectMeditationAudioAction>
    get() = this + StartActivityAction.Companion.selectMeditationAudioAction

public val <S> PSetter<S, S, StartActivityAction, StartActivityAction>.selectToolActivityAction: PSetter<S, S, StartActivityAction.SelectToolActivityAction, StartActivityAction.SelectToolActivityAction>
    get() = this + StartActivityAction.Companion.selectToolActivityAction

/**
 * This is the last setter-based property; it allows only modify and set on StartingActivityAction
 * values.
 */
public val <S> PSetter<S, S, StartActivityAction, StartActivityAction>.startingActivityAction: PSetter<S, S, StartActivityAction.StartingActivityAction, StartActivityAction.StartingActivityAction>
    get() = this + StartActivityAction.Companion.startingActivityAction

/**
 * A traversal joined with a prism keeps every focus of the traversal but narrows it to
 * AudioPlaybackAction values. Take an S holding a LoadingAction, an AudioPlaybackAction and a
 * second AudioPlaybackAction: modify runs the function twice, and the LoadingAction stays where it
 * was. An S with no matching action comes back unchanged.
 */
public val <S> PTraversal<S, S, StartActivityAction, StartActivityAction>.audioPlaybackAction: PTraversal<S, S, StartActivityAction.AudioPlaybackAction, StartActivityAction.AudioPlaybackAction>
    get() = this + StartActivityAction.Companion.audioPlaybackAction

/**
 * Actions that are not a CompletedAction are never passed to the function and keep their place in
 * the result.
 */
public val <S> PTraversal<S, S, StartActivityAction, StartActivityAction>.completedAction: PTraversal<S, S, StartActivityAction.CompletedAction, StartActivityAction.CompletedAction>
    get() = this + StartActivityAction.Companion.completedAction

public val <S> PTraversal<S, S, StartActivityAction, StartActivityAction>.completingActivityAction: PTraversal<S, S, StartActivityAction.CompletingActivityAction, StartActivityAction.CompletingActivityAction>
    get() = this + StartActivityAction.Companion.completingActivityAction

public val <S> PTraversal<S, S, StartActivityAction, StartActivityAction>.loadingAction: PTraversal<S, S, StartActivityAction.LoadingAction, StartActivityAction.LoadingAction>
    get() = this + StartActivityAction.Companion.loadingAction

public val <S> PTraversal<S, S, StartActivityAction, StartActivityAction>.logPastAction: PTraversal<S, S, StartActivityAction.LogPastAction, StartActivityAction.LogPastAction>
    get() = this + StartActivityAction.Companion.logPastAction

public val <S> PTraversal<S, S, StartActivityAction, StartActivityAction>.navigationAction: PTraversal<S, S, StartActivityAction.NavigationAction, StartActivityAction.NavigationAction>
    get() = this + StartActivityAction.Companion.navigationAction

/**
 * modify visits each PracticeActivityAction in the traversal's order; the function is applied to
 * no other kind.
 */
public val <S> PTraversal<S, S, StartActivityAction, StartActivityAction>.practiceActivityAction: PTraversal<S, S, StartActivityAction.PracticeActivityAction, StartActivityAction.PracticeActivityAction>
    get() = this + StartActivityAction.Companion.practiceActivityAction

public val <S> PTraversal<S, S, StartActivityAction, StartActivityAction>.practiceAudioActivityAction: PTraversal<S, S, StartActivityAction.PracticeAudioActivityAction, StartActivityAction.PracticeAudioActivityAction>
    get() = this + StartActivityAction.Companion.practiceAudioActivityAction

public val <S> PTraversal<S, S, StartActivityAction, StartActivityAction>.practiceBreathingAction: PTraversal<S, S, StartActivityAction.PracticeBreathingAction, StartActivityAction.PracticeBreathingAction>
    get() = this + StartActivityAction.Companion.practiceBreathingAction

public val <S> PTraversal<S, S, StartActivityAction, StartActivityAction>.selectAudioAction: PTraversal<S, S, StartActivityAction.SelectAudioAction, StartActivityAction.SelectAudioAction>
    get() = this + StartActivityAction.Companion.selectAudioAction

public val <S> PTraversal<S, S, StartActivityAction, StartActivityAction>.selectMeditationAudioAction: PTraversal<S, S, StartActivityAction.SelectMeditationAudioAction, StartActivityAction.SelectMeditationAudioAction>
    get() = this + StartActivityAction.Companion.selectMeditationAudioAction

public val <S> PTraversal<S, S, StartActivityAction, StartActivityAction>.selectToolActivityAction: PTraversal<S, S, StartActivityAction.SelectToolActivityAction, StartActivityAction.SelectToolActivityAction>
    get() = this + StartActivityAction.Companion.selectToolActivityAction

/**
 * This is the last traversal-based property; a traversal with no StartingActivityAction among its
 * foci leaves S unchanged.
 */
public val <S> PTraversal<S, S, StartActivityAction, StartActivityAction>.startingActivityAction: PTraversal<S, S, StartActivityAction.StartingActivityAction, StartActivityAction.StartingActivityAction>
    get() = this + StartActivityAction.Companion.startingActivityAction

/**
 * A fold joined with a prism is read-only and keeps only the actions that are AudioPlaybackAction.
 * For example, if the outer fold yields a NavigationAction, then an AudioPlaybackAction, then a
 * LoadingAction, getAll gives a one-item list. An S with no match gives an empty list, so
 * firstOrNull returns null.
 */
public val <S> Fold<S, StartActivityAction>.audioPlaybackAction: Fold<S, StartActivityAction.AudioPlaybackAction>
    get() = this + StartActivityAction.Companion.audioPlaybackAction

/**
 * Counting through this fold counts only CompletedAction values; the other actions found by the
 * outer fold are skipped.
 */
public val <S> Fold<S, StartActivityAction>.completedAction: Fold<S, StartActivityAction.CompletedAction>
    get() = this + StartActivityAction.Companion.completedAction

public val <S> Fold<S, StartActivityAction>.completingActivityAction: Fold<S, StartActivityAction.CompletingActivityAction>
    get() = this + StartActivityAction.Companion.completingActivityAction

public val <S> Fold<S, StartActivityAction>.loadingAction: Fold<S, StartActivityAction.LoadingAction>
    get() = this + StartActivityAction.Companion.loadingAction

public val <S> Fold<S, StartActivityAction>.logPastAction: Fold<S, StartActivityAction.LogPastAction>
    get() = this + StartActivityAction.Companion.logPastAction

public val <S> Fold<S, StartActivityAction>.navigationAction: Fold<S, StartActivityAction.NavigationAction>
    get() = this + StartActivityAction.Companion.navigationAction

/**
 * getAll keeps the outer fold's order among the PracticeActivityAction values it finds.
 */
public val <S> Fold<S, StartActivityAction>.practiceActivityAction: Fold<S, StartActivityAction.PracticeActivityAction>
    get() = this + StartActivityAction.Companion.practiceActivityAction

public val <S> Fold<S, StartActivityAction>.practiceAudioActivityAction: Fold<S, StartActivityAction.PracticeAudioActivityAction>
    get() = this + StartActivityAction.Companion.practiceAudioActivityAction

public val <S> Fold<S, StartActivityAction>.practiceBreathingAction: Fold<S, StartActivityAction.PracticeBreathingAction>
    get() = this + StartActivityAction.Companion.practiceBreathingAction

public val <S> Fold<S, StartActivityAction>.selectAudioAction: Fold<S, StartActivityAction.SelectAudioAction>
    get() = this + StartActivityAction.Companion.selectAudioAction

public val <S> Fold<S, StartActivityAction>.selectMeditationAudioAction: Fold<S, StartActivityAction.SelectMeditationAudioAction>
    get() = this + StartActivityAction.Companion.selectMeditationAudioAction

public val <S> Fold<S, StartActivityAction>.selectToolActivityAction: Fold<S, StartActivityAction.SelectToolActivityAction>
    get() = this + StartActivityAction.Companion.selectToolActivityAction

/**
 * This is the last fold-based property; it gives an empty result when no StartingActivityAction is
 * present.
 */
public val <S> Fold<S, StartActivityAction>.startingActivityAction: Fold<S, StartActivityAction.StartingActivityAction>
    get() = this + StartActivityAction.Companion.startingActivityAction

/**
 * An every joined with a prism is still an every. It can both read and modify the
 * AudioPlaybackAction values among the outer foci, skipping other kinds in both directions.
 * Reading and modifying therefore see the same subset.
 */
public val <S> PEvery<S, S, StartActivityAction, StartActivityAction>.audioPlaybackAction: PEvery<S, S, StartActivityAction.AudioPlaybackAction, StartActivityAction.AudioPlaybackAction>
    get() = this + StartActivityAction.Companion.audioPlaybackAction

/**
 * modify changes only the CompletedAction foci, and getAll returns those same elements, so reads
 * and writes agree.
 */
public val <S> PEvery<S, S, StartActivityAction, StartActivityAction>.completedAction: PEvery<S, S, StartActivityAction.CompletedAction, StartActivityAction.CompletedAction>
    get() = this + StartActivityAction.Companion.completedAction

public val <S> PEvery<S, S, StartActivityAction, StartActivityAction>.completingActivityAction: PEvery<S, S, StartActivityAction.CompletingActivityAction, StartActivityAction.CompletingActivityAction>
    get() = this + StartActivityAction.Companion.completingActivityAction

public val <S> PEvery<S, S, StartActivityAction, StartActivityAction>.loadingAction: PEvery<S, S, StartActivityAction.LoadingAction, StartActivityAction.LoadingAction>
    get() = this + StartActivityAction.Companion.loadingAction

public val <S> PEvery<S, S, StartActivityAction, StartActivityAction>.logPastAction: PEvery<S, S, StartActivityAction.LogPastAction, StartActivityAction.LogPastAction>
    get() = this + StartActivityAction.Companion.logPastAction

public val <S> PEvery<S, S, StartActivityAction, StartActivityAction>.navigationAction: PEvery<S, S, StartActivityAction.NavigationAction, StartActivityAction.NavigationAction>
    get() = this + StartActivityAction.Companion.navigationAction

/**
 * Any PracticeActivityAction among the foci can be read or rewritten; other actions stay as they
 * are.
 */
public val <S> PEvery<S, S, StartActivityAction, StartActivityAction>.practiceActivityAction: PEvery<S, S, StartActivityAction.PracticeActivityAction, StartActivityAction.PracticeActivityAction>
    get() = this + StartActivityAction.Companion.practiceActivityAction

public val <S> PEvery<S, S, StartActivityAction, StartActivityAction>.practiceAudioActivityAction: PEvery<S, S, StartActivityAction.PracticeAudioActivityAction, StartActivityAction.PracticeAudioActivityAction>
    get() = this + StartActivityAction.Companion.practiceAudioActivityAction

public val <S> PEvery<S, S, StartActivityAction, StartActivityAction>.practiceBreathingAction: PEvery<S, S, StartActivityAction.PracticeBreathingAction, StartActivityAction.PracticeBreathingAction>
    get() = this + StartActivityAction.Companion.practiceBreathingAction

public val <S> PEvery<S, S, StartActivityAction, StartActivityAction>.selectAudioAction: PEvery<S, S, StartActivityAction.SelectAudioAction, StartActivityAction.SelectAudioAction>
    get() = this + StartActivityAction.Companion.selectAudioAction

public val <S> PEvery<S, S, StartActivityAction, StartActivityAction>.selectMeditationAudioAction: PEvery<S, S, StartActivityAction.SelectMeditationAudioAction, StartActivityAction.SelectMeditationAudioAction>
    get() = this + StartActivityAction.Companion.selectMeditationAudioAction

public val <S> PEvery<S, S, StartActivityAction, StartActivityAction>.selectToolActivityAction: PEvery<S, S, StartActivityAction.SelectToolActivityAction, StartActivityAction.SelectToolActivityAction>
    get() = this + StartActivityAction.Companion.selectToolActivityAction

/**
 * This is the last every-based property and the end of the composed groups; it combines the outer
 * every with the StartingActivityAction prism.
 */
public val <S> PEvery<S, S, StartActivityAction, StartActivityAction>.startingActivityAction: PEvery<S, S, StartActivityAction.StartingActivityAction, StartActivityAction.StartingActivityAction>
    get() = this + StartActivityAction.Companion.startingActivityAction
