/*
 * Builds Arrow optics that each focus on one concrete kind of CreateParameterAction. Seven
 * companion prisms at the top test an action's runtime type. On a match they hand the action back
 * as the narrowed subtype; otherwise they pass it through untouched. Every getter below composes
 * one of those prisms onto an existing optic whose focus is a CreateParameterAction, and the
 * resulting optic kind follows Arrow's composition rules for that outer optic. No state is kept:
 * each getter builds a fresh optic on every access, so callers may use them in any order.
 */
package com.solveren.manualparameteroverride.createparameter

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
 * Matches only when the action's runtime type is Create. getOrModify puts a match on the right, so
 * reads and modifications see the narrowed Create, and sends any other action left as the
 * unchanged source. reverseGet is identity because a Create already is a CreateParameterAction, so
 * rebuilding the source from the focus needs no wrapping or copying.
 */
public inline val CreateParameterAction.Companion.create: PPrism<CreateParameterAction, CreateParameterAction,
    CreateParameterAction.Create, CreateParameterAction.Create>
    get() = PPrism(getOrModify = { s: CreateParameterAction ->
        if (s is CreateParameterAction.Create) {
          // The smart cast after the is-check lets the very same object serve as the focus.
          s.right()
        } else {
          // Left carries the original action, so modifying a non-matching action returns it as is.
          // For example, modifying a TypeSelection through this prism yields that same
          // TypeSelection.
          s.left()
        }
      }, reverseGet = ::identity)

/**
 * Same type test as create, but for CreateInitiated. A CreateInitiated action is focused, and
 * every other action is reported as absent by reads and left alone by writes.
 */
public inline val CreateParameterAction.Companion.createInitiated:
    PPrism<CreateParameterAction, CreateParameterAction, CreateParameterAction.CreateInitiated,
    CreateParameterAction.CreateInitiated> get() =
    PPrism(getOrModify = { s: CreateParameterAction ->
      if (s is CreateParameterAction.CreateInitiated) {
        s.right()
      } else {
        s.left()
      }
    }, reverseGet = ::identity)

/**
 * Focuses TypeSelection actions. Reading the focus of an UpdateIntValue through this prism finds
 * nothing, because that action takes the left branch below.
 */
public inline val CreateParameterAction.Companion.typeSelection: PPrism<CreateParameterAction,
    CreateParameterAction, CreateParameterAction.TypeSelection, CreateParameterAction.TypeSelection>
    get() = PPrism(getOrModify = { s: CreateParameterAction ->
      if (s is CreateParameterAction.TypeSelection) {
        s.right()
      } else {
        s.left()
      }
    }, reverseGet = ::identity)

/**
 * Focuses UpdateBooleanValue actions. Modifying an UpdateBooleanValue runs the given function on
 * it, and the returned value becomes the whole result through the identity reverseGet.
 */
public inline val CreateParameterAction.Companion.updateBooleanValue: PPrism<CreateParameterAction,
    CreateParameterAction, CreateParameterAction.UpdateBooleanValue,
    CreateParameterAction.UpdateBooleanValue> get() =
    PPrism(getOrModify = { s: CreateParameterAction ->
      if (s is CreateParameterAction.UpdateBooleanValue) {
        // Only this branch exposes the action to a modifying function; the left branch skips the
        // function entirely.
        s.right()
      } else {
        s.left()
      }
    }, reverseGet = ::identity)

/**
 * Focuses UpdateIntValue actions, with the same pass-through for every other kind.
 */
public inline val CreateParameterAction.Companion.updateIntValue: PPrism<CreateParameterAction,
    CreateParameterAction, CreateParameterAction.UpdateIntValue,
    CreateParameterAction.UpdateIntValue> get() =
    PPrism(getOrModify = { s: CreateParameterAction ->
      if (s is CreateParameterAction.UpdateIntValue) {
        s.right()
      } else {
        s.left()
      }
    }, reverseGet = ::identity)

/**
 * Focuses UpdateName actions. Setting a new UpdateName through this prism replaces an existing
 * UpdateName, but leaves an action of any other kind unchanged, because set only applies where
 * getOrModify matched.
 */
public inline val CreateParameterAction.Companion.updateName: PPrism<CreateParameterAction,
    CreateParameterAction, CreateParameterAction.UpdateName, CreateParameterAction.UpdateName>
    get() = PPrism(getOrModify = { s: CreateParameterAction ->
      if (s is CreateParameterAction.UpdateName) {
        s.right()
      } else {
        s.left()
      }
    }, reverseGet = ::identity)

