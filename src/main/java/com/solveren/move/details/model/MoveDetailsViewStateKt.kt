/*
 * Reads the delete-goal dialog flag from any view state, giving false while loading.
 */
@file:JvmName("MoveDetailsViewStateKt")

package com.solveren.move.details.model

fun MoveDetailsViewState.showDeleteGoalDialog(): Boolean =
    if (this is MoveDetailsViewState.ContentViewState) this.showDeleteGoalDialog else false
