package com.solveren.application.initializers

import android.app.Application
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.solveren.account.AuthServiceInitializer
import com.solveren.android.base.ApplicationScopeInitializers
import com.solveren.android.base.Initializer
import com.solveren.android.base.tracing
import com.solveren.android.calorific.userprofile.UserProfileTable
import com.solveren.android.image.GlideInitializer
import com.solveren.android.lifecycle.AppLifecycleInitializer
import com.solveren.android.metrics.AppLifecycleAnalyticsInitializer
import com.solveren.application.initializers.application.ActivityLifecycleCallbacksInitializer
import com.solveren.application.initializers.application.BranchSDKInitializer
import com.solveren.application.initializers.application.EmojiCompatInitializer
import com.solveren.application.initializers.application.ErrorHandlerInitializer
import com.solveren.application.initializers.application.GooglePlayCallbacksInitializer
import com.solveren.application.initializers.application.InAppMessageInitializer
import com.solveren.application.initializers.application.MixpanelLatencyTrackerInitializer
import com.solveren.application.initializers.application.NeoUiInitializer
import com.solveren.application.initializers.application.NoomLoggerInitializer
import com.solveren.application.initializers.application.NotificationsSettingsInitializer
import com.solveren.application.initializers.application.PrefStateListenerInitializer
import com.solveren.application.initializers.application.PreloadedDatabasesInitializerLegacy
import com.solveren.application.initializers.application.PremiumPersonalizationCardInitializer
import com.solveren.application.initializers.application.ResourceInitializer
import com.solveren.application.initializers.application.SingularSDKInitializer
import com.solveren.application.initializers.application.TemporaryFilesCleanupInitializer
import com.solveren.application.initializers.application.ValidateDaysSinceCurriculumStartAttributesExist
import com.solveren.application.initializers.application.VersionUpdateInitializer
import com.solveren.datasync.settings.SettingsTable
import com.solveren.iterable.IterableAppInitializer
import com.solveren.parameters.AppetizeParametersInitializer
import com.solveren.parameters.Parameters
import com.solveren.parameters.ParametersInitializer
import com.solveren.perf.PerformanceTrace
import com.solveren.programprogress.initializers.LastReachedMigrationInitializer
import com.solveren.service.analytics.CrashlyticsInitializer
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.service.analytics.FirebaseAnalyticsInitializer
import com.solveren.service.analytics.MixpanelAnalyticsInitializer
import com.solveren.service.deeplink.BranchInitializer
import com.solveren.service.deeplink.SingularInitializer
import com.solveren.service.notification.NotificationInitializer
import com.solveren.service.preloadeddatabase.PreloadedDatabasesInitializer
import com.lorbebex.noom.ApplicationStartupAnalytics
import com.lorbebex.noom.trainer.DayOfTrainingInitializer
import com.lorbebex.payment.googleplay.GooglePlayPurchaseManager
import dagger.Module
import dagger.Provides
import dagger.multibindings.Multibinds
import kotlin.jvm.JvmStatic

@Module
object InitializersModule {

    @Module
    abstract class InitializersBindingModule {
        /**
         * Collection of Initializers that are expected to be executed before any others and
         * without any particular order between them.
         */
        @Multibinds
        @ApplicationScopeInitializers
        internal abstract fun unorderedInitializers(): Set<Initializer>
    }

