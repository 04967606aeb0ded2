/*
 * Defines the Parameters extension properties that switch and configure GraphQL task generation,
 * each backed by a parameter delegate, plus a subscription timeout constant.
 */
@file:JvmName("GraphqlTaskGeneratorKt")

package com.solveren.programdelivery.graphql

import androidx.annotation.VisibleForTesting
import com.solveren.contracts.android.noom_configuration.GraphTasksConfigProto
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.JsonParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.parameter

private const val GRAPHQL_TASK_GENERATOR_ENABLED = "GRAPHQL_TASK_GENERATOR_ENABLED"
/**
 * Defaults to false, so the generator stays disabled unless the parameter is set.
 */
private val isEnabledDelegate = parameter(BooleanParameterKey(GRAPHQL_TASK_GENERATOR_ENABLED, false))
/**
 * Declared var so tests can flip the flag directly.
 */
@set:VisibleForTesting
var Parameters.isEnabled by isEnabledDelegate

private const val GRAPH_TASKS_CONFIG_KEY = "graphTasksConfig"
private val graphTasksConfigDelegate = parameter(JsonParameterKey(GRAPH_TASKS_CONFIG_KEY, GraphTasksConfigProto::class.java))
val Parameters.graphTasksConfig by graphTasksConfigDelegate

private const val SUBSCRIPTION_TIMEOUT_MILLIS = 30_000L
