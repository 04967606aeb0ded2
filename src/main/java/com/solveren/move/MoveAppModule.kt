/*
 * Collects the move feature's app-level bindings. The companion contributes JSON adapters and a
 * MoveApi created by Retrofit. The abstract @Binds methods map implementations to interfaces, and
 * some of them add their result to multibound sets that other code collects. Putting the @Provides
 * methods in the companion lets this abstract module mix them with abstract @Binds.
 */
package com.solveren.move

import com.solveren.android.preference.PreferenceScreenMapperExtension
import com.solveren.fitnessworkouts.ZumbaIntentFactory
import com.solveren.home.dataproviders.NotificationCardProvider
import com.solveren.move.analytics.MoveAnalytics
import com.solveren.move.analytics.MoveAnalyticsImpl
import com.solveren.move.api.MoveApi
import com.solveren.move.api.model.SetFocusAreaBodyJson
import com.solveren.move.inappcard.MoveNotificationCardProvider
import com.solveren.move.repo.MovePreferencesRepo
import com.solveren.move.repo.MovePreferencesRepoImpl
import com.solveren.move.repo.MoveRepo
import com.solveren.move.repo.MoveRepoImpl
import com.solveren.move.settings.MovePreferenceScreenMapper
import com.solveren.move.tracker.MoveHomeTrackerService
import com.solveren.move.tracker.MoveHomeTrackerServiceImpl
import com.solveren.move.workoutvideo.ZumbaIntentFactoryImpl
import com.solveren.move.workoutvideo.library.ZumbaToolNavigator
import com.solveren.network.di.AuthenticatedMoshiRetrofit
import com.solveren.network.json.JsonAdapter
import com.solveren.successkit.nav.ToolNavigator
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import dagger.multibindings.IntoSet
import retrofit2.Retrofit

@Module
abstract class MoveAppModule {
    companion object {
        @Provides
        @ElementsIntoSet
        fun jsonAdapters(): Set<JsonAdapter<*, *>> = setOf(SetFocusAreaBodyJson)

        @Provides
        fun moveApi(@AuthenticatedMoshiRetrofit retrofit: Retrofit): MoveApi =
            retrofit.create(MoveApi::class.java)
    }

    @Binds
    @IntoSet
    internal abstract fun moveSettingsMapper(
        impl: MovePreferenceScreenMapper
    ): PreferenceScreenMapperExtension

    @Binds
    internal abstract fun zumbaIntentFactory(impl: ZumbaIntentFactoryImpl): ZumbaIntentFactory

    @Binds
    @IntoSet
    internal abstract fun zumbaToolNavigator(impl: ZumbaToolNavigator): ToolNavigator

    @Binds
    @IntoSet
    abstract fun moveNotificationCardProvider(
        impl: MoveNotificationCardProvider
    ): NotificationCardProvider

    @Binds
    abstract fun moveAnalytics(impl: MoveAnalyticsImpl): MoveAnalytics

    @Binds
    abstract fun moveRepo(impl: MoveRepoImpl): MoveRepo

    @Binds
    abstract fun movePreferencesRepo(impl: MovePreferencesRepoImpl): MovePreferencesRepo

    @Binds
    abstract fun moveHomeTrackerService(impl: MoveHomeTrackerServiceImpl): MoveHomeTrackerService

    @Binds
    abstract fun moveLaunchTargetProvider(impl: MoveLaunchTargetProviderImpl): MoveLaunchTargetProvider
}
