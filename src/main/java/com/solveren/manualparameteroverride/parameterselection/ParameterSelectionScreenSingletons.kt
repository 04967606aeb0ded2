/*
 * Keeps composable lambdas for a list divider and for edit and delete icons as object fields, so
 * each is created once and the same instance is passed on every use.
 */
package com.solveren.manualparameteroverride.parameterselection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable

import com.solveren.ui.compass.NoomColor

object ParameterSelectionScreenSingletons {

    /**
     * The LazyItemScope receiver lets this be passed directly as a lazy list item's content.
     */
    internal val dividerItem: @Composable LazyItemScope.() -> Unit = {
        Divider(color = NoomColor.grey4)
    }

    internal val editIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Edit, "Edit", tint = NoomColor.almostBlack())
    }

    /**
     * The content description reads Remove rather than Delete, unlike the icon's name.
     */
    internal val deleteIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Delete, "Remove", tint = NoomColor.almostBlack())
    }
}
