/*
 * Dagger members injector that fills the injectable fields of an AddItemsToMealActivity after the
 * instance already exists, since Android rather than Dagger creates activities. It holds nine
 * providers. Four of them feed fields that it sets through BaseAppCompatActivity_MembersInjector.
 * The other five feed the activity's own fields clock, mealLoggingMetrics,
 * mealOverviewActivityHelper, params and reducer, which it assigns through its own static inject
 * methods. injectMembers pulls one value from each provider on every call, filling the base-class
 * fields first and the activity's own fields after them.
 */
package com.solveren.foodlogging.refactor;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.INoomLauncher;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddItemsToMealActivity_MembersInjector implements MembersInjector<AddItemsToMealActivity> {
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<MealLoggingMetrics> mealLoggingMetricsProvider;

  private final Provider<MealOverviewActivityHelper> mealOverviewActivityHelperProvider;

  private final Provider<Parameters> paramsProvider;

  private final Provider<AddItemsToMealReducer> reducerProvider;

  public AddItemsToMealActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider, Provider<Clock> clockProvider,
      Provider<MealLoggingMetrics> mealLoggingMetricsProvider,
      Provider<MealOverviewActivityHelper> mealOverviewActivityHelperProvider,
      Provider<Parameters> paramsProvider, Provider<AddItemsToMealReducer> reducerProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.clockProvider = clockProvider;
    this.mealLoggingMetricsProvider = mealLoggingMetricsProvider;
    this.mealOverviewActivityHelperProvider = mealOverviewActivityHelperProvider;
    this.paramsProvider = paramsProvider;
    this.reducerProvider = reducerProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector, so callers depend on the interface. The
   * nine providers must be given in the same order as the constructor's parameters, because
   * several of them could be mixed up only by position.
   */
  public static MembersInjector<AddItemsToMealActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider, Provider<Clock> clockProvider,
      Provider<MealLoggingMetrics> mealLoggingMetricsProvider,
      Provider<MealOverviewActivityHelper> mealOverviewActivityHelperProvider,
      Provider<Parameters> paramsProvider, Provider<AddItemsToMealReducer> reducerProvider) {
    return new AddItemsToMealActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, clockProvider, mealLoggingMetricsProvider, mealOverviewActivityHelperProvider, paramsProvider, reducerProvider);
  }

  /**
   * Must run before the activity touches any injected field; until then every field set here is
   * still null. Each call fetches a value from every provider again, so injecting the same
   * activity twice may replace its dependencies.
   */
  @Override
  public void injectMembers(AddItemsToMealActivity instance) {
    // The base-class fields are set through the base injector's static methods with this
    // injector's own providers, so any dependency added to the base class must also be added here.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    // The activity's own fields are assigned only after all four base-class fields are in place,
    // in the order the providers were passed to the constructor.
    injectClock(instance, clockProvider.get());
    injectMealLoggingMetrics(instance, mealLoggingMetricsProvider.get());
    injectMealOverviewActivityHelper(instance, mealOverviewActivityHelperProvider.get());
    injectParams(instance, paramsProvider.get());
    injectReducer(instance, reducerProvider.get());
  }

  @InjectedFieldSignature("com.solveren.foodlogging.refactor.AddItemsToMealActivity.clock")
  public static void injectClock(AddItemsToMealActivity instance, Clock clock) {
    instance.clock = clock;
  }

  /**
   * Writes the mealLoggingMetrics field directly, which again requires the field to be visible
   * from this package.
   */
  @InjectedFieldSignature("com.solveren.foodlogging.refactor.AddItemsToMealActivity.mealLoggingMetrics")
  public static void injectMealLoggingMetrics(AddItemsToMealActivity instance,
      MealLoggingMetrics mealLoggingMetrics) {
    instance.mealLoggingMetrics = mealLoggingMetrics;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.refactor.AddItemsToMealActivity.mealOverviewActivityHelper")
  public static void injectMealOverviewActivityHelper(AddItemsToMealActivity instance,
      MealOverviewActivityHelper mealOverviewActivityHelper) {
    instance.mealOverviewActivityHelper = mealOverviewActivityHelper;
  }

  /**
   * Assigns the Parameters instance unchanged; no check is made that it is non-null.
   */
  @InjectedFieldSignature("com.solveren.foodlogging.refactor.AddItemsToMealActivity.params")
  public static void injectParams(AddItemsToMealActivity instance, Parameters params) {
    instance.params = params;
  }

  /**
   * Stores the AddItemsToMealReducer in the activity; the reducer itself is built by
   * AddItemsToMealReducer_Factory from its three sub-reducers.
   */
  @InjectedFieldSignature("com.solveren.foodlogging.refactor.AddItemsToMealActivity.reducer")
  public static void injectReducer(AddItemsToMealActivity instance, AddItemsToMealReducer reducer) {
    instance.reducer = reducer;
  }
}
