/*
 * Declares the feature's singleton Dagger graph, which adds the bindings from BodyScanModule to
 * everything it takes from a Dependencies object supplied by the host application component. It
 * exposes the scan repository and engagement quiz types to outside callers. It also hands out the
 * activity subcomponent factory, so each activity can build its own child graph that inherits
 * these bindings. Extending Locatable lets the instance be kept in the service registry used by
 * the bodyScanComponent extension.
 */
package com.solveren.bodyscan.di

import android.content.Context
import android.content.SharedPreferences

import androidx.activity.result.contract.ActivityResultContract
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.solveren.account.AccessCodeRepo
import com.solveren.android.base.BaseComponent
import com.solveren.android.data.WebViewActivityContractRequest
import com.solveren.android.doze.DozeStateFlow
import com.solveren.android.lifecycle.AppLifecycleService
import com.solveren.android.settings.SettingsIntentProvider
import com.solveren.bodyscan.analytics.EngagementQuizAnalytics
import com.solveren.bodyscan.data.BodyScanRepo
import com.solveren.bodyscan.data.engagementquiz.EngagementQuizRepo
import com.solveren.datasync.DataSyncService
import com.solveren.di.EngagementQuizPreferences
import com.solveren.eventing.measurements.MeasurementsEventingRepo
import com.solveren.goal.DefaultWeightLossProvider
import com.solveren.goal.GoalRepo
import com.solveren.goal.data.UserGoalDataRepo
import com.solveren.graphql.GraphqlService
import com.solveren.network.di.UnauthenticatedRetrofit
import com.solveren.parameters.Parameters
import com.solveren.policy.consent.repo.UserPolicyRepo
import com.solveren.profile.ProfileRepo
import com.solveren.program.ProgramRepo
import com.solveren.program.internal.FreemiumUserService
import com.solveren.repository.curriculum.ActionRepo
import com.solveren.services.Locatable
import com.solveren.shared.settings.repository.UnitTypeRepo
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.telehealth.TelehealthRepo
import com.solveren.usermodel.UserModelService
import com.solveren.util.coroutines.IoSupervisor

import dagger.Component

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

import retrofit2.Retrofit

@Component(
    dependencies = [BodyScanComponent.Dependencies::class],
    modules = [BodyScanModule::class],
)
@Singleton
abstract class BodyScanComponent : Locatable {
    abstract fun bodyScanRepo(): BodyScanRepo

    abstract fun engagementQuizAnalytics(): EngagementQuizAnalytics
    abstract fun engagementQuizRepo(): EngagementQuizRepo

    /**
     * Returning the subcomponent's factory from this graph installs BodyScanActivityComponent as
     * its child, so the activity modules can inject any binding available here.
     */
    internal abstract fun activityComponentFactory(): BodyScanActivityComponent.Factory

    /**
     * Every method is a provision the host graph must satisfy. The builder in BodyScanComponentKt
     * casts the app component to this interface, so a host that does not implement it fails at
     * runtime with a ClassCastException.
     */
    interface Dependencies : BaseComponent.Dependencies {
        fun appLifecycleService(): AppLifecycleService
        /**
         * Only a String bound under the name appVersion matches this request; an unqualified
         * String would not.
         */
        @Named("appVersion") fun appVersion(): String
        fun appContext(): Context
        fun dataSyncService(): DataSyncService
        /**
         * Unqualified, so this is the instance ModulePrism reads the bypass and caption flags
         * from; the engagement quiz preferences below are kept apart by their qualifier.
         */
        fun defaultSharedPrefs(): SharedPreferences
        fun dozeState(): DozeStateFlow
        fun flowRunner(): FlowEffectRunner
        fun freemiumUserService(): FreemiumUserService
        fun goalRepo(): GoalRepo
        fun graphqlService(): GraphqlService
        fun measurementEventingRepo(): MeasurementsEventingRepo
        fun profileRepo(): ProfileRepo
        fun programRepo(): ProgramRepo
        fun settingsIntentProvider(): SettingsIntentProvider
        fun accessCodeRepo(): AccessCodeRepo
        fun telehealthRepo(): TelehealthRepo
        fun webViewActivityContract(): ActivityResultContract<WebViewActivityContractRequest, Boolean>
        fun userGoalDataRepo(): UserGoalDataRepo
        fun userModelService(): UserModelService
        fun userPolicyRepo(): UserPolicyRepo
        fun userUnitTypeRepo(): UnitTypeRepo
        fun weightLossProvider(): DefaultWeightLossProvider
        /**
         * The BodyScanPreferences qualifier separates this DataStore from any other
         * DataStore<Preferences> in the host graph.
         */
        @BodyScanPreferences
        fun bodyScanPreferencesDataStore(): DataStore<Preferences>
        @EngagementQuizPreferences
        fun engagementQuizPreferences(): SharedPreferences
        fun actionRepo(): ActionRepo
        fun parameters(): Parameters
        /**
         * This scope is distinct from the activity-bound scope named activityScope in
         * ModuleViewModels; the qualifier decides which one a consumer receives.
         */
        @IoSupervisor
        fun ioSupervisorScope(): CoroutineScope
        /**
         * BodyScanModule turns this Retrofit into the BodyScanApi.
         */
        @UnauthenticatedRetrofit
        fun unauthenticatedRetrofit(): Retrofit
    }
}
