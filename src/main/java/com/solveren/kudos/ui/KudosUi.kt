/*
 * Picks display styling for a kudo type: a translucent background color from a fixed four-entry
 * palette by id, and a localized title string by message.
 */
package com.solveren.kudos.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solveren.highfives.R
import com.solveren.kudos.domain.KudoMessage
import com.solveren.kudos.domain.KudoType
import com.solveren.ui.compass.NoomColor

private val backgroundColors = listOf(
    NoomColor.yolk.copy(alpha = 0.3f),
    NoomColor.sky.copy(alpha = 0.7f),
    NoomColor.conch.copy(alpha = 0.6f),
    NoomColor.mintLight
)

/**
 * The id wraps by modulo, e.g. id 5 gives 5 % 4 = 1, the sky tint.
 */
fun KudoType.toBackgroundColor() = backgroundColors[typeId.value % backgroundColors.size]

@Composable
fun KudoType.toMessage(): String =
    stringResource(when (this.message) {
        KudoMessage.NiceWork -> R.string.kudo_1_title
        KudoMessage.SendingLove -> R.string.kudo_2_title
        KudoMessage.InYourCorner -> R.string.kudo_3_title
        KudoMessage.BelieveInYou -> R.string.kudo_4_title
    })
