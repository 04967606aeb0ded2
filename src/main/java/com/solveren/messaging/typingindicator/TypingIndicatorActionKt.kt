/*
 * Defines an Arrow prism for each subtype of TypingIndicatorAction (HideIndicator, NewMessageSent,
 * ResponseReceived, ShowIndicator) on the companion object, then offers each prism again as an
 * extension on each Arrow optic type whose focus is a TypingIndicatorAction. The companion prisms
 * are the base: every extension getter reads the matching prism and composes it onto its receiver
 * with plus, so a path that ends at an action can be narrowed to one variant in one step. The
 * result kind follows the receiver: Iso and Prism give a Prism, Lens and Optional give an
 * Optional, and Setter, Traversal, Fold and Every keep their own kind. No state is shared, and
 * each getter builds a new optic on every access. The JvmName annotation fixes the JVM class name
 * under which Java callers find these top-level properties.
 */
@file:JvmName("TypingIndicatorActionKt")

package com.solveren.messaging.typingindicator

import arrow.core.identity
import arrow.core.left
import arrow.core.right
import arrow.optics.Every
import arrow.optics.Fold
import arrow.optics.Iso
import arrow.optics.Lens
import arrow.optics.Optional
import arrow.optics.Prism
import arrow.optics.Setter
import arrow.optics.Traversal

/**
 * Prism from any action to its HideIndicator case. TypingIndicatorAction must declare a companion
 * object, since this property extends it. Reading through getOrNull gives back the instance when
 * it is a HideIndicator and null for any other action.
 */
val TypingIndicatorAction.Companion.hideIndicator : Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.HideIndicator>
  get() {
    // Prism.invoke takes getOrModify first, then reverseGet. A match returns Right holding the
    // same object, now typed as HideIndicator. A miss returns Left holding the untouched action,
    // which is why set or modify on a ShowIndicator returns that ShowIndicator unchanged.
    // reverseGet is identity because a HideIndicator already is a TypingIndicatorAction, so
    // building the whole from the part is a plain upcast.
    return Prism.invoke({ actionS: com.solveren.messaging.typingindicator.TypingIndicatorAction ->
      when (actionS) {
        is com.solveren.messaging.typingindicator.TypingIndicatorAction.HideIndicator ->
          actionS.right()
        else ->
          actionS.left()
      }
    },
      ::identity
    )
  }
/**
 * Same shape as hideIndicator, but it matches NewMessageSent. For example, getOrNull on a
 * NewMessageSent returns it, while getOrNull on a ResponseReceived returns null.
 */
val TypingIndicatorAction.Companion.newMessageSent : Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.NewMessageSent>
  get() {
    // The else branch takes every other action, so a mismatch never throws; it only reports Left
    // with the original value.
    return Prism.invoke({ actionS: com.solveren.messaging.typingindicator.TypingIndicatorAction ->
      when (actionS) {
        is com.solveren.messaging.typingindicator.TypingIndicatorAction.NewMessageSent ->
          actionS.right()
        else ->
          actionS.left()
      }
    },
      ::identity
    )
  }
/**
 * Prism on the ResponseReceived case. reverseGet on a ResponseReceived gives back that same
 * object, typed as the parent action.
 */
val TypingIndicatorAction.Companion.responseReceived : Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.ResponseReceived>
  get() {
    // The is check is a runtime type test, so any subclass of ResponseReceived would also match
    // and be returned as Right.
    return Prism.invoke({ actionS: com.solveren.messaging.typingindicator.TypingIndicatorAction ->
      when (actionS) {
        is com.solveren.messaging.typingindicator.TypingIndicatorAction.ResponseReceived ->
          actionS.right()
        else ->
          actionS.left()
      }
    },
      ::identity
    )
  }
/**
 * Prism on the ShowIndicator case. modify on a ShowIndicator runs the function and returns its
 * result; on any other action it returns the input as it was.
 */
val TypingIndicatorAction.Companion.showIndicator : Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.ShowIndicator>
  get() {
    // As in the other three prisms, matching is by type alone, and no field of the action is read.
    return Prism.invoke({ actionS: com.solveren.messaging.typingindicator.TypingIndicatorAction ->
      when (actionS) {
        is com.solveren.messaging.typingindicator.TypingIndicatorAction.ShowIndicator ->
          actionS.right()
        else ->
          actionS.left()
      }
    },
      ::identity
    )
  }
