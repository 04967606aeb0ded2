/*
 * Fills three fields of an existing EmailFocusedLoginOptionsFragment: loginLinkExperiment,
 * mixpanelClient and viewModelFactoryBuilder. The constructor and create keep one provider per
 * field, and injectMembers resolves them in that order on every call. Each value goes through a
 * static method that writes the fragment field directly. Unlike the other login fragment injectors
 * here, this one also supplies a LoginLinkExperiment, the type LoginLinkExperiment_Factory builds.
 */
package com.solveren.account.flow.login;

import com.solveren.account.emaillogin.EmailLoginSignUpViewModelFactoryBuilder;
import com.solveren.account.flow.experiment.LoginLinkExperiment;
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
public final class EmailFocusedLoginOptionsFragment_MembersInjector implements MembersInjector<EmailFocusedLoginOptionsFragment> {
  private final Provider<LoginLinkExperiment> loginLinkExperimentProvider;

  private final Provider<MixpanelClient> mixpanelClientProvider;

  private final Provider<EmailLoginSignUpViewModelFactoryBuilder> viewModelFactoryBuilderProvider;

  public EmailFocusedLoginOptionsFragment_MembersInjector(
      Provider<LoginLinkExperiment> loginLinkExperimentProvider,
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<EmailLoginSignUpViewModelFactoryBuilder> viewModelFactoryBuilderProvider) {
    this.loginLinkExperimentProvider = loginLinkExperimentProvider;
    this.mixpanelClientProvider = mixpanelClientProvider;
    this.viewModelFactoryBuilderProvider = viewModelFactoryBuilderProvider;
  }

  public static MembersInjector<EmailFocusedLoginOptionsFragment> create(
      Provider<LoginLinkExperiment> loginLinkExperimentProvider,
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<EmailLoginSignUpViewModelFactoryBuilder> viewModelFactoryBuilderProvider) {
    return new EmailFocusedLoginOptionsFragment_MembersInjector(loginLinkExperimentProvider, mixpanelClientProvider, viewModelFactoryBuilderProvider);
  }

  @Override
  public void injectMembers(EmailFocusedLoginOptionsFragment instance) {
    // Each provider is resolved right before its field is set, so a failure in a later provider
    // leaves earlier fields already assigned. For example, if the Mixpanel provider throws,
    // loginLinkExperiment is set while mixpanelClient and viewModelFactoryBuilder keep their prior
    // values.
    injectLoginLinkExperiment(instance, loginLinkExperimentProvider.get());
    injectMixpanelClient(instance, mixpanelClientProvider.get());
    injectViewModelFactoryBuilder(instance, viewModelFactoryBuilderProvider.get());
  }

  @InjectedFieldSignature("com.solveren.account.flow.login.EmailFocusedLoginOptionsFragment.loginLinkExperiment")
  public static void injectLoginLinkExperiment(EmailFocusedLoginOptionsFragment instance,
      LoginLinkExperiment loginLinkExperiment) {
    // Direct assignment with no null check. Calling injectMembers again replaces the stored
    // experiment with whatever the provider returns then.
    instance.loginLinkExperiment = loginLinkExperiment;
  }

  @InjectedFieldSignature("com.solveren.account.flow.login.EmailFocusedLoginOptionsFragment.mixpanelClient")
  public static void injectMixpanelClient(EmailFocusedLoginOptionsFragment instance,
      MixpanelClient mixpanelClient) {
    instance.mixpanelClient = mixpanelClient;
  }

  @InjectedFieldSignature("com.solveren.account.flow.login.EmailFocusedLoginOptionsFragment.viewModelFactoryBuilder")
  public static void injectViewModelFactoryBuilder(EmailFocusedLoginOptionsFragment instance,
      EmailLoginSignUpViewModelFactoryBuilder viewModelFactoryBuilder) {
    instance.viewModelFactoryBuilder = viewModelFactoryBuilder;
  }
}
