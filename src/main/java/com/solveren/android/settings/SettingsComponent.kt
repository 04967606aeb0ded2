/*
 * Declares the Dagger graph for the settings screens. Its bindings come from SettingsAppModule,
 * from the Dependencies object handed to the builder, and from the Context bound through the
 * builder. The inject methods then fill the fields of the listed activities and fragments.
 */
package com.solveren.android.settings

import android.content.Context
import com.solveren.account.AccessCodeRepo
import com.solveren.account.AccountRepo
import com.solveren.analytics.StallMonitor
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.base.BaseComponent
import com.solveren.android.base.StandaloneNavDrawerCreator
import com.solveren.android.preference.PreferenceScreenMapperExtension
import com.solveren.datasync.DataSyncRepo
import com.solveren.datasync.settings.SettingsRepo
import com.solveren.datasync.settings.SettingsTable
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramConfigRepo
import com.solveren.program.ProgramRepo
import com.solveren.program.UserAppStatusSettings
import com.solveren.wlc.signup.AccountDataRestoreActivityLauncher
import com.solveren.wlc.ui.base.BasePreferenceFragment
import com.lorbebex.noom.preferences.AccountPreferenceActivity
import com.lorbebex.noom.preferences.AccountPreferenceController
import com.lorbebex.noom.preferences.CustomPreferenceHelperFactory
import com.lorbebex.noom.preferences.ExercisePreferenceActivity
import com.lorbebex.noom.preferences.ExercisePreferenceFragment
import com.lorbebex.noom.preferences.PedometerSettings
import com.lorbebex.noom.preferences.SimplePreferenceActivity
import com.lorbebex.noom.preferences.UpidRedemptionIntentProvider
import com.lorbebex.noom.preferences.WorkoutScheduleIntentProvider
import dagger.Binds
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.multibindings.Multibinds
import javax.inject.Singleton

@Component(
    modules = [SettingsComponent.SettingsAppModule::class],
    dependencies = [
        SettingsComponent.Dependencies::class,
    ]
)
@Singleton
interface SettingsComponent {
    @Module
    abstract class SettingsAppModule {
        @Multibinds
        internal abstract fun preferenceScreenMappers(): Set<PreferenceScreenMapperExtension>

        @Binds
        internal abstract fun compositeMappers(composite: CompositePreferenceScreenMapperExtension): PreferenceScreenMapperExtension
    }

    /**
     * Each provision method here, and each inherited from BaseComponent.Dependencies, becomes an
     * injectable binding. The methods are answered by the object passed to Builder.dependencies.
     */
    interface Dependencies : BaseComponent.Dependencies {
        fun parameters(): Parameters
        fun accountRepo(): AccountRepo
        fun programRepo(): ProgramRepo
        fun programConfigRepo(): ProgramConfigRepo
        fun accessCodeRepo(): AccessCodeRepo
        fun dataSyncRepo(): DataSyncRepo
        fun settingsRepo(): SettingsRepo
        fun settingsTable(): SettingsTable
        fun pedometerSettings(): PedometerSettings
        fun customPreferenceHelperFactory(): CustomPreferenceHelperFactory
        fun accountDataRestoreActivityLauncher(): AccountDataRestoreActivityLauncher
        fun upidRedemptionIntentProvider(): UpidRedemptionIntentProvider

        fun mixpanelClient(): MixpanelClient

        fun workoutScheduleIntentProvider(): WorkoutScheduleIntentProvider
        fun preferenceScreenMappers(): PreferenceScreenMapperExtension

        fun userAppStatusSettings(): UserAppStatusSettings
        fun standaloneNavDrawerCreator(): StandaloneNavDrawerCreator
        fun stallMonitor(): StallMonitor
    }

    /**
     * The generated builder throws IllegalStateException from build() if dependencies or context
     * was not set.
     */
    @Component.Builder
    interface Builder {
        fun dependencies(dependencies: Dependencies): Builder
        @BindsInstance
        fun context(context: Context): Builder

        fun build(): SettingsComponent
    }

    fun inject(basePreferenceFragment: BasePreferenceFragment)

    fun inject(accountPreferenceActivity: AccountPreferenceActivity)
    fun inject(exercisePreferenceActivity: ExercisePreferenceActivity)
    fun inject(exercisePreferenceFragment: ExercisePreferenceFragment)
    fun inject(simplePreferenceActivity: SimplePreferenceActivity)

    /**
     * Hands out the factory directly, for callers that are not injected themselves.
     */
    fun accountPreferenceControllerFactory(): AccountPreferenceController.Factory

}
