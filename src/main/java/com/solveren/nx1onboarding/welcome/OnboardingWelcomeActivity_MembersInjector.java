/*
 * Fills the injectable fields of an OnboardingWelcomeActivity from ten providers kept in final
 * fields. The constructor and create only store them. injectMembers pulls one value from each
 * provider and passes nine of them to the static helpers named for BaseAppCompatActivity,
 * BaseFragmentActivity and AuthenticatedActivity. It then assigns the last value, the reducer,
 * directly through injectReducer. Unlike the tools injector there is no launcher field here, so
 * the reducer is the only member this class writes itself.
 */
package com.solveren.nx1onboarding.welcome;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.INoomLauncher;
import com.solveren.android.authenticated.AuthenticatedActivity_MembersInjector;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.android.base.interfaces.BaseIntentFactory;
import com.solveren.android.base.interfaces.ExternalLinkServiceMigration;
import com.solveren.android.base.interfaces.FullscreenModalActivityChecker;
import com.solveren.android.base.interfaces.LauncherService;
import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration;
import com.solveren.android.base.interfaces.ReturnToTrainerChecker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OnboardingWelcomeActivity_MembersInjector implements MembersInjector<OnboardingWelcomeActivity> {
    /**
     * Each provider is consulted once per injectMembers call; this class does not cache what it
     * returns, so any reuse across activities depends on the provider.
     */
    private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

    private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

    private final Provider<INoomLauncher> noomLauncherProvider;

    private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

    private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

    private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

    private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

    private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

    private final Provider<LauncherService> launcherServiceProvider;

    private final Provider<OnboardingWelcomeReducer> reducerProvider;


    /**
     * Order is fixed: four BaseAppCompatActivity fields, four BaseFragmentActivity fields, the
     * AuthenticatedActivity launcher service, then the reducer. A provider that is null or throws
     * stops the sequence at that point, leaving the earlier fields set and the reducer unset.
     */
    public void injectMembers(OnboardingWelcomeActivity instance) {
        BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
        BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
        BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
        BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
        BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
        BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
        BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
        BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
        AuthenticatedActivity_MembersInjector.injectLauncherService(instance, launcherServiceProvider.get());
        // Runs last, so the reducer is assigned only after every inherited field has been filled.
        injectReducer(instance, reducerProvider.get());
    }

    /**
     * Stores the ten providers without calling any of them; a null argument is accepted here and
     * only fails later inside injectMembers.
     */
    public OnboardingWelcomeActivity_MembersInjector(Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider, Provider<InternalAnalyticsClient> internalAnalyticsClientProvider, Provider<INoomLauncher> noomLauncherProvider, Provider<ViewModelProvider.Factory> commonViewModelsProvider, Provider<ExternalLinkServiceMigration> externalLinkServiceProvider, Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider, Provider<BaseIntentFactory> baseIntentFactoryProvider, Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider, Provider<LauncherService> launcherServiceProvider, Provider<OnboardingWelcomeReducer> reducerProvider) {
        this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
        this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
        this.noomLauncherProvider = noomLauncherProvider;
        this.commonViewModelsProvider = commonViewModelsProvider;
        this.externalLinkServiceProvider = externalLinkServiceProvider;
        this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
        this.baseIntentFactoryProvider = baseIntentFactoryProvider;
        this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
        this.launcherServiceProvider = launcherServiceProvider;
        this.reducerProvider = reducerProvider;
    }

    /**
     * Forwards its arguments to the constructor in the same order. The result is typed as
     * MembersInjector, so callers depend only on injectMembers.
     */
    public static MembersInjector<OnboardingWelcomeActivity> create(Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider, Provider<InternalAnalyticsClient> internalAnalyticsClientProvider, Provider<INoomLauncher> noomLauncherProvider, Provider<ViewModelProvider.Factory> commonViewModelsProvider, Provider<ExternalLinkServiceMigration> externalLinkServiceProvider, Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider, Provider<BaseIntentFactory> baseIntentFactoryProvider, Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider, Provider<LauncherService> launcherServiceProvider, Provider<OnboardingWelcomeReducer> reducerProvider) {
        return new OnboardingWelcomeActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, launcherServiceProvider, reducerProvider);
    }

    /**
     * The annotation names the fully qualified field that this helper assigns. Because the write
     * is direct, the reducer field must be reachable from this package and not final. The value is
     * not checked, so null is stored as given.
     */
    @InjectedFieldSignature("com.solveren.nx1onboarding.welcome.OnboardingWelcomeActivity.reducer")
    public static void injectReducer(OnboardingWelcomeActivity instance, OnboardingWelcomeReducer reducer) {
        instance.reducer = reducer;
    }
}
