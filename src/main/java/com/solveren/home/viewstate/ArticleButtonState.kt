/*
 * Visual styles for an article's read and listen buttons, including hidden.
 */
package com.solveren.home.viewstate

enum class ArticleButtonState {
    BUTTON_OUTLINE_WEAK,
    BUTTON_OUTLINE_STRONG,
    BUTTON_FILLED,
    ICON_ONLY,

    GONE;
}
