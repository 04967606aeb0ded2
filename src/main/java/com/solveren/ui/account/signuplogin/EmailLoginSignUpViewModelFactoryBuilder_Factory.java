/*
 * Produces EmailLoginSignUpViewModelFactoryBuilder objects whose only constructor argument is an
 * EmailLoginSignUpMapper. get() defers to the static provideInstance, which resolves the mapper
 * provider and constructs a new builder on every call. create wraps a provider in a new factory,
 * and newEmailLoginSignUpViewModelFactoryBuilder builds directly from an existing mapper.
 */
package com.solveren.ui.account.signuplogin;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailLoginSignUpViewModelFactoryBuilder_Factory implements Factory<EmailLoginSignUpViewModelFactoryBuilder> {
  /**
   * Resolved anew on each get(), so whether builders share one mapper depends only on what this
   * provider returns.
   */
  private final Provider<EmailLoginSignUpMapper> emailLoginSignUpMapperProvider;

  public EmailLoginSignUpViewModelFactoryBuilder_Factory(
      Provider<EmailLoginSignUpMapper> emailLoginSignUpMapperProvider) {
    this.emailLoginSignUpMapperProvider = emailLoginSignUpMapperProvider;
  }

  @Override
  public EmailLoginSignUpViewModelFactoryBuilder get() {
    return provideInstance(emailLoginSignUpMapperProvider);
  }

  public static EmailLoginSignUpViewModelFactoryBuilder_Factory create(
      Provider<EmailLoginSignUpMapper> emailLoginSignUpMapperProvider) {
    return new EmailLoginSignUpViewModelFactoryBuilder_Factory(emailLoginSignUpMapperProvider);
  }

  public static EmailLoginSignUpViewModelFactoryBuilder provideInstance(
      Provider<EmailLoginSignUpMapper> emailLoginSignUpMapperProvider) {
    return new EmailLoginSignUpViewModelFactoryBuilder(emailLoginSignUpMapperProvider.get());
  }

  public static EmailLoginSignUpViewModelFactoryBuilder newEmailLoginSignUpViewModelFactoryBuilder(
      EmailLoginSignUpMapper emailLoginSignUpMapper) {
    return new EmailLoginSignUpViewModelFactoryBuilder(emailLoginSignUpMapper);
  }
}
