/*
 * Provides prisms that focus a CompanionSettingsState.CompanionState on its Enabled or its
 * Disabled case, and gives each Arrow optic kind that focuses a CompanionState the same two
 * properties, so a path can narrow to one case. Each prism tests the value with an is-check. On a
 * match the value is the focus; on a miss the whole input comes back unchanged, so reads find
 * nothing and updates leave the state as it was. Building back from a case is the identity,
 * because an Enabled or Disabled value already is a CompanionState. Every extension rebuilds the
 * matching prism inline and joins it to the receiver with plus, and the optic kind that results
 * follows Arrow's composition rules: for example, a lens joined to a prism gives an optional.
 */
package com.solveren.medication.companion.settings.tea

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
 * Entry point on the companion object, used as CompanionState.disabled. getOrNull on an Enabled
 * value returns null. modify on a Disabled value applies the function, and on an Enabled value
 * returns the input as is.
 */
val CompanionSettingsState.CompanionState.Companion.disabled: PPrism<CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState.Disabled, CompanionSettingsState.CompanionState.Disabled> get() =
  PPrism<CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState.Disabled, CompanionSettingsState.CompanionState.Disabled>(
    matchCompanionState@{ s: CompanionSettingsState.CompanionState ->
      if (s is CompanionSettingsState.CompanionState.Disabled)
        // The smart cast lets s go out as a Disabled value on the Right side, which Arrow reads as
        // the focus being present.
        return@matchCompanionState s.right()
      else
        return@matchCompanionState s.left()
    },
    ::identity
  )

/**
 * Mirror of the disabled prism for the Enabled case. The two is-checks cannot both pass for one
 * value, so no value is focused by both prisms. reverseGet on an Enabled value gives back that
 * same object as a CompanionState.
 */
val CompanionSettingsState.CompanionState.Companion.enabled: PPrism<CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled> get() =
  PPrism<CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>(
    matchCompanionState@{ s: CompanionSettingsState.CompanionState ->
      if (s is CompanionSettingsState.CompanionState.Enabled)
        // Right carries the focus. The else branch puts the original state in Left, and because
        // source and target types are equal, that Left is the unchanged result a failed modify or
        // set returns.
        return@matchCompanionState s.right()
      else
        return@matchCompanionState s.left()
    },
    ::identity
  )

/**
 * Joining an iso to a prism drops the guarantee that a focus exists, so the result is a prism.
 * getOrNull through it gives null whenever the CompanionState reached by the iso is Enabled.
 */
val <S> PIso<S, S, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState>.disabled: PPrism<S, S, CompanionSettingsState.CompanionState.Disabled, CompanionSettingsState.CompanionState.Disabled> get() =
    plus<CompanionSettingsState.CompanionState.Disabled, CompanionSettingsState.CompanionState.Disabled>(
      PPrism<CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState.Disabled, CompanionSettingsState.CompanionState.Disabled>(
        matchCompanionState@{ s: CompanionSettingsState.CompanionState ->
          if (s is CompanionSettingsState.CompanionState.Disabled)
            // This prism is built again on every access of the property instead of reusing the
            // companion property, so its is-check must stay in step with the one there.
            return@matchCompanionState s.right()
          else
            return@matchCompanionState s.left()
        },
        ::identity
      )
    )

/**
 * Same iso composition for the Enabled case. Its reverseGet passes an Enabled value through
 * identity and then through the iso's reverse direction to build an S.
 */
val <S> PIso<S, S, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState>.enabled: PPrism<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled> get() =
    plus<CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>(
      PPrism<CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>(
        matchCompanionState@{ s: CompanionSettingsState.CompanionState ->
          if (s is CompanionSettingsState.CompanionState.Enabled)
            // Only the runtime class is tested here, so any value that is an Enabled matches,
            // whatever its fields hold.
            return@matchCompanionState s.right()
          else
            return@matchCompanionState s.left()
        },
        ::identity
      )
    )

/**
 * A lens always finds its CompanionState but the prism may not match, so lens plus prism gives an
 * optional. set on an S whose state is Enabled returns that S unchanged rather than putting a
 * Disabled in.
 */
val <S> PLens<S, S, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState>.disabled: POptional<S, S, CompanionSettingsState.CompanionState.Disabled, CompanionSettingsState.CompanionState.Disabled> get() =
    plus<CompanionSettingsState.CompanionState.Disabled, CompanionSettingsState.CompanionState.Disabled>(
      PPrism<CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState.Disabled, CompanionSettingsState.CompanionState.Disabled>(
        matchCompanionState@{ s: CompanionSettingsState.CompanionState ->
          if (s is CompanionSettingsState.CompanionState.Disabled)
            // The Left branch keeps a miss harmless: the outer lens writes the same CompanionState
            // object back into the S.
            return@matchCompanionState s.right()
          else
            return@matchCompanionState s.left()
        },
        ::identity
      )
    )

