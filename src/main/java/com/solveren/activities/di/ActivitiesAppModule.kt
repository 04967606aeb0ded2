/*
 * Adds ToolbeltToolNavigator to the Dagger multibound set of ToolNavigator implementations,
 * alongside any other contributed navigators.
 */
package com.solveren.activities.di

import com.solveren.activities.ui.ToolbeltToolNavigator
import com.solveren.successkit.nav.ToolNavigator

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
interface ActivitiesAppModule {
    @Binds
    @IntoSet
    fun toolbeltToolNavigator(impl: ToolbeltToolNavigator): ToolNavigator
}