/**
 * Focuses UpdateStringValue actions, the last of the seven type tests these getters build on.
 */
public inline val CreateParameterAction.Companion.updateStringValue: PPrism<CreateParameterAction,
    CreateParameterAction, CreateParameterAction.UpdateStringValue,
    CreateParameterAction.UpdateStringValue> get() =
    PPrism(getOrModify = { s: CreateParameterAction ->
      if (s is CreateParameterAction.UpdateStringValue) {
        s.right()
      } else {
        s.left()
      }
    }, reverseGet = ::identity)

/**
 * An iso composed with a prism is a prism. The iso converts S to an action, the prism narrows it,
 * and reverseGet runs the narrowed action back through the prism and then the iso to produce an S.
 * The six getters after this one repeat the shape for the other action kinds.
 */
public val <S> PIso<S, S, CreateParameterAction, CreateParameterAction>.create: PPrism<S, S,
    CreateParameterAction.Create, CreateParameterAction.Create>
    get() = plus(
    CreateParameterAction.create
)

public val <S> PIso<S, S, CreateParameterAction, CreateParameterAction>.createInitiated: PPrism<S, S,
    CreateParameterAction.CreateInitiated, CreateParameterAction.CreateInitiated> get() = plus(
    CreateParameterAction.createInitiated
)

public val <S> PIso<S, S, CreateParameterAction, CreateParameterAction>.typeSelection: PPrism<S, S,
    CreateParameterAction.TypeSelection, CreateParameterAction.TypeSelection> get() = plus(
    CreateParameterAction.typeSelection
)

public val <S> PIso<S, S, CreateParameterAction, CreateParameterAction>.updateBooleanValue: PPrism<S, S,
    CreateParameterAction.UpdateBooleanValue, CreateParameterAction.UpdateBooleanValue> get() = plus(
    CreateParameterAction.updateBooleanValue
)

public val <S> PIso<S, S, CreateParameterAction, CreateParameterAction>.updateIntValue: PPrism<S, S,
    CreateParameterAction.UpdateIntValue, CreateParameterAction.UpdateIntValue> get() = plus(
    CreateParameterAction.updateIntValue
)

public val <S> PIso<S, S, CreateParameterAction, CreateParameterAction>.updateName: PPrism<S, S,
    CreateParameterAction.UpdateName, CreateParameterAction.UpdateName> get() = plus(
    CreateParameterAction.updateName
)

public val <S> PIso<S, S, CreateParameterAction, CreateParameterAction>.updateStringValue: PPrism<S, S,
    CreateParameterAction.UpdateStringValue, CreateParameterAction.UpdateStringValue> get() = plus(
    CreateParameterAction.updateStringValue
)

/**
 * A lens composed with a prism is an optional. The lens always finds an action inside S, but the
 * prism may reject its kind, so the focus can be absent. Setting through it when the action inside
 * S is of another kind returns S unchanged.
 */
public val <S> PLens<S, S, CreateParameterAction, CreateParameterAction>.create: POptional<S, S,
    CreateParameterAction.Create, CreateParameterAction.Create> get() = plus(
    CreateParameterAction.create
)

public val <S> PLens<S, S, CreateParameterAction, CreateParameterAction>.createInitiated: POptional<S, S,
    CreateParameterAction.CreateInitiated, CreateParameterAction.CreateInitiated> get() = plus(
    CreateParameterAction.createInitiated
)

public val <S> PLens<S, S, CreateParameterAction, CreateParameterAction>.typeSelection: POptional<S, S,
    CreateParameterAction.TypeSelection, CreateParameterAction.TypeSelection> get() = plus(
    CreateParameterAction.typeSelection
)

public val <S> PLens<S, S, CreateParameterAction, CreateParameterAction>.updateBooleanValue: POptional<S, S,
    CreateParameterAction.UpdateBooleanValue, CreateParameterAction.UpdateBooleanValue> get() = plus(
    CreateParameterAction.updateBooleanValue
)

public val <S> PLens<S, S, CreateParameterAction, CreateParameterAction>.updateIntValue: POptional<S, S,
    CreateParameterAction.UpdateIntValue, CreateParameterAction.UpdateIntValue> get() = plus(
    CreateParameterAction.updateIntValue
)

