/*
 * An effect listing the ids to cancel; as Effect<Nothing> it can stand in for any Effect<Action>.
 */
package com.solveren.tea.effects

data class CancelEffect(
    val ids: List<Any>
) : Effect<Nothing>
