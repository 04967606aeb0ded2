/*
 * Dagger factory that builds an EmailLogInReducer around EmailSignUpFeedbacks: get() reads the
 * feedbacks provider on each call and passes the value to newInstance, so each call returns a new
 * reducer.
 */
package com.solveren.account.emaillogin;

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
public final class EmailLogInReducer_Factory implements Factory<EmailLogInReducer> {
  private final Provider<EmailSignUpFeedbacks> feedbacksProvider;

  public EmailLogInReducer_Factory(Provider<EmailSignUpFeedbacks> feedbacksProvider) {
    this.feedbacksProvider = feedbacksProvider;
  }

  @Override
  public EmailLogInReducer get() {
    return newInstance(feedbacksProvider.get());
  }

  public static EmailLogInReducer_Factory create(Provider<EmailSignUpFeedbacks> feedbacksProvider) {
    return new EmailLogInReducer_Factory(feedbacksProvider);
  }

  // The feedbacks go straight to the EmailLogInReducer constructor.
  public static EmailLogInReducer newInstance(EmailSignUpFeedbacks feedbacks) {
    return new EmailLogInReducer(feedbacks);
  }
}
