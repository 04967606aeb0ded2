package com.solveren.rewards.ui

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import com.solveren.res.domain.ImageValue
import com.solveren.res.domain.StringValue
import com.solveren.res.ui.inlineLeadingIcon
import com.solveren.rewards.R

/**
 * Adds a seed icon at the beginning of the [StringValue], sized relative to the given text size.
 */
@Composable
fun StringValue.inlineLeadingSeed(
    textSize: TextUnit = LocalTextStyle.current.fontSize
): StringValue = inlineLeadingIcon(
    imageValue = ImageValue.of(R.drawable.ic_seed),
    iconId = "Seed",
    iconSize = textSize * SeedIconScale
)

/**
 * Scale of the seed icon relative to the text size.
 */
private const val SeedIconScale = 0.85