/**
 * Enabled counterpart of the lens path. getOrNull returns the Enabled state when the lens reaches
 * one, and null otherwise.
 */
val <S> PLens<S, S, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState>.enabled: POptional<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled> get() =
    plus<CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>(
      PPrism<CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>(
        matchCompanionState@{ s: CompanionSettingsState.CompanionState ->
          if (s is CompanionSettingsState.CompanionState.Enabled)
            return@matchCompanionState s.right()
          else
            return@matchCompanionState s.left()
        },
        ::identity
      )
    )

/**
 * Optional plus prism stays an optional, and it misses when either step misses: the receiver
 * reaches no CompanionState, or the one it reaches is Enabled.
 */
val <S> POptional<S, S, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState>.disabled: POptional<S, S, CompanionSettingsState.CompanionState.Disabled, CompanionSettingsState.CompanionState.Disabled> get() =
    plus<CompanionSettingsState.CompanionState.Disabled, CompanionSettingsState.CompanionState.Disabled>(
      PPrism<CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState.Disabled, CompanionSettingsState.CompanionState.Disabled>(
        matchCompanionState@{ s: CompanionSettingsState.CompanionState ->
          if (s is CompanionSettingsState.CompanionState.Disabled)
            // Returning s as Right hands the narrowed Disabled value to the function passed to
            // modify.
            return@matchCompanionState s.right()
          else
            return@matchCompanionState s.left()
        },
        ::identity
      )
    )

/**
 * Enabled variant of the optional path. modify runs its function only when both the outer optional
 * and this Enabled check succeed.
 */
val <S> POptional<S, S, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState>.enabled: POptional<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled> get() =
    plus<CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>(
      PPrism<CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>(
        matchCompanionState@{ s: CompanionSettingsState.CompanionState ->
          if (s is CompanionSettingsState.CompanionState.Enabled)
            return@matchCompanionState s.right()
          else
            return@matchCompanionState s.left()
        },
        ::identity
      )
    )

/**
 * Two prisms join into a prism, so this path can still build an S from a Disabled value, through
 * identity and then the outer prism's reverseGet.
 */
val <S> PPrism<S, S, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState>.disabled: PPrism<S, S, CompanionSettingsState.CompanionState.Disabled, CompanionSettingsState.CompanionState.Disabled> get() =
    plus<CompanionSettingsState.CompanionState.Disabled, CompanionSettingsState.CompanionState.Disabled>(
      PPrism<CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState.Disabled, CompanionSettingsState.CompanionState.Disabled>(
        matchCompanionState@{ s: CompanionSettingsState.CompanionState ->
          if (s is CompanionSettingsState.CompanionState.Disabled)
            return@matchCompanionState s.right()
          else
            return@matchCompanionState s.left()
        },
        ::identity
      )
    )

/**
 * Enabled variant of the prism path. getOrModify on it returns Left holding the full S when either
 * prism misses.
 */
val <S> PPrism<S, S, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState>.enabled: PPrism<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled> get() =
    plus<CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>(
      PPrism<CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>(
        matchCompanionState@{ s: CompanionSettingsState.CompanionState ->
          if (s is CompanionSettingsState.CompanionState.Enabled)
            return@matchCompanionState s.right()
          else
            return@matchCompanionState s.left()
        },
        ::identity
      )
    )

/**
 * A setter cannot read, so here the prism only filters writes. modify through this path changes
 * the CompanionState values that are Disabled and leaves every Enabled one as it was.
 */
val <S> PSetter<S, S, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState>.disabled: PSetter<S, S, CompanionSettingsState.CompanionState.Disabled, CompanionSettingsState.CompanionState.Disabled> get() =
    plus<CompanionSettingsState.CompanionState.Disabled, CompanionSettingsState.CompanionState.Disabled>(
      PPrism<CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState.Disabled, CompanionSettingsState.CompanionState.Disabled>(
        matchCompanionState@{ s: CompanionSettingsState.CompanionState ->
          if (s is CompanionSettingsState.CompanionState.Disabled)
            return@matchCompanionState s.right()
          else
            return@matchCompanionState s.left()
        },
        ::identity
      )
    )

/**
 * Enabled filter for setter paths. set replaces each Enabled state the receiver reaches with the
 * given value and skips Disabled ones.
 */
