/*
 * Gives one prism for each of the seven listed subtypes of AudioPlaybackActions. Each prism
 * focuses on a value only when it is that subtype. The file then lifts these seven prisms onto
 * every other optic kind whose focus is AudioPlaybackActions. The base prisms are companion
 * extension properties, and every other property composes its receiver with the matching base
 * prism through the optic plus operator, so the type test is written in only seven places. The
 * kind of each result follows the usual optics rules: Iso and Prism stay prisms, Lens and Optional
 * become optionals, and Setter, Traversal, Fold and Every keep their own kind. Each getter builds
 * a new optic on every access, with no shared state and no required call order.
 */
package com.solveren.activities.domain.start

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
import com.solveren.activities.domain.start.AudioPlayback.AudioPlaybackActions

/**
 * Matching is a runtime is-check. getOrModify returns Right with the same instance when the value
 * is a StartPlayback, and Left with the untouched input otherwise, so modify or set on any other
 * action hands it back unchanged. reverseGet is identity because a StartPlayback already is an
 * AudioPlaybackActions. That keeps the round trip exact: getOrModify(reverseGet(x)) is Right(x)
 * for any StartPlayback x, since it is the same object and passes the same check.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
inline val AudioPlaybackActions.Companion.startPlayback: PPrism<AudioPlaybackActions, AudioPlaybackActions, AudioPlaybackActions.StartPlayback, AudioPlaybackActions.StartPlayback>
    get() = PPrism(
        getOrModify = { audioPlaybackActions: AudioPlaybackActions ->
            when(audioPlaybackActions) {
                is AudioPlaybackActions.StartPlayback -> audioPlaybackActions.right()
                else -> audioPlaybackActions.left()
            }
        },
        reverseGet = ::identity
    )

/**
 * Same shape as the prism above, with the check against PlayPause. For example, getOrNull on a
 * StartPlayback yields null, while getOrNull on a PlayPause yields that same PlayPause instance.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
inline val AudioPlaybackActions.Companion.playPause: PPrism<AudioPlaybackActions, AudioPlaybackActions, AudioPlaybackActions.PlayPause, AudioPlaybackActions.PlayPause>
    get() = PPrism(
        getOrModify = { audioPlaybackActions: AudioPlaybackActions ->
            when(audioPlaybackActions) {
                is AudioPlaybackActions.PlayPause -> audioPlaybackActions.right()
                else -> audioPlaybackActions.left()
            }
        },
        reverseGet = ::identity
    )

/**
 * The else branch sends every value that is not a Complete to Left. So this prism does not depend
 * on how many other subtypes AudioPlaybackActions has, and only a Complete instance is ever
 * focused.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
inline val AudioPlaybackActions.Companion.complete: PPrism<AudioPlaybackActions, AudioPlaybackActions, AudioPlaybackActions.Complete, AudioPlaybackActions.Complete>
    get() = PPrism(
        getOrModify = { audioPlaybackActions: AudioPlaybackActions ->
            when(audioPlaybackActions) {
                is AudioPlaybackActions.Complete -> audioPlaybackActions.right()
                else -> audioPlaybackActions.left()
            }
        },
        reverseGet = ::identity
    )

/**
 * Setting through this prism replaces a ProgressUpdate with the given ProgressUpdate. Applied to,
 * say, a SeekTo, set returns that SeekTo as it was, because the Left branch carries the original
 * value through.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
inline val AudioPlaybackActions.Companion.progressUpdate: PPrism<AudioPlaybackActions, AudioPlaybackActions, AudioPlaybackActions.ProgressUpdate, AudioPlaybackActions.ProgressUpdate>
    get() = PPrism(
        getOrModify = { audioPlaybackActions: AudioPlaybackActions ->
            when(audioPlaybackActions) {
                is AudioPlaybackActions.ProgressUpdate -> audioPlaybackActions.right()
                else -> audioPlaybackActions.left()
            }
        },
        reverseGet = ::identity
    )

/**
 * Because the test uses is, an instance of any subclass of ErrorWhileLoading also matches, and the
 * focused value keeps its own runtime type.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
inline val AudioPlaybackActions.Companion.errorWhileLoading: PPrism<AudioPlaybackActions, AudioPlaybackActions, AudioPlaybackActions.ErrorWhileLoading, AudioPlaybackActions.ErrorWhileLoading>
    get() = PPrism(
        getOrModify = { audioPlaybackActions: AudioPlaybackActions ->
            when(audioPlaybackActions) {
                is AudioPlaybackActions.ErrorWhileLoading -> audioPlaybackActions.right()
                else -> audioPlaybackActions.left()
            }
        },
        reverseGet = ::identity
    )

/**
 * Only the type is tested and no field of the value is read, so every RestartPlayback instance is
 * focused whatever it holds.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
inline val AudioPlaybackActions.Companion.restartPlayback: PPrism<AudioPlaybackActions, AudioPlaybackActions, AudioPlaybackActions.RestartPlayback, AudioPlaybackActions.RestartPlayback>
    get() = PPrism(
        getOrModify = { audioPlaybackActions: AudioPlaybackActions ->
            when(audioPlaybackActions) {
                is AudioPlaybackActions.RestartPlayback -> audioPlaybackActions.right()
                else -> audioPlaybackActions.left()
            }
        },
        reverseGet = ::identity
    )

/**
 * Last of the seven base prisms. Each is referred to by name from eight composition properties
 * below, one per optic kind, so renaming or removing a prism here means changing all eight.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
inline val AudioPlaybackActions.Companion.seekTo: PPrism<AudioPlaybackActions, AudioPlaybackActions, AudioPlaybackActions.SeekTo, AudioPlaybackActions.SeekTo>
    get() = PPrism(
        getOrModify = { audioPlaybackActions: AudioPlaybackActions ->
            when(audioPlaybackActions) {
                is AudioPlaybackActions.SeekTo -> audioPlaybackActions.right()
                else -> audioPlaybackActions.left()
            }
        },
        reverseGet = ::identity
    )

/**
 * An Iso from S to AudioPlaybackActions composed with a prism yields a prism from S. Reading
 * converts S to an action and then applies the is-check. reverseGet turns a StartPlayback back
 * into S through the Iso's reverse direction.
 */
