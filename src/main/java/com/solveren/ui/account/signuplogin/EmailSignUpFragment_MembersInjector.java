/*
 * Assigns the two injectable fields of an EmailSignUpFragment: a Mixpanel client and an
 * EmailLoginSignUpViewModelFactoryBuilder. injectMembers reads each provider once and writes its
 * value through a per-field static method. The same builder type is injected into
 * EmailLoginFragment, but each fragment's field is filled from its own injector's provider.
 */
package com.solveren.ui.account.signuplogin;

import com.solveren.account.emaillogin.EmailLoginSignUpViewModelFactoryBuilder;
import com.solveren.analytics.mixpanel.MixpanelClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EmailSignUpFragment_MembersInjector implements MembersInjector<EmailSignUpFragment> {
  private final Provider<MixpanelClient> mixpanelClientProvider;

  private final Provider<EmailLoginSignUpViewModelFactoryBuilder> viewModelFactoryBuilderProvider;

  public EmailSignUpFragment_MembersInjector(Provider<MixpanelClient> mixpanelClientProvider,
      Provider<EmailLoginSignUpViewModelFactoryBuilder> viewModelFactoryBuilderProvider) {
    this.mixpanelClientProvider = mixpanelClientProvider;
    this.viewModelFactoryBuilderProvider = viewModelFactoryBuilderProvider;
  }

  /**
   * Stores the providers only; no dependency is requested until injectMembers is called.
   */
  public static MembersInjector<EmailSignUpFragment> create(
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<EmailLoginSignUpViewModelFactoryBuilder> viewModelFactoryBuilderProvider) {
    return new EmailSignUpFragment_MembersInjector(mixpanelClientProvider, viewModelFactoryBuilderProvider);
  }

  @Override
  public void injectMembers(EmailSignUpFragment instance) {
    // The analytics client is set before the builder, so a failure in the builder provider still
    // leaves mixpanelClient assigned.
    injectMixpanelClient(instance, mixpanelClientProvider.get());
    injectViewModelFactoryBuilder(instance, viewModelFactoryBuilderProvider.get());
  }

  /**
   * Direct field write; the field must remain accessible from this package for this to compile.
   */
  @InjectedFieldSignature("com.solveren.ui.account.signuplogin.EmailSignUpFragment.mixpanelClient")
  public static void injectMixpanelClient(EmailSignUpFragment instance,
      MixpanelClient mixpanelClient) {
    instance.mixpanelClient = mixpanelClient;
  }

  /**
   * Stores the builder as passed, with no null check.
   */
  @InjectedFieldSignature("com.solveren.ui.account.signuplogin.EmailSignUpFragment.viewModelFactoryBuilder")
  public static void injectViewModelFactoryBuilder(EmailSignUpFragment instance,
      EmailLoginSignUpViewModelFactoryBuilder viewModelFactoryBuilder) {
    instance.viewModelFactoryBuilder = viewModelFactoryBuilder;
  }
}
