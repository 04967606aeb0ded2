/*
 * Lets a BuilderScope create a BloodGlucoseDataMap: the block runs on a fresh builder that shares
 * the scope's adapters, then build is called.
 */
@file:JvmName("BloodGlucoseDataKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildBloodGlucoseData(block: BloodGlucoseDataBuilder.() -> Unit):
    BloodGlucoseDataMap = BloodGlucoseDataBuilder(customScalarAdapters).apply(block).build()
