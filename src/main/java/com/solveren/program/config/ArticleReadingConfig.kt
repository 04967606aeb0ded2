/*
 * Bundles article reading settings: delivery and curriculum reset support are required, while the
 * reading goal and saved library default to null.
 */
package com.solveren.program.config

data class ArticleReadingConfig(
    val delivery: Delivery,
    val readingGoal: ReadingGoalConfig? = null,
    val savedArticlesLibrary: SavedArticlesLibraryConfig? = null,
    val isCurriculumResetSupported: Boolean,
) {
    /**
     * Because this is sealed, a when over Static, Dynamic and Legacy needs no else branch.
     */
    sealed interface Delivery {
        object Static : Delivery

        data class Dynamic(val mode: Mode) : Delivery {
            enum class Mode { Unified, Modular }
        }

        object Legacy : Delivery
    }
}
