/*
 * Runs block on a fresh MealNotesBuilder, and the type name stays "MealNotes" unless block changes
 * it.
 */
@file:JvmName("MealNotesKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildMealNotes(block: MealNotesBuilder.() -> Unit): MealNotesMap =
    MealNotesBuilder(customScalarAdapters).apply(block).build()
