/*
 * Dagger component for the toolbelt screens. It combines local bindings from ToolbeltModule with
 * objects supplied by a Dependencies component, then injects them into four fragments. Each
 * fragment must call its inject method before it uses its injected fields. The three preference
 * stores share one type and are told apart only by qualifiers.
 */
package com.solveren.toolbelt

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.base.BaseComponent
import com.solveren.home.dataproviders.NotificationCardProvider
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramRepo
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.toolbelt.domain.ToolbeltAnalytics
import com.solveren.toolbelt.domain.coursepack.CoursepackToolbeltAnalytics
import com.solveren.toolbelt.inappcard.ToolbeltInAppCardPreferencesRepo
import com.solveren.toolbelt.inappcard.ToolbeltInAppCardPreferencesRepoImpl
import com.solveren.toolbelt.inappcard.ToolbeltInAppCardProvider
import com.solveren.toolbelt.ui.coursepack.CoursepackToolbeltAnalyticsImpl
import com.solveren.toolbelt.ui.coursepack.CoursepackToolbeltFragment
import com.solveren.toolbelt.ui.coursepack.moreinfo.ToolbeltMoreInfoFragment
import com.solveren.toolbelt.ui.coursepack.stories.ToolbeltStoriesFragment
import com.solveren.toolbelt.ui.mood.ToolbeltFragment
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.DayTaskRecorder
import com.solveren.usertasks.multiday.MultiDayTaskReader
import com.solveren.util.coroutines.IoSupervisor
import com.squareup.moshi.Moshi
import dagger.Binds
import dagger.Component
import dagger.Module
import dagger.multibindings.IntoSet
import kotlinx.coroutines.CoroutineScope

/**
 * Anything the module does not bind must come from Dependencies, or Dagger fails at compile time.
 */
@Component(
    modules = [
        ToolbeltComponent.ToolbeltModule::class
    ],
    dependencies = [
        ToolbeltComponent.Dependencies::class
    ]
)
interface ToolbeltComponent {
    fun inject(toolbeltFragment: ToolbeltFragment)

    fun inject(toolbeltStoriesFragment: ToolbeltStoriesFragment)
    fun inject(toolbeltMoreInfoFragment: ToolbeltMoreInfoFragment)
    fun inject(coursepackToolbeltFragment: CoursepackToolbeltFragment)

    /**
     * It extends the base dependencies, so everything they expose is also available here.
     */
    interface Dependencies : BaseComponent.Dependencies {
        // Three DataStore<Preferences> are exposed, and without these qualifiers Dagger could not
        // tell them apart.
        @ToolbeltFavoritesPreferences
        fun toolbeltFavoritesPreferences(): DataStore<Preferences>

        @ToolbeltInAppCardPreferences
        fun toolbeltInAppCardPreferences(): DataStore<Preferences>

        // Consumers must request the scope with the same qualifier to get this instance.
        @IoSupervisor
        fun scope(): CoroutineScope
        fun taskReader(): DayTaskReader
        fun multiDayTaskReader(): MultiDayTaskReader
        fun flowEffectRunner(): FlowEffectRunner
        fun moshi(): Moshi
        fun mixpanelClient(): MixpanelClient
        fun dayTaskRecorder(): DayTaskRecorder
        fun parameters(): Parameters
        // Dagger matches provision methods by return type and qualifier, so the capitalized name
        // does not affect binding.
        fun ProgramRepo(): ProgramRepo

        @CoursepackToolbeltPreferences
        fun coursepackToolbeltPreferences(): DataStore<Preferences>
        // The coursepack repo comes from the dependency component rather than being bound in
        // ToolbeltModule.
        fun coursepackToolbeltRepo(): CoursepackToolbeltRepo
    }

    @Module
    interface ToolbeltModule {
        @Binds
        fun repo(impl: ToolbeltRepoImpl): ToolbeltRepo

        @Binds
        fun analytics(impl: ToolbeltAnalyticsImpl): ToolbeltAnalytics

        @Binds
        fun coursepackAnalytics(impl: CoursepackToolbeltAnalyticsImpl): CoursepackToolbeltAnalytics

        @Binds
        @IntoSet
        fun toolbeltInAppCardProvider(impl: ToolbeltInAppCardProvider): NotificationCardProvider

        @Binds
        fun toolbeltInAppCardPreferencesRepo(impl: ToolbeltInAppCardPreferencesRepoImpl): ToolbeltInAppCardPreferencesRepo
    }
}
