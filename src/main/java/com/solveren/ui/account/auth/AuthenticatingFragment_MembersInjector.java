/*
 * Fills five fields of an AuthenticatingFragment from Dagger providers: a view-model factory
 * builder, a help service, two experiment objects and a web-view launcher. The injector holds one
 * provider per field. injectMembers asks each provider for a value and passes it to a static
 * setter, which writes the value straight into the fragment. Each static setter can also be called
 * alone to set one field, and create is a static entry point that only calls the constructor.
 */
package com.solveren.ui.account.auth;

import com.solveren.account.HelpService;
import com.solveren.account.experiment.AccountFlowDesignExperiment;
import com.solveren.account.flow.experiment.LoginLinkExperiment;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticatingFragment_MembersInjector implements MembersInjector<AuthenticatingFragment> {
  // Each provider field is final and set once in the constructor, so the same five providers serve
  // every fragment passed to injectMembers.
  private final Provider<AuthenticatingViewModelFactoryBuilder> viewModelFactoryBuilderProvider;

  private final Provider<HelpService> helpServiceProvider;

  private final Provider<AccountFlowDesignExperiment> accountFlowDesignExperimentProvider;

  private final Provider<LoginLinkExperiment> loginLinkExperimentProvider;

  private final Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

  // Takes the providers in the same order as create. No provider is asked for a value here, so no
  // dependency is obtained until injectMembers runs.
  public AuthenticatingFragment_MembersInjector(
      Provider<AuthenticatingViewModelFactoryBuilder> viewModelFactoryBuilderProvider,
      Provider<HelpService> helpServiceProvider,
      Provider<AccountFlowDesignExperiment> accountFlowDesignExperimentProvider,
      Provider<LoginLinkExperiment> loginLinkExperimentProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider) {
    this.viewModelFactoryBuilderProvider = viewModelFactoryBuilderProvider;
    this.helpServiceProvider = helpServiceProvider;
    this.accountFlowDesignExperimentProvider = accountFlowDesignExperimentProvider;
    this.loginLinkExperimentProvider = loginLinkExperimentProvider;
    this.webViewActivityLauncherProvider = webViewActivityLauncherProvider;
  }

  public static MembersInjector<AuthenticatingFragment> create(
      Provider<AuthenticatingViewModelFactoryBuilder> viewModelFactoryBuilderProvider,
      Provider<HelpService> helpServiceProvider,
      Provider<AccountFlowDesignExperiment> accountFlowDesignExperimentProvider,
      Provider<LoginLinkExperiment> loginLinkExperimentProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider) {
    return new AuthenticatingFragment_MembersInjector(viewModelFactoryBuilderProvider, helpServiceProvider, accountFlowDesignExperimentProvider, loginLinkExperimentProvider, webViewActivityLauncherProvider);
  }

  // Calls get on each provider once per call, so injecting two fragments asks each provider twice.
  // Whether the two fragments receive the same object depends on how each provider is bound.
  // Fields are written in this order, not in the alphabetical order of the setters below, and no
  // value is checked for null before it is stored.
  @Override
  public void injectMembers(AuthenticatingFragment instance) {
    injectViewModelFactoryBuilder(instance, viewModelFactoryBuilderProvider.get());
    injectHelpService(instance, helpServiceProvider.get());
    injectAccountFlowDesignExperiment(instance, accountFlowDesignExperimentProvider.get());
    injectLoginLinkExperiment(instance, loginLinkExperimentProvider.get());
    injectWebViewActivityLauncher(instance, webViewActivityLauncherProvider.get());
  }

  // The annotation names the fragment field that this setter writes. The direct assignment needs
  // that field to be reachable from this package, so making the field private would stop this
  // class from compiling.
  @InjectedFieldSignature("com.solveren.ui.account.auth.AuthenticatingFragment.accountFlowDesignExperiment")
  public static void injectAccountFlowDesignExperiment(AuthenticatingFragment instance,
      AccountFlowDesignExperiment accountFlowDesignExperiment) {
    instance.accountFlowDesignExperiment = accountFlowDesignExperiment;
  }

  @InjectedFieldSignature("com.solveren.ui.account.auth.AuthenticatingFragment.helpService")
  public static void injectHelpService(AuthenticatingFragment instance, HelpService helpService) {
    instance.helpService = helpService;
  }

  @InjectedFieldSignature("com.solveren.ui.account.auth.AuthenticatingFragment.loginLinkExperiment")
  public static void injectLoginLinkExperiment(AuthenticatingFragment instance,
      LoginLinkExperiment loginLinkExperiment) {
    instance.loginLinkExperiment = loginLinkExperiment;
  }

  @InjectedFieldSignature("com.solveren.ui.account.auth.AuthenticatingFragment.viewModelFactoryBuilder")
  public static void injectViewModelFactoryBuilder(AuthenticatingFragment instance,
      AuthenticatingViewModelFactoryBuilder viewModelFactoryBuilder) {
    instance.viewModelFactoryBuilder = viewModelFactoryBuilder;
  }

  // Like the other setters, this one only assigns the field. Calling it after injectMembers
  // replaces the launcher that injection stored.
  @InjectedFieldSignature("com.solveren.ui.account.auth.AuthenticatingFragment.webViewActivityLauncher")
  public static void injectWebViewActivityLauncher(AuthenticatingFragment instance,
      WebViewActivityLauncher webViewActivityLauncher) {
    instance.webViewActivityLauncher = webViewActivityLauncher;
  }
}
