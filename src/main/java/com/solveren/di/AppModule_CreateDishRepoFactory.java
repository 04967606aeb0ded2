/*
 * Exposes a CreateDishRepoImpl under the CreateDishRepo interface. get() takes an impl from its
 * provider, passes it through the module's createDishRepo method and returns that result after a
 * null check.
 */
package com.solveren.di;

import com.solveren.foodlogging.createdish.CreateDishRepo;
import com.solveren.foodlogging.createdish.CreateDishRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_CreateDishRepoFactory implements Factory<CreateDishRepo> {
  private final AppModule module;

  private final Provider<CreateDishRepoImpl> implProvider;

  public AppModule_CreateDishRepoFactory(AppModule module,
      Provider<CreateDishRepoImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CreateDishRepo get() {
    // A new impl is requested on every call, since this factory keeps no instance of its own.
    return createDishRepo(module, implProvider.get());
  }

  public static AppModule_CreateDishRepoFactory create(AppModule module,
      Provider<CreateDishRepoImpl> implProvider) {
    return new AppModule_CreateDishRepoFactory(module, implProvider);
  }

  public static CreateDishRepo createDishRepo(AppModule instance, CreateDishRepoImpl impl) {
    // Throws NullPointerException if the module returns null for the given impl.
    return Preconditions.checkNotNullFromProvides(instance.createDishRepo(impl));
  }
}
