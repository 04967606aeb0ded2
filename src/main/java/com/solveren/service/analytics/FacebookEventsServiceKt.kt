/*
 * Holds the trial length, SKU price conversion and date helper used by FacebookEventsService.
 */
@file:JvmName("FacebookEventsServiceKt")

package com.solveren.service.analytics

import com.android.billingclient.api.SkuDetails

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

internal const val WEB_BUYFLOW_TRIAL_PERIOD_IN_DAYS = 14

/**
 * Micros to currency units: 4990000 becomes 4.99.
 */
internal val SkuDetails.localPrice: Double
    get() = priceAmountMicros / 1000000.0


internal fun Instant.toLocalDate(): LocalDate = atZone(ZoneId.systemDefault()).toLocalDate()
