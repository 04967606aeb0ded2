/*
 * Builds Arrow optics that each single out one case of Content.ContentActions. Seven companion
 * prisms, one per case, match by a runtime type check and rebuild by a plain upcast. The 56
 * extension properties each compose one of those prisms onto an optic whose focus is
 * Content.ContentActions, so a caller can chain from a larger value down to one case. The
 * resulting kind follows Arrow's composition rules: an iso or prism gives a prism, a lens or
 * optional gives an optional, and a setter, traversal, fold or every keeps its own kind. No state
 * is shared, and each inline getter builds a new optic on every read.
 */
package com.solveren.moodlogging.domain.logging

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
 * Prism onto the ClearErrorMessage case. getOrModify returns Right with the same instance when the
 * action is that case. For any other case it returns Left holding the original action, so modify
 * through this prism hands back a non-matching action unchanged.
 */
val Content.ContentActions.Companion.clearErrorMessage: PPrism<Content.ContentActions, Content.ContentActions, Content.ContentActions.ClearErrorMessage, Content.ContentActions.ClearErrorMessage>
    /**
     * reverseGet can be ::identity because every case already is a Content.ContentActions.
     * Rebuilding the whole from the part is only an upcast, so get followed by reverseGet returns
     * the very object passed in.
     */
    inline get() = PPrism(
        { contentActions: Content.ContentActions -> when(contentActions) { is Content.ContentActions.ClearErrorMessage -> contentActions.right(); else -> contentActions.left() } },
        ::identity
    )

/**
 * Worked case: getOrNull on an InvalidSaveRequested value returns that value. On a SaveTapped
 * value, the when falls to its else branch, the result is Left, and getOrNull yields null.
 */
val Content.ContentActions.Companion.invalidSaveRequested: PPrism<Content.ContentActions, Content.ContentActions, Content.ContentActions.InvalidSaveRequested, Content.ContentActions.InvalidSaveRequested>
    /**
     * The match uses is, so the lambda checks only the runtime type and never inspects any fields
     * of the action.
     */
    inline get() = PPrism(
        { contentActions: Content.ContentActions -> when(contentActions) { is Content.ContentActions.InvalidSaveRequested -> contentActions.right(); else -> contentActions.left() } },
        ::identity
    )

/**
 * Prism onto MoodSelected. Whatever data the case carries travels unchanged, because the matched
 * instance itself is wrapped in Right rather than copied or rebuilt.
 */
val Content.ContentActions.Companion.moodSelected: PPrism<Content.ContentActions, Content.ContentActions, Content.ContentActions.MoodSelected, Content.ContentActions.MoodSelected>
    /**
     * Since reverseGet is identity, reverseGet on a MoodSelected value yields that same value
     * typed as Content.ContentActions.
     */
    inline get() = PPrism(
        { contentActions: Content.ContentActions -> when(contentActions) { is Content.ContentActions.MoodSelected -> contentActions.right(); else -> contentActions.left() } },
        ::identity
    )

/**
 * Prism onto OnboardingCtaTapped. It is built the same way as the prisms above, so adding a new
 * case to the hierarchy means writing another prism here plus one extension per optic kind further
 * down.
 */
val Content.ContentActions.Companion.onboardingCtaTapped: PPrism<Content.ContentActions, Content.ContentActions, Content.ContentActions.OnboardingCtaTapped, Content.ContentActions.OnboardingCtaTapped>
    inline get() = PPrism(
        { contentActions: Content.ContentActions -> when(contentActions) { is Content.ContentActions.OnboardingCtaTapped -> contentActions.right(); else -> contentActions.left() } },
        ::identity
    )

/**
 * Prism onto SaveFailed. Left carries the source action itself, not a copy, which is why a failed
 * match leaves the caller's action untouched.
 */
val Content.ContentActions.Companion.saveFailed: PPrism<Content.ContentActions, Content.ContentActions, Content.ContentActions.SaveFailed, Content.ContentActions.SaveFailed>
    inline get() = PPrism(
        { contentActions: Content.ContentActions -> when(contentActions) { is Content.ContentActions.SaveFailed -> contentActions.right(); else -> contentActions.left() } },
        ::identity
    )

