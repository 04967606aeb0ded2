/*
 * Immutable NavigatingMood value that pairs an article URL with its previousState.
 */
package com.solveren.moodlogging.domain.logging

import java.net.URL

data class NavigatingToArticle(val url: URL, override val previousState: ScreenState) : NavigatingMood {
    companion object
}
