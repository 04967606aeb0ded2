/*
 * Holds the display-ready values the send-kudos screen renders.
 */
package com.solveren.kudos.send.ui

data class SendKudosViewState(
    val receiverName: String,
    val kudoOptions: List<KudoOptionViewState>,
    val showLoading: Boolean,
    val isGiveButtonEnabled: Boolean,
)
