/*
 * Fills the seven injectable fields of a MoveDetailsFragment. Each field has its own provider.
 * injectMembers resolves every provider once, in declaration order, and writes each value through
 * a static injectX method that assigns the fragment field directly. The static methods also allow
 * a single field to be set on its own. Fields not written here keep whatever value they held
 * before.
 */
package com.solveren.move.details;

import com.solveren.android.settings.SettingsIntentProvider;
import com.solveren.articlereader.ArticleIntentFactory;
import com.solveren.exercise.nav.ExerciseIntentFactory;
import com.solveren.fitnessworkouts.FitnessWorkoutsIntentFactory;
import com.solveren.fitnessworkouts.ZumbaIntentFactory;
import com.solveren.move.details.model.MoveDetailsViewStateMapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MoveDetailsFragment_MembersInjector implements MembersInjector<MoveDetailsFragment> {
  /**
   * Supplies a FactoryBuilder for view models rather than a view model, so the fragment builds its
   * view model itself from the builder.
   */
  private final Provider<MoveDetailsViewModel.FactoryBuilder> viewModelsProvider;

  private final Provider<MoveDetailsViewStateMapper> viewStateMapperProvider;

  /**
   * Supplies an ExerciseIntentFactory, which is written to the fragment field named intentFactory.
   */
  private final Provider<ExerciseIntentFactory> intentFactoryProvider;

  private final Provider<FitnessWorkoutsIntentFactory> fitnessWorkoutsIntentFactoryProvider;

  private final Provider<ZumbaIntentFactory> zumbaIntentFactoryProvider;

  private final Provider<ArticleIntentFactory> articleIntentFactoryProvider;

  /**
   * Supplies a SettingsIntentProvider for the fragment field settingsIntents; the provider and
   * field names differ from the type name.
   */
  private final Provider<SettingsIntentProvider> settingsIntentsProvider;

  public MoveDetailsFragment_MembersInjector(
      Provider<MoveDetailsViewModel.FactoryBuilder> viewModelsProvider,
      Provider<MoveDetailsViewStateMapper> viewStateMapperProvider,
      Provider<ExerciseIntentFactory> intentFactoryProvider,
      Provider<FitnessWorkoutsIntentFactory> fitnessWorkoutsIntentFactoryProvider,
      Provider<ZumbaIntentFactory> zumbaIntentFactoryProvider,
      Provider<ArticleIntentFactory> articleIntentFactoryProvider,
      Provider<SettingsIntentProvider> settingsIntentsProvider) {
    this.viewModelsProvider = viewModelsProvider;
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.fitnessWorkoutsIntentFactoryProvider = fitnessWorkoutsIntentFactoryProvider;
    this.zumbaIntentFactoryProvider = zumbaIntentFactoryProvider;
    this.articleIntentFactoryProvider = articleIntentFactoryProvider;
    this.settingsIntentsProvider = settingsIntentsProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<MoveDetailsFragment> create(
      Provider<MoveDetailsViewModel.FactoryBuilder> viewModelsProvider,
      Provider<MoveDetailsViewStateMapper> viewStateMapperProvider,
      Provider<ExerciseIntentFactory> intentFactoryProvider,
      Provider<FitnessWorkoutsIntentFactory> fitnessWorkoutsIntentFactoryProvider,
      Provider<ZumbaIntentFactory> zumbaIntentFactoryProvider,
      Provider<ArticleIntentFactory> articleIntentFactoryProvider,
      Provider<SettingsIntentProvider> settingsIntentsProvider) {
    return new MoveDetailsFragment_MembersInjector(viewModelsProvider, viewStateMapperProvider, intentFactoryProvider, fitnessWorkoutsIntentFactoryProvider, zumbaIntentFactoryProvider, articleIntentFactoryProvider, settingsIntentsProvider);
  }

  /**
   * Each call resolves all seven providers again and overwrites any earlier values. If instance is
   * null, the first provider is still resolved before the first assignment throws.
   */
  @Override
  public void injectMembers(MoveDetailsFragment instance) {
    // Order matters only for side effects inside providers: if one get() throws, fields after it
    // stay unset while fields before it are already written.
    injectViewModels(instance, viewModelsProvider.get());
    injectViewStateMapper(instance, viewStateMapperProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectFitnessWorkoutsIntentFactory(instance, fitnessWorkoutsIntentFactoryProvider.get());
    injectZumbaIntentFactory(instance, zumbaIntentFactoryProvider.get());
    injectArticleIntentFactory(instance, articleIntentFactoryProvider.get());
    injectSettingsIntents(instance, settingsIntentsProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes.
   */
  @InjectedFieldSignature("com.solveren.move.details.MoveDetailsFragment.viewModels")
  public static void injectViewModels(MoveDetailsFragment instance,
      MoveDetailsViewModel.FactoryBuilder viewModels) {
    // A direct field write, so the field must be visible from this package.
    instance.viewModels = viewModels;
  }

  @InjectedFieldSignature("com.solveren.move.details.MoveDetailsFragment.viewStateMapper")
  public static void injectViewStateMapper(MoveDetailsFragment instance,
      MoveDetailsViewStateMapper viewStateMapper) {
    instance.viewStateMapper = viewStateMapper;
  }

  @InjectedFieldSignature("com.solveren.move.details.MoveDetailsFragment.intentFactory")
  public static void injectIntentFactory(MoveDetailsFragment instance,
      ExerciseIntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  /**
   * Same pattern as above: one provider value, one field, no checks on the value.
   */
  @InjectedFieldSignature("com.solveren.move.details.MoveDetailsFragment.fitnessWorkoutsIntentFactory")
  public static void injectFitnessWorkoutsIntentFactory(MoveDetailsFragment instance,
      FitnessWorkoutsIntentFactory fitnessWorkoutsIntentFactory) {
    instance.fitnessWorkoutsIntentFactory = fitnessWorkoutsIntentFactory;
  }

  @InjectedFieldSignature("com.solveren.move.details.MoveDetailsFragment.zumbaIntentFactory")
  public static void injectZumbaIntentFactory(MoveDetailsFragment instance,
      ZumbaIntentFactory zumbaIntentFactory) {
    instance.zumbaIntentFactory = zumbaIntentFactory;
  }

  @InjectedFieldSignature("com.solveren.move.details.MoveDetailsFragment.articleIntentFactory")
  public static void injectArticleIntentFactory(MoveDetailsFragment instance,
      ArticleIntentFactory articleIntentFactory) {
    instance.articleIntentFactory = articleIntentFactory;
  }

  /**
   * Last field written by injectMembers.
   */
  @InjectedFieldSignature("com.solveren.move.details.MoveDetailsFragment.settingsIntents")
  public static void injectSettingsIntents(MoveDetailsFragment instance,
      SettingsIntentProvider settingsIntents) {
    instance.settingsIntents = settingsIntents;
  }
}
