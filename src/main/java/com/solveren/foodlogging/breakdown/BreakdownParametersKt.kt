/*
 * Gives Java callers a BreakdownParametersKt class whose extension reads the sharing URL, possibly
 * null.
 */
@file:JvmName("BreakdownParametersKt")

package com.solveren.foodlogging.breakdown

import com.solveren.parameters.Parameters

fun Parameters.sharingReferralUrl(): String? = get(BreakdownParameters.sharingReferralUrl)
