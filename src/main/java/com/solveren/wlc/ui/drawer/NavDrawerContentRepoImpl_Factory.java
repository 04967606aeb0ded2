/*
 * Assembles NavDrawerContentRepoImpl from thirteen dependencies: a coroutine scope, app
 * parameters, referral, onboarding and profile data, a profile-image notifier, navigation bar
 * items, feature blocking, three analytics clients and two launchers. The public constructor and
 * create only store the providers. get resolves all thirteen and forwards them to newInstance,
 * which calls the repo constructor with the same positional order. Adding or removing a dependency
 * therefore means changing the field list, both constructor-like signatures and both argument
 * lists together.
 */
package com.solveren.wlc.ui.drawer;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.editprofile.ProfileImageUpdatedNotifier;
import com.solveren.featureblocking.FeatureBlocker;
import com.solveren.iterable.analytics.IterableAnalytics;
import com.solveren.nx1onboarding.OnboardingRepo;
import com.solveren.parameters.Parameters;
import com.solveren.profile.ProfileRepo;
import com.solveren.program.ReferralRepo;
import com.solveren.program.navbar.NavBarItemRepo;
import com.solveren.supportchat.SupportChatLauncher;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavDrawerContentRepoImpl_Factory implements Factory<NavDrawerContentRepoImpl> {
  // No qualifier is attached, so this takes the graph's unqualified CoroutineScope binding, which
  // the repo receives as its scope argument.
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<ReferralRepo> referralRepoProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<ProfileImageUpdatedNotifier> profileImageUpdatedNotifierProvider;

  private final Provider<NavBarItemRepo> navBarItemRepoProvider;

  private final Provider<FeatureBlocker> featureBlockerProvider;

  // Three analytics clients are injected side by side; each is a separate binding and is resolved
  // independently in get.
  private final Provider<MixpanelClient> mixpanelClientProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<IterableAnalytics> iterableAnalyticsProvider;

  // The two launchers are the last constructor arguments. Keep them after the analytics clients to
  // match the repo constructor.
  private final Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

  private final Provider<SupportChatLauncher> supportChatLauncherProvider;

  // Only stores the providers, so building the factory triggers no dependency construction.
  public NavDrawerContentRepoImpl_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<Parameters> parametersProvider, Provider<ReferralRepo> referralRepoProvider,
      Provider<OnboardingRepo> onboardingRepoProvider, Provider<ProfileRepo> profileRepoProvider,
      Provider<ProfileImageUpdatedNotifier> profileImageUpdatedNotifierProvider,
      Provider<NavBarItemRepo> navBarItemRepoProvider,
      Provider<FeatureBlocker> featureBlockerProvider,
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<IterableAnalytics> iterableAnalyticsProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider,
      Provider<SupportChatLauncher> supportChatLauncherProvider) {
    // Assignments copy the references without null checks, so a null provider fails only when get
    // dereferences it.
    this.scopeProvider = scopeProvider;
    this.parametersProvider = parametersProvider;
    this.referralRepoProvider = referralRepoProvider;
    this.onboardingRepoProvider = onboardingRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.profileImageUpdatedNotifierProvider = profileImageUpdatedNotifierProvider;
    this.navBarItemRepoProvider = navBarItemRepoProvider;
    this.featureBlockerProvider = featureBlockerProvider;
    this.mixpanelClientProvider = mixpanelClientProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.iterableAnalyticsProvider = iterableAnalyticsProvider;
    this.webViewActivityLauncherProvider = webViewActivityLauncherProvider;
    this.supportChatLauncherProvider = supportChatLauncherProvider;
  }

  @Override
  public NavDrawerContentRepoImpl get() {
    return newInstance(scopeProvider.get(), parametersProvider.get(), referralRepoProvider.get(), onboardingRepoProvider.get(), profileRepoProvider.get(), profileImageUpdatedNotifierProvider.get(), navBarItemRepoProvider.get(), featureBlockerProvider.get(), mixpanelClientProvider.get(), internalAnalyticsClientProvider.get(), iterableAnalyticsProvider.get(), webViewActivityLauncherProvider.get(), supportChatLauncherProvider.get());
  }

  // Static counterpart to the constructor with identical parameter order.
  public static NavDrawerContentRepoImpl_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<Parameters> parametersProvider, Provider<ReferralRepo> referralRepoProvider,
      Provider<OnboardingRepo> onboardingRepoProvider, Provider<ProfileRepo> profileRepoProvider,
      Provider<ProfileImageUpdatedNotifier> profileImageUpdatedNotifierProvider,
      Provider<NavBarItemRepo> navBarItemRepoProvider,
      Provider<FeatureBlocker> featureBlockerProvider,
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<IterableAnalytics> iterableAnalyticsProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider,
      Provider<SupportChatLauncher> supportChatLauncherProvider) {
    return new NavDrawerContentRepoImpl_Factory(scopeProvider, parametersProvider, referralRepoProvider, onboardingRepoProvider, profileRepoProvider, profileImageUpdatedNotifierProvider, navBarItemRepoProvider, featureBlockerProvider, mixpanelClientProvider, internalAnalyticsClientProvider, iterableAnalyticsProvider, webViewActivityLauncherProvider, supportChatLauncherProvider);
  }

  // Plain constructor call with already-built values, usable without any providers. Its parameter
  // order mirrors the repo constructor exactly, so a change on either side needs the same change
  // on the other.
  public static NavDrawerContentRepoImpl newInstance(CoroutineScope scope, Parameters parameters,
      ReferralRepo referralRepo, OnboardingRepo onboardingRepo, ProfileRepo profileRepo,
      ProfileImageUpdatedNotifier profileImageUpdatedNotifier, NavBarItemRepo navBarItemRepo,
      FeatureBlocker featureBlocker, MixpanelClient mixpanelClient,
      InternalAnalyticsClient internalAnalyticsClient, IterableAnalytics iterableAnalytics,
      WebViewActivityLauncher webViewActivityLauncher, SupportChatLauncher supportChatLauncher) {
    return new NavDrawerContentRepoImpl(scope, parameters, referralRepo, onboardingRepo, profileRepo, profileImageUpdatedNotifier, navBarItemRepo, featureBlocker, mixpanelClient, internalAnalyticsClient, iterableAnalytics, webViewActivityLauncher, supportChatLauncher);
  }
}
