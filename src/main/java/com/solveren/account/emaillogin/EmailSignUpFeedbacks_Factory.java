/*
 * Dagger factory for EmailSignUpFeedbacks, which takes a SignUpLoginValidator, a LoginLinkRepo, a
 * MixpanelClient and a CoroutineDispatcher in that order. get() reads all four providers left to
 * right on each call and passes the values to newInstance, so each call builds a new feedbacks
 * object. create() only captures the providers.
 */
package com.solveren.account.emaillogin;

import com.solveren.account.flow.data.LoginLinkRepo;
import com.solveren.analytics.mixpanel.MixpanelClient;
import kotlinx.coroutines.CoroutineDispatcher;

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
public final class EmailSignUpFeedbacks_Factory implements Factory<EmailSignUpFeedbacks> {
  private final Provider<SignUpLoginValidator> validatorProvider;

  private final Provider<LoginLinkRepo> loginLinkRepoProvider;

  private final Provider<MixpanelClient> mixpanelClientProvider;

  // Whatever dispatcher this provider returns reaches the constructor as its ioDispatcher
  // argument.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public EmailSignUpFeedbacks_Factory(Provider<SignUpLoginValidator> validatorProvider,
      Provider<LoginLinkRepo> loginLinkRepoProvider,
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.validatorProvider = validatorProvider;
    this.loginLinkRepoProvider = loginLinkRepoProvider;
    this.mixpanelClientProvider = mixpanelClientProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public EmailSignUpFeedbacks get() {
    // If any provider throws, the providers after it are not read and no instance is built.
    return newInstance(validatorProvider.get(), loginLinkRepoProvider.get(), mixpanelClientProvider.get(), ioDispatcherProvider.get());
  }

  public static EmailSignUpFeedbacks_Factory create(Provider<SignUpLoginValidator> validatorProvider,
      Provider<LoginLinkRepo> loginLinkRepoProvider,
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new EmailSignUpFeedbacks_Factory(validatorProvider, loginLinkRepoProvider, mixpanelClientProvider, ioDispatcherProvider);
  }

  // Callers that already hold the four values use this to skip providers; it passes them on
  // positionally to the constructor.
  public static EmailSignUpFeedbacks newInstance(SignUpLoginValidator validator, LoginLinkRepo loginLinkRepo, MixpanelClient mixpanelClient, CoroutineDispatcher ioDispatcher) {
    return new EmailSignUpFeedbacks(validator, loginLinkRepo, mixpanelClient, ioDispatcher);
  }
}
