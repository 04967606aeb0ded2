/*
 * Builds the Connected Devices object graph from two inputs: an Android Context bound directly and
 * a Dependencies object supplied by the app. No modules are listed, so every other type must come
 * from an @Inject constructor or a Dependencies provision method. Scoped types get one instance
 * per component built.
 */
package com.solveren.devices

import android.content.Context
import com.solveren.ai.insights.settings.AiInsightSettingsRepo
import com.solveren.android.base.BaseComponent
import com.solveren.devices.connectionoutcome.ConnectionOutcomeActivity
import com.solveren.devices.marketplace.ConnectedDeviceMarketplaceActivity
import com.solveren.devices.marketplace.ConnectedDeviceMarketplaceFragment
import com.solveren.devices.menu.ConnectedDevicesMenuActivity
import com.solveren.devices.steps.StepSourceRepo
import com.solveren.devices.stepsourceselect.StepSourceSelectActivity
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

/**
 * Dagger component for the Connected Devices feature module.
 */
@Component(dependencies = [ConnectedDevicesComponent.Dependencies::class])
@Singleton
interface ConnectedDevicesComponent {
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun context(context: Context): Builder
        /**
         * Both context and dependencies must be set before build, or the generated builder throws.
         */
        fun dependencies(dependencies: Dependencies): Builder
        fun build(): ConnectedDevicesComponent
    }

    /**
     * Declares types from the app module which must be available to the
     * Connected Devices module.
     */
    interface Dependencies : BaseComponent.Dependencies {
        fun externalDataProviderAuthRepo(): ExternalDataProviderAuthenticationRepo
        fun stepProviderRepo(): StepProviderRepo
        fun stepSourceRepo(): StepSourceRepo
        fun aiInsightsRepository(): AiInsightSettingsRepo
    }

    /*
     * Field-injection targets of this component.
     */
    fun inject(connectedDevicesMenuActivity: ConnectedDevicesMenuActivity)
    fun inject(connectedDeviceMarketplaceFragment: ConnectedDeviceMarketplaceFragment)
    fun inject(connectedDeviceMarketplaceActivity: ConnectedDeviceMarketplaceActivity)
    fun inject(stepSourceSelectActivity: StepSourceSelectActivity)
    fun inject(connectionOutcomeActivity: ConnectionOutcomeActivity)
}
