package com.solveren.res.ui

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp

/**
 * Base size used when a unit is unspecified, or is neither sp nor em.
 */
private val DefaultFontSize = 14.sp

/**
 * Returns the [size] in [Dp] relative to [LocalTextStyle.current] (i.e. either using the corresponding "em"
 * value as a multiplier or falling back to the base font size).
 */
@Composable
fun convertToDp(size: TextUnit): Dp {
    return with(LocalDensity.current) {
        convertToDp(size, LocalTextStyle.current.fontSize)
    }
}

/**
 * Given a [parentSize], converts the [size] ("em" or "sp") to a value measured in [Dp] units.
 */
fun Density.convertToDp(size: TextUnit, parentSize: TextUnit, defaultSize: TextUnit = DefaultFontSize): Dp {
    // The parent is resolved first and then serves as the em base. For example, parent 16.sp with
    // 1.5.em gives 24.sp, and an unspecified parent with 2.em gives 28.sp.
    return parentSize.resolveToSp(defaultSize).let(size::resolveToSp).toDp()
}

fun TextUnit.resolveToSp(defaultSize: TextUnit = DefaultFontSize): TextUnit {
    return when {
        isSp -> this
        isUnspecified -> defaultSize
        // This is measured in em units relative to the parent size.
        isEm -> defaultSize * value
        else -> defaultSize
    }
}
