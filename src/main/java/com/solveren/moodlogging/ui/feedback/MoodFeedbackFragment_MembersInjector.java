/*
 * Fills two fields of a MoodFeedbackFragment: its view-model factory builder and its mood logging
 * intent factory. injectMembers reads each provider once per fragment and passes the values to the
 * static setters. Each setter writes one field directly.
 */
package com.solveren.moodlogging.ui.feedback;

import com.solveren.moodlogging.ui.MoodLoggingIntentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoodFeedbackFragment_MembersInjector implements MembersInjector<MoodFeedbackFragment> {
  private final Provider<MoodFeedbackViewModel.FactoryBuilder> viewModelsProvider;

  private final Provider<MoodLoggingIntentFactory> intentFactoryProvider;

  public MoodFeedbackFragment_MembersInjector(Provider<MoodFeedbackViewModel.FactoryBuilder> viewModelsProvider, Provider<MoodLoggingIntentFactory> intentFactoryProvider) {
    this.viewModelsProvider = viewModelsProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  public static MembersInjector<MoodFeedbackFragment> create(Provider<MoodFeedbackViewModel.FactoryBuilder> viewModelsProvider, Provider<MoodLoggingIntentFactory> intentFactoryProvider) {
    return new MoodFeedbackFragment_MembersInjector(viewModelsProvider, intentFactoryProvider);
  }

  @Override
  public void injectMembers(MoodFeedbackFragment instance) {
    // The view models are set before the intent factory. A provider that throws leaves the later
    // field unset.
    injectViewModels(instance, viewModelsProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
  }

  @InjectedFieldSignature("com.solveren.moodlogging.ui.feedback.MoodFeedbackFragment.viewModels")
  public static void injectViewModels(MoodFeedbackFragment instance, MoodFeedbackViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }

  @InjectedFieldSignature("com.solveren.moodlogging.ui.feedback.MoodFeedbackFragment.intentFactory")
  public static void injectIntentFactory(MoodFeedbackFragment instance, MoodLoggingIntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }
}
