/*
 * Declares the boolean flag, off by default, that routes user tool reads and writes to GraphQL.
 */
@file:JvmName("ConfigurableUserToolsProviderKt")

package com.solveren.userTools.provider

import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.parameter

internal val Parameters.isGraphQLUserToolsEnabled by parameter(
    BooleanParameterKey("GRAPHQL_USER_TOOLS_ENABLED", false),
)
