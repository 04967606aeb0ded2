/*
 * Holds the parameter key giving the day a curriculum reset targets.
 */
@file:JvmName("CurriculumResetServiceKt")

package com.solveren.curriculum

import com.solveren.parameters.IntParameterKey

val CurriculumResetDayKey = IntParameterKey("CurriculumResetDay", 1)