public val <S> PLens<S, S, CreateParameterAction, CreateParameterAction>.updateName: POptional<S, S,
    CreateParameterAction.UpdateName, CreateParameterAction.UpdateName> get() = plus(
    CreateParameterAction.updateName
)

public val <S> PLens<S, S, CreateParameterAction, CreateParameterAction>.updateStringValue: POptional<S, S,
    CreateParameterAction.UpdateStringValue, CreateParameterAction.UpdateStringValue> get() = plus(
    CreateParameterAction.updateStringValue
)

/**
 * An optional composed with a prism stays an optional. The focus is present only when the outer
 * optional finds an action and that action is a Create; a miss at either step leaves S untouched
 * on write.
 */
public val <S> POptional<S, S, CreateParameterAction, CreateParameterAction>.create: POptional<S, S,
    CreateParameterAction.Create, CreateParameterAction.Create> get() = plus(
    CreateParameterAction.create
)

public val <S> POptional<S, S, CreateParameterAction, CreateParameterAction>.createInitiated: POptional<S, S,
    CreateParameterAction.CreateInitiated, CreateParameterAction.CreateInitiated> get() = plus(
    CreateParameterAction.createInitiated
)

public val <S> POptional<S, S, CreateParameterAction, CreateParameterAction>.typeSelection: POptional<S, S,
    CreateParameterAction.TypeSelection, CreateParameterAction.TypeSelection> get() = plus(
    CreateParameterAction.typeSelection
)

public val <S> POptional<S, S, CreateParameterAction, CreateParameterAction>.updateBooleanValue: POptional<S, S,
    CreateParameterAction.UpdateBooleanValue, CreateParameterAction.UpdateBooleanValue> get() = plus(
    CreateParameterAction.updateBooleanValue
)

public val <S> POptional<S, S, CreateParameterAction, CreateParameterAction>.updateIntValue: POptional<S, S,
    CreateParameterAction.UpdateIntValue, CreateParameterAction.UpdateIntValue> get() = plus(
    CreateParameterAction.updateIntValue
)

public val <S> POptional<S, S, CreateParameterAction, CreateParameterAction>.updateName: POptional<S, S,
    CreateParameterAction.UpdateName, CreateParameterAction.UpdateName> get() = plus(
    CreateParameterAction.updateName
)

public val <S> POptional<S, S, CreateParameterAction, CreateParameterAction>.updateStringValue: POptional<S, S,
    CreateParameterAction.UpdateStringValue, CreateParameterAction.UpdateStringValue> get() = plus(
    CreateParameterAction.updateStringValue
)

/**
 * A prism composed with a prism stays a prism, and both type tests must pass for a match.
 * reverseGet builds an S from a bare Create via the outer prism's reverseGet, since the inner one
 * is identity.
 */
public val <S> PPrism<S, S, CreateParameterAction, CreateParameterAction>.create: PPrism<S, S,
    CreateParameterAction.Create, CreateParameterAction.Create> get() = plus(
    CreateParameterAction.create
)

public val <S> PPrism<S, S, CreateParameterAction, CreateParameterAction>.createInitiated: PPrism<S, S,
    CreateParameterAction.CreateInitiated, CreateParameterAction.CreateInitiated> get() = plus(
    CreateParameterAction.createInitiated
)

public val <S> PPrism<S, S, CreateParameterAction, CreateParameterAction>.typeSelection: PPrism<S, S,
    CreateParameterAction.TypeSelection, CreateParameterAction.TypeSelection> get() = plus(
    CreateParameterAction.typeSelection
)

public val <S> PPrism<S, S, CreateParameterAction, CreateParameterAction>.updateBooleanValue: PPrism<S, S,
    CreateParameterAction.UpdateBooleanValue, CreateParameterAction.UpdateBooleanValue> get() = plus(
    CreateParameterAction.updateBooleanValue
)

public val <S> PPrism<S, S, CreateParameterAction, CreateParameterAction>.updateIntValue: PPrism<S, S,
    CreateParameterAction.UpdateIntValue, CreateParameterAction.UpdateIntValue> get() = plus(
    CreateParameterAction.updateIntValue
)

public val <S> PPrism<S, S, CreateParameterAction, CreateParameterAction>.updateName: PPrism<S, S,
    CreateParameterAction.UpdateName, CreateParameterAction.UpdateName> get() = plus(
    CreateParameterAction.updateName
)

