/*
 * Fills two fields of an existing EmailAndLoginLinkFragment: viewModelFactoryBuilder and
 * mixpanelClient. injectMembers resolves each provider and passes the value to a static per-field
 * method that assigns it directly, so both fields must be non-private and reachable from this
 * package. The static methods can also be called alone to set one field without touching the
 * other.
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
public final class EmailAndLoginLinkFragment_MembersInjector implements MembersInjector<EmailAndLoginLinkFragment> {
  private final Provider<EmailLoginSignUpViewModelFactoryBuilder> viewModelFactoryBuilderProvider;

  private final Provider<MixpanelClient> mixpanelClientProvider;

  public EmailAndLoginLinkFragment_MembersInjector(
      Provider<EmailLoginSignUpViewModelFactoryBuilder> viewModelFactoryBuilderProvider,
      Provider<MixpanelClient> mixpanelClientProvider) {
    this.viewModelFactoryBuilderProvider = viewModelFactoryBuilderProvider;
    this.mixpanelClientProvider = mixpanelClientProvider;
  }

  public static MembersInjector<EmailAndLoginLinkFragment> create(
      Provider<EmailLoginSignUpViewModelFactoryBuilder> viewModelFactoryBuilderProvider,
      Provider<MixpanelClient> mixpanelClientProvider) {
    return new EmailAndLoginLinkFragment_MembersInjector(viewModelFactoryBuilderProvider, mixpanelClientProvider);
  }

  @Override
  public void injectMembers(EmailAndLoginLinkFragment instance) {
    // The view model factory builder is resolved and stored before the Mixpanel client. If the
    // second provider throws, the fragment keeps the first field set and the second unset.
    injectViewModelFactoryBuilder(instance, viewModelFactoryBuilderProvider.get());
    injectMixpanelClient(instance, mixpanelClientProvider.get());
  }

  @InjectedFieldSignature("com.solveren.account.flow.login.EmailAndLoginLinkFragment.mixpanelClient")
  public static void injectMixpanelClient(EmailAndLoginLinkFragment instance,
      MixpanelClient mixpanelClient) {
    // Stores the value without a null check, overwriting any earlier client.
    instance.mixpanelClient = mixpanelClient;
  }

  @InjectedFieldSignature("com.solveren.account.flow.login.EmailAndLoginLinkFragment.viewModelFactoryBuilder")
  public static void injectViewModelFactoryBuilder(EmailAndLoginLinkFragment instance,
      EmailLoginSignUpViewModelFactoryBuilder viewModelFactoryBuilder) {
    instance.viewModelFactoryBuilder = viewModelFactoryBuilder;
  }
}
