/*
 * Creates FoodLookupRepoImpl objects from a Moshi instance, a Context, a FoodDatabaseProvider, a
 * UserModelService and Parameters. get() resolves all five providers in that order on each call
 * and passes them to newInstance, which always calls the FoodLookupRepoImpl constructor. As a
 * result, every get() produces a separate repo object.
 */
package com.solveren.food.lookup;

import android.content.Context;

import com.solveren.food.FoodDatabaseProvider;
import com.solveren.parameters.Parameters;
import com.solveren.usermodel.UserModelService;
import com.squareup.moshi.Moshi;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FoodLookupRepoImpl_Factory implements Factory<FoodLookupRepoImpl> {
  // Providers are stored unresolved, so building this factory costs nothing until get() is called.
  private final Provider<Moshi> moshiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FoodDatabaseProvider> foodDatabaseProvider;

  private final Provider<UserModelService> userModelServiceProvider;

  private final Provider<Parameters> parametersProvider;

  public FoodLookupRepoImpl_Factory(Provider<Moshi> moshiProvider, Provider<Context> contextProvider,
      Provider<FoodDatabaseProvider> foodDatabaseProvider,
      Provider<UserModelService> userModelServiceProvider, Provider<Parameters> parametersProvider) {
    this.moshiProvider = moshiProvider;
    this.contextProvider = contextProvider;
    this.foodDatabaseProvider = foodDatabaseProvider;
    this.userModelServiceProvider = userModelServiceProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public FoodLookupRepoImpl get() {
    // The argument order here must follow newInstance's parameters. If a provider throws, the ones
    // listed after it are skipped.
    return newInstance(moshiProvider.get(), contextProvider.get(), foodDatabaseProvider.get(), userModelServiceProvider.get(), parametersProvider.get());
  }

  public static FoodLookupRepoImpl_Factory create(Provider<Moshi> moshiProvider,
      Provider<Context> contextProvider, Provider<FoodDatabaseProvider> foodDatabaseProvider,
      Provider<UserModelService> userModelServiceProvider, Provider<Parameters> parametersProvider) {
    return new FoodLookupRepoImpl_Factory(moshiProvider, contextProvider, foodDatabaseProvider, userModelServiceProvider, parametersProvider);
  }

  // Builds the repo directly from resolved values. This is useful where the caller already holds
  // the dependencies, and get() uses the same path.
  public static FoodLookupRepoImpl newInstance(Moshi moshi, Context context,
      FoodDatabaseProvider foodDatabaseProvider, UserModelService userModelService,
      Parameters parameters) {
    return new FoodLookupRepoImpl(moshi, context, foodDatabaseProvider, userModelService, parameters);
  }
}
