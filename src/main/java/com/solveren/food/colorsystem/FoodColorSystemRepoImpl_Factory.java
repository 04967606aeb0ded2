/*
 * Creates FoodColorSystemRepoImpl from a user model service, a curriculum configuration and
 * Parameters. The three providers are captured once, when the factory is constructed. Every get()
 * resolves them again and calls newInstance, so this class never reuses a repository between
 * calls.
 */
package com.solveren.food.colorsystem;

import com.solveren.parameters.Parameters;
import com.solveren.program.curriculum.CurriculumConfiguration;
import com.solveren.usermodel.UserModelService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodColorSystemRepoImpl_Factory implements Factory<FoodColorSystemRepoImpl> {
  private final Provider<UserModelService> userModelServiceProvider;

  private final Provider<CurriculumConfiguration> curriculumConfigurationProvider;

  private final Provider<Parameters> parametersProvider;

  public FoodColorSystemRepoImpl_Factory(Provider<UserModelService> userModelServiceProvider,
      Provider<CurriculumConfiguration> curriculumConfigurationProvider,
      Provider<Parameters> parametersProvider) {
    this.userModelServiceProvider = userModelServiceProvider;
    this.curriculumConfigurationProvider = curriculumConfigurationProvider;
    this.parametersProvider = parametersProvider;
  }

  /**
   * Arguments are resolved and passed in the order user model service, curriculum configuration,
   * Parameters, which matches the repository constructor's parameters.
   */
  @Override
  public FoodColorSystemRepoImpl get() {
    return newInstance(userModelServiceProvider.get(), curriculumConfigurationProvider.get(), parametersProvider.get());
  }

  /**
   * Static entry point that returns a new factory wrapping the same three providers; it behaves
   * the same as the public constructor.
   */
  public static FoodColorSystemRepoImpl_Factory create(
      Provider<UserModelService> userModelServiceProvider,
      Provider<CurriculumConfiguration> curriculumConfigurationProvider,
      Provider<Parameters> parametersProvider) {
    return new FoodColorSystemRepoImpl_Factory(userModelServiceProvider, curriculumConfigurationProvider, parametersProvider);
  }

  /**
   * Builds the repository from values that are already resolved, skipping providers entirely.
   */
  public static FoodColorSystemRepoImpl newInstance(UserModelService userModelService,
      CurriculumConfiguration curriculumConfiguration, Parameters parameters) {
    return new FoodColorSystemRepoImpl(userModelService, curriculumConfiguration, parameters);
  }
}