val <S> PSetter<S, S, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState>.enabled: PSetter<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled> get() =
    plus<CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>(
      PPrism<CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>(
        matchCompanionState@{ s: CompanionSettingsState.CompanionState ->
          if (s is CompanionSettingsState.CompanionState.Enabled)
            return@matchCompanionState s.right()
          else
            return@matchCompanionState s.left()
        },
        ::identity
      )
    )

/**
 * With a traversal the prism narrows many foci at once. Over three states of which one is
 * Disabled, modify runs its function once and returns the other two untouched.
 */
val <S> PTraversal<S, S, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState>.disabled: PTraversal<S, S, CompanionSettingsState.CompanionState.Disabled, CompanionSettingsState.CompanionState.Disabled> get() =
    plus<CompanionSettingsState.CompanionState.Disabled, CompanionSettingsState.CompanionState.Disabled>(
      PPrism<CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState.Disabled, CompanionSettingsState.CompanionState.Disabled>(
        matchCompanionState@{ s: CompanionSettingsState.CompanionState ->
          if (s is CompanionSettingsState.CompanionState.Disabled)
            return@matchCompanionState s.right()
          else
            return@matchCompanionState s.left()
        },
        ::identity
      )
    )

/**
 * Enabled variant. getAll through this path returns only the Enabled states, in the order the
 * receiver visits them, or an empty list when none match.
 */
val <S> PTraversal<S, S, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState>.enabled: PTraversal<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled> get() =
    plus<CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>(
      PPrism<CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>(
        matchCompanionState@{ s: CompanionSettingsState.CompanionState ->
          if (s is CompanionSettingsState.CompanionState.Enabled)
            return@matchCompanionState s.right()
          else
            return@matchCompanionState s.left()
        },
        ::identity
      )
    )

/**
 * Fold composition takes one type argument because a fold only reads. The prism acts as a filter
 * that keeps only Disabled values.
 */
val <S> Fold<S, CompanionSettingsState.CompanionState>.disabled: Fold<S, CompanionSettingsState.CompanionState.Disabled> get() =
    plus<CompanionSettingsState.CompanionState.Disabled>(
      PPrism<CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState.Disabled, CompanionSettingsState.CompanionState.Disabled>(
        matchCompanionState@{ s: CompanionSettingsState.CompanionState ->
          if (s is CompanionSettingsState.CompanionState.Disabled)
            return@matchCompanionState s.right()
          else
            return@matchCompanionState s.left()
        },
        ::identity
      )
    )

/**
 * Read-only Enabled filter. With two Enabled states and one Disabled state reachable, getAll
 * through it returns the two Enabled ones.
 */
val <S> Fold<S, CompanionSettingsState.CompanionState>.enabled: Fold<S, CompanionSettingsState.CompanionState.Enabled> get() =
    plus<CompanionSettingsState.CompanionState.Enabled>(
      PPrism<CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>(
        matchCompanionState@{ s: CompanionSettingsState.CompanionState ->
          if (s is CompanionSettingsState.CompanionState.Enabled)
            return@matchCompanionState s.right()
          else
            return@matchCompanionState s.left()
        },
        ::identity
      )
    )

/**
 * A PEvery joined to a prism stays a PEvery, so it keeps both the traversal's modify and the
 * fold's reads, each limited to Disabled states.
 */
val <S> PEvery<S, S, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState>.disabled: PEvery<S, S, CompanionSettingsState.CompanionState.Disabled, CompanionSettingsState.CompanionState.Disabled> get() =
    plus<CompanionSettingsState.CompanionState.Disabled, CompanionSettingsState.CompanionState.Disabled>(
      PPrism<CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState.Disabled, CompanionSettingsState.CompanionState.Disabled>(
        matchCompanionState@{ s: CompanionSettingsState.CompanionState ->
          if (s is CompanionSettingsState.CompanionState.Disabled)
            return@matchCompanionState s.right()
          else
            return@matchCompanionState s.left()
        },
        ::identity
      )
    )

/**
 * Enabled variant for PEvery. modify leaves Disabled states where they are, so the structure keeps
 * its size and order.
 */
val <S> PEvery<S, S, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState>.enabled: PEvery<S, S, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled> get() =
    plus<CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>(
      PPrism<CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState, CompanionSettingsState.CompanionState.Enabled, CompanionSettingsState.CompanionState.Enabled>(
        matchCompanionState@{ s: CompanionSettingsState.CompanionState ->
          if (s is CompanionSettingsState.CompanionState.Enabled)
            return@matchCompanionState s.right()
          else
            return@matchCompanionState s.left()
        },
        ::identity
      )
    )
