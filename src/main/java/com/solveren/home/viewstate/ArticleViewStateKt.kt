/*
 * Chooses the read button's style from the article's status alone.
 */
package com.solveren.home.viewstate

import com.solveren.curriculum.CurriculumItemState.Status

/**
 * Unlike the listen button, audio and isListening are ignored here, so a locked article shows an
 * icon.
 */
val ArticleViewState.readButtonState: ArticleButtonState
    get() = when (status) {
        Status.Completed -> ArticleButtonState.BUTTON_OUTLINE_WEAK
        Status.Available -> ArticleButtonState.BUTTON_OUTLINE_STRONG
        Status.Locked -> ArticleButtonState.ICON_ONLY
    }
