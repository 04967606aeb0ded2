/*
 * Sets BreakdownActivity's injected fields from ten providers: the base-class fields through the
 * two base injectors, then the activity's own parameters and sharingFactory. The constructor and
 * create take the providers by position, in an order that differs from the field declarations, so
 * callers must follow the parameter order. injectMembers calls get() on each provider once per
 * call, so whether an activity gets a shared or a fresh object depends on each provider.
 */
package com.solveren.foodlogging.mealbreakdown;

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
import com.solveren.android.share.SharingBuilderFactory;
import com.solveren.parameters.Parameters;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BreakdownActivity_MembersInjector implements MembersInjector<BreakdownActivity> {
    /**
     * Factory for view models, passed to BaseAppCompatActivity's injector.
     */
    private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;
    private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;
    private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;
    private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;
    private final Provider<BaseIntentFactory> baseIntentFactoryProvider;
    private final Provider<INoomLauncher> noomLauncherProvider;
    private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;
    /**
     * Source of the activity's parameters field, which onStart uses to look up the sharing
     * call-to-action URL.
     */
    private final Provider<Parameters> parametersProvider;
    private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;
    /**
     * Source of the activity's sharingFactory field, which is handed to the breakdown-sharing
     * helper.
     */
    private final Provider<SharingBuilderFactory> sharingFactoryProvider;


    /**
     * Builds the injector with the same positional mapping as the constructor; provider is the
     * notification analytics service and provider10 the sharing factory.
     */
    public static MembersInjector<BreakdownActivity> create(Provider<NotificationAnalyticsServiceMigration> provider, Provider<InternalAnalyticsClient> provider2, Provider<INoomLauncher> provider3, Provider<ViewModelProvider.Factory> provider4, Provider<ExternalLinkServiceMigration> provider5, Provider<ReturnToTrainerChecker> provider6, Provider<BaseIntentFactory> provider7, Provider<FullscreenModalActivityChecker> provider8, Provider<Parameters> provider9, Provider<SharingBuilderFactory> provider10) {
        return new BreakdownActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Each positional provider is stored under its named field; swapping two arguments of the same
     * type would inject the wrong object with no error.
     */
    public BreakdownActivity_MembersInjector(Provider<NotificationAnalyticsServiceMigration> provider, Provider<InternalAnalyticsClient> provider2, Provider<INoomLauncher> provider3, Provider<ViewModelProvider.Factory> provider4, Provider<ExternalLinkServiceMigration> provider5, Provider<ReturnToTrainerChecker> provider6, Provider<BaseIntentFactory> provider7, Provider<FullscreenModalActivityChecker> provider8, Provider<Parameters> provider9, Provider<SharingBuilderFactory> provider10) {
        this.notificationAnalyticsServiceProvider = provider;
        this.internalAnalyticsClientProvider = provider2;
        this.noomLauncherProvider = provider3;
        this.commonViewModelsProvider = provider4;
        this.externalLinkServiceProvider = provider5;
        this.returnToTrainerCheckerProvider = provider6;
        this.baseIntentFactoryProvider = provider7;
        this.fullscreenModalActivityCheckerProvider = provider8;
        this.parametersProvider = provider9;
        this.sharingFactoryProvider = provider10;
    }

    /**
     * Base-class members go in first, in the same order as the base injectors expect, then this
     * activity's two fields; each get() is called once per call, so injecting the same activity
     * twice runs every provider twice.
     */
    public void injectMembers(BreakdownActivity breakdownActivity) {
        BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(breakdownActivity, this.notificationAnalyticsServiceProvider.get());
        BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(breakdownActivity, this.internalAnalyticsClientProvider.get());
        BaseAppCompatActivity_MembersInjector.injectNoomLauncher(breakdownActivity, this.noomLauncherProvider.get());
        BaseAppCompatActivity_MembersInjector.injectCommonViewModels(breakdownActivity, this.commonViewModelsProvider.get());
        BaseFragmentActivity_MembersInjector.injectExternalLinkService(breakdownActivity, this.externalLinkServiceProvider.get());
        BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(breakdownActivity, this.returnToTrainerCheckerProvider.get());
        BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(breakdownActivity, this.baseIntentFactoryProvider.get());
        BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(breakdownActivity, this.fullscreenModalActivityCheckerProvider.get());
        // Reaches the package-private field directly, which is why BreakdownActivity leaves
        // parameters and sharingFactory non-private.
        injectParameters(breakdownActivity, this.parametersProvider.get());
        injectSharingFactory(breakdownActivity, this.sharingFactoryProvider.get());
    }

    /**
     * The annotation names the exact field this method assigns; renaming or moving that field
     * means this signature no longer matches it.
     */
    @InjectedFieldSignature("com.solveren.foodlogging.mealbreakdown.BreakdownActivity.parameters")
    public static void injectParameters(BreakdownActivity breakdownActivity, Parameters parameters) {
        breakdownActivity.parameters = parameters;
    }

    /**
     * Assigns the factory used for every share the activity starts.
     */
    @InjectedFieldSignature("com.solveren.foodlogging.mealbreakdown.BreakdownActivity.sharingFactory")
    public static void injectSharingFactory(BreakdownActivity breakdownActivity, SharingBuilderFactory sharingBuilderFactory) {
        breakdownActivity.sharingFactory = sharingBuilderFactory;
    }
}
