/*
 * Sample data for Compose previews: four kudo options and a screen state built from them.
 */
package com.solveren.kudos.send.ui

import com.solveren.kudos.domain.KudoTypeId
import com.solveren.ui.compass.NoomColor
import java.net.URI

/**
 * Type ids run 0 to 3 in order; none is selected, and several colors are made translucent by
 * lowering alpha.
 */
internal val previewOptions = listOf(
    KudoOptionViewState(
        typeId = KudoTypeId(0),
        imageUrl = URI(""),
        message = "Nice work, buddy. Keep it up.",
        backgroundColor = NoomColor.sky.copy(alpha = .7f),
        isSelected = false,
    ),
    KudoOptionViewState(
        typeId = KudoTypeId(1),
        imageUrl = URI(""),
        message = "Sending some love your way.",
        backgroundColor = NoomColor.conch.copy(alpha = .6f),
        isSelected = false,
    ),
    KudoOptionViewState(
        typeId = KudoTypeId(2),
        imageUrl = URI(""),
        message = "I’m in your corner.",
        backgroundColor = NoomColor.mintLight,
        isSelected = false,
    ),
    KudoOptionViewState(
        typeId = KudoTypeId(3),
        imageUrl = URI(""),
        message = "I believe in you.",
        backgroundColor = NoomColor.yolk.copy(alpha = .3f),
        isSelected = false,
    ),
)

/**
 * Loading is off and the give button disabled, consistent with a list where no option is selected
 * yet.
 */
internal val preview = SendKudosViewState(
    receiverName = "Jordan Sample",
    kudoOptions = previewOptions,
    showLoading = false,
    isGiveButtonEnabled = false,
)