/**
 * Prism onto SaveSucceeded. The else branch catches every other case, so the when needs no
 * exhaustive listing and compiles whatever cases the hierarchy has.
 */
val Content.ContentActions.Companion.saveSucceeded: PPrism<Content.ContentActions, Content.ContentActions, Content.ContentActions.SaveSucceeded, Content.ContentActions.SaveSucceeded>
    inline get() = PPrism(
        { contentActions: Content.ContentActions -> when(contentActions) { is Content.ContentActions.SaveSucceeded -> contentActions.right(); else -> contentActions.left() } },
        ::identity
    )

/**
 * Prism onto SaveTapped. It is the last of the seven companion prisms, and every extension below
 * composes one of these seven.
 */
val Content.ContentActions.Companion.saveTapped: PPrism<Content.ContentActions, Content.ContentActions, Content.ContentActions.SaveTapped, Content.ContentActions.SaveTapped>
    inline get() = PPrism(
        { contentActions: Content.ContentActions -> when(contentActions) { is Content.ContentActions.SaveTapped -> contentActions.right(); else -> contentActions.left() } },
        ::identity
    )

/**
 * An iso composed with a prism yields a prism. getOrModify first converts S to the action through
 * the iso and then type-checks it. reverseGet upcasts the ClearErrorMessage and maps it back to S
 * through the iso, so an S can be built from the case alone.
 */
inline val <S> PIso<S, S, Content.ContentActions, Content.ContentActions>.clearErrorMessage: PPrism<S, S, Content.ContentActions.ClearErrorMessage, Content.ContentActions.ClearErrorMessage>
    get() = this.plus(Content.ContentActions.Companion.clearErrorMessage)

/**
 * Because the outer iso never fails, whether a match occurs depends only on the
 * InvalidSaveRequested test.
 */
inline val <S> PIso<S, S, Content.ContentActions, Content.ContentActions>.invalidSaveRequested: PPrism<S, S, Content.ContentActions.InvalidSaveRequested, Content.ContentActions.InvalidSaveRequested>
    get() = this.plus(Content.ContentActions.Companion.invalidSaveRequested)

inline val <S> PIso<S, S, Content.ContentActions, Content.ContentActions>.moodSelected: PPrism<S, S, Content.ContentActions.MoodSelected, Content.ContentActions.MoodSelected>
    get() = this.plus(Content.ContentActions.Companion.moodSelected)

/**
 * Same iso-to-prism chaining, this time selecting OnboardingCtaTapped.
 */
inline val <S> PIso<S, S, Content.ContentActions, Content.ContentActions>.onboardingCtaTapped: PPrism<S, S, Content.ContentActions.OnboardingCtaTapped, Content.ContentActions.OnboardingCtaTapped>
    get() = this.plus(Content.ContentActions.Companion.onboardingCtaTapped)

inline val <S> PIso<S, S, Content.ContentActions, Content.ContentActions>.saveFailed: PPrism<S, S, Content.ContentActions.SaveFailed, Content.ContentActions.SaveFailed>
    get() = this.plus(Content.ContentActions.Companion.saveFailed)

inline val <S> PIso<S, S, Content.ContentActions, Content.ContentActions>.saveSucceeded: PPrism<S, S, Content.ContentActions.SaveSucceeded, Content.ContentActions.SaveSucceeded>
    get() = this.plus(Content.ContentActions.Companion.saveSucceeded)

/**
 * Last iso variant. The seven iso extensions differ only in which companion prism they append.
 */
inline val <S> PIso<S, S, Content.ContentActions, Content.ContentActions>.saveTapped: PPrism<S, S, Content.ContentActions.SaveTapped, Content.ContentActions.SaveTapped>
    get() = this.plus(Content.ContentActions.Companion.saveTapped)

/**
 * A lens composed with the prism gives an optional, not a lens. The action the lens reaches may be
 * some other case, and then getOrNull on S is null and modify returns S with its action untouched.
 * There is no reverseGet here, because a lens cannot build an S from the part alone.
 */
inline val <S> PLens<S, S, Content.ContentActions, Content.ContentActions>.clearErrorMessage: POptional<S, S, Content.ContentActions.ClearErrorMessage, Content.ContentActions.ClearErrorMessage>
    get() = this.plus(Content.ContentActions.Companion.clearErrorMessage)

