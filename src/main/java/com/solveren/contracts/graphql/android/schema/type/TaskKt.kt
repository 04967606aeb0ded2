/*
 * Applies the block to a new TaskBuilder with the scope's adapters, then builds a TaskMap.
 */
@file:JvmName("TaskKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildTask(block: TaskBuilder.() -> Unit):
    TaskMap = TaskBuilder(customScalarAdapters).apply(block).build()
