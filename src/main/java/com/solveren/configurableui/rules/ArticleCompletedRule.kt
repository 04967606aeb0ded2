package com.solveren.configurableui.rules

/**
 * Returns true if the article with an [id] ID was completed
 * [minDaysElapsedSinceCompleted] days or longer ago.
 */
data class ArticleCompletedRule(
  val id: String,
  val minDaysElapsedSinceCompleted: Int,
) : ConfigurableRule
