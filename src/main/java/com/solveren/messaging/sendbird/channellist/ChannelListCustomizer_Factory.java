/*
 * Builds ChannelListCustomizer objects for Dagger from ten dependency providers kept by the
 * factory. get() hands parameters and the coroutine scope over as resolved values. It wraps the
 * other eight providers with DoubleCheck.lazy, so each of those is resolved only when the
 * customizer first reads it, and then only once. newInstance does the actual construction and can
 * be called directly with ready-made values.
 */
package com.solveren.messaging.sendbird.channellist;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.coaching.repo.CoachingRepo;
import com.solveren.iterable.analytics.IterableAnalytics;
import com.solveren.messaging.sendbird.ChannelRepository;
import com.solveren.parameters.Parameters;
import com.solveren.premium.upgrade.PremiumUpgradeIntentProvider;
import com.solveren.premium.upgrade.repo.PremiumUpgradeRepo;
import com.solveren.supportchat.SupportChatLauncher;
import com.solveren.upsell.ads.UpsellAdRepo;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scope metadata names no scope, so nothing is cached by this factory, and each get() produces
 * a new ChannelListCustomizer with fresh Lazy wrappers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings(
        value = {
                "unchecked",
                "rawtypes",
                "KotlinInternal",
                "KotlinInternalInJava"
        }
)
public final class ChannelListCustomizer_Factory implements Factory<ChannelListCustomizer> {
	// Every provider is final and stored untouched. Only get() reads them.
	private final Provider<SupportChatLauncher> supportChatLauncherProvider;

	// One of only two providers resolved eagerly in get(). The other is the coroutine scope
	// provider.
	private final Provider<Parameters> parametersProvider;

	private final Provider<PremiumUpgradeRepo> premiumUpgradeRepoProvider;

	private final Provider<UpsellAdRepo> upsellAdRepoProvider;

	private final Provider<CoachingRepo> coachingRepoProvider;

	private final Provider<ChannelRepository> channelRepositoryProvider;

	private final Provider<PremiumUpgradeIntentProvider> premiumUpgradeIntentProvider;

	private final Provider<InternalAnalyticsClient> analyticsProvider;

	private final Provider<IterableAnalytics> iterableAnalyticsProvider;

	// Resolved eagerly in get(), after all the Lazy wrappers have been created, because it is the
	// last argument.
	private final Provider<CoroutineScope> coroutineScopeProvider;

	// Only stores the providers, so creating the factory builds none of the repositories or
	// analytics clients.
	public ChannelListCustomizer_Factory(
			final Provider<SupportChatLauncher> supportChatLauncherProvider,
			final Provider<Parameters> parametersProvider,
			final Provider<PremiumUpgradeRepo> premiumUpgradeRepoProvider,
			final Provider<UpsellAdRepo> upsellAdRepoProvider,
			final Provider<CoachingRepo> coachingRepoProvider,
			final Provider<ChannelRepository> channelRepositoryProvider,
			final Provider<PremiumUpgradeIntentProvider> premiumUpgradeIntentProvider,
			final Provider<InternalAnalyticsClient> analyticsProvider,
			final Provider<IterableAnalytics> iterableAnalyticsProvider,
			final Provider<CoroutineScope> coroutineScopeProvider) {
		this.supportChatLauncherProvider = supportChatLauncherProvider;
		this.parametersProvider = parametersProvider;
		this.premiumUpgradeRepoProvider = premiumUpgradeRepoProvider;
		this.upsellAdRepoProvider = upsellAdRepoProvider;
		this.coachingRepoProvider = coachingRepoProvider;
		this.channelRepositoryProvider = channelRepositoryProvider;
		this.premiumUpgradeIntentProvider = premiumUpgradeIntentProvider;
		this.analyticsProvider = analyticsProvider;
		this.iterableAnalyticsProvider = iterableAnalyticsProvider;
		this.coroutineScopeProvider = coroutineScopeProvider;
	}

	// For example, a customizer that never reads its coaching repo never causes
	// coachingRepoProvider to be called. A customizer that reads it twice causes a single provider
	// call, because the DoubleCheck wrapper keeps the first result.
	@Override
	public ChannelListCustomizer get() {
		// Arguments are evaluated left to right, so parametersProvider.get() runs before any Lazy
		// is used, and coroutineScopeProvider.get() runs last. A failure in either one aborts
		// construction.
		return newInstance(DoubleCheck.lazy(supportChatLauncherProvider),parametersProvider.get(),DoubleCheck.lazy(premiumUpgradeRepoProvider),DoubleCheck.lazy(upsellAdRepoProvider),DoubleCheck.lazy(coachingRepoProvider),DoubleCheck.lazy(channelRepositoryProvider),DoubleCheck.lazy(premiumUpgradeIntentProvider),DoubleCheck.lazy(analyticsProvider),DoubleCheck.lazy(iterableAnalyticsProvider),coroutineScopeProvider.get());
	}

	// Static equivalent of the constructor. It returns a factory that has resolved nothing yet.
	public static ChannelListCustomizer_Factory create(
			final Provider<SupportChatLauncher> supportChatLauncherProvider,
			final Provider<Parameters> parametersProvider,
			final Provider<PremiumUpgradeRepo> premiumUpgradeRepoProvider,
			final Provider<UpsellAdRepo> upsellAdRepoProvider,
			final Provider<CoachingRepo> coachingRepoProvider,
			final Provider<ChannelRepository> channelRepositoryProvider,
			final Provider<PremiumUpgradeIntentProvider> premiumUpgradeIntentProvider,
			final Provider<InternalAnalyticsClient> analyticsProvider,
			final Provider<IterableAnalytics> iterableAnalyticsProvider,
			final Provider<CoroutineScope> coroutineScopeProvider) {
		return new ChannelListCustomizer_Factory(supportChatLauncherProvider,parametersProvider,premiumUpgradeRepoProvider,upsellAdRepoProvider,coachingRepoProvider,channelRepositoryProvider,premiumUpgradeIntentProvider,analyticsProvider,iterableAnalyticsProvider,coroutineScopeProvider);
	}

	// The parameter order must match the ChannelListCustomizer constructor exactly. Parameters is
	// the second argument and the scope is the last, and both are plain values rather than Lazy.
	public static ChannelListCustomizer newInstance(
			final Lazy<SupportChatLauncher> supportChatLauncher, final Parameters parameters,
			final Lazy<PremiumUpgradeRepo> premiumUpgradeRepo, final Lazy<UpsellAdRepo> upsellAdRepo,
			final Lazy<CoachingRepo> coachingRepo, final Lazy<ChannelRepository> channelRepository,
			final Lazy<PremiumUpgradeIntentProvider> premiumUpgradeIntentProvider,
			final Lazy<InternalAnalyticsClient> analytics,
			final Lazy<IterableAnalytics> iterableAnalytics, final CoroutineScope scope) {
		// The Lazy arguments are handed over as they are. When each one is first resolved is up to
		// the customizer.
		return new ChannelListCustomizer(supportChatLauncher,parameters,premiumUpgradeRepo,upsellAdRepo,coachingRepo,channelRepository,premiumUpgradeIntentProvider,analytics,iterableAnalytics,scope);
	}
}
