/*
 * Sealed root of all insights, so every subclass must be in this module and package.
 */
package com.solveren.weeklyinsights.model

sealed class WeeklyInsight
