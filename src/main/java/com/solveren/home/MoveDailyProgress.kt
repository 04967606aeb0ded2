/*
 * Interstitial with priority 200 that carries an activity duration as a kotlin.time.Duration.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial
import kotlin.time.Duration

data class MoveDailyProgress(val activityDuration: Duration) : Interstitial(priority = 200)
