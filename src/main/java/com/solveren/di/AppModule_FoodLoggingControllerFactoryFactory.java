/*
 * Supplies a FoodLoggingControllerFactory, itself a factory object, by resolving eleven
 * dependencies and passing them to AppModule.foodLoggingControllerFactory. The constructor and
 * create only store the twelve references; resolution happens in get(), which pulls each provider
 * once, in parameter order, and forwards the values to the static foodLoggingControllerFactory
 * method. That method makes the module call and throws on a null result. No instance is kept, so
 * each get() yields whatever the module method returns for that call.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.android.calorific.finishday.FinishDayTable;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.calorific.personalfoodassociation.PersonalFoodAssociationsTable;
import com.solveren.eventing.measurements.MeasurementsEventingRepo;
import com.solveren.food.FoodDatabaseProvider;
import com.solveren.foodlogging.FoodLoggingControllerFactory;
import com.solveren.model.fooddatabase.FoodColorSystem;
import com.solveren.program.experiment.ExperimentService;
import com.solveren.system.Clock;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_FoodLoggingControllerFactoryFactory implements Factory<FoodLoggingControllerFactory> {
  /**
   * Module whose foodLoggingControllerFactory method receives all eleven resolved values and
   * builds the result.
   */
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FoodEntriesTable> foodEntriesTableProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<FinishDayTable> finishDayTableProvider;

  private final Provider<PersonalFoodAssociationsTable> personalFoodAssociationsTableProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<MeasurementsEventingRepo> eventingRepoProvider;

  /**
   * Named without the Provider suffix the other fields carry, yet it is still a Provider; get()
   * unwraps it once and passes the FoodDatabaseProvider itself to the module.
   */
  private final Provider<FoodDatabaseProvider> foodDatabaseProvider;

  private final Provider<FoodColorSystem> foodColorSystemProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Supplies the versionName argument, a bare String resolved through its provider like every
   * other dependency.
   */
  private final Provider<String> versionNameProvider;

  /**
   * Only stores references; no provider is called until get().
   */
  public AppModule_FoodLoggingControllerFactoryFactory(AppModule module,
      Provider<Context> contextProvider, Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<Clock> clockProvider, Provider<FinishDayTable> finishDayTableProvider,
      Provider<PersonalFoodAssociationsTable> personalFoodAssociationsTableProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<MeasurementsEventingRepo> eventingRepoProvider,
      Provider<FoodDatabaseProvider> foodDatabaseProvider,
      Provider<FoodColorSystem> foodColorSystemProvider, Provider<Moshi> moshiProvider,
      Provider<String> versionNameProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.foodEntriesTableProvider = foodEntriesTableProvider;
    this.clockProvider = clockProvider;
    this.finishDayTableProvider = finishDayTableProvider;
    this.personalFoodAssociationsTableProvider = personalFoodAssociationsTableProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.eventingRepoProvider = eventingRepoProvider;
    this.foodDatabaseProvider = foodDatabaseProvider;
    this.foodColorSystemProvider = foodColorSystemProvider;
    this.moshiProvider = moshiProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public FoodLoggingControllerFactory get() {
    // Arguments are evaluated left to right, so the context is requested first and the version
    // name last; an exception from any provider stops the chain before the module is called.
    return foodLoggingControllerFactory(module, contextProvider.get(), foodEntriesTableProvider.get(), clockProvider.get(), finishDayTableProvider.get(), personalFoodAssociationsTableProvider.get(), experimentServiceProvider.get(), eventingRepoProvider.get(), foodDatabaseProvider.get(), foodColorSystemProvider.get(), moshiProvider.get(), versionNameProvider.get());
  }

  /**
   * Static alternative to the constructor with the identical parameter order.
   */
  public static AppModule_FoodLoggingControllerFactoryFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<Clock> clockProvider, Provider<FinishDayTable> finishDayTableProvider,
      Provider<PersonalFoodAssociationsTable> personalFoodAssociationsTableProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<MeasurementsEventingRepo> eventingRepoProvider,
      Provider<FoodDatabaseProvider> foodDatabaseProvider,
      Provider<FoodColorSystem> foodColorSystemProvider, Provider<Moshi> moshiProvider,
      Provider<String> versionNameProvider) {
    return new AppModule_FoodLoggingControllerFactoryFactory(module, contextProvider, foodEntriesTableProvider, clockProvider, finishDayTableProvider, personalFoodAssociationsTableProvider, experimentServiceProvider, eventingRepoProvider, foodDatabaseProvider, foodColorSystemProvider, moshiProvider, versionNameProvider);
  }

  /**
   * Usable directly when all eleven dependencies are already in hand, bypassing the Provider
   * indirection.
   */
  public static FoodLoggingControllerFactory foodLoggingControllerFactory(AppModule instance,
      Context context, FoodEntriesTable foodEntriesTable, Clock clock,
      FinishDayTable finishDayTable, PersonalFoodAssociationsTable personalFoodAssociationsTable,
      ExperimentService experimentService, MeasurementsEventingRepo eventingRepo,
      FoodDatabaseProvider foodDatabaseProvider, FoodColorSystem foodColorSystem, Moshi moshi,
      String versionName) {
    // A null from the module becomes a NullPointerException here rather than a later failure in a
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.foodLoggingControllerFactory(context, foodEntriesTable, clock, finishDayTable, personalFoodAssociationsTable, experimentService, eventingRepo, foodDatabaseProvider, foodColorSystem, moshi, versionName));
  }
}
