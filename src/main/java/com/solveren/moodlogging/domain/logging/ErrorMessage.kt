/*
 * Defines optics that narrow a Content.ErrorMessage down to its InvalidSaveData or its SaveFailed
 * case. Two prisms on the companion do the runtime type test, and every other property here
 * composes one of them onto an existing optic whose focus is Content.ErrorMessage, so a path into
 * a larger structure can be extended down to one error case. The result kind follows Arrow's
 * composition rules: after an iso it stays a prism, after a lens or optional it becomes an
 * optional, and setters, traversals, folds and PEvery keep their own kind. Each property builds a
 * new optic on every read.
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
 * getOrModify checks the runtime type. An InvalidSaveData value comes back as Right, so it can be
 * read or replaced. Any other ErrorMessage comes back unchanged as Left, so modify leaves it
 * untouched. reverseGet can be identity because an InvalidSaveData already is an ErrorMessage.
 */
val Content.ErrorMessage.Companion.invalidSaveData: PPrism<Content.ErrorMessage, Content.ErrorMessage,Content.ErrorMessage.InvalidSaveData, Content.ErrorMessage.InvalidSaveData> get() =
    PPrism(
        getOrModify = {  if (it is Content.ErrorMessage.InvalidSaveData) it.right() else it.left() },
        reverseGet = ::identity
    )

/**
 * Same type test for SaveFailed. An InvalidSaveData passed here falls to Left and is returned as
 * is.
 */
val Content.ErrorMessage.Companion.saveFailed: PPrism<Content.ErrorMessage, Content.ErrorMessage,Content.ErrorMessage.SaveFailed, Content.ErrorMessage.SaveFailed> get() =
    PPrism(
        getOrModify = {  if (it is Content.ErrorMessage.SaveFailed) it.right() else it.left() },
        reverseGet = ::identity
    )

val <S> PIso<S, S, Content.ErrorMessage, Content.ErrorMessage>.invalidSaveData: PPrism<S, S, Content.ErrorMessage.InvalidSaveData, Content.ErrorMessage.InvalidSaveData> get() =
    compose(Content.ErrorMessage.invalidSaveData)

val <S> PIso<S, S, Content.ErrorMessage, Content.ErrorMessage>.saveFailed: PPrism<S, S, Content.ErrorMessage.SaveFailed, Content.ErrorMessage.SaveFailed> get() =
    compose(Content.ErrorMessage.saveFailed)

/**
 * A lens always finds an ErrorMessage, but the prism may not match it, so the composed path can
 * miss and is typed as an optional rather than a lens.
 */
val <S> PLens<S, S, Content.ErrorMessage, Content.ErrorMessage>.invalidSaveData: POptional<S, S, Content.ErrorMessage.InvalidSaveData, Content.ErrorMessage.InvalidSaveData> get() =
    compose(Content.ErrorMessage.invalidSaveData)

val <S> PLens<S, S, Content.ErrorMessage, Content.ErrorMessage>.saveFailed: POptional<S, S, Content.ErrorMessage.SaveFailed, Content.ErrorMessage.SaveFailed> get() =
    compose(Content.ErrorMessage.saveFailed)

val <S> POptional<S, S, Content.ErrorMessage, Content.ErrorMessage>.invalidSaveData: POptional<S, S, Content.ErrorMessage.InvalidSaveData, Content.ErrorMessage.InvalidSaveData> get() =
    compose(Content.ErrorMessage.invalidSaveData)

val <S> POptional<S, S, Content.ErrorMessage, Content.ErrorMessage>.saveFailed: POptional<S, S, Content.ErrorMessage.SaveFailed, Content.ErrorMessage.SaveFailed> get() =
    compose(Content.ErrorMessage.saveFailed)

val <S> PPrism<S, S, Content.ErrorMessage, Content.ErrorMessage>.invalidSaveData: PPrism<S, S, Content.ErrorMessage.InvalidSaveData, Content.ErrorMessage.InvalidSaveData> get() =
    compose(Content.ErrorMessage.invalidSaveData)

val <S> PPrism<S, S, Content.ErrorMessage, Content.ErrorMessage>.saveFailed: PPrism<S, S, Content.ErrorMessage.SaveFailed, Content.ErrorMessage.SaveFailed> get() =
    compose(Content.ErrorMessage.saveFailed)

val <S> PSetter<S, S, Content.ErrorMessage, Content.ErrorMessage>.invalidSaveData: PSetter<S, S, Content.ErrorMessage.InvalidSaveData, Content.ErrorMessage.InvalidSaveData> get() =
    compose(Content.ErrorMessage.invalidSaveData)

val <S> PSetter<S, S, Content.ErrorMessage, Content.ErrorMessage>.saveFailed: PSetter<S, S, Content.ErrorMessage.SaveFailed, Content.ErrorMessage.SaveFailed> get() =
    compose(Content.ErrorMessage.saveFailed)

val <S> PTraversal<S, S, Content.ErrorMessage, Content.ErrorMessage>.invalidSaveData: PTraversal<S, S, Content.ErrorMessage.InvalidSaveData, Content.ErrorMessage.InvalidSaveData> get() =
    compose(Content.ErrorMessage.invalidSaveData)

val <S> PTraversal<S, S, Content.ErrorMessage, Content.ErrorMessage>.saveFailed: PTraversal<S, S, Content.ErrorMessage.SaveFailed, Content.ErrorMessage.SaveFailed> get() =
    compose(Content.ErrorMessage.saveFailed)

/**
 * Folding through the prism yields only the InvalidSaveData values and skips every other
 * ErrorMessage, so the result can be empty.
 */
val <S> Fold<S, Content.ErrorMessage>.invalidSaveData: Fold<S, Content.ErrorMessage.InvalidSaveData> get() =
    compose(Content.ErrorMessage.invalidSaveData)

val <S> Fold<S, Content.ErrorMessage>.saveFailed: Fold<S, Content.ErrorMessage.SaveFailed> get() =
    compose(Content.ErrorMessage.saveFailed)

val <S> PEvery<S, S, Content.ErrorMessage, Content.ErrorMessage>.invalidSaveData: PEvery<S, S, Content.ErrorMessage.InvalidSaveData, Content.ErrorMessage.InvalidSaveData> get() =
    compose(Content.ErrorMessage.invalidSaveData)

val <S> PEvery<S, S, Content.ErrorMessage, Content.ErrorMessage>.saveFailed: PEvery<S, S, Content.ErrorMessage.SaveFailed, Content.ErrorMessage.SaveFailed> get() =
    compose(Content.ErrorMessage.saveFailed)
