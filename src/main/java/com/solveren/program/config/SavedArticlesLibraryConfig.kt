package com.solveren.program.config

/**
 * An item that stores list of articles that should be bookmarked in the "Saved Articles" section.
 */
public data class SavedArticlesLibraryConfig(
  val articles: List<PresavedArticle> = emptyList()
)
