/*
 * Dagger module that contributes LessonsTrendsWidgetProvider, as a singleton, to the multibound
 * set of TrendsGraphWidgetProvider implementations.
 */
package com.solveren.curriculum.trends

import com.solveren.progress.api.TrendsGraphWidgetProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

import javax.inject.Singleton

@Module
interface CurriculumTrendsModule {
    @Binds
    @IntoSet
    @Singleton
    fun lessonsTrendsWidgetProvider(impl: LessonsTrendsWidgetProvider): TrendsGraphWidgetProvider
}
