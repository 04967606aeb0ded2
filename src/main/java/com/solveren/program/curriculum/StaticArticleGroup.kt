/*
 * Value-type wrapper around an ordered article list; equality compares the lists element by
 * element.
 */
package com.solveren.program.curriculum

data class StaticArticleGroup(
    val articles: List<Article>
)
