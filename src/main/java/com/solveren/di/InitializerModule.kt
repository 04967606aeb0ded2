package com.solveren.di

import com.solveren.service.account.AuthCookieInitializer
import com.solveren.service.analytics.CrashlyticsInitializer
import com.solveren.service.analytics.FacebookAnalyticsInitializer
import com.solveren.service.analytics.FirebaseAnalyticsInitializer
import com.solveren.service.analytics.MixpanelAnalyticsInitializer
import com.solveren.service.branding.BrandingAppInitializer
import com.solveren.service.coaching.CoachingAppInitializer
import com.solveren.service.curriculum.CurriculumAppInitializer
import com.solveren.service.groups.GroupsAppInitializer
import com.solveren.service.lifecycle.AppLifecycleInitializer
import com.solveren.service.notification.NotificationInitializer
import com.solveren.service.notification.privatemessage.PrivateMessageNotificationInitializer
import com.solveren.service.pedometer.PedometerInitializer
import com.solveren.service.preloadeddatabase.PreloadedDatabasesInitializer
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

/**
 * Provides the initializer multibinding consumed by AppInitializationService.
 */
@Module
class InitializerModule {

    /**
     * ElementsIntoSet adds each element of the returned set to the Set<AppInitializer>
     * multibinding, rather than contributing the set as one element.
     */
    @Provides
    @ElementsIntoSet
    fun provideInitializers(
        authCookieInitializer: AuthCookieInitializer,
        brandingAppInitializer: BrandingAppInitializer,
        coachingAppInitializer: CoachingAppInitializer,
        crashlyticsInitializer: CrashlyticsInitializer,
        curriculumAppInitializer: CurriculumAppInitializer,
        facebookAnalyticsInitializer: FacebookAnalyticsInitializer,
        firebaseAnalytics: FirebaseAnalyticsInitializer,
        groupsAppInitializer: GroupsAppInitializer,
        lifecycleInitializer: AppLifecycleInitializer,
        notification: NotificationInitializer,
        mixpanelAnalytics: MixpanelAnalyticsInitializer,
        pedometerInitializer: PedometerInitializer,
        preloadedDatabasesInitializer: PreloadedDatabasesInitializer,
        privateMessageNotificationInitializer: PrivateMessageNotificationInitializer
    ): Set<@JvmSuppressWildcards AppInitializer> {
        // Order here does not affect startup, because AppInitializationService sorts by rank. A
        // new initializer must be added both as a parameter and in this set, or it never runs.
        // setOf drops duplicates, so an instance passed twice runs once. The other parameters are
        // Initializers now, started by InitializersModule and LoginComponent.
        return setOf<AppInitializer>(
          authCookieInitializer,
          brandingAppInitializer,
          groupsAppInitializer,
          lifecycleInitializer,
        )
    }
}
