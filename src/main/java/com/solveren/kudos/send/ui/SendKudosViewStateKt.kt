/*
 * Maps SendKudosState to SendKudosViewState. Each available kudo becomes an option with a parsed
 * image URI, a message and a background color, and is marked selected when its typeId equals
 * selectedKudo.
 */
@file:JvmName("SendKudosViewStateKt")

package com.solveren.kudos.send.ui

import androidx.compose.runtime.Composable
import com.solveren.kudos.send.state.SendKudosState
import com.solveren.kudos.ui.toBackgroundColor
import com.solveren.kudos.ui.toMessage
import java.net.URI

/**
 * URI throws on a malformed image URL, which fails the whole mapping. Give is enabled only when a
 * kudo is selected and no send is running.
 */
@Composable
internal fun SendKudosState.toViewState() = SendKudosViewState(
    receiverName = receiver.name,
    kudoOptions = availableKudos.map { kudo ->
        KudoOptionViewState(
            typeId = kudo.typeId,
            imageUrl = URI(kudo.imageUrl),
            message = kudo.toMessage(),
            backgroundColor = kudo.toBackgroundColor(),
            isSelected = kudo.typeId == selectedKudo,
        )
    },
    showLoading = isSending,
    isGiveButtonEnabled = !isSending && selectedKudo != null,
)
