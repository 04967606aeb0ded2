@file:JvmName("ProgramConfigKt")

package com.solveren.program.config

import com.solveren.program.experiment.ArticleAssignment

/**
 * The fourth PresavedArticle argument is always null when built from an assignment.
 */
fun ArticleAssignment.toPresavedArticle() = PresavedArticle(
    id,
    url,
    title,
    null
)