/**
 * Example: a lens onto a field holding a SaveTapped, chained with this property, yields an
 * optional whose getOrNull returns null for that S.
 */
inline val <S> PLens<S, S, Content.ContentActions, Content.ContentActions>.invalidSaveRequested: POptional<S, S, Content.ContentActions.InvalidSaveRequested, Content.ContentActions.InvalidSaveRequested>
    get() = this.plus(Content.ContentActions.Companion.invalidSaveRequested)

/**
 * Setting a MoodSelected through this optional writes it back into the lens's field only when the
 * field currently holds a MoodSelected.
 */
inline val <S> PLens<S, S, Content.ContentActions, Content.ContentActions>.moodSelected: POptional<S, S, Content.ContentActions.MoodSelected, Content.ContentActions.MoodSelected>
    get() = this.plus(Content.ContentActions.Companion.moodSelected)

inline val <S> PLens<S, S, Content.ContentActions, Content.ContentActions>.onboardingCtaTapped: POptional<S, S, Content.ContentActions.OnboardingCtaTapped, Content.ContentActions.OnboardingCtaTapped>
    get() = this.plus(Content.ContentActions.Companion.onboardingCtaTapped)

inline val <S> PLens<S, S, Content.ContentActions, Content.ContentActions>.saveFailed: POptional<S, S, Content.ContentActions.SaveFailed, Content.ContentActions.SaveFailed>
    get() = this.plus(Content.ContentActions.Companion.saveFailed)

inline val <S> PLens<S, S, Content.ContentActions, Content.ContentActions>.saveSucceeded: POptional<S, S, Content.ContentActions.SaveSucceeded, Content.ContentActions.SaveSucceeded>
    get() = this.plus(Content.ContentActions.Companion.saveSucceeded)

/**
 * Last lens variant, mirroring the six before it with the SaveTapped prism.
 */
inline val <S> PLens<S, S, Content.ContentActions, Content.ContentActions>.saveTapped: POptional<S, S, Content.ContentActions.SaveTapped, Content.ContentActions.SaveTapped>
    get() = this.plus(Content.ContentActions.Companion.saveTapped)

/**
 * An optional composed with the prism stays an optional. It misses when either the outer optional
 * finds nothing or the action found is some other case, and either miss leaves S unchanged under
 * modify.
 */
inline val <S> POptional<S, S, Content.ContentActions, Content.ContentActions>.clearErrorMessage: POptional<S, S, Content.ContentActions.ClearErrorMessage, Content.ContentActions.ClearErrorMessage>
    get() = this.plus(Content.ContentActions.Companion.clearErrorMessage)

/**
 * The two possible misses are not told apart: getOrNull is null in both cases.
 */
inline val <S> POptional<S, S, Content.ContentActions, Content.ContentActions>.invalidSaveRequested: POptional<S, S, Content.ContentActions.InvalidSaveRequested, Content.ContentActions.InvalidSaveRequested>
    get() = this.plus(Content.ContentActions.Companion.invalidSaveRequested)

inline val <S> POptional<S, S, Content.ContentActions, Content.ContentActions>.moodSelected: POptional<S, S, Content.ContentActions.MoodSelected, Content.ContentActions.MoodSelected>
    get() = this.plus(Content.ContentActions.Companion.moodSelected)

inline val <S> POptional<S, S, Content.ContentActions, Content.ContentActions>.onboardingCtaTapped: POptional<S, S, Content.ContentActions.OnboardingCtaTapped, Content.ContentActions.OnboardingCtaTapped>
    get() = this.plus(Content.ContentActions.Companion.onboardingCtaTapped)

/**
 * SaveFailed variant of optional-then-prism. The outer optional runs first, so the type test is
 * reached only when it finds an action.
 */
inline val <S> POptional<S, S, Content.ContentActions, Content.ContentActions>.saveFailed: POptional<S, S, Content.ContentActions.SaveFailed, Content.ContentActions.SaveFailed>
    get() = this.plus(Content.ContentActions.Companion.saveFailed)

