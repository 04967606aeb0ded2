/*
 * Navigation requests: open one section item's content, or go back.
 */
package com.solveren.successkit.main

import com.solveren.successkit.model.SectionItem

sealed interface NavigationIntent {

    data class OpenSectionItem(
        val sectionItemContent: SectionItem.Content,
    ) : NavigationIntent

    data object Back : NavigationIntent
}
