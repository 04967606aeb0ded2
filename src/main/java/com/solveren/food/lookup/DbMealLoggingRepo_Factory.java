/*
 * Builds DbMealLoggingRepo objects. The constructor stores eighteen Provider handles and does
 * nothing else. Each get() call then asks every provider for a value once and passes the results,
 * by position, to newInstance. newInstance runs the DbMealLoggingRepo constructor, so every get()
 * call creates a new repo object. create() is a static route to the same constructor with an
 * identical parameter list. Nothing is cached in this factory, so any sharing of the repo or of
 * its dependencies is decided by the providers and by whoever holds this factory.
 */
package com.solveren.food.lookup;

import android.content.Context;

import com.solveren.android.calorific.finishday.FinishDayTable;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.calorific.personalfoodassociation.PersonalFoodAssociationsTable;
import com.solveren.eventing.measurements.MeasurementsEventingRepo;
import com.solveren.food.FoodDatabaseProvider;
import com.solveren.food.model.FoodEntryFactory;
import com.solveren.foodlogging.FoodLoggingControllerFactory;
import com.solveren.foodlogging.RecentlyLoggedFoodCacheProvider;
import com.solveren.foodlogging.refactor.BarcodesTableProvider;
import com.solveren.foodlogging.refactor.LoggableFoodFactory;
import com.solveren.model.fooddatabase.FoodColorSystem;
import com.solveren.program.experiment.ExperimentService;
import com.solveren.system.Clock;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty ScopeMetadata and QualifierMetadata annotations record that this binding has no scope
 * and that none of its constructor parameters has a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DbMealLoggingRepo_Factory implements Factory<DbMealLoggingRepo> {
  // Providers are stored instead of resolved values, so no dependency is looked up until get()
  // runs. Building the factory therefore never triggers construction of the database, tables or
  // services behind these providers.
  private final Provider<Clock> clockProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<FinishDayTable> finishDayTableProvider;

  private final Provider<FoodEntryFactory> foodEntryFactoryProvider;

  private final Provider<FoodEntriesTable> foodEntriesTableProvider;

  private final Provider<FoodColorSystem> foodColorSystemProvider;

  private final Provider<FoodLoggingControllerFactory> foodLoggingControllerFactoryProvider;

  private final Provider<FoodLoggingStatusStore> foodLoggingStatusStoreProvider;

  private final Provider<FoodDatabaseProvider> foodDatabaseProvider;

  private final Provider<PersonalFoodAssociationsTable> personalFoodAssociationsTableProvider;

  private final Provider<RecentlyLoggedFoodCacheProvider> recentlyLoggedFoodCacheProvider;

  private final Provider<FoodSearchRepo> foodSearchRepoProvider;

  private final Provider<BarcodesTableProvider> barcodesTableProvider;

  private final Provider<LoggableFoodFactory> loggableFoodFactoryProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<MeasurementsEventingRepo> eventingRepoProvider;

  // This is a bare String with no qualifier recorded above, so it takes whatever unqualified
  // String binding the component supplies. A different String binding would change the version
  // string that reaches the repo without any compile error.
  private final Provider<String> appVersionProvider;

  public DbMealLoggingRepo_Factory(Provider<Clock> clockProvider, Provider<Context> contextProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<FinishDayTable> finishDayTableProvider,
      Provider<FoodEntryFactory> foodEntryFactoryProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<FoodColorSystem> foodColorSystemProvider,
      Provider<FoodLoggingControllerFactory> foodLoggingControllerFactoryProvider,
      Provider<FoodLoggingStatusStore> foodLoggingStatusStoreProvider,
      Provider<FoodDatabaseProvider> foodDatabaseProvider,
      Provider<PersonalFoodAssociationsTable> personalFoodAssociationsTableProvider,
      Provider<RecentlyLoggedFoodCacheProvider> recentlyLoggedFoodCacheProvider,
      Provider<FoodSearchRepo> foodSearchRepoProvider,
      Provider<BarcodesTableProvider> barcodesTableProvider,
      Provider<LoggableFoodFactory> loggableFoodFactoryProvider, Provider<Moshi> moshiProvider,
      Provider<MeasurementsEventingRepo> eventingRepoProvider,
      Provider<String> appVersionProvider) {
    // No null check is done on any provider here. A null provider only shows up later, as a
    // NullPointerException on the first get() call.
    this.clockProvider = clockProvider;
    this.contextProvider = contextProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.finishDayTableProvider = finishDayTableProvider;
    this.foodEntryFactoryProvider = foodEntryFactoryProvider;
    this.foodEntriesTableProvider = foodEntriesTableProvider;
    this.foodColorSystemProvider = foodColorSystemProvider;
    this.foodLoggingControllerFactoryProvider = foodLoggingControllerFactoryProvider;
    this.foodLoggingStatusStoreProvider = foodLoggingStatusStoreProvider;
    this.foodDatabaseProvider = foodDatabaseProvider;
    this.personalFoodAssociationsTableProvider = personalFoodAssociationsTableProvider;
    this.recentlyLoggedFoodCacheProvider = recentlyLoggedFoodCacheProvider;
    this.foodSearchRepoProvider = foodSearchRepoProvider;
    this.barcodesTableProvider = barcodesTableProvider;
    this.loggableFoodFactoryProvider = loggableFoodFactoryProvider;
    this.moshiProvider = moshiProvider;
    this.eventingRepoProvider = eventingRepoProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public DbMealLoggingRepo get() {
    // Java evaluates the provider calls left to right in argument order. If one provider throws,
    // the providers after it are not called and no repo is built. The argument order must match
    // newInstance's parameter list exactly.
    return newInstance(clockProvider.get(), contextProvider.get(), experimentServiceProvider.get(), finishDayTableProvider.get(), foodEntryFactoryProvider.get(), foodEntriesTableProvider.get(), foodColorSystemProvider.get(), foodLoggingControllerFactoryProvider.get(), foodLoggingStatusStoreProvider.get(), foodDatabaseProvider.get(), personalFoodAssociationsTableProvider.get(), recentlyLoggedFoodCacheProvider.get(), foodSearchRepoProvider.get(), barcodesTableProvider.get(), loggableFoodFactoryProvider.get(), moshiProvider.get(), eventingRepoProvider.get(), appVersionProvider.get());
  }

  // Static equivalent of the constructor: it wraps the same eighteen providers in a new factory
  // and resolves none of them yet.
  public static DbMealLoggingRepo_Factory create(Provider<Clock> clockProvider,
      Provider<Context> contextProvider, Provider<ExperimentService> experimentServiceProvider,
      Provider<FinishDayTable> finishDayTableProvider,
      Provider<FoodEntryFactory> foodEntryFactoryProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<FoodColorSystem> foodColorSystemProvider,
      Provider<FoodLoggingControllerFactory> foodLoggingControllerFactoryProvider,
      Provider<FoodLoggingStatusStore> foodLoggingStatusStoreProvider,
      Provider<FoodDatabaseProvider> foodDatabaseProvider,
      Provider<PersonalFoodAssociationsTable> personalFoodAssociationsTableProvider,
      Provider<RecentlyLoggedFoodCacheProvider> recentlyLoggedFoodCacheProvider,
      Provider<FoodSearchRepo> foodSearchRepoProvider,
      Provider<BarcodesTableProvider> barcodesTableProvider,
      Provider<LoggableFoodFactory> loggableFoodFactoryProvider, Provider<Moshi> moshiProvider,
      Provider<MeasurementsEventingRepo> eventingRepoProvider,
      Provider<String> appVersionProvider) {
    return new DbMealLoggingRepo_Factory(clockProvider, contextProvider, experimentServiceProvider, finishDayTableProvider, foodEntryFactoryProvider, foodEntriesTableProvider, foodColorSystemProvider, foodLoggingControllerFactoryProvider, foodLoggingStatusStoreProvider, foodDatabaseProvider, personalFoodAssociationsTableProvider, recentlyLoggedFoodCacheProvider, foodSearchRepoProvider, barcodesTableProvider, loggableFoodFactoryProvider, moshiProvider, eventingRepoProvider, appVersionProvider);
  }

  // Builds the repo directly from values that are already resolved, with no providers. get() also
  // goes through this method, so both paths construct the repo the same way. The parameter order
  // mirrors the DbMealLoggingRepo constructor, so reordering either one breaks this call.
  public static DbMealLoggingRepo newInstance(Clock clock, Context context,
      ExperimentService experimentService, FinishDayTable finishDayTable,
      FoodEntryFactory foodEntryFactory, FoodEntriesTable foodEntriesTable,
      FoodColorSystem foodColorSystem, FoodLoggingControllerFactory foodLoggingControllerFactory,
      FoodLoggingStatusStore foodLoggingStatusStore, FoodDatabaseProvider foodDatabaseProvider,
      PersonalFoodAssociationsTable personalFoodAssociationsTable,
      RecentlyLoggedFoodCacheProvider recentlyLoggedFoodCacheProvider,
      FoodSearchRepo foodSearchRepo, BarcodesTableProvider barcodesTableProvider,
      LoggableFoodFactory loggableFoodFactory, Moshi moshi,
      MeasurementsEventingRepo eventingRepo, String appVersion) {
    return new DbMealLoggingRepo(clock, context, experimentService, finishDayTable, foodEntryFactory, foodEntriesTable, foodColorSystem, foodLoggingControllerFactory, foodLoggingStatusStore, foodDatabaseProvider, personalFoodAssociationsTable, recentlyLoggedFoodCacheProvider, foodSearchRepo, barcodesTableProvider, loggableFoodFactory, moshi, eventingRepo, appVersion);
  }
}
