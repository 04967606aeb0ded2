/*
 * For each upstream preferences snapshot, in order, emits the slides-completed flag downstream,
 * treating a missing key as false.
 */
package com.solveren.move.repo

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class SlidesCompletedCollector<T: Preferences>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value[MoveKeys.slidesCompleted]
            .let { it ?: false }.also {
                downstream.emit(it)
            }
    }
}
