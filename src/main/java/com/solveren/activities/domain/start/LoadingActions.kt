/*
 * Builds optics for five cases of `Loading.LoadingActions`: `ErrorOccurred`, `LoadAssigned`,
 * `LoadUserInitiated`, `Loaded` and `Open`. A prism on the companion tests the runtime type of an
 * action and hands it back as the narrower type. Each extension property composes one of these
 * prisms onto an optic whose focus is `Loading.LoadingActions`, using `plus`, so callers can chain
 * case access after an iso, lens, optional, prism, setter, traversal, fold or every. No state is
 * shared, and the order of calls does not matter.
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
 * Prism for the `ErrorOccurred` case. `getOrModify` returns `Right` with the value cast by the
 * smart cast when the type matches. Otherwise it returns `Left` with the untouched input, so
 * `modify` on a `Loaded` action gives back that same `Loaded` action. `reverseGet` is identity,
 * because an `ErrorOccurred` already is a `LoadingActions` and needs no wrapping.
 */
val Loading.LoadingActions.Companion.errorOccurred: PPrism<Loading.LoadingActions, Loading.LoadingActions, Loading.LoadingActions.ErrorOccurred, Loading.LoadingActions.ErrorOccurred>
  /**
   * Because the getter is inline, its body runs at every call site. Each read of the property
   * builds a new `PPrism` object rather than reusing a cached one.
   */
  inline
  get() = PPrism(getOrModify = { loadingActions: Loading.LoadingActions ->
      when (loadingActions) {
        is Loading.LoadingActions.ErrorOccurred -> loadingActions.right()
        else -> loadingActions.left()
      }
    },
    reverseGet = ::identity)

/**
 * Same pattern for `LoadAssigned`: a `when` type check picks `Right` for a match, and `Left`
 * carrying the original action for every other case.
 */
val Loading.LoadingActions.Companion.loadAssigned: PPrism<Loading.LoadingActions, Loading.LoadingActions, Loading.LoadingActions.LoadAssigned, Loading.LoadingActions.LoadAssigned>
  inline
  get() = PPrism(getOrModify = { loadingActions: Loading.LoadingActions ->
      when (loadingActions) {
        is Loading.LoadingActions.LoadAssigned -> loadingActions.right()
        else -> loadingActions.left()
      }
    },
    reverseGet = ::identity)

/**
 * Prism for `LoadUserInitiated`. For example, `getOrNull` on an `Open` action takes the `Left`
 * branch and yields null, while `getOrNull` on a `LoadUserInitiated` action yields that action
 * itself.
 */
val Loading.LoadingActions.Companion.loadUserInitiated: PPrism<Loading.LoadingActions, Loading.LoadingActions, Loading.LoadingActions.LoadUserInitiated, Loading.LoadingActions.LoadUserInitiated>
  inline
  get() = PPrism(getOrModify = { loadingActions: Loading.LoadingActions ->
      when (loadingActions) {
        is Loading.LoadingActions.LoadUserInitiated -> loadingActions.right()
        else -> loadingActions.left()
      }
    },
    reverseGet = ::identity)

/**
 * Prism for `Loaded`. Setting through it replaces the action only when the action is already a
 * `Loaded`; any other action passes through unchanged via the `Left` branch.
 */
val Loading.LoadingActions.Companion.loaded: PPrism<Loading.LoadingActions, Loading.LoadingActions, Loading.LoadingActions.Loaded, Loading.LoadingActions.Loaded>
  inline
  get() = PPrism(getOrModify = { loadingActions: Loading.LoadingActions ->
      when (loadingActions) {
        is Loading.LoadingActions.Loaded -> loadingActions.right()
        else -> loadingActions.left()
      }
    },
    reverseGet = ::identity)

/**
 * Prism for `Open`. It follows the same type test and identity `reverseGet` as the other four, so
 * it keeps the same round-trip behaviour.
 */
val Loading.LoadingActions.Companion.open: PPrism<Loading.LoadingActions, Loading.LoadingActions, Loading.LoadingActions.Open, Loading.LoadingActions.Open>
  inline
  get() = PPrism(getOrModify = { loadingActions: Loading.LoadingActions ->
      when (loadingActions) {
        is Loading.LoadingActions.Open -> loadingActions.right()
        else -> loadingActions.left()
      }
    },
    reverseGet = ::identity)

