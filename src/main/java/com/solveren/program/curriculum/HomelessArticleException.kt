/*
 * Exception that reports how many articles belong to no module.
 */
package com.solveren.program.curriculum

public data class HomelessArticleException(
    public val count: Int
) : RuntimeException("$count articles found that don't belong to any module.")
