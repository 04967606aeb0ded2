/*
 * Draws the list entry at the given index as a Section, with a 2.gp vertical gap above and below
 * it, so two entries in a row end up 4.gp apart.
 */
package com.solveren.successkit.main

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.solveren.successkit.model.Section
import com.solveren.ui.compass.gp

class ContentItemsContent(
    private val items: List<*>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The list is untyped, so any element that is not a Section throws ClassCastException at
        // this cast.
        val item = items[index] as Section
        Spacer(
            Modifier.height(2.gp),
        )
        Section(item)
        Spacer(
            Modifier.height(2.gp),
        )
    }
}
