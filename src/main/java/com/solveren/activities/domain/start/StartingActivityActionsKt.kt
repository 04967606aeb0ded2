/*
 * Builds Arrow optics that focus on one of three nested action types of StartingActivityActions:
 * StartActivity, RecordActivityStarted and StartRecorded. Three companion-level prisms do the type
 * test. Every other property chains one of those prisms onto an existing optic whose focus is a
 * StartingActivityActions, so callers can write paths such as someLens.startActivity. The result
 * kind follows Arrow's composition rules: Iso and Prism stay prisms, Lens and Optional become
 * optionals, and Setter, Traversal, Fold and Every keep their own kind. No state is shared, and
 * each inline getter builds a fresh optic on every access.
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

/**
 * Prism that matches only StartActivity. The getOrModify lambda returns Right with the same
 * instance when the runtime type matches, and Left with the untouched action otherwise. For
 * example, modify on a StartRecorded value returns that value unchanged, and getOrNull yields
 * null.
 */
public val StartingActivityActions.Companion.startActivity: PPrism<StartingActivityActions, StartingActivityActions, StartingActivityActions.StartActivity, StartingActivityActions.StartActivity>
  inline get() {
    // reverseGet is identity because a StartActivity already is a StartingActivityActions.
    // Rebuilding the whole from the focus is just an upcast, with no wrapping.
    return PPrism.invoke<StartingActivityActions, StartingActivityActions, StartingActivityActions.StartActivity, StartingActivityActions.StartActivity>({ s ->
        when (s) {
                is StartingActivityActions.StartActivity -> s.right()
                else -> s.left()
            }

        }, ::identity)
  }

/**
 * Same shape as startActivity, but tests for RecordActivityStarted. Any other action, including
 * StartActivity, takes the Left branch and passes through untouched.
 */
public val StartingActivityActions.Companion.recordActivityStarted: PPrism<StartingActivityActions, StartingActivityActions, StartingActivityActions.RecordActivityStarted, StartingActivityActions.RecordActivityStarted>
  inline get() {
    return PPrism.invoke<StartingActivityActions, StartingActivityActions, StartingActivityActions.RecordActivityStarted, StartingActivityActions.RecordActivityStarted>({ s ->
        when (s) {
                is StartingActivityActions.RecordActivityStarted -> s.right()
                else -> s.left()
            }

        }, ::identity)
  }

public val StartingActivityActions.Companion.startRecorded: PPrism<StartingActivityActions, StartingActivityActions, StartingActivityActions.StartRecorded, StartingActivityActions.StartRecorded>
  inline get() {
    return PPrism.invoke<StartingActivityActions, StartingActivityActions, StartingActivityActions.StartRecorded, StartingActivityActions.StartRecorded>({ s ->
        when (s) {
                is StartingActivityActions.StartRecorded -> s.right()
                else -> s.left()
            }

        }, ::identity)
  }

/**
 * An Iso composed with a prism can fail to match, so the result is a prism rather than an iso. It
 * matches exactly when the iso's target is a StartActivity.
 */
public val <S> PIso<S, S, StartingActivityActions, StartingActivityActions>.startActivity: PPrism<S, S,
    StartingActivityActions.StartActivity, StartingActivityActions.StartActivity>
  inline get() {
  return this.plus(StartingActivityActions.startActivity)
}

public val <S> PIso<S, S, StartingActivityActions, StartingActivityActions>.recordActivityStarted:
    PPrism<S, S, StartingActivityActions.RecordActivityStarted, StartingActivityActions.RecordActivityStarted>
  inline get() {
  return this.plus(StartingActivityActions.recordActivityStarted)
}

public val <S> PIso<S, S, StartingActivityActions, StartingActivityActions>.startRecorded:
    PPrism<S, S, StartingActivityActions.StartRecorded, StartingActivityActions.StartRecorded>
  inline get() {
  return this.plus(StartingActivityActions.startRecorded)
}

/**
 * A lens always finds its StartingActivityActions, but the prism may not match, so the chain loses
 * its guaranteed get and becomes an optional. A set on a non-matching action leaves the source as
 * it was.
 */
public val <S> PLens<S, S, StartingActivityActions, StartingActivityActions>.startActivity: POptional<S, S,
    StartingActivityActions.StartActivity, StartingActivityActions.StartActivity>
  inline get() {
  return this.plus(StartingActivityActions.startActivity)
}

public val <S> PLens<S, S, StartingActivityActions, StartingActivityActions>.recordActivityStarted:
    POptional<S, S, StartingActivityActions.RecordActivityStarted, StartingActivityActions.RecordActivityStarted>
  inline get() {
  return this.plus(StartingActivityActions.recordActivityStarted)
}

public val <S> PLens<S, S, StartingActivityActions, StartingActivityActions>.startRecorded:
    POptional<S, S, StartingActivityActions.StartRecorded, StartingActivityActions.StartRecorded>
  inline get() {
  return this.plus(StartingActivityActions.startRecorded)
}

/**
 * Optional after optional stays optional. The focus is present only when the outer optional finds
 * an action and that action is a StartActivity.
 */
public val <S> POptional<S, S, StartingActivityActions, StartingActivityActions>.startActivity: POptional<S,
    S, StartingActivityActions.StartActivity, StartingActivityActions.StartActivity>
  inline get() {
  return this.plus(StartingActivityActions.startActivity)
}

