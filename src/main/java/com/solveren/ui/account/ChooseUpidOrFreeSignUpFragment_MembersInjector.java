/*
 * Sets the design experiment field on a ChooseUpidOrFreeSignUpFragment after the fragment has been
 * created elsewhere. create wraps the single provider. injectMembers resolves that provider and
 * delegates to the static injectAccountFlowDesignExperiment, which performs the field write.
 */
package com.solveren.ui.account;

import com.solveren.account.experiment.AccountFlowDesignExperiment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChooseUpidOrFreeSignUpFragment_MembersInjector implements MembersInjector<ChooseUpidOrFreeSignUpFragment> {
  private final Provider<AccountFlowDesignExperiment> accountFlowDesignExperimentProvider;

  public ChooseUpidOrFreeSignUpFragment_MembersInjector(
      Provider<AccountFlowDesignExperiment> accountFlowDesignExperimentProvider) {
    this.accountFlowDesignExperimentProvider = accountFlowDesignExperimentProvider;
  }

  public static MembersInjector<ChooseUpidOrFreeSignUpFragment> create(
      Provider<AccountFlowDesignExperiment> accountFlowDesignExperimentProvider) {
    return new ChooseUpidOrFreeSignUpFragment_MembersInjector(accountFlowDesignExperimentProvider);
  }

  /**
   * The provider is resolved on every call, so a repeated injection overwrites the field with a
   * newly provided value.
   */
  @Override
  public void injectMembers(ChooseUpidOrFreeSignUpFragment instance) {
    injectAccountFlowDesignExperiment(instance, accountFlowDesignExperimentProvider.get());
  }

  /**
   * A direct field assignment: the field must be visible from this package and not final, and the
   * value, null included, is stored unchecked.
   */
  @InjectedFieldSignature("com.solveren.ui.account.ChooseUpidOrFreeSignUpFragment.accountFlowDesignExperiment")
  public static void injectAccountFlowDesignExperiment(ChooseUpidOrFreeSignUpFragment instance,
      AccountFlowDesignExperiment accountFlowDesignExperiment) {
    instance.accountFlowDesignExperiment = accountFlowDesignExperiment;
  }
}