/**
 * Composing an iso with a prism gives a prism. The result keeps both directions: `reverseGet`
 * first upcasts the case to `LoadingActions`, then maps it back through the iso to `S`.
 */
val <S> PIso<S, S, Loading.LoadingActions, Loading.LoadingActions>.errorOccurred: PPrism<S, S, Loading.LoadingActions.ErrorOccurred, Loading.LoadingActions.ErrorOccurred>
  inline
  get() = plus(Loading.LoadingActions.errorOccurred)

val <S> PIso<S, S, Loading.LoadingActions, Loading.LoadingActions>.loadAssigned: PPrism<S, S, Loading.LoadingActions.LoadAssigned, Loading.LoadingActions.LoadAssigned>
  inline
  get() = plus(Loading.LoadingActions.loadAssigned)

val <S> PIso<S, S, Loading.LoadingActions, Loading.LoadingActions>.loadUserInitiated: PPrism<S, S, Loading.LoadingActions.LoadUserInitiated, Loading.LoadingActions.LoadUserInitiated>
  inline
  get() = plus(Loading.LoadingActions.loadUserInitiated)

val <S> PIso<S, S, Loading.LoadingActions, Loading.LoadingActions>.loaded: PPrism<S, S, Loading.LoadingActions.Loaded, Loading.LoadingActions.Loaded>
  inline
  get() = plus(Loading.LoadingActions.loaded)

val <S> PIso<S, S, Loading.LoadingActions, Loading.LoadingActions>.open: PPrism<S, S, Loading.LoadingActions.Open, Loading.LoadingActions.Open>
  inline
  get() = plus(Loading.LoadingActions.open)

/**
 * A lens followed by a prism can miss, so the result is an optional. Reading gives nothing when
 * the action focused by the lens is a different case. Setting on a mismatch leaves `S` unchanged.
 */
val <S> PLens<S, S, Loading.LoadingActions, Loading.LoadingActions>.errorOccurred: POptional<S, S, Loading.LoadingActions.ErrorOccurred, Loading.LoadingActions.ErrorOccurred>
  inline
  get() = plus(Loading.LoadingActions.errorOccurred)

val <S> PLens<S, S, Loading.LoadingActions, Loading.LoadingActions>.loadAssigned: POptional<S, S, Loading.LoadingActions.LoadAssigned, Loading.LoadingActions.LoadAssigned>
  inline
  get() = plus(Loading.LoadingActions.loadAssigned)

val <S> PLens<S, S, Loading.LoadingActions, Loading.LoadingActions>.loadUserInitiated: POptional<S, S, Loading.LoadingActions.LoadUserInitiated, Loading.LoadingActions.LoadUserInitiated>
  inline
  get() = plus(Loading.LoadingActions.loadUserInitiated)

val <S> PLens<S, S, Loading.LoadingActions, Loading.LoadingActions>.loaded: POptional<S, S, Loading.LoadingActions.Loaded, Loading.LoadingActions.Loaded>
  inline
  get() = plus(Loading.LoadingActions.loaded)

val <S> PLens<S, S, Loading.LoadingActions, Loading.LoadingActions>.open: POptional<S, S, Loading.LoadingActions.Open, Loading.LoadingActions.Open>
  inline
  get() = plus(Loading.LoadingActions.open)

/**
 * An optional composed with a prism stays an optional. It misses either when the outer optional
 * misses or when the action is of another case.
 */
val <S> POptional<S, S, Loading.LoadingActions, Loading.LoadingActions>.errorOccurred: POptional<S, S, Loading.LoadingActions.ErrorOccurred, Loading.LoadingActions.ErrorOccurred>
  inline
  get() = plus(Loading.LoadingActions.errorOccurred)

val <S> POptional<S, S, Loading.LoadingActions, Loading.LoadingActions>.loadAssigned: POptional<S, S, Loading.LoadingActions.LoadAssigned, Loading.LoadingActions.LoadAssigned>
  inline
  get() = plus(Loading.LoadingActions.loadAssigned)

val <S> POptional<S, S, Loading.LoadingActions, Loading.LoadingActions>.loadUserInitiated: POptional<S, S, Loading.LoadingActions.LoadUserInitiated, Loading.LoadingActions.LoadUserInitiated>
  inline
  get() = plus(Loading.LoadingActions.loadUserInitiated)

