/*
 * Dagger factory for EmailLoginSignUpViewModelFactoryBuilder, which pairs an EmailLogInReducer
 * with a FlowEffectRunner. get() reads the reducer provider, then the effect runner provider, and
 * passes both to newInstance, which calls the constructor. Each call returns a new builder, and
 * create() stores the providers without reading them.
 */
package com.solveren.account.emaillogin;

import com.solveren.tea.flows.FlowEffectRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailLoginSignUpViewModelFactoryBuilder_Factory implements Factory<EmailLoginSignUpViewModelFactoryBuilder> {
  private final Provider<EmailLogInReducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  public EmailLoginSignUpViewModelFactoryBuilder_Factory(Provider<EmailLogInReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
  }

  @Override
  public EmailLoginSignUpViewModelFactoryBuilder get() {
    // Java evaluates arguments left to right, so the reducer is obtained before the effect runner.
    return newInstance(reducerProvider.get(), effectRunnerProvider.get());
  }

  public static EmailLoginSignUpViewModelFactoryBuilder_Factory create(Provider<EmailLogInReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    return new EmailLoginSignUpViewModelFactoryBuilder_Factory(reducerProvider, effectRunnerProvider);
  }

  // Argument order matches the constructor: reducer first, effect runner second.
  public static EmailLoginSignUpViewModelFactoryBuilder newInstance(EmailLogInReducer reducer, FlowEffectRunner effectRunner) {
    return new EmailLoginSignUpViewModelFactoryBuilder(reducer, effectRunner);
  }
}