inline val <S> POptional<S, S, Content.ContentActions, Content.ContentActions>.saveSucceeded: POptional<S, S, Content.ContentActions.SaveSucceeded, Content.ContentActions.SaveSucceeded>
    get() = this.plus(Content.ContentActions.Companion.saveSucceeded)

/**
 * Last optional variant, selecting SaveTapped.
 */
inline val <S> POptional<S, S, Content.ContentActions, Content.ContentActions>.saveTapped: POptional<S, S, Content.ContentActions.SaveTapped, Content.ContentActions.SaveTapped>
    get() = this.plus(Content.ContentActions.Companion.saveTapped)

/**
 * Two prisms compose into a prism. getOrModify runs the outer match and then the type test, while
 * reverseGet chains this file's identity with the outer reverseGet. As a result, a bare
 * ClearErrorMessage can be turned into an S.
 */
inline val <S> PPrism<S, S, Content.ContentActions, Content.ContentActions>.clearErrorMessage: PPrism<S, S, Content.ContentActions.ClearErrorMessage, Content.ContentActions.ClearErrorMessage>
    get() = this.plus(Content.ContentActions.Companion.clearErrorMessage)

/**
 * Example: for an S that the outer prism does not match, getOrModify returns Left with that S, and
 * the InvalidSaveRequested test is never run.
 */
inline val <S> PPrism<S, S, Content.ContentActions, Content.ContentActions>.invalidSaveRequested: PPrism<S, S, Content.ContentActions.InvalidSaveRequested, Content.ContentActions.InvalidSaveRequested>
    get() = this.plus(Content.ContentActions.Companion.invalidSaveRequested)

inline val <S> PPrism<S, S, Content.ContentActions, Content.ContentActions>.moodSelected: PPrism<S, S, Content.ContentActions.MoodSelected, Content.ContentActions.MoodSelected>
    get() = this.plus(Content.ContentActions.Companion.moodSelected)

inline val <S> PPrism<S, S, Content.ContentActions, Content.ContentActions>.onboardingCtaTapped: PPrism<S, S, Content.ContentActions.OnboardingCtaTapped, Content.ContentActions.OnboardingCtaTapped>
    get() = this.plus(Content.ContentActions.Companion.onboardingCtaTapped)

/**
 * SaveFailed through an outer prism, composed the same way.
 */
inline val <S> PPrism<S, S, Content.ContentActions, Content.ContentActions>.saveFailed: PPrism<S, S, Content.ContentActions.SaveFailed, Content.ContentActions.SaveFailed>
    get() = this.plus(Content.ContentActions.Companion.saveFailed)

inline val <S> PPrism<S, S, Content.ContentActions, Content.ContentActions>.saveSucceeded: PPrism<S, S, Content.ContentActions.SaveSucceeded, Content.ContentActions.SaveSucceeded>
    get() = this.plus(Content.ContentActions.Companion.saveSucceeded)

/**
 * Last prism-on-prism variant.
 */
inline val <S> PPrism<S, S, Content.ContentActions, Content.ContentActions>.saveTapped: PPrism<S, S, Content.ContentActions.SaveTapped, Content.ContentActions.SaveTapped>
    get() = this.plus(Content.ContentActions.Companion.saveTapped)

/**
 * A setter composed with the prism stays a setter. It can only modify, and the modification
 * reaches an action only when that action is the ClearErrorMessage case, so other cases pass
 * through unchanged.
 */
inline val <S> PSetter<S, S, Content.ContentActions, Content.ContentActions>.clearErrorMessage: PSetter<S, S, Content.ContentActions.ClearErrorMessage, Content.ContentActions.ClearErrorMessage>
    get() = this.plus(Content.ContentActions.Companion.clearErrorMessage)

inline val <S> PSetter<S, S, Content.ContentActions, Content.ContentActions>.invalidSaveRequested: PSetter<S, S, Content.ContentActions.InvalidSaveRequested, Content.ContentActions.InvalidSaveRequested>
    get() = this.plus(Content.ContentActions.Companion.invalidSaveRequested)

/**
 * For a setter variant, only modify is available; nothing can be read back through it.
 */
inline val <S> PSetter<S, S, Content.ContentActions, Content.ContentActions>.moodSelected: PSetter<S, S, Content.ContentActions.MoodSelected, Content.ContentActions.MoodSelected>
    get() = this.plus(Content.ContentActions.Companion.moodSelected)