public val <S> PPrism<S, S, CreateParameterAction, CreateParameterAction>.updateStringValue: PPrism<S, S,
    CreateParameterAction.UpdateStringValue, CreateParameterAction.UpdateStringValue> get() = plus(
    CreateParameterAction.updateStringValue
)

/**
 * A setter composed with a prism can only modify or set. Actions of other kinds reached by the
 * outer setter are written back as they were, so the function runs only on Create actions.
 */
public val <S> PSetter<S, S, CreateParameterAction, CreateParameterAction>.create: PSetter<S, S,
    CreateParameterAction.Create, CreateParameterAction.Create> get() = plus(
    CreateParameterAction.create
)

public val <S> PSetter<S, S, CreateParameterAction, CreateParameterAction>.createInitiated: PSetter<S, S,
    CreateParameterAction.CreateInitiated, CreateParameterAction.CreateInitiated> get() = plus(
    CreateParameterAction.createInitiated
)

public val <S> PSetter<S, S, CreateParameterAction, CreateParameterAction>.typeSelection: PSetter<S, S,
    CreateParameterAction.TypeSelection, CreateParameterAction.TypeSelection> get() = plus(
    CreateParameterAction.typeSelection
)

public val <S> PSetter<S, S, CreateParameterAction, CreateParameterAction>.updateBooleanValue: PSetter<S, S,
    CreateParameterAction.UpdateBooleanValue, CreateParameterAction.UpdateBooleanValue> get() = plus(
    CreateParameterAction.updateBooleanValue
)

public val <S> PSetter<S, S, CreateParameterAction, CreateParameterAction>.updateIntValue: PSetter<S, S,
    CreateParameterAction.UpdateIntValue, CreateParameterAction.UpdateIntValue> get() = plus(
    CreateParameterAction.updateIntValue
)

public val <S> PSetter<S, S, CreateParameterAction, CreateParameterAction>.updateName: PSetter<S, S,
    CreateParameterAction.UpdateName, CreateParameterAction.UpdateName> get() = plus(
    CreateParameterAction.updateName
)

public val <S> PSetter<S, S, CreateParameterAction, CreateParameterAction>.updateStringValue: PSetter<S, S,
    CreateParameterAction.UpdateStringValue, CreateParameterAction.UpdateStringValue> get() = plus(
    CreateParameterAction.updateStringValue
)

/**
 * A traversal composed with a prism filters each focused action. For example, a traversal over
 * three actions of which only one is a Create modifies that one and leaves the other two
 * unchanged.
 */
public val <S> PTraversal<S, S, CreateParameterAction, CreateParameterAction>.create: PTraversal<S, S,
    CreateParameterAction.Create, CreateParameterAction.Create> get() = plus(
    CreateParameterAction.create
)

public val <S> PTraversal<S, S, CreateParameterAction, CreateParameterAction>.createInitiated: PTraversal<S,
    S, CreateParameterAction.CreateInitiated, CreateParameterAction.CreateInitiated> get() = plus(
    CreateParameterAction.createInitiated
)

public val <S> PTraversal<S, S, CreateParameterAction, CreateParameterAction>.typeSelection: PTraversal<S,
    S, CreateParameterAction.TypeSelection, CreateParameterAction.TypeSelection> get() = plus(
    CreateParameterAction.typeSelection
)

/**
 * Same traversal filtering for UpdateBooleanValue; other kinds reached by the outer traversal stay
 * as they were.
 */
public val <S> PTraversal<S, S, CreateParameterAction, CreateParameterAction>.updateBooleanValue:
    PTraversal<S, S, CreateParameterAction.UpdateBooleanValue, CreateParameterAction.UpdateBooleanValue> get() =
    plus(
    CreateParameterAction.updateBooleanValue
)

public val <S> PTraversal<S, S, CreateParameterAction, CreateParameterAction>.updateIntValue: PTraversal<S,
    S, CreateParameterAction.UpdateIntValue, CreateParameterAction.UpdateIntValue> get() = plus(
    CreateParameterAction.updateIntValue
)

public val <S> PTraversal<S, S, CreateParameterAction, CreateParameterAction>.updateName: PTraversal<S, S,
    CreateParameterAction.UpdateName, CreateParameterAction.UpdateName> get() = plus(
    CreateParameterAction.updateName
)

/**
 * Last of the traversal group: only UpdateStringValue actions reached by the outer traversal are
 * modified or read.
 */
