/*
 * Holds one parsed article URL for each of the five inline onboarding tools.
 */
package com.solveren.day0to7improvements

import java.net.URL

data class InlineOnboardingArticleUrls(
    val weighInsArticleUrl: URL,
    val mealLoggingArticleUrl: URL,
    val moveArticleUrl: URL,
    val waterArticleUrl: URL,
    val moodArticleUrl: URL
)
