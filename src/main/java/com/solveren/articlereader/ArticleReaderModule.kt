/*
 * Dagger module that supplies ArticleNavigator, built from whichever ArticleIntentFactory binding
 * the graph provides.
 */
package com.solveren.articlereader

import dagger.Module
import dagger.Provides

@Module
internal class ArticleReaderModule {
    @Provides
    fun provideArticleNavigator(
        articleIntentFactory: ArticleIntentFactory
    ): ArticleNavigator {
        return ArticleNavigator(articleIntentFactory)
    }
}