/**
 * Extends an Iso whose target is an action. An Iso followed by a prism can fail to match, so the
 * result is a Prism from S, not an Iso.
 */
val <S> Iso<S, com.solveren.messaging.typingindicator.TypingIndicatorAction>.hideIndicator : Prism<S, com.solveren.messaging.typingindicator.TypingIndicatorAction.HideIndicator>
  get() {
    // The fully qualified TypingIndicatorAction receiver names the companion object, so this reads
    // the base prism and does not re-enter this Iso extension, which has the same name.
    val prism:Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.HideIndicator> = com.solveren.messaging.typingindicator.TypingIndicatorAction.hideIndicator
    // plus composes left to right: the Iso turns S into an action, then the prism narrows it.
    // getOrNull on an S whose action is not a HideIndicator yields null.
    return this.plus(prism);
  }
/**
 * NewMessageSent version of the Iso extension. reverseGet takes a NewMessageSent, upcasts it, and
 * maps it back through the Iso to an S.
 */
val <S> Iso<S, com.solveren.messaging.typingindicator.TypingIndicatorAction>.newMessageSent : Prism<S, com.solveren.messaging.typingindicator.TypingIndicatorAction.NewMessageSent>
  get() {
    val prism:Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.NewMessageSent> = com.solveren.messaging.typingindicator.TypingIndicatorAction.newMessageSent
    return this.plus(prism);
  }
/**
 * ResponseReceived version of the Iso extension, built the same way.
 */
val <S> Iso<S, com.solveren.messaging.typingindicator.TypingIndicatorAction>.responseReceived : Prism<S, com.solveren.messaging.typingindicator.TypingIndicatorAction.ResponseReceived>
  get() {
    val prism:Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.ResponseReceived> = com.solveren.messaging.typingindicator.TypingIndicatorAction.responseReceived
    return this.plus(prism);
  }
/**
 * ShowIndicator version of the Iso extension. The result is still a Prism, so a source holding
 * another kind of action can miss.
 */
val <S> Iso<S, com.solveren.messaging.typingindicator.TypingIndicatorAction>.showIndicator : Prism<S, com.solveren.messaging.typingindicator.TypingIndicatorAction.ShowIndicator>
  get() {
    val prism:Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.ShowIndicator> = com.solveren.messaging.typingindicator.TypingIndicatorAction.showIndicator
    return this.plus(prism);
  }
/**
 * A Lens composed with a prism gives an Optional, because the lens always finds an action inside S
 * but the prism may reject it. Setting a HideIndicator through it while the field holds a
 * ShowIndicator returns S unchanged, because an Optional cannot create a focus that is not there.
 */
val <S> Lens<S, com.solveren.messaging.typingindicator.TypingIndicatorAction>.hideIndicator : Optional<S, com.solveren.messaging.typingindicator.TypingIndicatorAction.HideIndicator>
  get() {
    val prism:Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.HideIndicator> = com.solveren.messaging.typingindicator.TypingIndicatorAction.hideIndicator
    // On a miss, the Left from the prism carries the original action, and the lens writes that
    // same action back, so S comes out equal to the input.
    return this.plus(prism);
  }
/**
 * NewMessageSent version of the Lens extension. getOrNull returns the field's value only when it
 * is a NewMessageSent.
 */
val <S> Lens<S, com.solveren.messaging.typingindicator.TypingIndicatorAction>.newMessageSent : Optional<S, com.solveren.messaging.typingindicator.TypingIndicatorAction.NewMessageSent>
  get() {
    val prism:Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.NewMessageSent> = com.solveren.messaging.typingindicator.TypingIndicatorAction.newMessageSent
    return this.plus(prism);
  }
/**
 * ResponseReceived version of the Lens extension. modify changes the field only when it already
 * holds a ResponseReceived.
 */
val <S> Lens<S, com.solveren.messaging.typingindicator.TypingIndicatorAction>.responseReceived : Optional<S, com.solveren.messaging.typingindicator.TypingIndicatorAction.ResponseReceived>
  get() {
    val prism:Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.ResponseReceived> = com.solveren.messaging.typingindicator.TypingIndicatorAction.responseReceived
    return this.plus(prism);
  }
