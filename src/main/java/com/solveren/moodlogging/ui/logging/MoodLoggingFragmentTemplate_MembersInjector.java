/*
 * Fills the two injected fields of a MoodLoggingFragmentTemplate that already exists.
 * injectMembers() reads both providers and hands each value to a static setter that writes the
 * field directly. Those setters are public and static, so each can also be called alone. Because
 * they assign instance fields from another class in the same package, those fields cannot be
 * private.
 */
package com.solveren.moodlogging.ui.logging;

import com.solveren.moodlogging.domain.logging.MoodLoggingViewModel;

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
public final class MoodLoggingFragmentTemplate_MembersInjector implements MembersInjector<MoodLoggingFragmentTemplate> {
  private final Provider<MoodLoggingResources> moodLoggingResourcesProvider;

  // Supplies the view-model FactoryBuilder, which injectViewModels stores in the template's
  // viewModels field.
  private final Provider<MoodLoggingViewModel.FactoryBuilder> viewModelsProvider;

  public MoodLoggingFragmentTemplate_MembersInjector(Provider<MoodLoggingResources> moodLoggingResourcesProvider, Provider<MoodLoggingViewModel.FactoryBuilder> viewModelsProvider) {
    this.moodLoggingResourcesProvider = moodLoggingResourcesProvider;
    this.viewModelsProvider = viewModelsProvider;
  }

  public static MembersInjector<MoodLoggingFragmentTemplate> create(Provider<MoodLoggingResources> moodLoggingResourcesProvider, Provider<MoodLoggingViewModel.FactoryBuilder> viewModelsProvider) {
    return new MoodLoggingFragmentTemplate_MembersInjector(moodLoggingResourcesProvider, viewModelsProvider);
  }

  @Override
  public void injectMembers(MoodLoggingFragmentTemplate instance) {
    // Resources are set before the view-model builder. Each provider is read once per
    // injectMembers() call, so a second injection fetches new values and overwrites both fields.
    // If the first provider throws, neither field changes.
    injectMoodLoggingResources(instance, moodLoggingResourcesProvider.get());
    injectViewModels(instance, viewModelsProvider.get());
  }

  @InjectedFieldSignature("com.solveren.moodlogging.ui.logging.MoodLoggingFragmentTemplate.moodLoggingResources")
  public static void injectMoodLoggingResources(MoodLoggingFragmentTemplate instance, MoodLoggingResources moodLoggingResources) {
    instance.moodLoggingResources = moodLoggingResources;
  }

  @InjectedFieldSignature("com.solveren.moodlogging.ui.logging.MoodLoggingFragmentTemplate.viewModels")
  public static void injectViewModels(MoodLoggingFragmentTemplate instance, MoodLoggingViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }
}
