/*
 * Assigns three fields of a LoginOptionsFragment: the design experiment, the Mixpanel client and
 * the system repository. Each comes from its own provider. injectMembers reads each provider once
 * per call and passes the value to a static setter that writes the field directly. The setters can
 * be used alone, for example to replace one dependency on an already created fragment.
 */
package com.solveren.ui.account.signuplogin;

import com.solveren.account.experiment.AccountFlowDesignExperiment;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.system.SystemRepo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LoginOptionsFragment_MembersInjector implements MembersInjector<LoginOptionsFragment> {
  /**
   * Provider order here fixes the constructor and create parameter order, which callers must
   * follow because all three types differ and cannot be swapped by mistake only for the first.
   */
  private final Provider<AccountFlowDesignExperiment> accountFlowDesignExperimentProvider;

  private final Provider<MixpanelClient> mixpanelClientProvider;

  private final Provider<SystemRepo> systemRepoProvider;

  public LoginOptionsFragment_MembersInjector(
      Provider<AccountFlowDesignExperiment> accountFlowDesignExperimentProvider,
      Provider<MixpanelClient> mixpanelClientProvider, Provider<SystemRepo> systemRepoProvider) {
    this.accountFlowDesignExperimentProvider = accountFlowDesignExperimentProvider;
    this.mixpanelClientProvider = mixpanelClientProvider;
    this.systemRepoProvider = systemRepoProvider;
  }

  /**
   * Equivalent to the constructor but typed as MembersInjector; nothing is requested from the
   * providers yet.
   */
  public static MembersInjector<LoginOptionsFragment> create(
      Provider<AccountFlowDesignExperiment> accountFlowDesignExperimentProvider,
      Provider<MixpanelClient> mixpanelClientProvider, Provider<SystemRepo> systemRepoProvider) {
    return new LoginOptionsFragment_MembersInjector(accountFlowDesignExperimentProvider, mixpanelClientProvider, systemRepoProvider);
  }

  @Override
  public void injectMembers(LoginOptionsFragment instance) {
    // Experiment first, then analytics, then repository; a provider that throws leaves later
    // fields unset on this instance.
    injectAccountFlowDesignExperiment(instance, accountFlowDesignExperimentProvider.get());
    injectMixpanelClient(instance, mixpanelClientProvider.get());
    injectSystemRepo(instance, systemRepoProvider.get());
  }

  /**
   * Direct assignment, so the field must not be private; the annotation names the field it writes.
   */
  @InjectedFieldSignature("com.solveren.ui.account.signuplogin.LoginOptionsFragment.accountFlowDesignExperiment")
  public static void injectAccountFlowDesignExperiment(LoginOptionsFragment instance,
      AccountFlowDesignExperiment accountFlowDesignExperiment) {
    instance.accountFlowDesignExperiment = accountFlowDesignExperiment;
  }

  /**
   * Stores the client as given, null included.
   */
  @InjectedFieldSignature("com.solveren.ui.account.signuplogin.LoginOptionsFragment.mixpanelClient")
  public static void injectMixpanelClient(LoginOptionsFragment instance,
      MixpanelClient mixpanelClient) {
    instance.mixpanelClient = mixpanelClient;
  }

  /**
   * Last assignment made by injectMembers for this fragment.
   */
  @InjectedFieldSignature("com.solveren.ui.account.signuplogin.LoginOptionsFragment.systemRepo")
  public static void injectSystemRepo(LoginOptionsFragment instance, SystemRepo systemRepo) {
    instance.systemRepo = systemRepo;
  }
}