/**
 * ShowIndicator version of the Lens extension, with the same rule that a mismatch leaves S
 * untouched.
 */
val <S> Lens<S, com.solveren.messaging.typingindicator.TypingIndicatorAction>.showIndicator : Optional<S, com.solveren.messaging.typingindicator.TypingIndicatorAction.ShowIndicator>
  get() {
    val prism:Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.ShowIndicator> = com.solveren.messaging.typingindicator.TypingIndicatorAction.showIndicator
    return this.plus(prism);
  }
/**
 * An Optional can already miss, and the prism adds a second way to miss. getOrNull is null when
 * the outer Optional finds nothing or when it finds an action of another kind.
 */
val <S> Optional<S, com.solveren.messaging.typingindicator.TypingIndicatorAction>.hideIndicator : Optional<S, com.solveren.messaging.typingindicator.TypingIndicatorAction.HideIndicator>
  get() {
    val prism:Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.HideIndicator> = com.solveren.messaging.typingindicator.TypingIndicatorAction.hideIndicator
    return this.plus(prism);
  }
/**
 * NewMessageSent version of the Optional extension. Both stages must succeed before a set has any
 * effect.
 */
val <S> Optional<S, com.solveren.messaging.typingindicator.TypingIndicatorAction>.newMessageSent : Optional<S, com.solveren.messaging.typingindicator.TypingIndicatorAction.NewMessageSent>
  get() {
    val prism:Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.NewMessageSent> = com.solveren.messaging.typingindicator.TypingIndicatorAction.newMessageSent
    return this.plus(prism);
  }
/**
 * ResponseReceived version of the Optional extension.
 */
val <S> Optional<S, com.solveren.messaging.typingindicator.TypingIndicatorAction>.responseReceived : Optional<S, com.solveren.messaging.typingindicator.TypingIndicatorAction.ResponseReceived>
  get() {
    val prism:Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.ResponseReceived> = com.solveren.messaging.typingindicator.TypingIndicatorAction.responseReceived
    return this.plus(prism);
  }
/**
 * ShowIndicator version of the Optional extension.
 */
val <S> Optional<S, com.solveren.messaging.typingindicator.TypingIndicatorAction>.showIndicator : Optional<S, com.solveren.messaging.typingindicator.TypingIndicatorAction.ShowIndicator>
  get() {
    val prism:Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.ShowIndicator> = com.solveren.messaging.typingindicator.TypingIndicatorAction.showIndicator
    return this.plus(prism);
  }
/**
 * Two prisms chain into one Prism, and a match needs both to succeed. reverseGet first applies the
 * identity upcast of the action prism, then the outer prism's reverseGet, to rebuild S.
 */
val <S> Prism<S, com.solveren.messaging.typingindicator.TypingIndicatorAction>.hideIndicator : Prism<S, com.solveren.messaging.typingindicator.TypingIndicatorAction.HideIndicator>
  get() {
    val prism:Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.HideIndicator> = com.solveren.messaging.typingindicator.TypingIndicatorAction.hideIndicator
    return this.plus(prism);
  }
/**
 * NewMessageSent version of the Prism extension. Built from a NewMessageSent, reverseGet gives an
 * S that the outer prism would match again.
 */
val <S> Prism<S, com.solveren.messaging.typingindicator.TypingIndicatorAction>.newMessageSent : Prism<S, com.solveren.messaging.typingindicator.TypingIndicatorAction.NewMessageSent>
  get() {
    val prism:Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.NewMessageSent> = com.solveren.messaging.typingindicator.TypingIndicatorAction.newMessageSent
    return this.plus(prism);
  }
/**
 * ResponseReceived version of the Prism extension.
 */
val <S> Prism<S, com.solveren.messaging.typingindicator.TypingIndicatorAction>.responseReceived : Prism<S, com.solveren.messaging.typingindicator.TypingIndicatorAction.ResponseReceived>
  get() {
    val prism:Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.ResponseReceived> = com.solveren.messaging.typingindicator.TypingIndicatorAction.responseReceived
    return this.plus(prism);
  }
/**
 * ShowIndicator version of the Prism extension.
 */