inline val <S> PIso<S, S, AudioPlaybackActions, AudioPlaybackActions>.startPlayback: PPrism<S, S, AudioPlaybackActions.StartPlayback, AudioPlaybackActions.StartPlayback>
    get() = this + AudioPlaybackActions.startPlayback

/**
 * The receiver must have source and target both S and focus exactly on AudioPlaybackActions, since
 * the generic parameters are fixed. An Iso focusing on a supertype or subtype does not get these
 * properties.
 */
inline val <S> PIso<S, S, AudioPlaybackActions, AudioPlaybackActions>.playPause: PPrism<S, S, AudioPlaybackActions.PlayPause, AudioPlaybackActions.PlayPause>
    get() = this + AudioPlaybackActions.playPause

inline val <S> PIso<S, S, AudioPlaybackActions, AudioPlaybackActions>.complete: PPrism<S, S, AudioPlaybackActions.Complete, AudioPlaybackActions.Complete>
    get() = this + AudioPlaybackActions.complete

inline val <S> PIso<S, S, AudioPlaybackActions, AudioPlaybackActions>.progressUpdate: PPrism<S, S, AudioPlaybackActions.ProgressUpdate, AudioPlaybackActions.ProgressUpdate>
    get() = this + AudioPlaybackActions.progressUpdate

inline val <S> PIso<S, S, AudioPlaybackActions, AudioPlaybackActions>.errorWhileLoading: PPrism<S, S, AudioPlaybackActions.ErrorWhileLoading, AudioPlaybackActions.ErrorWhileLoading>
    get() = this + AudioPlaybackActions.errorWhileLoading

