/*
 * Runs block on a fresh MoneyBuilder with this scope's adapters, then returns the built MoneyMap.
 */
@file:JvmName("MoneyKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildMoney(block: MoneyBuilder.() -> Unit): MoneyMap = MoneyBuilder(customScalarAdapters).apply(block).build()
