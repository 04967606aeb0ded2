/*
 * Builds the nested DoMore.Reducer class for Dagger from six dependencies: a clock, curriculum
 * content, a FoodieDoMoreItemProvider, parameters, program configuration and a feature blocker.
 * The FoodieDoMoreItemProvider type has its own factory later in this package. The constructor or
 * create stores the providers, and they are resolved only when get runs. get passes the six values
 * to newInstance, the sole caller of the reducer constructor.
 */
package com.solveren.domore;

import com.solveren.curriculum.CurriculumContentRepo;
import com.solveren.featureblocking.FeatureBlocker;
import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramConfigRepo;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DoMore_Reducer_Factory implements Factory<DoMore.Reducer> {
  private final Provider<Clock> clockProvider;

  private final Provider<CurriculumContentRepo> curriculumContentRepoProvider;

  /**
   * Named foodieItemProvider even though it wraps a FoodieDoMoreItemProvider. The value it returns
   * is passed as the reducer's third constructor argument.
   */
  private final Provider<FoodieDoMoreItemProvider> foodieItemProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<ProgramConfigRepo> programConfigRepoProvider;

  private final Provider<FeatureBlocker> featureBlockerProvider;

  public DoMore_Reducer_Factory(Provider<Clock> clockProvider,
      Provider<CurriculumContentRepo> curriculumContentRepoProvider,
      Provider<FoodieDoMoreItemProvider> foodieItemProvider, Provider<Parameters> parametersProvider,
      Provider<ProgramConfigRepo> programConfigRepoProvider,
      Provider<FeatureBlocker> featureBlockerProvider) {
    this.clockProvider = clockProvider;
    this.curriculumContentRepoProvider = curriculumContentRepoProvider;
    this.foodieItemProvider = foodieItemProvider;
    this.parametersProvider = parametersProvider;
    this.programConfigRepoProvider = programConfigRepoProvider;
    this.featureBlockerProvider = featureBlockerProvider;
  }

  @Override
  public DoMore.Reducer get() {
    // Resolves the six providers in declaration order and builds a new reducer on every call. A
    // provider that throws stops resolution, so no reducer is created.
    return newInstance(clockProvider.get(), curriculumContentRepoProvider.get(), foodieItemProvider.get(), parametersProvider.get(), programConfigRepoProvider.get(), featureBlockerProvider.get());
  }

  public static DoMore_Reducer_Factory create(Provider<Clock> clockProvider,
      Provider<CurriculumContentRepo> curriculumContentRepoProvider,
      Provider<FoodieDoMoreItemProvider> foodieItemProvider, Provider<Parameters> parametersProvider,
      Provider<ProgramConfigRepo> programConfigRepoProvider,
      Provider<FeatureBlocker> featureBlockerProvider) {
    return new DoMore_Reducer_Factory(clockProvider, curriculumContentRepoProvider, foodieItemProvider, parametersProvider, programConfigRepoProvider, featureBlockerProvider);
  }

  public static DoMore.Reducer newInstance(Clock clock,
      CurriculumContentRepo curriculumContentRepo, FoodieDoMoreItemProvider foodieItemProvider,
      Parameters parameters, ProgramConfigRepo programConfigRepo, FeatureBlocker featureBlocker) {
    // Uses qualified construction of the nested class, with arguments in the same order as the
    // fields.
    return new DoMore.Reducer(clock, curriculumContentRepo, foodieItemProvider, parameters, programConfigRepo, featureBlocker);
  }
}
