/*
 * Sets three fields of a BasicProfileFragment from providers: the onboarding profile service, the
 * analytics client held in mixpanelClient, and a BasicProfileViewModelFactoryBuilder. The
 * constructor stores the providers. injectMembers reads each provider once and passes the result
 * to the matching static setter. Each setter's @InjectedFieldSignature names the field it writes.
 */
package com.solveren.ui.profile;

import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.service.profile.OnboardingProfileService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BasicProfileFragment_MembersInjector implements MembersInjector<BasicProfileFragment> {
  /**
   * Read once per injectMembers call, and only there.
   */
  private final Provider<OnboardingProfileService> onboardingProfileServiceProvider;

  private final Provider<MixpanelClient> mixpanelClientProvider;

  private final Provider<BasicProfileViewModelFactoryBuilder> viewModelFactoryBuilderProvider;

  /**
   * The parameter order is service, analytics client, then builder, the same as in create; nothing
   * is fetched here.
   */
  public BasicProfileFragment_MembersInjector(
      Provider<OnboardingProfileService> onboardingProfileServiceProvider,
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<BasicProfileViewModelFactoryBuilder> viewModelFactoryBuilderProvider) {
    this.onboardingProfileServiceProvider = onboardingProfileServiceProvider;
    this.mixpanelClientProvider = mixpanelClientProvider;
    this.viewModelFactoryBuilderProvider = viewModelFactoryBuilderProvider;
  }

  public static MembersInjector<BasicProfileFragment> create(
      Provider<OnboardingProfileService> onboardingProfileServiceProvider,
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<BasicProfileViewModelFactoryBuilder> viewModelFactoryBuilderProvider) {
    return new BasicProfileFragment_MembersInjector(onboardingProfileServiceProvider, mixpanelClientProvider, viewModelFactoryBuilderProvider);
  }

  @Override
  public void injectMembers(BasicProfileFragment instance) {
    // The fields are assigned in this order: onboardingProfileService, then mixpanelClient, then
    // viewModelFactoryBuilder. The setters only assign and read nothing back from the fragment.
    injectOnboardingProfileService(instance, onboardingProfileServiceProvider.get());
    injectMixpanelClient(instance, mixpanelClientProvider.get());
    injectViewModelFactoryBuilder(instance, viewModelFactoryBuilderProvider.get());
  }

  /**
   * Plain assignment into a non-private field. The setters are declared in a different order from
   * the calls in injectMembers, which has no effect because each assignment is independent.
   */
  @InjectedFieldSignature("com.solveren.ui.profile.BasicProfileFragment.mixpanelClient")
  public static void injectMixpanelClient(BasicProfileFragment instance,
      MixpanelClient mixpanelClient) {
    instance.mixpanelClient = mixpanelClient;
  }

  @InjectedFieldSignature("com.solveren.ui.profile.BasicProfileFragment.onboardingProfileService")
  public static void injectOnboardingProfileService(BasicProfileFragment instance,
      OnboardingProfileService onboardingProfileService) {
    instance.onboardingProfileService = onboardingProfileService;
  }

  /**
   * The builder is only stored here, not used.
   */
  @InjectedFieldSignature("com.solveren.ui.profile.BasicProfileFragment.viewModelFactoryBuilder")
  public static void injectViewModelFactoryBuilder(BasicProfileFragment instance,
      BasicProfileViewModelFactoryBuilder viewModelFactoryBuilder) {
    instance.viewModelFactoryBuilder = viewModelFactoryBuilder;
  }
}