inline val <S> PSetter<S, S, Content.ContentActions, Content.ContentActions>.onboardingCtaTapped: PSetter<S, S, Content.ContentActions.OnboardingCtaTapped, Content.ContentActions.OnboardingCtaTapped>
    get() = this.plus(Content.ContentActions.Companion.onboardingCtaTapped)

inline val <S> PSetter<S, S, Content.ContentActions, Content.ContentActions>.saveFailed: PSetter<S, S, Content.ContentActions.SaveFailed, Content.ContentActions.SaveFailed>
    get() = this.plus(Content.ContentActions.Companion.saveFailed)

inline val <S> PSetter<S, S, Content.ContentActions, Content.ContentActions>.saveSucceeded: PSetter<S, S, Content.ContentActions.SaveSucceeded, Content.ContentActions.SaveSucceeded>
    get() = this.plus(Content.ContentActions.Companion.saveSucceeded)

/**
 * Last setter variant, for SaveTapped.
 */
inline val <S> PSetter<S, S, Content.ContentActions, Content.ContentActions>.saveTapped: PSetter<S, S, Content.ContentActions.SaveTapped, Content.ContentActions.SaveTapped>
    get() = this.plus(Content.ContentActions.Companion.saveTapped)

/**
 * A traversal composed with the prism narrows every focus to the named case. If the traversal
 * reaches three actions and one of them is ClearErrorMessage, modify changes only that one and
 * leaves the other two as they were.
 */
inline val <S> PTraversal<S, S, Content.ContentActions, Content.ContentActions>.clearErrorMessage: PTraversal<S, S, Content.ContentActions.ClearErrorMessage, Content.ContentActions.ClearErrorMessage>
    get() = this.plus(Content.ContentActions.Companion.clearErrorMessage)

inline val <S> PTraversal<S, S, Content.ContentActions, Content.ContentActions>.invalidSaveRequested: PTraversal<S, S, Content.ContentActions.InvalidSaveRequested, Content.ContentActions.InvalidSaveRequested>
    get() = this.plus(Content.ContentActions.Companion.invalidSaveRequested)

/**
 * getAll through this traversal can return an empty list when none of the reached actions is
 * MoodSelected.
 */
inline val <S> PTraversal<S, S, Content.ContentActions, Content.ContentActions>.moodSelected: PTraversal<S, S, Content.ContentActions.MoodSelected, Content.ContentActions.MoodSelected>
    get() = this.plus(Content.ContentActions.Companion.moodSelected)

inline val <S> PTraversal<S, S, Content.ContentActions, Content.ContentActions>.onboardingCtaTapped: PTraversal<S, S, Content.ContentActions.OnboardingCtaTapped, Content.ContentActions.OnboardingCtaTapped>
    get() = this.plus(Content.ContentActions.Companion.onboardingCtaTapped)

/**
 * The traversal keeps the order of foci that the outer traversal gives, minus the actions that
 * fail the SaveFailed test.
 */
inline val <S> PTraversal<S, S, Content.ContentActions, Content.ContentActions>.saveFailed: PTraversal<S, S, Content.ContentActions.SaveFailed, Content.ContentActions.SaveFailed>
    get() = this.plus(Content.ContentActions.Companion.saveFailed)

inline val <S> PTraversal<S, S, Content.ContentActions, Content.ContentActions>.saveSucceeded: PTraversal<S, S, Content.ContentActions.SaveSucceeded, Content.ContentActions.SaveSucceeded>
    get() = this.plus(Content.ContentActions.Companion.saveSucceeded)

/**
 * Last traversal variant.
 */
inline val <S> PTraversal<S, S, Content.ContentActions, Content.ContentActions>.saveTapped: PTraversal<S, S, Content.ContentActions.SaveTapped, Content.ContentActions.SaveTapped>
    get() = this.plus(Content.ContentActions.Companion.saveTapped)

/**
 * A fold composed with the prism is read-only. It yields just the reached actions that are
 * ClearErrorMessage, so the number of results can be anything from zero up to the number of
 * actions the outer fold reaches.
 */
