package com.solveren.programdelivery.articles

import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

public fun interface ArticleGenerator {
    public fun generate(
        forDate: LocalDate,
    ): Flow<ArticleGenerationResult>

    public companion object {
        // Each generate call emits one Consumed with a fresh random id, whatever the date.
        public val consumed: ArticleGenerator = ArticleGenerator {
            flowOf(ArticleGenerationResult.Consumed(UUID.randomUUID()))
        }
    }
}