inline val <S> PIso<S, S, AudioPlaybackActions, AudioPlaybackActions>.restartPlayback: PPrism<S, S, AudioPlaybackActions.RestartPlayback, AudioPlaybackActions.RestartPlayback>
    get() = this + AudioPlaybackActions.restartPlayback

inline val <S> PIso<S, S, AudioPlaybackActions, AudioPlaybackActions>.seekTo: PPrism<S, S, AudioPlaybackActions.SeekTo, AudioPlaybackActions.SeekTo>
    get() = this + AudioPlaybackActions.seekTo

/**
 * A lens always finds an action, but the prism may not match, so the composition is an Optional.
 * Example: for an S whose action is a PlayPause, getOrNull through startPlayback gives null. Set
 * on that S returns it unchanged rather than putting a StartPlayback in place.
 */
inline val <S> PLens<S, S, AudioPlaybackActions, AudioPlaybackActions>.startPlayback: POptional<S, S, AudioPlaybackActions.StartPlayback, AudioPlaybackActions.StartPlayback>
    get() = this + AudioPlaybackActions.startPlayback

inline val <S> PLens<S, S, AudioPlaybackActions, AudioPlaybackActions>.playPause: POptional<S, S, AudioPlaybackActions.PlayPause, AudioPlaybackActions.PlayPause>
    get() = this + AudioPlaybackActions.playPause

inline val <S> PLens<S, S, AudioPlaybackActions, AudioPlaybackActions>.complete: POptional<S, S, AudioPlaybackActions.Complete, AudioPlaybackActions.Complete>
    get() = this + AudioPlaybackActions.complete

inline val <S> PLens<S, S, AudioPlaybackActions, AudioPlaybackActions>.progressUpdate: POptional<S, S, AudioPlaybackActions.ProgressUpdate, AudioPlaybackActions.ProgressUpdate>
    get() = this + AudioPlaybackActions.progressUpdate

inline val <S> PLens<S, S, AudioPlaybackActions, AudioPlaybackActions>.errorWhileLoading: POptional<S, S, AudioPlaybackActions.ErrorWhileLoading, AudioPlaybackActions.ErrorWhileLoading>
    get() = this + AudioPlaybackActions.errorWhileLoading

inline val <S> PLens<S, S, AudioPlaybackActions, AudioPlaybackActions>.restartPlayback: POptional<S, S, AudioPlaybackActions.RestartPlayback, AudioPlaybackActions.RestartPlayback>
    get() = this + AudioPlaybackActions.restartPlayback

inline val <S> PLens<S, S, AudioPlaybackActions, AudioPlaybackActions>.seekTo: POptional<S, S, AudioPlaybackActions.SeekTo, AudioPlaybackActions.SeekTo>
    get() = this + AudioPlaybackActions.seekTo

/**
 * An Optional composed with a prism stays optional. The result is empty when the receiver finds no
 * action or when the action is of another subtype, and modify leaves S untouched in both cases.
 */
inline val <S> POptional<S, S, AudioPlaybackActions, AudioPlaybackActions>.startPlayback: POptional<S, S, AudioPlaybackActions.StartPlayback, AudioPlaybackActions.StartPlayback>
    get() = this + AudioPlaybackActions.startPlayback

inline val <S> POptional<S, S, AudioPlaybackActions, AudioPlaybackActions>.playPause: POptional<S, S, AudioPlaybackActions.PlayPause, AudioPlaybackActions.PlayPause>
    get() = this + AudioPlaybackActions.playPause

inline val <S> POptional<S, S, AudioPlaybackActions, AudioPlaybackActions>.complete: POptional<S, S, AudioPlaybackActions.Complete, AudioPlaybackActions.Complete>
    get() = this + AudioPlaybackActions.complete