inline val <S> Fold<S, Content.ContentActions>.clearErrorMessage: Fold<S, Content.ContentActions.ClearErrorMessage>
    get() = this.plus(Content.ContentActions.Companion.clearErrorMessage)

inline val <S> Fold<S, Content.ContentActions>.invalidSaveRequested: Fold<S, Content.ContentActions.InvalidSaveRequested>
    get() = this.plus(Content.ContentActions.Companion.invalidSaveRequested)

/**
 * Example: a fold over actions that contain two MoodSelected values and one SaveTapped gives
 * exactly those two MoodSelected values.
 */
inline val <S> Fold<S, Content.ContentActions>.moodSelected: Fold<S, Content.ContentActions.MoodSelected>
    get() = this.plus(Content.ContentActions.Companion.moodSelected)

inline val <S> Fold<S, Content.ContentActions>.onboardingCtaTapped: Fold<S, Content.ContentActions.OnboardingCtaTapped>
    get() = this.plus(Content.ContentActions.Companion.onboardingCtaTapped)

/**
 * The fold has no setter side, so the prism's reverseGet is never used on this path.
 */
inline val <S> Fold<S, Content.ContentActions>.saveFailed: Fold<S, Content.ContentActions.SaveFailed>
    get() = this.plus(Content.ContentActions.Companion.saveFailed)

inline val <S> Fold<S, Content.ContentActions>.saveSucceeded: Fold<S, Content.ContentActions.SaveSucceeded>
    get() = this.plus(Content.ContentActions.Companion.saveSucceeded)

/**
 * Last fold variant.
 */
inline val <S> Fold<S, Content.ContentActions>.saveTapped: Fold<S, Content.ContentActions.SaveTapped>
    get() = this.plus(Content.ContentActions.Companion.saveTapped)

/**
 * Every, which combines traversal and fold abilities, composed with the prism keeps both. Reads
 * return only ClearErrorMessage foci, and modify touches only those foci.
 */
inline val <S> PEvery<S, S, Content.ContentActions, Content.ContentActions>.clearErrorMessage: PEvery<S, S, Content.ContentActions.ClearErrorMessage, Content.ContentActions.ClearErrorMessage>
    get() = this.plus(Content.ContentActions.Companion.clearErrorMessage)

inline val <S> PEvery<S, S, Content.ContentActions, Content.ContentActions>.invalidSaveRequested: PEvery<S, S, Content.ContentActions.InvalidSaveRequested, Content.ContentActions.InvalidSaveRequested>
    get() = this.plus(Content.ContentActions.Companion.invalidSaveRequested)

/**
 * MoodSelected variant of every. Foci of other cases are skipped for reading and left unchanged
 * when modifying.
 */
inline val <S> PEvery<S, S, Content.ContentActions, Content.ContentActions>.moodSelected: PEvery<S, S, Content.ContentActions.MoodSelected, Content.ContentActions.MoodSelected>
    get() = this.plus(Content.ContentActions.Companion.moodSelected)

inline val <S> PEvery<S, S, Content.ContentActions, Content.ContentActions>.onboardingCtaTapped: PEvery<S, S, Content.ContentActions.OnboardingCtaTapped, Content.ContentActions.OnboardingCtaTapped>
    get() = this.plus(Content.ContentActions.Companion.onboardingCtaTapped)

inline val <S> PEvery<S, S, Content.ContentActions, Content.ContentActions>.saveFailed: PEvery<S, S, Content.ContentActions.SaveFailed, Content.ContentActions.SaveFailed>
    get() = this.plus(Content.ContentActions.Companion.saveFailed)

inline val <S> PEvery<S, S, Content.ContentActions, Content.ContentActions>.saveSucceeded: PEvery<S, S, Content.ContentActions.SaveSucceeded, Content.ContentActions.SaveSucceeded>
    get() = this.plus(Content.ContentActions.Companion.saveSucceeded)

/**
 * Last every variant, completing the set of seven cases across all eight optic kinds.
 */
inline val <S> PEvery<S, S, Content.ContentActions, Content.ContentActions>.saveTapped: PEvery<S, S, Content.ContentActions.SaveTapped, Content.ContentActions.SaveTapped>
    get() = this.plus(Content.ContentActions.Companion.saveTapped)
