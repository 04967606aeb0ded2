/*
 * Dagger module that adds WeightTrendsWidgetProvider to the injected set of
 * TrendsGraphWidgetProvider.
 */
package com.solveren.weightgraph

import com.solveren.progress.api.TrendsGraphWidgetProvider
import dagger.Binds
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@dagger.Module
interface WeightModule {

    /**
     * IntoSet makes this one element of a multibound Set, scoped as a singleton.
     */
    @Binds
    @IntoSet
    @Singleton
    fun weightTrendsWidgetProvider(impl: WeightTrendsWidgetProvider): TrendsGraphWidgetProvider
}
