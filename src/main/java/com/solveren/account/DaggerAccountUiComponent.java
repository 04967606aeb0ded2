/*
 * Assembles an account UI component that fills the fields of an EmailSignUpFragment. Callers take
 * a Builder, pass a non-null Dependencies and then call build(). At injection the fragment gets a
 * new EmailSignUpViewModel.FactoryBuilder wrapped around the dependencies' reducer, plus the
 * dependencies' account flow analytics, and a null from either getter fails with a
 * NullPointerException.
 */
package com.solveren.account;

import com.solveren.account.reducer.EmailSignUpReducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Builds an AccountUiComponent whose every binding is read from its Dependencies.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAccountUiComponent {
  private DaggerAccountUiComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AccountUiComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(AccountUiComponent.Dependencies dependencies) {
      // A null argument is rejected here, at the call, rather than later at build().
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public AccountUiComponent build() {
      // Throws IllegalStateException when dependencies() was never called on this builder.
      Preconditions.checkBuilderRequirement(dependencies, AccountUiComponent.Dependencies.class);
      return new AccountUiComponentImpl(dependencies);
    }
  }

  private static final class AccountUiComponentImpl implements AccountUiComponent {
    private final AccountUiComponent.Dependencies dependencies;

    AccountUiComponentImpl(AccountUiComponent.Dependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
    }

    /**
     * A new FactoryBuilder is made on each call, and the reducer getter is called again each time.
     */
    private EmailSignUpViewModel.FactoryBuilder factoryBuilder() {
      return new EmailSignUpViewModel.FactoryBuilder(Preconditions.checkNotNullFromComponent(dependencies.getReducer()));
    }

    @Override
    public void inject(EmailSignUpFragment emailSignUpFragment) {
      injectEmailSignUpFragment(emailSignUpFragment);
    }

    private EmailSignUpFragment injectEmailSignUpFragment(EmailSignUpFragment instance) {
      instance.viewmodels = factoryBuilder();
      instance.analytics = Preconditions.checkNotNullFromComponent(dependencies.getAccountFlowAnalytics());
      return instance;
    }
  }
}
