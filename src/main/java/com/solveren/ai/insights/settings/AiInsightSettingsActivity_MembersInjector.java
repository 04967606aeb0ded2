/*
 * Fills the injectable fields of an AiInsightSettingsActivity from nine providers handed over once
 * at construction. injectMembers first sets the fields that belong to the base activity types
 * through those types' own injector helpers, the BaseAppCompatActivity ones before the
 * BaseFragmentActivity ones. Only then does it set the activity's own viewModels field through
 * injectViewModels. Every call to injectMembers asks each provider for a value again, so whether
 * two activities share an object depends on how each provider is bound, not on this class. The
 * providers are held unchanged for the injector's lifetime, and no other state is kept between
 * injections.
 */
package com.solveren.ai.insights.settings;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.INoomLauncher;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.android.base.interfaces.BaseIntentFactory;
import com.solveren.android.base.interfaces.ExternalLinkServiceMigration;
import com.solveren.android.base.interfaces.FullscreenModalActivityChecker;
import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration;
import com.solveren.android.base.interfaces.ReturnToTrainerChecker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AiInsightSettingsActivity_MembersInjector implements MembersInjector<AiInsightSettingsActivity> {
    /**
     * There is one provider per injected field, and the order of these fields has nothing to do
     * with the order in which injectMembers uses them.
     */
    private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;
    private final Provider<BaseIntentFactory> baseIntentFactoryProvider;
    private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;
    private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;
    private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;
    private final Provider<INoomLauncher> noomLauncherProvider;
    private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;
    private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;
    private final Provider<AiInsightSettingsViewModel.FactoryBuilder> viewModelsProvider;

    /**
     * Parameters arrive in the order injectMembers consumes them, base-class dependencies first
     * and the activity's own FactoryBuilder last. Each one is only stored, so no provider is
     * resolved until injection.
     */
    public AiInsightSettingsActivity_MembersInjector(Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider, Provider<InternalAnalyticsClient> internalAnalyticsClientProvider, Provider<INoomLauncher> noomLauncherProvider, Provider<ViewModelProvider.Factory> commonViewModelsProvider, Provider<ExternalLinkServiceMigration> externalLinkServiceProvider, Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider, Provider<BaseIntentFactory> baseIntentFactoryProvider, Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider, Provider<AiInsightSettingsViewModel.FactoryBuilder> viewModelsProvider) {
        this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
        this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
        this.noomLauncherProvider = noomLauncherProvider;
        this.commonViewModelsProvider = commonViewModelsProvider;
        this.externalLinkServiceProvider = externalLinkServiceProvider;
        this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
        this.baseIntentFactoryProvider = baseIntentFactoryProvider;
        this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
        this.viewModelsProvider = viewModelsProvider;
    }

    /**
     * Static entry point that wraps the nine providers in a new injector, with the same argument
     * order as the constructor. It does not call any provider.
     */
    public static MembersInjector<AiInsightSettingsActivity> create(Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider, Provider<InternalAnalyticsClient> internalAnalyticsClientProvider, Provider<INoomLauncher> noomLauncherProvider, Provider<ViewModelProvider.Factory> commonViewModelsProvider, Provider<ExternalLinkServiceMigration> externalLinkServiceProvider, Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider, Provider<BaseIntentFactory> baseIntentFactoryProvider, Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider, Provider<AiInsightSettingsViewModel.FactoryBuilder> viewModelsProvider) {
        return new AiInsightSettingsActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, viewModelsProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(AiInsightSettingsActivity instance) {
        // Base-class fields are filled before the subclass field, so the collaborators of the base
        // types are already in place by the time viewModels is set. Each get() may create a new
        // object on every injection.
        BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, this.notificationAnalyticsServiceProvider.get());
        BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, this.internalAnalyticsClientProvider.get());
        BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, this.noomLauncherProvider.get());
        BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, this.commonViewModelsProvider.get());
        BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, this.externalLinkServiceProvider.get());
        BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, this.returnToTrainerCheckerProvider.get());
        BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, this.baseIntentFactoryProvider.get());
        BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, this.fullscreenModalActivityCheckerProvider.get());
        // Set last, after every base-class field, through the same static helper that other
        // callers can use to set this one field directly.
        injectViewModels(instance, this.viewModelsProvider.get());
    }

    /**
     * Writes straight into the activity's viewModels field, which therefore cannot be private. The
     * annotation names that field by its full class path, so the target field is recorded
     * alongside the method.
     */
    @InjectedFieldSignature("com.solveren.ai.insights.settings.AiInsightSettingsActivity.viewModels")
    public static void injectViewModels(AiInsightSettingsActivity instance, AiInsightSettingsViewModel.FactoryBuilder viewModels) {
        instance.viewModels = viewModels;
    }
}