val <S> POptional<S, S, Loading.LoadingActions, Loading.LoadingActions>.loaded: POptional<S, S, Loading.LoadingActions.Loaded, Loading.LoadingActions.Loaded>
  inline
  get() = plus(Loading.LoadingActions.loaded)

val <S> POptional<S, S, Loading.LoadingActions, Loading.LoadingActions>.open: POptional<S, S, Loading.LoadingActions.Open, Loading.LoadingActions.Open>
  inline
  get() = plus(Loading.LoadingActions.open)

/**
 * Prism composed with prism stays a prism. A match needs both the outer prism to match and the
 * action to be a `LoadingActions.ErrorOccurred`.
 */
val <S> PPrism<S, S, Loading.LoadingActions, Loading.LoadingActions>.errorOccurred: PPrism<S, S, Loading.LoadingActions.ErrorOccurred, Loading.LoadingActions.ErrorOccurred>
  inline
  get() = plus(Loading.LoadingActions.errorOccurred)

val <S> PPrism<S, S, Loading.LoadingActions, Loading.LoadingActions>.loadAssigned: PPrism<S, S, Loading.LoadingActions.LoadAssigned, Loading.LoadingActions.LoadAssigned>
  inline
  get() = plus(Loading.LoadingActions.loadAssigned)

val <S> PPrism<S, S, Loading.LoadingActions, Loading.LoadingActions>.loadUserInitiated: PPrism<S, S, Loading.LoadingActions.LoadUserInitiated, Loading.LoadingActions.LoadUserInitiated>
  inline
  get() = plus(Loading.LoadingActions.loadUserInitiated)

val <S> PPrism<S, S, Loading.LoadingActions, Loading.LoadingActions>.loaded: PPrism<S, S, Loading.LoadingActions.Loaded, Loading.LoadingActions.Loaded>
  inline
  get() = plus(Loading.LoadingActions.loaded)

val <S> PPrism<S, S, Loading.LoadingActions, Loading.LoadingActions>.open: PPrism<S, S, Loading.LoadingActions.Open, Loading.LoadingActions.Open>
  inline
  get() = plus(Loading.LoadingActions.open)

/**
 * A setter composed with a prism can only modify. The update function is applied to each action of
 * this case, and actions of other cases are written back as they were.
 */
val <S> PSetter<S, S, Loading.LoadingActions, Loading.LoadingActions>.errorOccurred: PSetter<S, S, Loading.LoadingActions.ErrorOccurred, Loading.LoadingActions.ErrorOccurred>
  inline
  get() = plus(Loading.LoadingActions.errorOccurred)

val <S> PSetter<S, S, Loading.LoadingActions, Loading.LoadingActions>.loadAssigned: PSetter<S, S, Loading.LoadingActions.LoadAssigned, Loading.LoadingActions.LoadAssigned>
  inline
  get() = plus(Loading.LoadingActions.loadAssigned)

val <S> PSetter<S, S, Loading.LoadingActions, Loading.LoadingActions>.loadUserInitiated: PSetter<S, S, Loading.LoadingActions.LoadUserInitiated, Loading.LoadingActions.LoadUserInitiated>
  inline
  get() = plus(Loading.LoadingActions.loadUserInitiated)

val <S> PSetter<S, S, Loading.LoadingActions, Loading.LoadingActions>.loaded: PSetter<S, S, Loading.LoadingActions.Loaded, Loading.LoadingActions.Loaded>
  inline
  get() = plus(Loading.LoadingActions.loaded)

val <S> PSetter<S, S, Loading.LoadingActions, Loading.LoadingActions>.open: PSetter<S, S, Loading.LoadingActions.Open, Loading.LoadingActions.Open>
  inline
  get() = plus(Loading.LoadingActions.open)

/**
 * Traversal composed with prism. Among all `LoadingActions` the traversal visits, only the
 * `ErrorOccurred` ones are read or modified; the rest are kept in place.
 */
val <S> PTraversal<S, S, Loading.LoadingActions, Loading.LoadingActions>.errorOccurred: PTraversal<S, S, Loading.LoadingActions.ErrorOccurred, Loading.LoadingActions.ErrorOccurred>
  inline
  get() = plus(Loading.LoadingActions.errorOccurred)

