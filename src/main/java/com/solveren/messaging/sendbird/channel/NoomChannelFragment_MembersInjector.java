/*
 * Sets six fields on a NoomChannelFragment that already exists, for Dagger's member injection. The
 * fragment's fields are assigned directly, so they must be visible from this package.
 * injectMembers calls each provider once and passes the value to a matching static injector, and
 * each injector sets exactly one field. The static injectors can also be called one at a time,
 * which sets only that field.
 */
package com.solveren.messaging.sendbird.channel;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.messaging.aidisclaimer.AiDisclaimerViewModel;
import com.solveren.messaging.quicktopics.QuickTopicsViewModel;
import com.solveren.messaging.sendbird.customization.ChatHeader;
import com.solveren.parameters.Parameters;
import com.solveren.util.coroutines.IoSupervisor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineScope;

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
public final class NoomChannelFragment_MembersInjector implements MembersInjector<NoomChannelFragment> {
	// The three FactoryBuilder providers feed the fragment's header, quick-topics and
	// AI-disclaimer view-model fields.
	private final Provider<ChatHeader.ViewModel.FactoryBuilder> headerViewModelsProvider;

	private final Provider<QuickTopicsViewModel.FactoryBuilder> quickTopicsViewModelsProvider;

	private final Provider<AiDisclaimerViewModel.FactoryBuilder> aiDisclaimerViewModelsProvider;

	// Supplies the value for the fragment's scope field. The injector for that field carries the
	// IoSupervisor qualifier, so the binding behind this provider is the IoSupervisor-qualified
	// CoroutineScope.
	private final Provider<CoroutineScope> scopeProvider;

	private final Provider<Parameters> parametersProvider;

	private final Provider<InternalAnalyticsClient> analyticsProvider;

	// Only stores the providers. Nothing is resolved until injectMembers runs.
	public NoomChannelFragment_MembersInjector(
			final Provider<ChatHeader.ViewModel.FactoryBuilder> headerViewModelsProvider,
			final Provider<QuickTopicsViewModel.FactoryBuilder> quickTopicsViewModelsProvider,
			final Provider<AiDisclaimerViewModel.FactoryBuilder> aiDisclaimerViewModelsProvider,
			final Provider<CoroutineScope> scopeProvider, final Provider<Parameters> parametersProvider,
			final Provider<InternalAnalyticsClient> analyticsProvider) {
		this.headerViewModelsProvider = headerViewModelsProvider;
		this.quickTopicsViewModelsProvider = quickTopicsViewModelsProvider;
		this.aiDisclaimerViewModelsProvider = aiDisclaimerViewModelsProvider;
		this.scopeProvider = scopeProvider;
		this.parametersProvider = parametersProvider;
		this.analyticsProvider = analyticsProvider;
	}

	// Injection is not lazy here: all six providers are called on every injectMembers call, in the
	// order written. A second call on the same fragment overwrites each field with whatever the
	// providers return that time.
	@Override
	public void injectMembers(final NoomChannelFragment instance) {
		// If a provider throws partway through the sequence, the fields set before it stay set and
		// the later ones keep their previous values.
		injectHeaderViewModels(instance, headerViewModelsProvider.get());
		injectQuickTopicsViewModels(instance, quickTopicsViewModelsProvider.get());
		injectAiDisclaimerViewModels(instance, aiDisclaimerViewModelsProvider.get());
		injectScope(instance, scopeProvider.get());
		injectParameters(instance, parametersProvider.get());
		injectAnalytics(instance, analyticsProvider.get());
	}

	// Returns a new injector around the given providers. The return type is the MembersInjector
	// interface, not this class.
	public static MembersInjector<NoomChannelFragment> create(
			final Provider<ChatHeader.ViewModel.FactoryBuilder> headerViewModelsProvider,
			final Provider<QuickTopicsViewModel.FactoryBuilder> quickTopicsViewModelsProvider,
			final Provider<AiDisclaimerViewModel.FactoryBuilder> aiDisclaimerViewModelsProvider,
			final Provider<CoroutineScope> scopeProvider, final Provider<Parameters> parametersProvider,
			final Provider<InternalAnalyticsClient> analyticsProvider) {
		return new NoomChannelFragment_MembersInjector(headerViewModelsProvider,quickTopicsViewModelsProvider,aiDisclaimerViewModelsProvider,scopeProvider,parametersProvider,analyticsProvider);
	}

	// The signature annotation records which fragment field this method writes. The field is
	// assigned with no check, so a null argument becomes a null field.
	@InjectedFieldSignature(value = "com.solveren.messaging.sendbird.channel.NoomChannelFragment.analytics"
	)
	public static void injectAnalytics(final NoomChannelFragment instance,
			final InternalAnalyticsClient analytics) {
		instance.analytics = analytics;
	}

	@InjectedFieldSignature(value = "com.solveren.messaging.sendbird.channel.NoomChannelFragment.aiDisclaimerViewModels"
	)
	public static void injectAiDisclaimerViewModels(
			final NoomChannelFragment instance,
			final AiDisclaimerViewModel.FactoryBuilder aiDisclaimerViewModels) {
		instance.aiDisclaimerViewModels = aiDisclaimerViewModels;
	}

	@InjectedFieldSignature(value = "com.solveren.messaging.sendbird.channel.NoomChannelFragment.headerViewModels"
	)
	public static void injectHeaderViewModels(final NoomChannelFragment instance,
			final ChatHeader.ViewModel.FactoryBuilder headerViewModels) {
		instance.headerViewModels = headerViewModels;
	}

	@InjectedFieldSignature(value = "com.solveren.messaging.sendbird.channel.NoomChannelFragment.parameters"
	)
	public static void injectParameters(final NoomChannelFragment instance,
			final Parameters parameters) {
		instance.parameters = parameters;
	}

	@InjectedFieldSignature(value = "com.solveren.messaging.sendbird.channel.NoomChannelFragment.quickTopicsViewModels"
	)
	public static void injectQuickTopicsViewModels(
			final NoomChannelFragment instance,
			final QuickTopicsViewModel.FactoryBuilder quickTopicsViewModels) {
		instance.quickTopicsViewModels = quickTopicsViewModels;
	}

	// The IoSupervisor annotation marks which qualified CoroutineScope binding belongs in the
	// fragment's scope field.
	@InjectedFieldSignature(value = "com.solveren.messaging.sendbird.channel.NoomChannelFragment.scope"
	)
	@IoSupervisor
	public static void injectScope(final NoomChannelFragment instance,
			final CoroutineScope scope) {
		instance.scope = scope;
	}
}
