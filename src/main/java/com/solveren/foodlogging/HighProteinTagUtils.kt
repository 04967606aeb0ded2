package com.solveren.foodlogging

import androidx.compose.ui.platform.ComposeView
import com.solveren.food.HighProteinTag

/**
 * Each call replaces the view's whole composition with the tag.
 */
object HighProteinTagUtils {
    //set the high protein tag in the ui
    fun ComposeView.setHighProteinTag() = setContent { HighProteinTag() }
}