val <S> PTraversal<S, S, Loading.LoadingActions, Loading.LoadingActions>.loadAssigned: PTraversal<S, S, Loading.LoadingActions.LoadAssigned, Loading.LoadingActions.LoadAssigned>
  inline
  get() = plus(Loading.LoadingActions.loadAssigned)

val <S> PTraversal<S, S, Loading.LoadingActions, Loading.LoadingActions>.loadUserInitiated: PTraversal<S, S, Loading.LoadingActions.LoadUserInitiated, Loading.LoadingActions.LoadUserInitiated>
  inline
  get() = plus(Loading.LoadingActions.loadUserInitiated)

val <S> PTraversal<S, S, Loading.LoadingActions, Loading.LoadingActions>.loaded: PTraversal<S, S, Loading.LoadingActions.Loaded, Loading.LoadingActions.Loaded>
  inline
  get() = plus(Loading.LoadingActions.loaded)

val <S> PTraversal<S, S, Loading.LoadingActions, Loading.LoadingActions>.open: PTraversal<S, S, Loading.LoadingActions.Open, Loading.LoadingActions.Open>
  inline
  get() = plus(Loading.LoadingActions.open)

/**
 * Fold composed with prism is read-only. Folding over `S` collects just the actions of the
 * `ErrorOccurred` case, so a source holding no such action folds to an empty result.
 */
val <S> Fold<S, Loading.LoadingActions>.errorOccurred: Fold<S, Loading.LoadingActions.ErrorOccurred>
  inline
  get() = plus(Loading.LoadingActions.errorOccurred)

val <S> Fold<S, Loading.LoadingActions>.loadAssigned: Fold<S, Loading.LoadingActions.LoadAssigned>
  inline
  get() = plus(Loading.LoadingActions.loadAssigned)

val <S> Fold<S, Loading.LoadingActions>.loadUserInitiated: Fold<S, Loading.LoadingActions.LoadUserInitiated>
  inline
  get() = plus(Loading.LoadingActions.loadUserInitiated)

/**
 * Read-only view of the `Loaded` actions reachable from `S`. Actions of the other four cases are
 * skipped.
 */
val <S> Fold<S, Loading.LoadingActions>.loaded: Fold<S, Loading.LoadingActions.Loaded>
  inline
  get() = plus(Loading.LoadingActions.loaded)

val <S> Fold<S, Loading.LoadingActions>.open: Fold<S, Loading.LoadingActions.Open>
  inline
  get() = plus(Loading.LoadingActions.open)

/**
 * Every composed with prism. It keeps both folding and modifying, and each operation acts only on
 * the `ErrorOccurred` actions among the foci.
 */
val <S> PEvery<S, S, Loading.LoadingActions, Loading.LoadingActions>.errorOccurred: PEvery<S, S, Loading.LoadingActions.ErrorOccurred, Loading.LoadingActions.ErrorOccurred>
  inline
  get() = plus(Loading.LoadingActions.errorOccurred)

val <S> PEvery<S, S, Loading.LoadingActions, Loading.LoadingActions>.loadAssigned: PEvery<S, S, Loading.LoadingActions.LoadAssigned, Loading.LoadingActions.LoadAssigned>
  inline
  get() = plus(Loading.LoadingActions.loadAssigned)

val <S> PEvery<S, S, Loading.LoadingActions, Loading.LoadingActions>.loadUserInitiated: PEvery<S, S, Loading.LoadingActions.LoadUserInitiated, Loading.LoadingActions.LoadUserInitiated>
  inline
  get() = plus(Loading.LoadingActions.loadUserInitiated)

val <S> PEvery<S, S, Loading.LoadingActions, Loading.LoadingActions>.loaded: PEvery<S, S, Loading.LoadingActions.Loaded, Loading.LoadingActions.Loaded>
  inline
  get() = plus(Loading.LoadingActions.loaded)

/**
 * Last composition, for `Open` on an every. Modifying rewrites each `Open` focus; foci of other
 * cases pass through untouched.
 */
val <S> PEvery<S, S, Loading.LoadingActions, Loading.LoadingActions>.open: PEvery<S, S, Loading.LoadingActions.Open, Loading.LoadingActions.Open>
  inline
  get() = plus(Loading.LoadingActions.open)
