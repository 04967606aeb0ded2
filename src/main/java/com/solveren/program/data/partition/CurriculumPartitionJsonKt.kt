/*
 * Turns an optional color string into a LevelColor: CustomColor when RgbHexColor.fromString yields
 * a color, otherwise DefaultColor, including for null input.
 */
@file:JvmName("CurriculumPartitionJsonKt")

package com.solveren.program.data.partition

import com.solveren.RgbHexColor
import com.solveren.program.partition.LevelColor

internal fun levelColorFrom(string: String?): LevelColor =
    string?.let(RgbHexColor::fromString)
        ?.let(LevelColor::CustomColor)
        ?: LevelColor.DefaultColor
