/*
 * A Dagger component that injects ModuleInfoFragment, taking a MixpanelClient and the base
 * dependencies from a parent that implements Dependencies. Its nested module is empty and binds
 * nothing.
 */
package com.solveren.moduleinfo

import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.base.BaseComponent
import dagger.Component

@Component(dependencies = [ModuleInfoComponent.Dependencies::class], modules = [ModuleInfoComponent.ModuleInfoModule::class])
interface ModuleInfoComponent {

    fun inject(moduleInfoFragment: ModuleInfoFragment)

    @dagger.Module
    interface ModuleInfoModule

    interface Dependencies : BaseComponent.Dependencies {
        fun mixpanelClient(): MixpanelClient
    }

}
