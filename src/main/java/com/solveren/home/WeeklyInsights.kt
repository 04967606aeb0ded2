/*
 * Interstitial keyed by a DayOfWeek and built with 5300; instances with the same day are equal.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial
import java.time.DayOfWeek

data class WeeklyInsights(val dayOfWeek: DayOfWeek) : Interstitial(5300)
