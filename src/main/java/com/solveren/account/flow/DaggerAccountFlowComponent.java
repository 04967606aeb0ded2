/*
 * Assembles an AccountFlowComponent that injects four account-flow fragments: landing, email with
 * login link, login link sent, and email-focused login options. Callers take a Builder, pass a
 * non-null Dependencies and then call build(). Each inject call runs the needed getters again and
 * writes their results into the fragment's fields, caching nothing, and a null from any getter
 * fails with NullPointerException.
 */
package com.solveren.account.flow;

import com.solveren.account.flow.landing.LandingFragment;
import com.solveren.account.flow.login.EmailAndLoginLinkFragment;
import com.solveren.account.flow.login.EmailFocusedLoginOptionsFragment;
import com.solveren.account.flow.login.LoginLinkSentFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAccountFlowComponent {
  private DaggerAccountFlowComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AccountFlowComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(AccountFlowComponent.Dependencies dependencies) {
      // A null argument is rejected at this call rather than later at build().
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public AccountFlowComponent build() {
      // Throws IllegalStateException if dependencies() was never called on this builder.
      Preconditions.checkBuilderRequirement(dependencies, AccountFlowComponent.Dependencies.class);
      return new AccountFlowComponentImpl(dependencies);
    }
  }

  /**
   * Every injected field comes straight from the parent graph's Dependencies.
   */
  private static final class AccountFlowComponentImpl implements AccountFlowComponent {
    private final AccountFlowComponent.Dependencies dependencies;

    private AccountFlowComponentImpl(AccountFlowComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public void inject(LandingFragment target) {
      // Only the landing screen config is set; the landing fragment gets no view model builder and
      // no Mixpanel client.
      target.landingScreenConfig = Preconditions.checkNotNullFromComponent(dependencies.getLandingScreenConfig());
    }

    @Override
    public void inject(EmailAndLoginLinkFragment target) {
      target.viewModelFactoryBuilder = Preconditions.checkNotNullFromComponent(dependencies.getEmailLoginSignUpViewModelFactoryBuilder());
      target.mixpanelClient = Preconditions.checkNotNullFromComponent(dependencies.getMixpanelClient());
    }

    @Override
    public void inject(LoginLinkSentFragment target) {
      target.viewModelFactoryBuilder = Preconditions.checkNotNullFromComponent(dependencies.getEmailLoginSignUpViewModelFactoryBuilder());
      target.mixpanelClient = Preconditions.checkNotNullFromComponent(dependencies.getMixpanelClient());
    }

    @Override
    public void inject(EmailFocusedLoginOptionsFragment target) {
      // This fragment is the only one of the four that also receives the login link experiment.
      target.mixpanelClient = Preconditions.checkNotNullFromComponent(dependencies.getMixpanelClient());
      target.viewModelFactoryBuilder = Preconditions.checkNotNullFromComponent(dependencies.getEmailLoginSignUpViewModelFactoryBuilder());
      target.loginLinkExperiment = Preconditions.checkNotNullFromComponent(dependencies.getLoginLinkExperiment());
    }
  }
}