public val <S> POptional<S, S, StartingActivityActions, StartingActivityActions>.recordActivityStarted:
    POptional<S, S, StartingActivityActions.RecordActivityStarted,
    StartingActivityActions.RecordActivityStarted>
  inline get() {
  return this.plus(StartingActivityActions.recordActivityStarted)
}

public val <S> POptional<S, S, StartingActivityActions, StartingActivityActions>.startRecorded:
    POptional<S, S, StartingActivityActions.StartRecorded, StartingActivityActions.StartRecorded>
  inline get() {
  return this.plus(StartingActivityActions.startRecorded)
}

/**
 * Prism chained with prism stays a prism. Its reverseGet applies this file's identity first and
 * then the outer prism's reverseGet, so a StartActivity can always be lifted back into S.
 */
public val <S> PPrism<S, S, StartingActivityActions, StartingActivityActions>.startActivity: PPrism<S, S,
    StartingActivityActions.StartActivity, StartingActivityActions.StartActivity>
  inline get() {
  return this.plus(StartingActivityActions.startActivity)
}

public val <S> PPrism<S, S, StartingActivityActions, StartingActivityActions>.recordActivityStarted:
    PPrism<S, S, StartingActivityActions.RecordActivityStarted, StartingActivityActions.RecordActivityStarted>
  inline get() {
  return this.plus(StartingActivityActions.recordActivityStarted)
}

public val <S> PPrism<S, S, StartingActivityActions, StartingActivityActions>.startRecorded: PPrism<S, S,
    StartingActivityActions.StartRecorded, StartingActivityActions.StartRecorded>
  inline get() {
  return this.plus(StartingActivityActions.startRecorded)
}

/**
 * A setter can only write, so the chain rewrites the focused actions that are StartActivity and
 * skips the rest.
 */
public val <S> PSetter<S, S, StartingActivityActions, StartingActivityActions>.startActivity: PSetter<S, S,
    StartingActivityActions.StartActivity, StartingActivityActions.StartActivity>
  inline get() {
  return this.plus(StartingActivityActions.startActivity)
}

public val <S> PSetter<S, S, StartingActivityActions, StartingActivityActions>.recordActivityStarted:
    PSetter<S, S, StartingActivityActions.RecordActivityStarted, StartingActivityActions.RecordActivityStarted>
  inline get() {
  return this.plus(StartingActivityActions.recordActivityStarted)
}

public val <S> PSetter<S, S, StartingActivityActions, StartingActivityActions>.startRecorded: PSetter<S, S,
    StartingActivityActions.StartRecorded, StartingActivityActions.StartRecorded>
  inline get() {
  return this.plus(StartingActivityActions.startRecorded)
}

/**
 * Over a traversal, the prism acts as a filter. Only the StartActivity elements among the
 * traversed actions are visited or modified, and the others keep their place unchanged.
 */
public val <S> PTraversal<S, S, StartingActivityActions, StartingActivityActions>.startActivity:
    PTraversal<S, S, StartingActivityActions.StartActivity, StartingActivityActions.StartActivity>
  inline get() {
  return this.plus(StartingActivityActions.startActivity)
}

public val <S> PTraversal<S, S, StartingActivityActions, StartingActivityActions>.recordActivityStarted:
    PTraversal<S, S, StartingActivityActions.RecordActivityStarted, StartingActivityActions.RecordActivityStarted>
  inline get() {
  return this.plus(StartingActivityActions.recordActivityStarted)
}

public val <S> PTraversal<S, S, StartingActivityActions, StartingActivityActions>.startRecorded:
    PTraversal<S, S, StartingActivityActions.StartRecorded, StartingActivityActions.StartRecorded>
  inline get() {
  return this.plus(StartingActivityActions.startRecorded)
}

/**
 * Read-only variant: folding collects the StartActivity actions found, and gives an empty result
 * when none match.
 */
public val <S> Fold<S, StartingActivityActions>.startActivity: Fold<S,
    StartingActivityActions.StartActivity>
  inline get() {
  return this.plus(StartingActivityActions.startActivity)
}

public val <S> Fold<S, StartingActivityActions>.recordActivityStarted:
    Fold<S, StartingActivityActions.RecordActivityStarted>
  inline get() {
  return this.plus(StartingActivityActions.recordActivityStarted)
}

public val <S> Fold<S, StartingActivityActions>.startRecorded: Fold<S,
    StartingActivityActions.StartRecorded>
  inline get() {
  return this.plus(StartingActivityActions.startRecorded)
}

/**
 * Every combines traversal and fold. Chaining the prism narrows the visited actions to
 * StartActivity, while other actions stay in place.
 */
public val <S> PEvery<S, S, StartingActivityActions, StartingActivityActions>.startActivity: PEvery<S, S,
    StartingActivityActions.StartActivity, StartingActivityActions.StartActivity>
  inline get() {
  return this.plus(StartingActivityActions.startActivity)
}

public val <S> PEvery<S, S, StartingActivityActions, StartingActivityActions>.recordActivityStarted:
    PEvery<S, S, StartingActivityActions.RecordActivityStarted, StartingActivityActions.RecordActivityStarted>
  inline get() {
  return this.plus(StartingActivityActions.recordActivityStarted)
}

/**
 * Same narrowing as the two properties above, but for StartRecorded. Every other action is left as
 * is.
 */
public val <S> PEvery<S, S, StartingActivityActions, StartingActivityActions>.startRecorded: PEvery<S, S,
    StartingActivityActions.StartRecorded, StartingActivityActions.StartRecorded>
  inline get() {
  return this.plus(StartingActivityActions.startRecorded)
}