val <S> Prism<S, com.solveren.messaging.typingindicator.TypingIndicatorAction>.showIndicator : Prism<S, com.solveren.messaging.typingindicator.TypingIndicatorAction.ShowIndicator>
  get() {
    val prism:Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.ShowIndicator> = com.solveren.messaging.typingindicator.TypingIndicatorAction.showIndicator
    return this.plus(prism);
  }
/**
 * A Setter can only update, so the composed Setter runs the function on actions that are
 * HideIndicator and leaves every other action in place.
 */
val <S> Setter<S, com.solveren.messaging.typingindicator.TypingIndicatorAction>.hideIndicator : Setter<S, com.solveren.messaging.typingindicator.TypingIndicatorAction.HideIndicator>
  get() {
    val prism:Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.HideIndicator> = com.solveren.messaging.typingindicator.TypingIndicatorAction.hideIndicator
    return this.plus(prism);
  }
/**
 * NewMessageSent version of the Setter extension. set replaces only foci that already are a
 * NewMessageSent.
 */
val <S> Setter<S, com.solveren.messaging.typingindicator.TypingIndicatorAction>.newMessageSent : Setter<S, com.solveren.messaging.typingindicator.TypingIndicatorAction.NewMessageSent>
  get() {
    val prism:Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.NewMessageSent> = com.solveren.messaging.typingindicator.TypingIndicatorAction.newMessageSent
    return this.plus(prism);
  }
/**
 * ResponseReceived version of the Setter extension.
 */
val <S> Setter<S, com.solveren.messaging.typingindicator.TypingIndicatorAction>.responseReceived : Setter<S, com.solveren.messaging.typingindicator.TypingIndicatorAction.ResponseReceived>
  get() {
    val prism:Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.ResponseReceived> = com.solveren.messaging.typingindicator.TypingIndicatorAction.responseReceived
    return this.plus(prism);
  }
/**
 * ShowIndicator version of the Setter extension.
 */
val <S> Setter<S, com.solveren.messaging.typingindicator.TypingIndicatorAction>.showIndicator : Setter<S, com.solveren.messaging.typingindicator.TypingIndicatorAction.ShowIndicator>
  get() {
    val prism:Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.ShowIndicator> = com.solveren.messaging.typingindicator.TypingIndicatorAction.showIndicator
    return this.plus(prism);
  }
/**
 * Composing a traversal with the prism filters its foci. Over a list of ShowIndicator,
 * HideIndicator, ShowIndicator, this version reaches only the middle entry, and modify leaves the
 * two ShowIndicator entries where they were.
 */
val <S> Traversal<S, com.solveren.messaging.typingindicator.TypingIndicatorAction>.hideIndicator : Traversal<S, com.solveren.messaging.typingindicator.TypingIndicatorAction.HideIndicator>
  get() {
    val prism:Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.HideIndicator> = com.solveren.messaging.typingindicator.TypingIndicatorAction.hideIndicator
    return this.plus(prism);
  }
/**
 * NewMessageSent version of the Traversal extension. The order of the foci that remain is the
 * order of the receiver's traversal.
 */
val <S> Traversal<S, com.solveren.messaging.typingindicator.TypingIndicatorAction>.newMessageSent : Traversal<S, com.solveren.messaging.typingindicator.TypingIndicatorAction.NewMessageSent>
  get() {
    val prism:Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.NewMessageSent> = com.solveren.messaging.typingindicator.TypingIndicatorAction.newMessageSent
    return this.plus(prism);
  }
/**
 * ResponseReceived version of the Traversal extension.
 */
val <S> Traversal<S, com.solveren.messaging.typingindicator.TypingIndicatorAction>.responseReceived : Traversal<S, com.solveren.messaging.typingindicator.TypingIndicatorAction.ResponseReceived>
  get() {
    val prism:Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.ResponseReceived> = com.solveren.messaging.typingindicator.TypingIndicatorAction.responseReceived
    return this.plus(prism);
  }
/**
 * ShowIndicator version of the Traversal extension. On the list above, it reaches the first and
 * third entries.
 */
val <S> Traversal<S, com.solveren.messaging.typingindicator.TypingIndicatorAction>.showIndicator : Traversal<S, com.solveren.messaging.typingindicator.TypingIndicatorAction.ShowIndicator>
  get() {
    val prism:Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.ShowIndicator> = com.solveren.messaging.typingindicator.TypingIndicatorAction.showIndicator
    return this.plus(prism);
  }
