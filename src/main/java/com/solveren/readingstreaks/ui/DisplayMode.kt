package com.solveren.readingstreaks.ui

/**
 * Chooses the header, texts, styling and bottom buttons of the ongoing streak dialog.
 */
enum class DisplayMode {
    /**
     * Dialog focuses mostly on the streak visual as header and keeps minimal message
     */
    Mini,

    /**
     * Dialog is standard version and contains all messages and text and related visuals.
     */
    Standard
}
