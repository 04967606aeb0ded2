/*
 * Declares the Dagger graph for Health Connect code. It takes every outside binding from a parent
 * object that implements Dependencies. It exposes the manager, the preferences repo and the
 * context, and it fills injected fields of the weight sync and of two permission activities.
 * Instances come from a builder that is given that Dependencies object.
 */
package com.solveren.healthconnect.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.solveren.android.WebService
import com.solveren.android.base.BaseComponent
import com.solveren.devices.StepProviderRepo
import com.solveren.healthconnect.data.HealthConnectManager
import com.solveren.healthconnect.data.HealthConnectPreferencesRepo
import com.solveren.healthconnect.ui.permissions.privacypolicy.HealthConnectPrivacyPolicyActivity
import com.solveren.healthconnect.ui.permissions.prompt.HealthConnectPermissionsPromptActivity
import com.solveren.healthconnect.weightsync.HealthConnectWeightSync
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramRepo
import com.solveren.repository.curriculum.ActionRepo
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.usermodel.UserModelService
import com.solveren.util.coroutines.Io
import dagger.Component
import kotlinx.coroutines.CoroutineDispatcher

@Component(dependencies = [HealthConnectComponent.Dependencies::class])
interface HealthConnectComponent {

    fun context(): Context
    fun healthConnectManager(): HealthConnectManager
    fun healthConnectPreferencesRepo(): HealthConnectPreferencesRepo

    fun inject(healthConnectWeightSyncerAndroidService: HealthConnectWeightSync)
    fun inject(activity: HealthConnectPermissionsPromptActivity)
    fun inject(activity: HealthConnectPrivacyPolicyActivity)

    /**
     * These are provision methods the parent graph must implement. Every binding the component
     * takes from outside comes through one of these or through those inherited from
     * BaseComponent.Dependencies.
     */
    interface Dependencies : BaseComponent.Dependencies {
        fun context(): Context

        fun actionRepo(): ActionRepo
        fun flowEffectRunner(): FlowEffectRunner
        fun parameters(): Parameters
        fun programRepo(): ProgramRepo
        fun stepProviderRepo(): StepProviderRepo
        fun userModelService(): UserModelService
        fun webService(): WebService

        // The Io qualifier forms part of the binding key, so the parent's dispatcher must carry
        // the same qualifier.
        @Io
        fun ioDispatcher(): CoroutineDispatcher

        // The qualifier keeps this DataStore apart from any other DataStore<Preferences> binding.
        @HealthConnectPreferences
        fun healthConnectPreferencesDataStore(): DataStore<Preferences>
    }
}