/**
 * A Fold only reads, so composed with the prism it visits matching actions only. Folding a source
 * that holds no HideIndicator gives the fold's empty result; for example, getAll returns an empty
 * list.
 */
val <S> Fold<S, com.solveren.messaging.typingindicator.TypingIndicatorAction>.hideIndicator : Fold<S, com.solveren.messaging.typingindicator.TypingIndicatorAction.HideIndicator>
  get() {
    val prism:Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.HideIndicator> = com.solveren.messaging.typingindicator.TypingIndicatorAction.hideIndicator
    return this.plus(prism);
  }
/**
 * NewMessageSent version of the Fold extension. Counting through it counts only the NewMessageSent
 * foci.
 */
val <S> Fold<S, com.solveren.messaging.typingindicator.TypingIndicatorAction>.newMessageSent : Fold<S, com.solveren.messaging.typingindicator.TypingIndicatorAction.NewMessageSent>
  get() {
    val prism:Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.NewMessageSent> = com.solveren.messaging.typingindicator.TypingIndicatorAction.newMessageSent
    return this.plus(prism);
  }
/**
 * ResponseReceived version of the Fold extension.
 */
val <S> Fold<S, com.solveren.messaging.typingindicator.TypingIndicatorAction>.responseReceived : Fold<S, com.solveren.messaging.typingindicator.TypingIndicatorAction.ResponseReceived>
  get() {
    val prism:Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.ResponseReceived> = com.solveren.messaging.typingindicator.TypingIndicatorAction.responseReceived
    return this.plus(prism);
  }
/**
 * ShowIndicator version of the Fold extension.
 */
val <S> Fold<S, com.solveren.messaging.typingindicator.TypingIndicatorAction>.showIndicator : Fold<S, com.solveren.messaging.typingindicator.TypingIndicatorAction.ShowIndicator>
  get() {
    val prism:Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.ShowIndicator> = com.solveren.messaging.typingindicator.TypingIndicatorAction.showIndicator
    return this.plus(prism);
  }
/**
 * Every is narrowed the same way as Traversal: foci that are not HideIndicator are skipped when
 * reading and left untouched when modifying.
 */
val <S> Every<S, com.solveren.messaging.typingindicator.TypingIndicatorAction>.hideIndicator : Every<S, com.solveren.messaging.typingindicator.TypingIndicatorAction.HideIndicator>
  get() {
    val prism:Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.HideIndicator> = com.solveren.messaging.typingindicator.TypingIndicatorAction.hideIndicator
    return this.plus(prism);
  }
/**
 * NewMessageSent version of the Every extension.
 */
val <S> Every<S, com.solveren.messaging.typingindicator.TypingIndicatorAction>.newMessageSent : Every<S, com.solveren.messaging.typingindicator.TypingIndicatorAction.NewMessageSent>
  get() {
    val prism:Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.NewMessageSent> = com.solveren.messaging.typingindicator.TypingIndicatorAction.newMessageSent
    return this.plus(prism);
  }
/**
 * ResponseReceived version of the Every extension.
 */
val <S> Every<S, com.solveren.messaging.typingindicator.TypingIndicatorAction>.responseReceived : Every<S, com.solveren.messaging.typingindicator.TypingIndicatorAction.ResponseReceived>
  get() {
    val prism:Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.ResponseReceived> = com.solveren.messaging.typingindicator.TypingIndicatorAction.responseReceived
    return this.plus(prism);
  }
/**
 * ShowIndicator version of the Every extension. Like every getter here, it builds a new composed
 * optic on each access, so callers that use it often may want to keep the result.
 */
val <S> Every<S, com.solveren.messaging.typingindicator.TypingIndicatorAction>.showIndicator : Every<S, com.solveren.messaging.typingindicator.TypingIndicatorAction.ShowIndicator>
  get() {
    val prism:Prism<com.solveren.messaging.typingindicator.TypingIndicatorAction, com.solveren.messaging.typingindicator.TypingIndicatorAction.ShowIndicator> = com.solveren.messaging.typingindicator.TypingIndicatorAction.showIndicator
    return this.plus(prism);
  }
