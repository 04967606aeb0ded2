/*
 * Tells Dagger to supply DailyArticleInteractionPreferencesImpl wherever
 * DailyArticleInteractionPreferences is requested, without writing a factory.
 */
package com.solveren.articles.di

import com.solveren.articles.DailyArticleInteractionPreferences
import com.solveren.articles.DailyArticleInteractionPreferencesImpl
import dagger.Binds
import dagger.Module

@Module
interface ArticlesAppModule {
    @Binds
    fun dailyArticleInteractionsPreferences(impl: DailyArticleInteractionPreferencesImpl): DailyArticleInteractionPreferences
}
