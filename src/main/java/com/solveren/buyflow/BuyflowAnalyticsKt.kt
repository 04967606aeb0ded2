/*
 * Gives Java callers a String-based entry point that wraps the value in PlanId.
 */
@file:JvmName("BuyflowAnalyticsKt")

package com.solveren.buyflow

fun BuyflowAnalytics.trackNativePurchaseJava(planId: String) = trackNativePurchase(PlanId(planId))
