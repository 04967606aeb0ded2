/*
 * Sets three fields of an existing NoomChannelListFragment for Dagger's member injection: the
 * ChatHeader view-model FactoryBuilder, the analytics client and the CSAT repo. injectMembers
 * calls each provider once per call and passes the result to a static injector that assigns one
 * field. The static injectors can also be used alone to set a single field.
 */
package com.solveren.messaging.sendbird.channellist;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.messaging.sendbird.csat.CSATRepo;
import com.solveren.messaging.sendbird.customization.ChatHeader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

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
public final class NoomChannelListFragment_MembersInjector implements MembersInjector<NoomChannelListFragment> {
	// Supplies the value for the fragment's viewModels field, which is typed as
	// ChatHeader.ViewModel.FactoryBuilder.
	private final Provider<ChatHeader.ViewModel.FactoryBuilder> viewModelsProvider;

	private final Provider<InternalAnalyticsClient> analyticsProvider;

	private final Provider<CSATRepo> csatRepoProvider;

	// Only stores the providers. None of them is resolved here.
	public NoomChannelListFragment_MembersInjector(
			final Provider<ChatHeader.ViewModel.FactoryBuilder> viewModelsProvider,
			final Provider<InternalAnalyticsClient> analyticsProvider,
			final Provider<CSATRepo> csatRepoProvider) {
		this.viewModelsProvider = viewModelsProvider;
		this.analyticsProvider = analyticsProvider;
		this.csatRepoProvider = csatRepoProvider;
	}

	// All three providers are called on every injectMembers call, in the order written, and none
	// of the values is cached between calls.
	@Override
	public void injectMembers(final NoomChannelListFragment instance) {
		injectViewModels(instance, viewModelsProvider.get());
		injectAnalytics(instance, analyticsProvider.get());
		injectCsatRepo(instance, csatRepoProvider.get());
	}

	// Builds a new injector. It is equivalent to the constructor but returns the MembersInjector
	// interface type.
	public static MembersInjector<NoomChannelListFragment> create(
			final Provider<ChatHeader.ViewModel.FactoryBuilder> viewModelsProvider,
			final Provider<InternalAnalyticsClient> analyticsProvider,
			final Provider<CSATRepo> csatRepoProvider) {
		return new NoomChannelListFragment_MembersInjector(viewModelsProvider,analyticsProvider,csatRepoProvider);
	}

	@InjectedFieldSignature(value = "com.solveren.messaging.sendbird.channellist.NoomChannelListFragment.analytics"
	)
	public static void injectAnalytics(final NoomChannelListFragment instance,
			final InternalAnalyticsClient analytics) {
		instance.analytics = analytics;
	}

	@InjectedFieldSignature(value = "com.solveren.messaging.sendbird.channellist.NoomChannelListFragment.csatRepo"
	)
	public static void injectCsatRepo(final NoomChannelListFragment instance,
			final CSATRepo csatRepo) {
		instance.csatRepo = csatRepo;
	}

	// Assigns the argument to the field named in the signature annotation exactly as given,
	// including null.
	@InjectedFieldSignature(value = "com.solveren.messaging.sendbird.channellist.NoomChannelListFragment.viewModels"
	)
	public static void injectViewModels(final NoomChannelListFragment instance,
			final ChatHeader.ViewModel.FactoryBuilder viewModels) {
		instance.viewModels = viewModels;
	}
}
