package com.solveren.curriculum.progress

import com.solveren.program.curriculum.Article

/** An Article and whether it has been marked as finished. */
public data class CompletableArticle(val article: Article, val isCompleted: Boolean)
