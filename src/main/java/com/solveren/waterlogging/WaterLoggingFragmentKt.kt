/*
 * Treats the daily goal as achieved once the full glasses reach or pass the target.
 */
@file:JvmName("WaterLoggingFragmentKt")

package com.solveren.waterlogging

import com.solveren.waterlogging.logging.WaterLoggingViewState

fun WaterLoggingViewState.Loaded.isAchieved(): Boolean = full >= target