inline val <S> POptional<S, S, AudioPlaybackActions, AudioPlaybackActions>.progressUpdate: POptional<S, S, AudioPlaybackActions.ProgressUpdate, AudioPlaybackActions.ProgressUpdate>
    get() = this + AudioPlaybackActions.progressUpdate

inline val <S> POptional<S, S, AudioPlaybackActions, AudioPlaybackActions>.errorWhileLoading: POptional<S, S, AudioPlaybackActions.ErrorWhileLoading, AudioPlaybackActions.ErrorWhileLoading>
    get() = this + AudioPlaybackActions.errorWhileLoading

inline val <S> POptional<S, S, AudioPlaybackActions, AudioPlaybackActions>.restartPlayback: POptional<S, S, AudioPlaybackActions.RestartPlayback, AudioPlaybackActions.RestartPlayback>
    get() = this + AudioPlaybackActions.restartPlayback

inline val <S> POptional<S, S, AudioPlaybackActions, AudioPlaybackActions>.seekTo: POptional<S, S, AudioPlaybackActions.SeekTo, AudioPlaybackActions.SeekTo>
    get() = this + AudioPlaybackActions.seekTo

/**
 * Two chained prisms give a prism that matches only when both match: the outer prism must match S,
 * and then the inner is-check must succeed. reverseGet builds S from a StartPlayback by widening
 * it to an action and passing that to the outer prism's reverseGet.
 */
inline val <S> PPrism<S, S, AudioPlaybackActions, AudioPlaybackActions>.startPlayback: PPrism<S, S, AudioPlaybackActions.StartPlayback, AudioPlaybackActions.StartPlayback>
    get() = this + AudioPlaybackActions.startPlayback

inline val <S> PPrism<S, S, AudioPlaybackActions, AudioPlaybackActions>.playPause: PPrism<S, S, AudioPlaybackActions.PlayPause, AudioPlaybackActions.PlayPause>
    get() = this + AudioPlaybackActions.playPause

inline val <S> PPrism<S, S, AudioPlaybackActions, AudioPlaybackActions>.complete: PPrism<S, S, AudioPlaybackActions.Complete, AudioPlaybackActions.Complete>
    get() = this + AudioPlaybackActions.complete

inline val <S> PPrism<S, S, AudioPlaybackActions, AudioPlaybackActions>.progressUpdate: PPrism<S, S, AudioPlaybackActions.ProgressUpdate, AudioPlaybackActions.ProgressUpdate>
    get() = this + AudioPlaybackActions.progressUpdate

inline val <S> PPrism<S, S, AudioPlaybackActions, AudioPlaybackActions>.errorWhileLoading: PPrism<S, S, AudioPlaybackActions.ErrorWhileLoading, AudioPlaybackActions.ErrorWhileLoading>
    get() = this + AudioPlaybackActions.errorWhileLoading

inline val <S> PPrism<S, S, AudioPlaybackActions, AudioPlaybackActions>.restartPlayback: PPrism<S, S, AudioPlaybackActions.RestartPlayback, AudioPlaybackActions.RestartPlayback>
    get() = this + AudioPlaybackActions.restartPlayback

inline val <S> PPrism<S, S, AudioPlaybackActions, AudioPlaybackActions>.seekTo: PPrism<S, S, AudioPlaybackActions.SeekTo, AudioPlaybackActions.SeekTo>
    get() = this + AudioPlaybackActions.seekTo

/**
 * A setter cannot read, so the composition is a setter that applies the function only to
 * StartPlayback values reached by the receiver. Actions of other subtypes pass through unmodified.
 */
inline val <S> PSetter<S, S, AudioPlaybackActions, AudioPlaybackActions>.startPlayback: PSetter<S, S, AudioPlaybackActions.StartPlayback, AudioPlaybackActions.StartPlayback>
    get() = this + AudioPlaybackActions.startPlayback

