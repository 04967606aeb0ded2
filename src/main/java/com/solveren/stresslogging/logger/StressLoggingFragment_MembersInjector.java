/*
 * Fills the injectable fields of an already constructed StressLoggingFragment from three
 * providers. injectMembers sets the view model builder and the mood logging resources through the
 * static methods of MoodLoggingFragmentTemplate's injector, which owns those fields. It then sets
 * the fragment's own stressLoggingIntentFactory field. Every injectMembers call fetches from all
 * three providers again, so injecting the same fragment twice overwrites all three fields.
 */
package com.solveren.stresslogging.logger;

import com.solveren.moodlogging.domain.logging.MoodLoggingViewModel;
import com.solveren.moodlogging.ui.logging.MoodLoggingFragmentTemplate_MembersInjector;
import com.solveren.moodlogging.ui.logging.MoodLoggingResources;
import com.solveren.stresslogging.StressLoggingIntentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StressLoggingFragment_MembersInjector implements MembersInjector<StressLoggingFragment> {
  private final Provider<MoodLoggingViewModel.FactoryBuilder> viewModelsProvider;

  private final Provider<MoodLoggingResources> moodLoggingResourcesProvider;

  private final Provider<StressLoggingIntentFactory> stressLoggingIntentFactoryProvider;

  public StressLoggingFragment_MembersInjector(
      Provider<MoodLoggingViewModel.FactoryBuilder> viewModelsProvider,
      Provider<MoodLoggingResources> moodLoggingResourcesProvider,
      Provider<StressLoggingIntentFactory> stressLoggingIntentFactoryProvider) {
    this.viewModelsProvider = viewModelsProvider;
    this.moodLoggingResourcesProvider = moodLoggingResourcesProvider;
    this.stressLoggingIntentFactoryProvider = stressLoggingIntentFactoryProvider;
  }

  public static MembersInjector<StressLoggingFragment> create(
      Provider<MoodLoggingViewModel.FactoryBuilder> viewModelsProvider,
      Provider<MoodLoggingResources> moodLoggingResourcesProvider,
      Provider<StressLoggingIntentFactory> stressLoggingIntentFactoryProvider) {
    return new StressLoggingFragment_MembersInjector(viewModelsProvider, moodLoggingResourcesProvider, stressLoggingIntentFactoryProvider);
  }

  /**
   * The fragment must already exist. This method only assigns fields and performs no construction.
   */
  @Override
  public void injectMembers(StressLoggingFragment instance) {
    // Reusing the template's injector for the inherited fields means this class does not need to
    // know how those fields are declared.
    MoodLoggingFragmentTemplate_MembersInjector.injectViewModels(instance, viewModelsProvider.get());
    MoodLoggingFragmentTemplate_MembersInjector.injectMoodLoggingResources(instance, moodLoggingResourcesProvider.get());
    injectStressLoggingIntentFactory(instance, stressLoggingIntentFactoryProvider.get());
  }

  /**
   * The annotation records which field this method writes. The assignment below reaches that field
   * directly, so the field cannot be private and must stay visible from this package.
   */
  @InjectedFieldSignature("com.solveren.stresslogging.logger.StressLoggingFragment.stressLoggingIntentFactory")
  public static void injectStressLoggingIntentFactory(StressLoggingFragment instance,
      StressLoggingIntentFactory stressLoggingIntentFactory) {
    instance.stressLoggingIntentFactory = stressLoggingIntentFactory;
  }
}
