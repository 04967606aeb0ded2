/*
 * Fills three fields on an existing WorkoutLibraryActivity: the view-model factory builder, the
 * base intent factory and the external link service. injectMembers() reads each provider once and
 * passes the value to a matching static setter that writes the field directly. The setters are
 * public, so each can also be used on its own. Nothing is cached here, so repeated injection
 * overwrites all three fields with new provider results.
 */
package com.solveren.move.workoutvideo.library;

import com.solveren.android.base.interfaces.BaseIntentFactory;
import com.solveren.android.base.interfaces.ExternalLinkServiceMigration;
import com.solveren.fitnessworkouts.ui.library.WorkoutLibraryViewModel;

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
public final class WorkoutLibraryActivity_MembersInjector implements MembersInjector<WorkoutLibraryActivity> {
  private final Provider<WorkoutLibraryViewModel.FactoryBuilder> viewModelsProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  // Supplies the ExternalLinkServiceMigration value that injectExternalLinkService stores in the
  // activity's externalLinkService field.
  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  public WorkoutLibraryActivity_MembersInjector(Provider<WorkoutLibraryViewModel.FactoryBuilder> viewModelsProvider, Provider<BaseIntentFactory> baseIntentFactoryProvider, Provider<ExternalLinkServiceMigration> externalLinkServiceProvider) {
    this.viewModelsProvider = viewModelsProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
  }

  public static MembersInjector<WorkoutLibraryActivity> create(Provider<WorkoutLibraryViewModel.FactoryBuilder> viewModelsProvider, Provider<BaseIntentFactory> baseIntentFactoryProvider, Provider<ExternalLinkServiceMigration> externalLinkServiceProvider) {
    return new WorkoutLibraryActivity_MembersInjector(viewModelsProvider, baseIntentFactoryProvider, externalLinkServiceProvider);
  }

  @Override
  public void injectMembers(WorkoutLibraryActivity instance) {
    // Fields are set in a fixed order: view models, then the intent factory, then the link
    // service. If a provider throws partway, the fields before it are already set and the ones
    // after it keep their old values.
    injectViewModels(instance, viewModelsProvider.get());
    injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    injectExternalLinkService(instance, externalLinkServiceProvider.get());
  }

  @InjectedFieldSignature("com.solveren.move.workoutvideo.library.WorkoutLibraryActivity.viewModels")
  public static void injectViewModels(WorkoutLibraryActivity instance, WorkoutLibraryViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }

  @InjectedFieldSignature("com.solveren.move.workoutvideo.library.WorkoutLibraryActivity.baseIntentFactory")
  public static void injectBaseIntentFactory(WorkoutLibraryActivity instance, BaseIntentFactory baseIntentFactory) {
    instance.baseIntentFactory = baseIntentFactory;
  }

  @InjectedFieldSignature("com.solveren.move.workoutvideo.library.WorkoutLibraryActivity.externalLinkService")
  public static void injectExternalLinkService(WorkoutLibraryActivity instance, ExternalLinkServiceMigration externalLinkService) {
    instance.externalLinkService = externalLinkService;
  }
}
