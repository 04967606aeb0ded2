/*
 * Presents a flow of meal task lists as a flow of single tasks.
 */
package com.solveren.repository.usertasks

import com.solveren.usertasks.MealsDayTask

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MealsTaskFlow(private val source: Flow<List<MealsDayTask>>) : Flow<MealsDayTask?> {
    override suspend fun collect(collector: FlowCollector<MealsDayTask?>) {
        // Each upstream list yields its first task, or null when empty.
        source.collect(MealsTaskCollector(collector))
    }
}