inline val <S> PSetter<S, S, AudioPlaybackActions, AudioPlaybackActions>.playPause: PSetter<S, S, AudioPlaybackActions.PlayPause, AudioPlaybackActions.PlayPause>
    get() = this + AudioPlaybackActions.playPause

inline val <S> PSetter<S, S, AudioPlaybackActions, AudioPlaybackActions>.complete: PSetter<S, S, AudioPlaybackActions.Complete, AudioPlaybackActions.Complete>
    get() = this + AudioPlaybackActions.complete

inline val <S> PSetter<S, S, AudioPlaybackActions, AudioPlaybackActions>.progressUpdate: PSetter<S, S, AudioPlaybackActions.ProgressUpdate, AudioPlaybackActions.ProgressUpdate>
    get() = this + AudioPlaybackActions.progressUpdate

inline val <S> PSetter<S, S, AudioPlaybackActions, AudioPlaybackActions>.errorWhileLoading: PSetter<S, S, AudioPlaybackActions.ErrorWhileLoading, AudioPlaybackActions.ErrorWhileLoading>
    get() = this + AudioPlaybackActions.errorWhileLoading

inline val <S> PSetter<S, S, AudioPlaybackActions, AudioPlaybackActions>.restartPlayback: PSetter<S, S, AudioPlaybackActions.RestartPlayback, AudioPlaybackActions.RestartPlayback>
    get() = this + AudioPlaybackActions.restartPlayback

inline val <S> PSetter<S, S, AudioPlaybackActions, AudioPlaybackActions>.seekTo: PSetter<S, S, AudioPlaybackActions.SeekTo, AudioPlaybackActions.SeekTo>
    get() = this + AudioPlaybackActions.seekTo

/**
 * Over a structure with many actions, modify reaches only those of the matched subtype, and the
 * rest keep their positions and values.
 */
inline val <S> PTraversal<S, S, AudioPlaybackActions, AudioPlaybackActions>.startPlayback: PTraversal<S, S, AudioPlaybackActions.StartPlayback, AudioPlaybackActions.StartPlayback>
    get() = this + AudioPlaybackActions.startPlayback

inline val <S> PTraversal<S, S, AudioPlaybackActions, AudioPlaybackActions>.playPause: PTraversal<S, S, AudioPlaybackActions.PlayPause, AudioPlaybackActions.PlayPause>
    get() = this + AudioPlaybackActions.playPause

inline val <S> PTraversal<S, S, AudioPlaybackActions, AudioPlaybackActions>.complete: PTraversal<S, S, AudioPlaybackActions.Complete, AudioPlaybackActions.Complete>
    get() = this + AudioPlaybackActions.complete

inline val <S> PTraversal<S, S, AudioPlaybackActions, AudioPlaybackActions>.progressUpdate: PTraversal<S, S, AudioPlaybackActions.ProgressUpdate, AudioPlaybackActions.ProgressUpdate>
    get() = this + AudioPlaybackActions.progressUpdate

inline val <S> PTraversal<S, S, AudioPlaybackActions, AudioPlaybackActions>.errorWhileLoading: PTraversal<S, S, AudioPlaybackActions.ErrorWhileLoading, AudioPlaybackActions.ErrorWhileLoading>
    get() = this + AudioPlaybackActions.errorWhileLoading

inline val <S> PTraversal<S, S, AudioPlaybackActions, AudioPlaybackActions>.restartPlayback: PTraversal<S, S, AudioPlaybackActions.RestartPlayback, AudioPlaybackActions.RestartPlayback>
    get() = this + AudioPlaybackActions.restartPlayback

/**
 * Example: a traversal over a list [StartPlayback, SeekTo, SeekTo] composed with seekTo applies
 * the modify function twice. The StartPlayback element comes back as it was, and the list still
 * has three elements.
 */
inline val <S> PTraversal<S, S, AudioPlaybackActions, AudioPlaybackActions>.seekTo: PTraversal<S, S, AudioPlaybackActions.SeekTo, AudioPlaybackActions.SeekTo>
    get() = this + AudioPlaybackActions.seekTo

