/*
 * Groups articles for display; the title is null unless given.
 */
package com.solveren.ui.debug.curriculumreset

import com.solveren.program.experiment.ArticleAssignment

data class Module(
    val title: String? = null,
    val articles: List<ArticleAssignment>,
)
