package com.solveren.ui.common

import android.view.View
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import com.solveren.res.domain.ImageValue

// SNACKBAR INTERFACE

interface NoomSnackbar {
    fun dismiss()
    fun show()
    companion object {
        // duration goes only to the Compose content; the Material snackbar under it never hides on
        // its own.
        fun create(
            view: View,
            message: String,
            icon: ImageValue? = null,
            iconPosition: Alignment.Horizontal = Alignment.Start,
            duration: Long = 4000L,
            topPadding: Dp = NoomSnackbarDefaultTopPadding // Default top padding
        ): NoomSnackbar = NoomSnackbarImpl.create(
            view,
            message,
            icon,
            iconPosition,
            duration,
            topPadding
        )
    }
}
