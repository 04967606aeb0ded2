/*
 * Produces AccountReloginFlowViewModelBuilder instances, which is the type
 * AccountReloginFlowActivity_MembersInjector assigns to the activity's viewModelFactoryBuilder
 * field. Each builder is made from a reducer and a FlowEffectRunner taken from providers at get
 * time.
 */
package com.solveren.ui.account.relogin;

import com.solveren.tea.flows.FlowEffectRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountReloginFlowViewModelBuilder_Factory implements Factory<AccountReloginFlowViewModelBuilder> {
  private final Provider<AccountReloginFlowReducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  public AccountReloginFlowViewModelBuilder_Factory(Provider<AccountReloginFlowReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
  }

  @Override
  public AccountReloginFlowViewModelBuilder get() {
    // Both providers are asked before the constructor runs, reducer first. An exception from
    // either provider means no builder is created.
    return newInstance(reducerProvider.get(), effectRunnerProvider.get());
  }

  public static AccountReloginFlowViewModelBuilder_Factory create(
      Provider<AccountReloginFlowReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    return new AccountReloginFlowViewModelBuilder_Factory(reducerProvider, effectRunnerProvider);
  }

  /**
   * Static path for callers that already hold a reducer and an effect runner; it skips the
   * providers entirely.
   */
  public static AccountReloginFlowViewModelBuilder newInstance(AccountReloginFlowReducer reducer,
      FlowEffectRunner effectRunner) {
    return new AccountReloginFlowViewModelBuilder(reducer, effectRunner);
  }
}
