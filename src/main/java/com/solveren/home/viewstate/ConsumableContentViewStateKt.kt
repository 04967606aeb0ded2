/*
 * Derives audio availability and the listen button style for any consumable content row.
 */
package com.solveren.home.viewstate

import com.solveren.curriculum.CurriculumItemState.Status

val ConsumableContentViewState.hasAudio: Boolean
    get() = item.audioResource != null

val ConsumableContentViewState.listenButtonState: ArticleButtonState
    get() = when {
        !hasAudio -> ArticleButtonState.GONE
        isListening -> ArticleButtonState.BUTTON_FILLED
        else -> when (status) {
            Status.Completed -> ArticleButtonState.BUTTON_OUTLINE_WEAK
            Status.Available -> ArticleButtonState.BUTTON_OUTLINE_STRONG
            Status.Locked -> ArticleButtonState.ICON_ONLY
        }
    }
