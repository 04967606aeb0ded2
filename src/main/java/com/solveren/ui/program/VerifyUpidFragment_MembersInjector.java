/*
 * Fills three fields of a VerifyUpidFragment (viewModelFactoryBuilder, accountFlowDesignExperiment
 * and mixpanelClient) from providers held since construction. injectMembers asks each provider for
 * a value at call time and writes it through one static setter per field. Those setters can also
 * be called on their own with a ready value. The fields are assigned directly, so they must stay
 * non-private and in this package.
 */
package com.solveren.ui.program;

import com.solveren.account.experiment.AccountFlowDesignExperiment;
import com.solveren.analytics.mixpanel.MixpanelClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class VerifyUpidFragment_MembersInjector implements MembersInjector<VerifyUpidFragment> {
  private final Provider<VerifyUpidViewModelFactoryBuilder> viewModelFactoryBuilderProvider;

  private final Provider<AccountFlowDesignExperiment> accountFlowDesignExperimentProvider;

  private final Provider<MixpanelClient> mixpanelClientProvider;

  public VerifyUpidFragment_MembersInjector(
      Provider<VerifyUpidViewModelFactoryBuilder> viewModelFactoryBuilderProvider,
      Provider<AccountFlowDesignExperiment> accountFlowDesignExperimentProvider,
      Provider<MixpanelClient> mixpanelClientProvider) {
    this.viewModelFactoryBuilderProvider = viewModelFactoryBuilderProvider;
    this.accountFlowDesignExperimentProvider = accountFlowDesignExperimentProvider;
    this.mixpanelClientProvider = mixpanelClientProvider;
  }

  /**
   * Same as the constructor. It only stores the providers, so nothing is built until injectMembers
   * runs.
   */
  public static MembersInjector<VerifyUpidFragment> create(
      Provider<VerifyUpidViewModelFactoryBuilder> viewModelFactoryBuilderProvider,
      Provider<AccountFlowDesignExperiment> accountFlowDesignExperimentProvider,
      Provider<MixpanelClient> mixpanelClientProvider) {
    return new VerifyUpidFragment_MembersInjector(viewModelFactoryBuilderProvider, accountFlowDesignExperimentProvider, mixpanelClientProvider);
  }

  @Override
  public void injectMembers(VerifyUpidFragment instance) {
    // Assigns in a fixed order: builder, then experiment, then client. Each provider is queried
    // anew on every call, so whether the fragment gets shared instances depends on what the
    // providers return.
    injectViewModelFactoryBuilder(instance, viewModelFactoryBuilderProvider.get());
    injectAccountFlowDesignExperiment(instance, accountFlowDesignExperimentProvider.get());
    injectMixpanelClient(instance, mixpanelClientProvider.get());
  }

  /**
   * The annotation string names the exact target field and must follow any rename of that field.
   */
  @InjectedFieldSignature("com.solveren.ui.program.VerifyUpidFragment.accountFlowDesignExperiment")
  public static void injectAccountFlowDesignExperiment(VerifyUpidFragment instance,
      AccountFlowDesignExperiment accountFlowDesignExperiment) {
    instance.accountFlowDesignExperiment = accountFlowDesignExperiment;
  }

  @InjectedFieldSignature("com.solveren.ui.program.VerifyUpidFragment.mixpanelClient")
  public static void injectMixpanelClient(VerifyUpidFragment instance,
      MixpanelClient mixpanelClient) {
    instance.mixpanelClient = mixpanelClient;
  }

  @InjectedFieldSignature("com.solveren.ui.program.VerifyUpidFragment.viewModelFactoryBuilder")
  public static void injectViewModelFactoryBuilder(VerifyUpidFragment instance,
      VerifyUpidViewModelFactoryBuilder viewModelFactoryBuilder) {
    instance.viewModelFactoryBuilder = viewModelFactoryBuilder;
  }
}