/**
 * Read-only filtering. getAll through the composed fold returns only the StartPlayback values, in
 * the order the receiver fold visits them. Counting through it counts only those values, so it
 * gives 0 when none match.
 */
inline val <S> Fold<S, AudioPlaybackActions>.startPlayback: Fold<S, AudioPlaybackActions.StartPlayback>
    get() = this + AudioPlaybackActions.startPlayback

inline val <S> Fold<S, AudioPlaybackActions>.playPause: Fold<S, AudioPlaybackActions.PlayPause>
    get() = this + AudioPlaybackActions.playPause

inline val <S> Fold<S, AudioPlaybackActions>.complete: Fold<S, AudioPlaybackActions.Complete>
    get() = this + AudioPlaybackActions.complete

inline val <S> Fold<S, AudioPlaybackActions>.progressUpdate: Fold<S, AudioPlaybackActions.ProgressUpdate>
    get() = this + AudioPlaybackActions.progressUpdate

inline val <S> Fold<S, AudioPlaybackActions>.errorWhileLoading: Fold<S, AudioPlaybackActions.ErrorWhileLoading>
    get() = this + AudioPlaybackActions.errorWhileLoading

inline val <S> Fold<S, AudioPlaybackActions>.restartPlayback: Fold<S, AudioPlaybackActions.RestartPlayback>
    get() = this + AudioPlaybackActions.restartPlayback

inline val <S> Fold<S, AudioPlaybackActions>.seekTo: Fold<S, AudioPlaybackActions.SeekTo>
    get() = this + AudioPlaybackActions.seekTo

/**
 * Every has both traversal and fold behaviour, so the composed optic restricts reads to
 * StartPlayback values and limits modify to those same elements.
 */
inline val <S> PEvery<S, S, AudioPlaybackActions, AudioPlaybackActions>.startPlayback: PEvery<S, S, AudioPlaybackActions.StartPlayback, AudioPlaybackActions.StartPlayback>
    get() = this + AudioPlaybackActions.startPlayback

inline val <S> PEvery<S, S, AudioPlaybackActions, AudioPlaybackActions>.playPause: PEvery<S, S, AudioPlaybackActions.PlayPause, AudioPlaybackActions.PlayPause>
    get() = this + AudioPlaybackActions.playPause

inline val <S> PEvery<S, S, AudioPlaybackActions, AudioPlaybackActions>.complete: PEvery<S, S, AudioPlaybackActions.Complete, AudioPlaybackActions.Complete>
    get() = this + AudioPlaybackActions.complete

inline val <S> PEvery<S, S, AudioPlaybackActions, AudioPlaybackActions>.progressUpdate: PEvery<S, S, AudioPlaybackActions.ProgressUpdate, AudioPlaybackActions.ProgressUpdate>
    get() = this + AudioPlaybackActions.progressUpdate

inline val <S> PEvery<S, S, AudioPlaybackActions, AudioPlaybackActions>.errorWhileLoading: PEvery<S, S, AudioPlaybackActions.ErrorWhileLoading, AudioPlaybackActions.ErrorWhileLoading>
    get() = this + AudioPlaybackActions.errorWhileLoading

inline val <S> PEvery<S, S, AudioPlaybackActions, AudioPlaybackActions>.restartPlayback: PEvery<S, S, AudioPlaybackActions.RestartPlayback, AudioPlaybackActions.RestartPlayback>
    get() = this + AudioPlaybackActions.restartPlayback

/**
 * As with the other Every properties, an S that reaches no SeekTo gives an empty getAll, and
 * modify returns S with nothing changed.
 */
inline val <S> PEvery<S, S, AudioPlaybackActions, AudioPlaybackActions>.seekTo: PEvery<S, S, AudioPlaybackActions.SeekTo, AudioPlaybackActions.SeekTo>
    get() = this + AudioPlaybackActions.seekTo
