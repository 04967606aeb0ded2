/*
 * Declares a Dagger component whose dependencies extend the base ones and must also supply the
 * trends header widget registry.
 */
package com.solveren.progress.di

import com.solveren.android.base.BaseComponent
import com.solveren.progress.trends.TrendsHeaderWidgetRegistry
import dagger.Component

@Component
interface ProgressComponent {
    interface Dependencies : BaseComponent.Dependencies {
        fun trendsHeaderWidgetRegistry(): TrendsHeaderWidgetRegistry
    }

    @dagger.Module
    interface Module
}
