/*
 * Fills the injectable fields of a ToolsOnboardingActivity from eleven providers that are stored
 * when the injector is built. Nothing is resolved until injectMembers runs. It hands the first
 * four values to the BaseAppCompatActivity helpers, the next four to the BaseFragmentActivity
 * helpers and the launcher service to the AuthenticatedActivity helper. It then sets the
 * activity's own reducer and launcher fields through the two static helpers at the bottom. Because
 * the constructor and create only keep the providers, one injector can be reused for any number of
 * activity instances.
 */
package com.solveren.nx1onboarding.tools;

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
import com.solveren.nx1onboarding.OnboardingLauncher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ToolsOnboardingActivity_MembersInjector implements MembersInjector<ToolsOnboardingActivity> {
    /**
     * Each provider is asked for a value once per injectMembers call; whether that value is new or
     * shared is decided by the provider, not by this class.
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

    private final Provider<ToolsOnboardingReducer> reducerProvider;

    private final Provider<OnboardingLauncher> launcherProvider;


    /**
     * Fields are written in a fixed order: inherited ones first through the other injectors'
     * static helpers, then reducer and launcher. A null provider is not caught earlier and fails
     * here with a NullPointerException at its get() call. If a provider throws partway through,
     * the fields before it are already set and the later ones stay unset.
     */
    public void injectMembers(ToolsOnboardingActivity instance) {
        BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
        BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
        BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
        BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
        BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
        BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
        BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
        BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
        AuthenticatedActivity_MembersInjector.injectLauncherService(instance, launcherServiceProvider.get());
        // The shared base helpers never touch reducer or launcher, so these two assignments are
        // the only place this activity's own fields are filled.
        injectReducer(instance, reducerProvider.get());
        injectLauncher(instance, launcherProvider.get());
    }

    /**
     * Only stores the eleven providers and calls no get(), so building the injector cannot fail
     * because of a provider.
     */
    public ToolsOnboardingActivity_MembersInjector(Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider, Provider<InternalAnalyticsClient> internalAnalyticsClientProvider, Provider<INoomLauncher> noomLauncherProvider, Provider<ViewModelProvider.Factory> commonViewModelsProvider, Provider<ExternalLinkServiceMigration> externalLinkServiceProvider, Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider, Provider<BaseIntentFactory> baseIntentFactoryProvider, Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider, Provider<LauncherService> launcherServiceProvider, Provider<ToolsOnboardingReducer> reducerProvider, Provider<OnboardingLauncher> launcherProvider) {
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
        this.launcherProvider = launcherProvider;
    }

    /**
     * Static entry point that forwards the providers unchanged, in the constructor's exact order,
     * and returns the injector under the MembersInjector interface.
     */
    public static MembersInjector<ToolsOnboardingActivity> create(Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider, Provider<InternalAnalyticsClient> internalAnalyticsClientProvider, Provider<INoomLauncher> noomLauncherProvider, Provider<ViewModelProvider.Factory> commonViewModelsProvider, Provider<ExternalLinkServiceMigration> externalLinkServiceProvider, Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider, Provider<BaseIntentFactory> baseIntentFactoryProvider, Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider, Provider<LauncherService> launcherServiceProvider, Provider<ToolsOnboardingReducer> reducerProvider, Provider<OnboardingLauncher> launcherProvider) {
        return new ToolsOnboardingActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, launcherServiceProvider, reducerProvider, launcherProvider);
    }

    /**
     * The annotation records the fully qualified field that this helper writes. The write is a
     * plain assignment, so the launcher field must be visible from this package and must not be
     * final. Being static, the helper lets other code set the field without building an injector.
     */
    @InjectedFieldSignature("com.solveren.nx1onboarding.tools.ToolsOnboardingActivity.launcher")
    public static void injectLauncher(ToolsOnboardingActivity instance, OnboardingLauncher launcher) {
        instance.launcher = launcher;
    }

    /**
     * Same pattern as injectLauncher for the reducer field; the value is not checked, so passing
     * null leaves the activity with a null reducer.
     */
    @InjectedFieldSignature("com.solveren.nx1onboarding.tools.ToolsOnboardingActivity.reducer")
    public static void injectReducer(ToolsOnboardingActivity instance, ToolsOnboardingReducer reducer) {
        instance.reducer = reducer;
    }
}