    /**
     * Set of initializers that are executed when the ApplicationScope is created in
     * the specified order.
     *
     * IMPORTANT NOTE: Make sure all the dependencies that you need to build your Initializer exists
     * in the application scope. If you need to use a dependency that only belongs to
     * [com.solveren.application.scope.LoggedApplicationScope] or the
     * [com.solveren.application.scope.DeviceScope], use [DeviceScopeInitializers] or
     * [UserScopeInitializers] to prepare your initializers.
     */
    @Provides
    @JvmStatic
    @ApplicationScopeInitializers
    internal fun applicationInitializers(
        application: Application,
        parameters: Parameters,
        traceFactory: PerformanceTrace.Factory,
        @ApplicationScopeInitializers others: Set<@JvmSuppressWildcards Initializer>,
        appLifecycleInitializer: AppLifecycleInitializer,
        firebaseAnalytics: FirebaseAnalytics,
        branchInitializer: BranchInitializer,
        singularInitializer: SingularInitializer,
        applicationStartupAnalytics: ApplicationStartupAnalytics,
        settingsTable: SettingsTable,
        firebaseInAppMessagingDisplay: FirebaseInAppMessagingDisplay,
        userProfileTable: UserProfileTable,
        parametersInitializer: ParametersInitializer,
        crashlyticsInitializer: CrashlyticsInitializer,
        firebaseAnalyticsInitializer: FirebaseAnalyticsInitializer,
        mixpanelAnalyticsInitializer: MixpanelAnalyticsInitializer,
        notificationInitializer: NotificationInitializer,
        preloadedDatabasesInitializer: PreloadedDatabasesInitializer,
        authServiceInitializer: AuthServiceInitializer,
        iterableAppInitializer: IterableAppInitializer,
        lastReachedMigrationInitializer: LastReachedMigrationInitializer,
        googlePlayPurchaseManager: GooglePlayPurchaseManager,
        preloadedDatabasesInitializerLegacy: PreloadedDatabasesInitializerLegacy,
        appLifecycleAnalyticsInitializer: AppLifecycleAnalyticsInitializer,
        dayOfTrainingInitializer: DayOfTrainingInitializer,
        premiumPersonalizationCardInitializer: PremiumPersonalizationCardInitializer,
        appetizeInitializer: AppetizeParametersInitializer,
        glideInitializer: GlideInitializer,
        neoUiInitializer: NeoUiInitializer,
    ): List<Initializer> {
        // the order of declaration represents the order of initialization
        return buildList<Initializer> {
            // Logging is the first one because everything from here-on should use it
            add(NoomLoggerInitializer(firebaseAnalytics, parameters))

            // The next thing after logging is to have custom parameters available for the application to use
            add(appetizeInitializer.tracing(traceFactory))
            // NoomLoggerInitializer at the head of the list already receives parameters, before
            // this initializer runs, so the logger must work with parameters in whatever state
            // they are at that point. Only some entries are passed through tracing(traceFactory);
            // the others are added unwrapped.
            add(parametersInitializer.tracing(traceFactory))

            // After this, the app must ensure that all errors are properly handled
            add(ErrorHandlerInitializer())

            // This seems to be an error with mixpanel init (seems like mixpanel init is happening later, so
            // we cannot catch the first attempt to track latency resource
            add(MixpanelLatencyTrackerInitializer())

            // Once common functionality that is app-wide are set, its safe to enable third-party deeplinking
            add(BranchSDKInitializer(branchInitializer))
            // Branch and Singular run before ResourceInitializer, so they cannot depend on the
            // locale or preferences it sets up.
            add(SingularSDKInitializer(singularInitializer))

            // the next thing an app needs is access to app resources (mainly locale and preferences
            add(ResourceInitializer(application))

            // Validate that the daysSinceCurriculumStartInTimezone attribute exists at any point in time after the user
            // is created locally. This is a mechanism to ensure that the managing of this newer attribute is properly handed
            // for existing users and is placed before others that might made use of it at early stages.
            add(ValidateDaysSinceCurriculumStartAttributesExist())

            // Once resources are available, we can enable app-component wide lifecycle callback listeners
            add(ActivityLifecycleCallbacksInitializer(application, parameters).tracing(traceFactory))

            // IMPORTANT NOTE: from this point on, no other tasks could be done in the main thread!! unless they won't
            // access the disk!!

            // Remove old files to avoid unnecessary use of storage
            add(TemporaryFilesCleanupInitializer(application))

            // Performs some warmup task at this point, to allow using some emojis in the UI
            add(EmojiCompatInitializer(application, applicationStartupAnalytics))

            // Copy preloaded database from raw resources
            add(preloadedDatabasesInitializerLegacy)

            // Ensure notifications preferences changes are followed up
            add(NotificationsSettingsInitializer(application, settingsTable))

            // Ensures In App Message types are setup correctly and we are able to remove the listener on the properly preference
            // This needs to be done before the Firebase Initializer linked to Application.onCreate
            add(InAppMessageInitializer(firebaseInAppMessagingDisplay))

            // Checks for version updates and finalize migration if they corresponds for this instance of the app
            add(VersionUpdateInitializer(application, userProfileTable))

            // Registers the Preference State listeners that are expected to be running for the entire duration of the app
            add(PrefStateListenerInitializer(application))

            // From this point on, we will use third party services that needs to be initialized (like GAs) or other tasks that
            // need to run immediately and after Application.onCreate finishes
            add(crashlyticsInitializer)
            // The firebaseAnalytics instance was handed to NoomLoggerInitializer at the start of
            // the list, well before this initializer runs.
            add(firebaseAnalyticsInitializer)
            // Runs long after MixpanelLatencyTrackerInitializer near the top of the list, so that
            // tracker is registered before Mixpanel analytics is initialized.
            add(mixpanelAnalyticsInitializer)

            // Add according sub-scopes triggers and initializers
            add(appLifecycleInitializer)
            // These are injected instances added as they are. buildList keeps duplicates, so an
            // initializer that is also contributed to the others set would appear and run twice.
            // Moving any of them changes when it runs relative to its neighbours.
            add(notificationInitializer)
            add(preloadedDatabasesInitializer)
            add(authServiceInitializer)
            add(iterableAppInitializer)
            add(lastReachedMigrationInitializer)
            // Unlike its neighbours, this one is constructed here around the injected purchase
            // manager instead of being injected itself.
            add(GooglePlayCallbacksInitializer(googlePlayPurchaseManager))

            // dispatches the app version event before the handler is set up, so `application.version` won't
            // be dispatched in that case
            add(appLifecycleAnalyticsInitializer)

            // Day of Training initialization
            add(dayOfTrainingInitializer)

            // Ensures that we finally create the premium personalization card when the requires arrives
            add(premiumPersonalizationCardInitializer)

            // Initialize Glide Provider
            add(glideInitializer)

            // Provides Neo with app data
            add(neoUiInitializer)

            // Add all the remaining generic initializers that might use the rest of the application-level
            // initializers
            addAll(others)
        }
    }
}
