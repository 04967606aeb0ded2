package com.solveren.weeklyinsights.model

/**
 * Object representing the congratulatory insight.
 */
object CongratsInsight : WeeklyInsight()
