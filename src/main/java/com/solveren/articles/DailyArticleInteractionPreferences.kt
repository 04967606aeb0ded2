/*
 * Per-item interaction flags keyed by string; setInteracted defaults to true.
 */
package com.solveren.articles

interface DailyArticleInteractionPreferences {
    fun hasInteracted(item: String): Boolean
    fun setInteracted(item: String, hasInteracted: Boolean = true)
}
