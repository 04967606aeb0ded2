package com.solveren.highlights.repo

/**
 * These are private top-level constants, so they are only usable inside this file.
 */
private const val LAST_SHOWN_HIGHLIGHTS_KEY = "lastShownHighlight"
private const val HIGHLIGHT_READ_STATUSES_KEY = "highlightReadStatuses"
private const val HIGHLIGHT_IMPRESSIONS_KEY = "highlightImpressions"
