/*
 * Fills three injected fields of an already-constructed CommunityWebFragment. injectMembers first
 * sets the loaders field through WebViewFragment_MembersInjector, since that field belongs to the
 * WebViewFragment side. It then sets the two fields declared on CommunityWebFragment. Each static
 * inject method writes one field and can be called on its own without building this injector.
 */
package com.solveren.ui.community;

import com.solveren.android.content.WebContentLoaders;
import com.solveren.community.NotificationTrayRepo;
import com.solveren.community.analytics.CommunityAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import external.com.android.internal.ui.WebViewFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityWebFragment_MembersInjector implements MembersInjector<CommunityWebFragment> {
  // Feeds the loaders field, which is written through the WebViewFragment injector rather than by
  // this class.
  private final Provider<WebContentLoaders> loadersProvider;

  private final Provider<CommunityAnalytics> communityAnalyticsProvider;

  private final Provider<NotificationTrayRepo> notificationTrayRepoProvider;

  public CommunityWebFragment_MembersInjector(Provider<WebContentLoaders> loadersProvider,
      Provider<CommunityAnalytics> communityAnalyticsProvider,
      Provider<NotificationTrayRepo> notificationTrayRepoProvider) {
    this.loadersProvider = loadersProvider;
    this.communityAnalyticsProvider = communityAnalyticsProvider;
    this.notificationTrayRepoProvider = notificationTrayRepoProvider;
  }

  public static MembersInjector<CommunityWebFragment> create(
      Provider<WebContentLoaders> loadersProvider,
      Provider<CommunityAnalytics> communityAnalyticsProvider,
      Provider<NotificationTrayRepo> notificationTrayRepoProvider) {
    return new CommunityWebFragment_MembersInjector(loadersProvider, communityAnalyticsProvider, notificationTrayRepoProvider);
  }

  // Each provider is read once per call, so calling this again on the same fragment reads all
  // three again and overwrites the fields. If a provider throws, the fields set before it stay
  // set.
  @Override
  public void injectMembers(CommunityWebFragment instance) {
    // Reuses the parent injector so the parent's field is written the same way for every subclass.
    WebViewFragment_MembersInjector.injectLoaders(instance, loadersProvider.get());
    injectCommunityAnalytics(instance, communityAnalyticsProvider.get());
    injectNotificationTrayRepo(instance, notificationTrayRepoProvider.get());
  }

  // A direct field write requires the field to be visible from this package, which is why this
  // injector shares the fragment's package.
  @InjectedFieldSignature("com.solveren.ui.community.CommunityWebFragment.communityAnalytics")
  public static void injectCommunityAnalytics(CommunityWebFragment instance,
      CommunityAnalytics communityAnalytics) {
    instance.communityAnalytics = communityAnalytics;
  }

  // Same pattern as injectCommunityAnalytics: one plain assignment with no null check.
  @InjectedFieldSignature("com.solveren.ui.community.CommunityWebFragment.notificationTrayRepo")
  public static void injectNotificationTrayRepo(CommunityWebFragment instance,
      NotificationTrayRepo notificationTrayRepo) {
    instance.notificationTrayRepo = notificationTrayRepo;
  }
}
