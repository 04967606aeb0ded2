/*
 * Applies the block to a new TaskListBuilder with the scope's adapters, then builds a TaskListMap.
 */
@file:JvmName("TaskListKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildTaskList(block: TaskListBuilder.() -> Unit):
    TaskListMap = TaskListBuilder(customScalarAdapters).apply(block).build()
