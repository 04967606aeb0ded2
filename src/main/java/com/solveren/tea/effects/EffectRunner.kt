/*
 * A contract for running an effect and delivering its actions through onAction.
 */
package com.solveren.tea.effects

interface EffectRunner {
    fun <Action> runEffect(effect: Effect<Action>, onAction: (Action) -> Unit)
}
