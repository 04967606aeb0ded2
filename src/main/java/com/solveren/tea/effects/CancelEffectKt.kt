/*
 * cancel adds a CancelEffect for the given ids, and cancellable wraps the effects a block builds
 * in a CancellableEffect under one id.
 */
package com.solveren.tea.effects

fun <Action> EffectBuilder<Action>.cancel(vararg ids: Any) {
    val cancel = CancelEffect(ids.toList())

    addEffect(cancel)
}

fun <Action> EffectBuilder<Action>.cancellable(
    id: Any,
    cancelInFlight: Boolean = true,
    block: EffectBuilder<Action>.() -> Unit
) {
    // A block that adds nothing builds null, so nothing is added.
    val inner = EffectBuilder<Action>().apply(block).build() ?: return
    val cancellable = CancellableEffect(id = id,  cancelInFlight = cancelInFlight,  inner = inner)

    addEffect(cancellable)
}