public val <S> PTraversal<S, S, CreateParameterAction, CreateParameterAction>.updateStringValue: PTraversal<S,
    S, CreateParameterAction.UpdateStringValue, CreateParameterAction.UpdateStringValue> get() =
    plus(
    CreateParameterAction.updateStringValue
)

/**
 * A fold composed with a prism is read-only and keeps only matching actions. Folding over the
 * actions Create, UpdateName and Create through this getter collects the two Create values and
 * skips the UpdateName.
 */
public val <S> Fold<S, CreateParameterAction>.create: Fold<S, CreateParameterAction.Create> get() =
    plus(
    CreateParameterAction.create
)

public val <S> Fold<S, CreateParameterAction>.createInitiated: Fold<S, CreateParameterAction.CreateInitiated>
    get() = plus(
    CreateParameterAction.createInitiated
)

public val <S> Fold<S, CreateParameterAction>.typeSelection: Fold<S, CreateParameterAction.TypeSelection>
    get() = plus(
    CreateParameterAction.typeSelection
)

/**
 * Collects only UpdateBooleanValue actions. An outer fold whose actions are all of other kinds
 * yields an empty result rather than failing.
 */
public val <S> Fold<S, CreateParameterAction>.updateBooleanValue: Fold<S,
    CreateParameterAction.UpdateBooleanValue> get() = plus(
    CreateParameterAction.updateBooleanValue
)

public val <S> Fold<S, CreateParameterAction>.updateIntValue: Fold<S, CreateParameterAction.UpdateIntValue>
    get() = plus(
    CreateParameterAction.updateIntValue
)

public val <S> Fold<S, CreateParameterAction>.updateName: Fold<S, CreateParameterAction.UpdateName> get() =
    plus(
    CreateParameterAction.updateName
)

/**
 * Last of the fold group: reads out only UpdateStringValue actions, in the order the outer fold
 * yields them.
 */
public val <S> Fold<S, CreateParameterAction>.updateStringValue: Fold<S,
    CreateParameterAction.UpdateStringValue> get() = plus(
    CreateParameterAction.updateStringValue
)

/**
 * An every composed with a prism stays an every, so it can both read and modify through the same
 * filter. Only Create actions are collected or changed; all others pass through untouched.
 */
public val <S> PEvery<S, S, CreateParameterAction, CreateParameterAction>.create: PEvery<S, S,
    CreateParameterAction.Create, CreateParameterAction.Create> get() = plus(
    CreateParameterAction.create
)

public val <S> PEvery<S, S, CreateParameterAction, CreateParameterAction>.createInitiated: PEvery<S, S,
    CreateParameterAction.CreateInitiated, CreateParameterAction.CreateInitiated> get() = plus(
    CreateParameterAction.createInitiated
)

public val <S> PEvery<S, S, CreateParameterAction, CreateParameterAction>.typeSelection: PEvery<S, S,
    CreateParameterAction.TypeSelection, CreateParameterAction.TypeSelection> get() = plus(
    CreateParameterAction.typeSelection
)

/**
 * Reading and modifying both see only UpdateBooleanValue actions, so a value counted by a read is
 * exactly one that a modify would change.
 */
public val <S> PEvery<S, S, CreateParameterAction, CreateParameterAction>.updateBooleanValue: PEvery<S, S,
    CreateParameterAction.UpdateBooleanValue, CreateParameterAction.UpdateBooleanValue> get() =
    plus(
    CreateParameterAction.updateBooleanValue
)

public val <S> PEvery<S, S, CreateParameterAction, CreateParameterAction>.updateIntValue: PEvery<S, S,
    CreateParameterAction.UpdateIntValue, CreateParameterAction.UpdateIntValue> get() = plus(
    CreateParameterAction.updateIntValue
)

public val <S> PEvery<S, S, CreateParameterAction, CreateParameterAction>.updateName: PEvery<S, S,
    CreateParameterAction.UpdateName, CreateParameterAction.UpdateName> get() = plus(
    CreateParameterAction.updateName
)

/**
 * Last of the every group: applies the UpdateStringValue type test to each focused action, both
 * when reading and when writing.
 */
public val <S> PEvery<S, S, CreateParameterAction, CreateParameterAction>.updateStringValue: PEvery<S, S,
    CreateParameterAction.UpdateStringValue, CreateParameterAction.UpdateStringValue> get() =
    plus(
    CreateParameterAction.updateStringValue
)
