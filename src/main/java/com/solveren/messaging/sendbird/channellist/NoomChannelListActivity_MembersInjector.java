/*
 * Fills three fields of an existing NoomChannelListActivity for Dagger's member injection. Those
 * fields are a notification analytics service, a router and a channel repository. injectMembers
 * resolves each provider once per call, in a fixed order, and hands each value to a static
 * injector that assigns one field directly. The fields must therefore be reachable from this
 * package.
 */
package com.solveren.messaging.sendbird.channellist;

import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration;
import com.solveren.android.navigation.Router;
import com.solveren.messaging.sendbird.ChannelRepository;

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
public final class NoomChannelListActivity_MembersInjector implements MembersInjector<NoomChannelListActivity> {
	// Holds the provider for the NotificationAnalyticsServiceMigration binding, which is assigned
	// to the activity's notificationAnalyticsService field.
	private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

	private final Provider<Router> routerProvider;

	private final Provider<ChannelRepository> channelRepositoryProvider;

	// Stores the providers without calling them.
	public NoomChannelListActivity_MembersInjector(
			final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
			final Provider<Router> routerProvider,
			final Provider<ChannelRepository> channelRepositoryProvider) {
		this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
		this.routerProvider = routerProvider;
		this.channelRepositoryProvider = channelRepositoryProvider;
	}

	// Runs the providers eagerly, in this order: notification analytics service, router, channel
	// repository. Calling it again on the same activity replaces all three fields with newly
	// provided values.
	@Override
	public void injectMembers(final NoomChannelListActivity instance) {
		// If a later provider throws, the fields already assigned in this call stay assigned.
		injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
		injectRouter(instance, routerProvider.get());
		injectChannelRepository(instance, channelRepositoryProvider.get());
	}

	// Returns a new injector around the given providers, typed as the MembersInjector interface.
	public static MembersInjector<NoomChannelListActivity> create(
			final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
			final Provider<Router> routerProvider,
			final Provider<ChannelRepository> channelRepositoryProvider) {
		return new NoomChannelListActivity_MembersInjector(notificationAnalyticsServiceProvider,routerProvider,channelRepositoryProvider);
	}

	// Writes the activity field named in the signature annotation, with no null check.
	@InjectedFieldSignature(value = "com.solveren.messaging.sendbird.channellist.NoomChannelListActivity.channelRepository"
	)
	public static void injectChannelRepository(final NoomChannelListActivity instance,
			final ChannelRepository channelRepository) {
		instance.channelRepository = channelRepository;
	}

	@InjectedFieldSignature(value = "com.solveren.messaging.sendbird.channellist.NoomChannelListActivity.notificationAnalyticsService"
	)
	public static void injectNotificationAnalyticsService(
			final NoomChannelListActivity instance,
			final NotificationAnalyticsServiceMigration notificationAnalyticsService) {
		instance.notificationAnalyticsService = notificationAnalyticsService;
	}

	@InjectedFieldSignature(value = "com.solveren.messaging.sendbird.channellist.NoomChannelListActivity.router"
	)
	public static void injectRouter(final NoomChannelListActivity instance,
			final Router router) {
		instance.router = router;
	}
}
