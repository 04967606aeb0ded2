/*
 * Adds a flow of one randomly chosen ad per location, null whenever that location's list is empty;
 * each emission picks anew.
 */
@file:JvmName("UpsellAdRepoKt")

package com.solveren.upsell.ads

import com.solveren.contracts.graphql.android.schema.type.UpsellAdLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.collections.randomOrNull

fun UpsellAdRepo.adForLocationFlow(
  upsellAdLocation: UpsellAdLocation
): Flow<UpsellAdData?> = adsForLocationFlow(upsellAdLocation)
  .map { it.randomOrNull() }
