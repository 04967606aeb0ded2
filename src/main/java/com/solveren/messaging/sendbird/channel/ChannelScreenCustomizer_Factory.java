/*
 * Builds ChannelScreenCustomizer objects for Dagger from fourteen dependency providers held by the
 * factory. The constructor and create only store the providers; nothing is resolved until get() is
 * called. Each get() call hands ten dependencies to newInstance as Lazy wrappers that are resolved
 * on first use, and resolves the remaining four (coroutine scope, parameters, main dispatcher,
 * draft-message DataStore) at once. newInstance then passes all fourteen, in one fixed order, to
 * the ChannelScreenCustomizer constructor, and it can also be called directly with ready-made
 * values.
 */
package com.solveren.messaging.sendbird.channel;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.common.webview.WebActivityIntentProvider;
import com.solveren.android.navigation.Router;
import com.solveren.food.FoodDatabaseProvider;
import com.solveren.messaging.mealbot.MealBotChannelService;
import com.solveren.messaging.sendbird.ChannelRepository;
import com.solveren.messaging.sendbird.channel.recipessuggestions.GetRecipe;
import com.solveren.messaging.sendbird.csat.CSATRepo;
import com.solveren.parameters.Parameters;
import com.solveren.premium.upgrade.PremiumUpgradeIntentProvider;
import com.solveren.supportchat.SupportChatLauncher;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * The scope metadata names no scope, so this factory caches nothing: two get() calls give two
 * distinct customizers, each with its own set of Lazy wrappers.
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
public final class ChannelScreenCustomizer_Factory implements Factory<ChannelScreenCustomizer> {
	// Every provider field is final and set once in the constructor. The fields are only read in
	// get(), so a provider that is not yet ready at construction time does no harm.
	private final Provider<SupportChatLauncher> supportChatLauncherProvider;

	private final Provider<PremiumUpgradeIntentProvider> premiumUpgradeIntentProvider;

	private final Provider<WebActivityIntentProvider> webActivityIntentProvider;

	private final Provider<ChannelRepository> channelRepositoryProvider;

	// Resolved eagerly in get() with a direct get() call rather than wrapped, so the customizer
	// holds the scope itself from the moment it is built.
	private final Provider<CoroutineScope> coroutineScopeProvider;

	private final Provider<InternalAnalyticsClient> analyticsProvider;

	private final Provider<CSATRepo> csatRepoProvider;

	private final Provider<Parameters> parametersProvider;

	// Resolved eagerly, like the scope and parameters. A provider that fails here makes the whole
	// get() call fail before any customizer exists.
	private final Provider<CoroutineDispatcher> mainDispatcherProvider;

	private final Provider<GetRecipe> getRecipeProvider;

	// The draft-message store is also resolved eagerly, and is passed as a plain DataStore of
	// Preferences rather than as a Lazy.
	private final Provider<DataStore<Preferences>> draftMessagesDataStoreProvider;

	private final Provider<Router> routerProvider;

	private final Provider<FoodDatabaseProvider> foodDatabaseProvider;

	private final Provider<MealBotChannelService> mealBotChannelServiceProvider;

	// Only stores the providers. No get() is called on any of them, so building the factory never
	// builds a dependency.
	public ChannelScreenCustomizer_Factory(
			final Provider<SupportChatLauncher> supportChatLauncherProvider,
			final Provider<PremiumUpgradeIntentProvider> premiumUpgradeIntentProvider,
			final Provider<WebActivityIntentProvider> webActivityIntentProvider,
			final Provider<ChannelRepository> channelRepositoryProvider,
			final Provider<CoroutineScope> coroutineScopeProvider,
			final Provider<InternalAnalyticsClient> analyticsProvider,
			final Provider<CSATRepo> csatRepoProvider,
			final Provider<Parameters> parametersProvider,
			final Provider<CoroutineDispatcher> mainDispatcherProvider,
			final Provider<GetRecipe> getRecipeProvider,
			final Provider<DataStore<Preferences>> draftMessagesDataStoreProvider,
			final Provider<Router> routerProvider,
			final Provider<FoodDatabaseProvider> foodDatabaseProvider,
			final Provider<MealBotChannelService> mealBotChannelServiceProvider) {
		this.supportChatLauncherProvider = supportChatLauncherProvider;
		this.premiumUpgradeIntentProvider = premiumUpgradeIntentProvider;
		this.webActivityIntentProvider = webActivityIntentProvider;
		this.channelRepositoryProvider = channelRepositoryProvider;
		this.coroutineScopeProvider = coroutineScopeProvider;
		this.analyticsProvider = analyticsProvider;
		this.csatRepoProvider = csatRepoProvider;
		this.parametersProvider = parametersProvider;
		this.mainDispatcherProvider = mainDispatcherProvider;
		this.getRecipeProvider = getRecipeProvider;
		this.draftMessagesDataStoreProvider = draftMessagesDataStoreProvider;
		this.routerProvider = routerProvider;
		this.foodDatabaseProvider = foodDatabaseProvider;
		this.mealBotChannelServiceProvider = mealBotChannelServiceProvider;
	}

