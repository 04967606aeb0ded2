/*
 * Fills the viewModelFactoryBuilder and mixpanelClient fields of an existing
 * LoginLinkSentFragment, using the same two provider types as
 * EmailAndLoginLinkFragment_MembersInjector. create and the constructor keep the providers, and
 * injectMembers resolves each one on every call. Each value goes to a static method that assigns
 * the field directly, which requires both fields to be non-private and visible from this package.
 */
package com.solveren.account.flow.login;

import com.solveren.account.emaillogin.EmailLoginSignUpViewModelFactoryBuilder;
import com.solveren.analytics.mixpanel.MixpanelClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginLinkSentFragment_MembersInjector implements MembersInjector<LoginLinkSentFragment> {
  private final Provider<EmailLoginSignUpViewModelFactoryBuilder> viewModelFactoryBuilderProvider;

  private final Provider<MixpanelClient> mixpanelClientProvider;

  public LoginLinkSentFragment_MembersInjector(
      Provider<EmailLoginSignUpViewModelFactoryBuilder> viewModelFactoryBuilderProvider,
      Provider<MixpanelClient> mixpanelClientProvider) {
    this.viewModelFactoryBuilderProvider = viewModelFactoryBuilderProvider;
    this.mixpanelClientProvider = mixpanelClientProvider;
  }

  public static MembersInjector<LoginLinkSentFragment> create(
      Provider<EmailLoginSignUpViewModelFactoryBuilder> viewModelFactoryBuilderProvider,
      Provider<MixpanelClient> mixpanelClientProvider) {
    return new LoginLinkSentFragment_MembersInjector(viewModelFactoryBuilderProvider, mixpanelClientProvider);
  }

  @Override
  public void injectMembers(LoginLinkSentFragment instance) {
    // Order matters only when a provider fails. The view model factory builder is written first,
    // so an exception from the Mixpanel provider leaves that field set and mixpanelClient
    // unchanged.
    injectViewModelFactoryBuilder(instance, viewModelFactoryBuilderProvider.get());
    injectMixpanelClient(instance, mixpanelClientProvider.get());
  }

  @InjectedFieldSignature("com.solveren.account.flow.login.LoginLinkSentFragment.mixpanelClient")
  public static void injectMixpanelClient(LoginLinkSentFragment instance,
      MixpanelClient mixpanelClient) {
    instance.mixpanelClient = mixpanelClient;
  }

  @InjectedFieldSignature("com.solveren.account.flow.login.LoginLinkSentFragment.viewModelFactoryBuilder")
  public static void injectViewModelFactoryBuilder(LoginLinkSentFragment instance,
      EmailLoginSignUpViewModelFactoryBuilder viewModelFactoryBuilder) {
    // Can be called alone to set just this field; any value, including null, is stored as given.
    instance.viewModelFactoryBuilder = viewModelFactoryBuilder;
  }
}
