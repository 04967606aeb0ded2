/*
 * Parameter keys read by the review-request repository: an on/off flag, the destination string,
 * and a JSON list of per-request configs that defaults to empty.
 */
@file:JvmName("ReviewRequestRepositoryKt")

package com.solveren.repository.reputation

import com.solveren.home.ReviewRequestConfig
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.JsonListParameterWithDefaultKey
import com.solveren.parameters.StringParameterKey

internal val reviewRequestsConfigEnabled = BooleanParameterKey("isReviewRequestEnabled")

internal val reviewRequestDestination = StringParameterKey("reviewRequestDestination")

internal val reviewRequestConfig = JsonListParameterWithDefaultKey(
    "reviewRequestConfig",
    ReviewRequestConfig::class.java,
    emptyList()
)
