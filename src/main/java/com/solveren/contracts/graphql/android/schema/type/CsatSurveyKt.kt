/*
 * Runs block on a fresh CsatSurveyBuilder with the scope's adapters, then builds the map.
 */
@file:JvmName("CsatSurveyKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildCsatSurvey(block: CsatSurveyBuilder.() -> Unit): CsatSurveyMap =
    CsatSurveyBuilder(customScalarAdapters).apply(block).build()
