/*
 * Fills the injectable fields of an AccountFlowActivity after the activity object exists, because
 * Android constructs activities itself and constructor injection cannot be used for them. The
 * constructor stores eleven providers. injectMembers resolves each provider and writes its value
 * into the activity. It first sets the four fields inherited from the base activity through
 * BaseAppCompatActivity_MembersInjector, then the seven fields declared on AccountFlowActivity
 * through this class's static inject methods. Each static method assigns exactly one field and is
 * public, so other code can reuse it.
 */
package com.solveren.ui.account;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.account.experiment.AccountFlowDesignExperiment;
import com.solveren.account.flow.experiment.LoginLinkExperiment;
import com.solveren.account.flow.landing.LandingScreenParameters;
import com.solveren.account.ui.AccountFlowViewModelFactoryBuilder;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.INoomLauncher;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration;
import com.solveren.parameters.Parameters;
import com.solveren.service.analytics.MixpanelPropertiesService;
import com.solveren.wlc.ui.debug.DebugFreemiumBuyflowPreferenceRepo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AccountFlowActivity_MembersInjector implements MembersInjector<AccountFlowActivity> {
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  /**
   * Supplies the ViewModelProvider.Factory that the base activity receives through its common view
   * models injector.
   */
  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<AccountFlowViewModelFactoryBuilder> viewModelFactoryBuilderProvider;

  private final Provider<AccountFlowDesignExperiment> accountFlowDesignExperimentProvider;

  private final Provider<LandingScreenParameters> landingScreenParametersProvider;

  private final Provider<LoginLinkExperiment> loginLinkExperimentProvider;

  private final Provider<MixpanelPropertiesService> mixpanelPropertiesServiceProvider;

  /**
   * Still resolved and injected on every injectMembers call, exactly like the other providers.
   */
  private final Provider<DebugFreemiumBuyflowPreferenceRepo> freemiumBuyflowPreferencesRepoProvider;

  private final Provider<Parameters> parametersProvider;

  /**
   * The first four parameters serve the base activity's fields and the remaining seven serve
   * AccountFlowActivity's own fields; injectMembers relies on this pairing.
   */
  public AccountFlowActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<AccountFlowViewModelFactoryBuilder> viewModelFactoryBuilderProvider,
      Provider<AccountFlowDesignExperiment> accountFlowDesignExperimentProvider,
      Provider<LandingScreenParameters> landingScreenParametersProvider,
      Provider<LoginLinkExperiment> loginLinkExperimentProvider,
      Provider<MixpanelPropertiesService> mixpanelPropertiesServiceProvider,
      Provider<DebugFreemiumBuyflowPreferenceRepo> freemiumBuyflowPreferencesRepoProvider,
      Provider<Parameters> parametersProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.viewModelFactoryBuilderProvider = viewModelFactoryBuilderProvider;
    this.accountFlowDesignExperimentProvider = accountFlowDesignExperimentProvider;
    this.landingScreenParametersProvider = landingScreenParametersProvider;
    this.loginLinkExperimentProvider = loginLinkExperimentProvider;
    this.mixpanelPropertiesServiceProvider = mixpanelPropertiesServiceProvider;
    this.freemiumBuyflowPreferencesRepoProvider = freemiumBuyflowPreferencesRepoProvider;
    this.parametersProvider = parametersProvider;
  }

  /**
   * Static entry point for wiring the graph; it forwards all eleven providers unchanged and
   * exposes the result only as a MembersInjector.
   */
  public static MembersInjector<AccountFlowActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<AccountFlowViewModelFactoryBuilder> viewModelFactoryBuilderProvider,
      Provider<AccountFlowDesignExperiment> accountFlowDesignExperimentProvider,
      Provider<LandingScreenParameters> landingScreenParametersProvider,
      Provider<LoginLinkExperiment> loginLinkExperimentProvider,
      Provider<MixpanelPropertiesService> mixpanelPropertiesServiceProvider,
      Provider<DebugFreemiumBuyflowPreferenceRepo> freemiumBuyflowPreferencesRepoProvider,
      Provider<Parameters> parametersProvider) {
    return new AccountFlowActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, viewModelFactoryBuilderProvider, accountFlowDesignExperimentProvider, landingScreenParametersProvider, loginLinkExperimentProvider, mixpanelPropertiesServiceProvider, freemiumBuyflowPreferencesRepoProvider, parametersProvider);
  }

  /**
   * Each call resolves all eleven providers again, so injecting the same activity twice replaces
   * every field with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(AccountFlowActivity instance) {
    // Inherited fields are set first through the base injector's static methods. If a provider
    // throws partway, the fields after it stay unset while earlier ones are already written.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    // From here on, each line fills a field declared on AccountFlowActivity itself, using the
    // static helpers below.
    injectViewModelFactoryBuilder(instance, viewModelFactoryBuilderProvider.get());
    injectAccountFlowDesignExperiment(instance, accountFlowDesignExperimentProvider.get());
    injectLandingScreenParameters(instance, landingScreenParametersProvider.get());
    injectLoginLinkExperiment(instance, loginLinkExperimentProvider.get());
    injectMixpanelPropertiesService(instance, mixpanelPropertiesServiceProvider.get());
    injectFreemiumBuyflowPreferencesRepo(instance, freemiumBuyflowPreferencesRepoProvider.get());
    injectParameters(instance, parametersProvider.get());
  }

  /**
   * A plain field write, so the field must be reachable from this package and not final;
   * InjectedFieldSignature records which field is set.
   */
  @InjectedFieldSignature("com.solveren.ui.account.AccountFlowActivity.accountFlowDesignExperiment")
  public static void injectAccountFlowDesignExperiment(AccountFlowActivity instance,
      AccountFlowDesignExperiment accountFlowDesignExperiment) {
    instance.accountFlowDesignExperiment = accountFlowDesignExperiment;
  }

  /**
   * Like every helper here, this does no null check: the value passed in, null included, is stored
   * as is.
   */
  @InjectedFieldSignature("com.solveren.ui.account.AccountFlowActivity.freemiumBuyflowPreferencesRepo")
  public static void injectFreemiumBuyflowPreferencesRepo(AccountFlowActivity instance,
      DebugFreemiumBuyflowPreferenceRepo freemiumBuyflowPreferencesRepo) {
    instance.freemiumBuyflowPreferencesRepo = freemiumBuyflowPreferencesRepo;
  }

  @InjectedFieldSignature("com.solveren.ui.account.AccountFlowActivity.landingScreenParameters")
  public static void injectLandingScreenParameters(AccountFlowActivity instance,
      LandingScreenParameters landingScreenParameters) {
    instance.landingScreenParameters = landingScreenParameters;
  }

  @InjectedFieldSignature("com.solveren.ui.account.AccountFlowActivity.loginLinkExperiment")
  public static void injectLoginLinkExperiment(AccountFlowActivity instance,
      LoginLinkExperiment loginLinkExperiment) {
    instance.loginLinkExperiment = loginLinkExperiment;
  }

  @InjectedFieldSignature("com.solveren.ui.account.AccountFlowActivity.mixpanelPropertiesService")
  public static void injectMixpanelPropertiesService(AccountFlowActivity instance,
      MixpanelPropertiesService mixpanelPropertiesService) {
    instance.mixpanelPropertiesService = mixpanelPropertiesService;
  }

  @InjectedFieldSignature("com.solveren.ui.account.AccountFlowActivity.parameters")
  public static void injectParameters(AccountFlowActivity instance, Parameters parameters) {
    instance.parameters = parameters;
  }

  /**
   * Although it is set first among the activity's own fields, none of these helpers reads another
   * field, so their order does not matter.
   */
  @InjectedFieldSignature("com.solveren.ui.account.AccountFlowActivity.viewModelFactoryBuilder")
  public static void injectViewModelFactoryBuilder(AccountFlowActivity instance,
      AccountFlowViewModelFactoryBuilder viewModelFactoryBuilder) {
    instance.viewModelFactoryBuilder = viewModelFactoryBuilder;
  }
}
