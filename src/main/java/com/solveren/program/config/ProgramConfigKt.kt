@file:JvmName("ProgramConfigKt")

package com.solveren.program.config

import com.solveren.program.experiment.ArticleAssignment

/**
 * Carries the assignment's id, url and title over unchanged.
 */
fun ArticleAssignment.toPresavedArticle() = PresavedArticle(
    id,
    url,
    title,
)
