/*
 * Dagger MembersInjector that fills the ten @Inject fields of MealOverviewFragment, each from its
 * own Provider. injectMembers asks every provider for a value on each call and hands it to a
 * matching static setter. Those setters write the fragment's package-private fields directly,
 * which is why this class must share the fragment's package. Whether a call gets a shared or a new
 * instance is decided by each provider, not here.
 */
package com.solveren.foodlogging;

import com.solveren.account.HelpService;
import com.solveren.android.base.interfaces.BaseIntentFactory;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.food.AdaptiveFoodLoggingRepo;
import com.solveren.foodlogging.refactor.DisplayableFoodEntryFactory;
import com.solveren.model.fooddatabase.FoodColorSystem;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;
import com.squareup.moshi.Moshi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * It holds one final provider per injected field, so one instance can inject any number of
 * fragments.
 */
@QualifierMetadata
@DaggerGenerated
public final class MealOverviewFragment_MembersInjector implements MembersInjector<MealOverviewFragment> {
  private final Provider<Clock> clockProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FoodLoggingControllerFactory> foodLoggingControllerFactoryProvider;

  private final Provider<HelpService> helpServiceProvider;

  private final Provider<FoodColorSystem> foodColorSystemProvider;

  private final Provider<FoodEntriesTable> foodEntriesTableProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<AdaptiveFoodLoggingRepo> adaptiveFoodLoggingRepoProvider;

  private final Provider<DisplayableFoodEntryFactory> displayableFoodEntryFactoryProvider;

  /**
   * Every parameter has a distinct type, so swapping two arguments fails to compile instead of
   * crossing the fields.
   */
  public MealOverviewFragment_MembersInjector(
      Provider<Clock> clockProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FoodLoggingControllerFactory> foodLoggingControllerFactoryProvider,
      Provider<HelpService> helpServiceProvider,
      Provider<FoodColorSystem> foodColorSystemProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<Parameters> parametersProvider,
      Provider<Moshi> moshiProvider,
      Provider<AdaptiveFoodLoggingRepo> adaptiveFoodLoggingRepoProvider,
      Provider<DisplayableFoodEntryFactory> displayableFoodEntryFactoryProvider) {
    this.clockProvider = clockProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.foodLoggingControllerFactoryProvider = foodLoggingControllerFactoryProvider;
    this.helpServiceProvider = helpServiceProvider;
    this.foodColorSystemProvider = foodColorSystemProvider;
    this.foodEntriesTableProvider = foodEntriesTableProvider;
    this.parametersProvider = parametersProvider;
    this.moshiProvider = moshiProvider;
    this.adaptiveFoodLoggingRepoProvider = adaptiveFoodLoggingRepoProvider;
    this.displayableFoodEntryFactoryProvider = displayableFoodEntryFactoryProvider;
  }

  /**
   * Static factory that takes the same provider order as the constructor.
   */
  public static MembersInjector<MealOverviewFragment> create(
      Provider<Clock> clockProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FoodLoggingControllerFactory> foodLoggingControllerFactoryProvider,
      Provider<HelpService> helpServiceProvider,
      Provider<FoodColorSystem> foodColorSystemProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<Parameters> parametersProvider,
      Provider<Moshi> moshiProvider,
      Provider<AdaptiveFoodLoggingRepo> adaptiveFoodLoggingRepoProvider,
      Provider<DisplayableFoodEntryFactory> displayableFoodEntryFactoryProvider) {
    return new MealOverviewFragment_MembersInjector(clockProvider, baseIntentFactoryProvider, foodLoggingControllerFactoryProvider, helpServiceProvider, foodColorSystemProvider, foodEntriesTableProvider, parametersProvider, moshiProvider, adaptiveFoodLoggingRepoProvider, displayableFoodEntryFactoryProvider);
  }

  @Override
  public void injectMembers(MealOverviewFragment instance) {
    injectClock(instance, clockProvider.get());
    injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    injectFoodLoggingControllerFactory(instance, foodLoggingControllerFactoryProvider.get());
    injectHelpService(instance, helpServiceProvider.get());
    injectFoodColorSystem(instance, foodColorSystemProvider.get());
    injectFoodEntriesTable(instance, foodEntriesTableProvider.get());
    injectParameters(instance, parametersProvider.get());
    injectMoshi(instance, moshiProvider.get());
    injectAdaptiveFoodLoggingRepo(instance, adaptiveFoodLoggingRepoProvider.get());
    injectDisplayableFoodEntryFactory(instance, displayableFoodEntryFactoryProvider.get());
  }

  /**
   * Each static setter names its target field through InjectedFieldSignature and can be called
   * without an injector instance; this repo is queried on every reload to pick the adapter mode.
   */
  @InjectedFieldSignature("com.solveren.foodlogging.MealOverviewFragment.adaptiveFoodLoggingRepo")
  public static void injectAdaptiveFoodLoggingRepo(MealOverviewFragment instance,
      AdaptiveFoodLoggingRepo adaptiveFoodLoggingRepo) {
    instance.adaptiveFoodLoggingRepo = adaptiveFoodLoggingRepo;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.MealOverviewFragment.baseIntentFactory")
  public static void injectBaseIntentFactory(MealOverviewFragment instance,
      BaseIntentFactory baseIntentFactory) {
    // The intent factory is used for the skip-meal controller and for the coach intent in
    // completeMealLogging.
    instance.baseIntentFactory = baseIntentFactory;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.MealOverviewFragment.clock")
  public static void injectClock(MealOverviewFragment instance, Clock clock) {
    // The clock feeds both the time-slot choice in onViewCreated and the click throttle in
    // foodItemClicked.
    instance.clock = clock;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.MealOverviewFragment.displayableFoodEntryFactory")
  public static void injectDisplayableFoodEntryFactory(MealOverviewFragment instance,
      DisplayableFoodEntryFactory displayableFoodEntryFactory) {
    // This factory decorates the logged entries on every reload.
    instance.displayableFoodEntryFactory = displayableFoodEntryFactory;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.MealOverviewFragment.foodColorSystem")
  public static void injectFoodColorSystem(MealOverviewFragment instance,
      FoodColorSystem foodColorSystem) {
    // The fragment uses it only when building the food table for master food lookups.
    instance.foodColorSystem = foodColorSystem;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.MealOverviewFragment.foodEntriesTable")
  public static void injectFoodEntriesTable(MealOverviewFragment instance,
      FoodEntriesTable foodEntriesTable) {
    instance.foodEntriesTable = foodEntriesTable;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.MealOverviewFragment.foodLoggingControllerFactory")
  public static void injectFoodLoggingControllerFactory(MealOverviewFragment instance,
      FoodLoggingControllerFactory foodLoggingControllerFactory) {
    // The fragment reads it once in onViewCreated to create its controller.
    instance.foodLoggingControllerFactory = foodLoggingControllerFactory;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.MealOverviewFragment.helpService")
  public static void injectHelpService(MealOverviewFragment instance, HelpService helpService) {
    // The fragment passes it to the database wait dialog on every resume.
    instance.helpService = helpService;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.MealOverviewFragment.moshi")
  public static void injectMoshi(MealOverviewFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.MealOverviewFragment.parameters")
  public static void injectParameters(MealOverviewFragment instance, Parameters parameters) {
    instance.parameters = parameters;
  }
}
