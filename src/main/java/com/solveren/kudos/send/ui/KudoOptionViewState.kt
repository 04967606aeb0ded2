/*
 * Holds what the send screen shows for one kudo choice, including whether it is selected.
 */
package com.solveren.kudos.send.ui

import androidx.compose.ui.graphics.Color
import com.solveren.kudos.domain.KudoTypeId
import java.net.URI

data class KudoOptionViewState(
    val typeId: KudoTypeId,
    val imageUrl: URI,
    val message: String,
    val backgroundColor: Color,
    val isSelected: Boolean,
)
