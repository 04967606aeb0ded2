/*
 * Fills five injectable fields of a WaterLoggingFragment: a Mixpanel client, an article intent
 * factory, the logging view-model factory builder, an internal analytics client and a
 * Day07Analytics. injectMembers reads each provider once and passes the value to the matching
 * static setter, which assigns the fragment's field directly. The constructor and create take the
 * providers in the same order that injectMembers uses them. This order differs from the
 * alphabetical field order, so positional arguments must follow the parameter list.
 */
package com.solveren.waterlogging;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.articlereader.ArticleIntentFactory;
import com.solveren.day0to7improvements.Day07Analytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class WaterLoggingFragment_MembersInjector implements MembersInjector<WaterLoggingFragment> {
    private final Provider<ArticleIntentFactory> articleIntentFactoryProvider;
    private final Provider<Day07Analytics> day07AnalyticsProvider;
    private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;
    private final Provider<MixpanelClient> mixpanelClientProvider;
    private final Provider<WaterLoggingViewModel.FactoryBuilder> viewModelsProvider;

    /**
     * Fields are set one at a time in this fixed order; if any provider's get throws, the fields
     * before it are already assigned and the rest keep their previous values.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(WaterLoggingFragment instance) {
        injectMixpanelClient(instance, this.mixpanelClientProvider.get());
        injectArticleIntentFactory(instance, this.articleIntentFactoryProvider.get());
        injectViewModels(instance, this.viewModelsProvider.get());
        injectInternalAnalyticsClient(instance, this.internalAnalyticsClientProvider.get());
        injectDay07Analytics(instance, this.day07AnalyticsProvider.get());
    }

    /**
     * Each parameter has a distinct type, so a misordered call fails to compile rather than wiring
     * the wrong provider to a field.
     */
    public WaterLoggingFragment_MembersInjector(Provider<MixpanelClient> mixpanelClientProvider, Provider<ArticleIntentFactory> articleIntentFactoryProvider, Provider<WaterLoggingViewModel.FactoryBuilder> viewModelsProvider, Provider<InternalAnalyticsClient> internalAnalyticsClientProvider, Provider<Day07Analytics> day07AnalyticsProvider) {
        this.mixpanelClientProvider = mixpanelClientProvider;
        this.articleIntentFactoryProvider = articleIntentFactoryProvider;
        this.viewModelsProvider = viewModelsProvider;
        this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
        this.day07AnalyticsProvider = day07AnalyticsProvider;
    }

    /**
     * Static entry point used in place of the constructor; it adds no caching, so each call yields
     * a separate injector.
     */
    public static MembersInjector<WaterLoggingFragment> create(Provider<MixpanelClient> mixpanelClientProvider, Provider<ArticleIntentFactory> articleIntentFactoryProvider, Provider<WaterLoggingViewModel.FactoryBuilder> viewModelsProvider, Provider<InternalAnalyticsClient> internalAnalyticsClientProvider, Provider<Day07Analytics> day07AnalyticsProvider) {
        return new WaterLoggingFragment_MembersInjector(mixpanelClientProvider, articleIntentFactoryProvider, viewModelsProvider, internalAnalyticsClientProvider, day07AnalyticsProvider);
    }

    /**
     * Like the other four setters, assigns the fragment's field with no checks, so a null argument
     * leaves the field null; each setter can be called on its own to set a single dependency.
     */
    @InjectedFieldSignature("com.solveren.waterlogging.WaterLoggingFragment.articleIntentFactory")
    public static void injectArticleIntentFactory(WaterLoggingFragment instance, ArticleIntentFactory articleIntentFactory) {
        instance.articleIntentFactory = articleIntentFactory;
    }

    @InjectedFieldSignature("com.solveren.waterlogging.WaterLoggingFragment.day07Analytics")
    public static void injectDay07Analytics(WaterLoggingFragment instance, Day07Analytics day07Analytics) {
        instance.day07Analytics = day07Analytics;
    }

    @InjectedFieldSignature("com.solveren.waterlogging.WaterLoggingFragment.internalAnalyticsClient")
    public static void injectInternalAnalyticsClient(WaterLoggingFragment instance, InternalAnalyticsClient internalAnalyticsClient) {
        instance.internalAnalyticsClient = internalAnalyticsClient;
    }

    @InjectedFieldSignature("com.solveren.waterlogging.WaterLoggingFragment.mixpanelClient")
    public static void injectMixpanelClient(WaterLoggingFragment instance, MixpanelClient mixpanelClient) {
        instance.mixpanelClient = mixpanelClient;
    }

    @InjectedFieldSignature("com.solveren.waterlogging.WaterLoggingFragment.viewModels")
    public static void injectViewModels(WaterLoggingFragment instance, WaterLoggingViewModel.FactoryBuilder viewModels) {
        instance.viewModels = viewModels;
    }
}