	@Override
	public ChannelScreenCustomizer get() {
		// DoubleCheck.lazy wraps a provider so that the first Lazy.get() calls the provider and
		// later calls return that same value. For example, the router's provider is not touched
		// until the customizer first asks its Lazy<Router> for a value, and after that it is not
		// called again for this customizer. The four direct get() calls run in argument order
		// (scope, parameters, dispatcher, DataStore) during this call.
		return newInstance(DoubleCheck.lazy(supportChatLauncherProvider),DoubleCheck.lazy(premiumUpgradeIntentProvider),DoubleCheck.lazy(webActivityIntentProvider),DoubleCheck.lazy(channelRepositoryProvider),coroutineScopeProvider.get(),DoubleCheck.lazy(analyticsProvider),DoubleCheck.lazy(csatRepoProvider),parametersProvider.get(),mainDispatcherProvider.get(),DoubleCheck.lazy(getRecipeProvider),draftMessagesDataStoreProvider.get(),DoubleCheck.lazy(routerProvider),DoubleCheck.lazy(foodDatabaseProvider),DoubleCheck.lazy(mealBotChannelServiceProvider));
	}

	// Static entry point that returns a new factory around the given providers. It is the same as
	// calling the constructor and likewise resolves nothing.
	public static ChannelScreenCustomizer_Factory create(
			final Provider<SupportChatLauncher> supportChatLauncherProvider,
			final Provider<PremiumUpgradeIntentProvider> premiumUpgradeIntentProvider,
			final Provider<WebActivityIntentProvider> webActivityIntentProvider,
			final Provider<ChannelRepository> channelRepositoryProvider,
			final Provider<CoroutineScope> coroutineScopeProvider,
			final Provider<InternalAnalyticsClient> analyticsProvider,
			final Provider<CSATRepo> csatRepoProvider,
			final Provider<Parameters> parametersProvider,
			final Provider<CoroutineDispatcher> mainDispatcherProvider,
			final Provider<GetRecipe> getRecipeProvider,
			final Provider<DataStore<Preferences>> draftMessagesDataStoreProvider,
			final Provider<Router> routerProvider,
			final Provider<FoodDatabaseProvider> foodDatabaseProvider,
			final Provider<MealBotChannelService> mealBotChannelServiceProvider) {
		return new ChannelScreenCustomizer_Factory(supportChatLauncherProvider,premiumUpgradeIntentProvider,webActivityIntentProvider,channelRepositoryProvider,coroutineScopeProvider,analyticsProvider,csatRepoProvider,parametersProvider,mainDispatcherProvider,getRecipeProvider,draftMessagesDataStoreProvider,routerProvider,foodDatabaseProvider,mealBotChannelServiceProvider);
	}

	// Arguments are positional and must stay in the same order as the ChannelScreenCustomizer
	// constructor's parameters. Several of them share a type pattern (Lazy of some service), so a
	// swap between two Lazy parameters of different types fails to compile, but reordering two
	// values of the same type would not.
	public static ChannelScreenCustomizer newInstance(
			final Lazy<SupportChatLauncher> supportChatLauncher,
			final Lazy<PremiumUpgradeIntentProvider> premiumUpgradeIntentProvider,
			final Lazy<WebActivityIntentProvider> webActivityIntentProvider,
			final Lazy<ChannelRepository> channelRepository, final CoroutineScope scope,
			final Lazy<InternalAnalyticsClient> analytics, final Lazy<CSATRepo> csatRepo,
			final Parameters parameters, final CoroutineDispatcher mainDispatcher,
			final Lazy<GetRecipe> getRecipe, final DataStore<Preferences> draftMessagesDataStore,
			final Lazy<Router> router, final Lazy<FoodDatabaseProvider> foodDatabase,
			final Lazy<MealBotChannelService> mealBotChannelService) {
		// The Lazy values are passed through unwrapped. Whether and when each one is resolved is
		// decided by the customizer.
		return new ChannelScreenCustomizer(supportChatLauncher,premiumUpgradeIntentProvider,webActivityIntentProvider,channelRepository,scope,analytics,csatRepo,parameters,mainDispatcher,getRecipe,draftMessagesDataStore,router,foodDatabase,mealBotChannelService);
	}
}
