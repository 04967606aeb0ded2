/*
 * Supplies ProgramProgressViewModel.FactoryBuilder, the nested builder class, built from one
 * ProgramProgressFeedbacks. Each get call asks the stored provider for feedbacks and constructs a
 * new FactoryBuilder. Because the feedbacks come from a provider, each builder can receive a
 * freshly assembled feedbacks object.
 */
package com.solveren.programprogress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgramProgressViewModel_FactoryBuilder_Factory implements Factory<ProgramProgressViewModel.FactoryBuilder> {
  private final Provider<ProgramProgressFeedbacks> feedbacksProvider;

  @Override
  public ProgramProgressViewModel.FactoryBuilder get() {
    // One feedbacks value is fetched per call, so any cost of building feedbacks is paid for every
    // builder.
    return newInstance(feedbacksProvider.get());
  }

  public ProgramProgressViewModel_FactoryBuilder_Factory(
      Provider<ProgramProgressFeedbacks> feedbacksProvider) {
    this.feedbacksProvider = feedbacksProvider;
  }

  public static ProgramProgressViewModel_FactoryBuilder_Factory create(
      Provider<ProgramProgressFeedbacks> feedbacksProvider) {
    return new ProgramProgressViewModel_FactoryBuilder_Factory(feedbacksProvider);
  }

  public static ProgramProgressViewModel.FactoryBuilder newInstance(
      ProgramProgressFeedbacks feedbacks) {
    // The nested class is created through its outer class name. It needs only the feedbacks, and
    // any further inputs it uses must come later.
    return new ProgramProgressViewModel.FactoryBuilder(feedbacks);
  }
}
