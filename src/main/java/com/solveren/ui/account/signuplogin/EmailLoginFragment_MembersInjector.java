/*
 * Assigns four fields of an EmailLoginFragment: the view-model factory builder, the design
 * experiment, the Mixpanel client and the web-view launcher. Each field comes from its own
 * provider. injectMembers reads every provider once per call and hands each value to a matching
 * static method that writes one field. The static methods can also be called alone to set a single
 * field. Unlike the relogin activity injector, nothing is delegated to a base-class injector, so
 * only fields declared on the fragment itself are filled.
 */
package com.solveren.ui.account.signuplogin;

import com.solveren.account.emaillogin.EmailLoginSignUpViewModelFactoryBuilder;
import com.solveren.account.experiment.AccountFlowDesignExperiment;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EmailLoginFragment_MembersInjector implements MembersInjector<EmailLoginFragment> {
  /**
   * Provider for the builder this fragment shares in type with EmailSignUpFragment; each fragment
   * gets its own get result.
   */
  private final Provider<EmailLoginSignUpViewModelFactoryBuilder> viewModelFactoryBuilderProvider;

  private final Provider<AccountFlowDesignExperiment> accountFlowDesignExperimentProvider;

  private final Provider<MixpanelClient> mixpanelClientProvider;

  private final Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

  public EmailLoginFragment_MembersInjector(
      Provider<EmailLoginSignUpViewModelFactoryBuilder> viewModelFactoryBuilderProvider,
      Provider<AccountFlowDesignExperiment> accountFlowDesignExperimentProvider,
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider) {
    this.viewModelFactoryBuilderProvider = viewModelFactoryBuilderProvider;
    this.accountFlowDesignExperimentProvider = accountFlowDesignExperimentProvider;
    this.mixpanelClientProvider = mixpanelClientProvider;
    this.webViewActivityLauncherProvider = webViewActivityLauncherProvider;
  }

  /**
   * Equivalent to calling the constructor; providers are stored, not read, so no dependency is
   * created until injectMembers runs.
   */
  public static MembersInjector<EmailLoginFragment> create(
      Provider<EmailLoginSignUpViewModelFactoryBuilder> viewModelFactoryBuilderProvider,
      Provider<AccountFlowDesignExperiment> accountFlowDesignExperimentProvider,
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider) {
    return new EmailLoginFragment_MembersInjector(viewModelFactoryBuilderProvider, accountFlowDesignExperimentProvider, mixpanelClientProvider, webViewActivityLauncherProvider);
  }

  @Override
  public void injectMembers(EmailLoginFragment instance) {
    // Fields are filled in declaration order of the providers. If any provider throws, the fields
    // after it stay unassigned on that instance.
    injectViewModelFactoryBuilder(instance, viewModelFactoryBuilderProvider.get());
    injectAccountFlowDesignExperiment(instance, accountFlowDesignExperimentProvider.get());
    injectMixpanelClient(instance, mixpanelClientProvider.get());
    injectWebViewActivityLauncher(instance, webViewActivityLauncherProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private; the annotation records the
   * exact field targeted.
   */
  @InjectedFieldSignature("com.solveren.ui.account.signuplogin.EmailLoginFragment.viewModelFactoryBuilder")
  public static void injectViewModelFactoryBuilder(EmailLoginFragment instance,
      EmailLoginSignUpViewModelFactoryBuilder viewModelFactoryBuilder) {
    instance.viewModelFactoryBuilder = viewModelFactoryBuilder;
  }

  /**
   * Stores the experiment object that the fragment can consult; the same field name and pattern
   * appear on LoginOptionsFragment.
   */
  @InjectedFieldSignature("com.solveren.ui.account.signuplogin.EmailLoginFragment.accountFlowDesignExperiment")
  public static void injectAccountFlowDesignExperiment(EmailLoginFragment instance,
      AccountFlowDesignExperiment accountFlowDesignExperiment) {
    instance.accountFlowDesignExperiment = accountFlowDesignExperiment;
  }

  /**
   * Assigns the analytics client as given, including null.
   */
  @InjectedFieldSignature("com.solveren.ui.account.signuplogin.EmailLoginFragment.mixpanelClient")
  public static void injectMixpanelClient(EmailLoginFragment instance,
      MixpanelClient mixpanelClient) {
    instance.mixpanelClient = mixpanelClient;
  }

  /**
   * Last field assigned by injectMembers; the launcher is stored without any check.
   */
  @InjectedFieldSignature("com.solveren.ui.account.signuplogin.EmailLoginFragment.webViewActivityLauncher")
  public static void injectWebViewActivityLauncher(EmailLoginFragment instance,
      WebViewActivityLauncher webViewActivityLauncher) {
    instance.webViewActivityLauncher = webViewActivityLauncher;
  }
}
