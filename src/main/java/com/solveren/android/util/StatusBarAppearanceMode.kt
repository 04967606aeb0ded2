package com.solveren.android.util

/**
 * The mode names the bar's content color, not its background.
 */
enum class StatusBarAppearanceMode {

    /**
     * The system bars content is light (dark icons and label color).
     */
    LIGHT,

    /**
     * The system bars content is dark (light icons and label color).
     */
    DARK,
}
