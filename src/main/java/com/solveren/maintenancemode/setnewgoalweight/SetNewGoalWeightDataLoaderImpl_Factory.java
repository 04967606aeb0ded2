/*
 * Produces SetNewGoalWeightDataLoaderImpl objects for Dagger from four providers. get() resolves
 * the user profile table, day task reader, clock and weight loss goal service, then passes them to
 * newInstance, which calls the constructor directly, so this factory caches no instance.
 */
package com.solveren.maintenancemode.setnewgoalweight;

import com.solveren.android.calorific.userprofile.UserProfileTable;
import com.solveren.goal.WeightLossGoalService;
import com.solveren.system.Clock;
import com.solveren.usertasks.DayTaskReader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SetNewGoalWeightDataLoaderImpl_Factory implements Factory<SetNewGoalWeightDataLoaderImpl> {
  private final Provider<UserProfileTable> userProfileTableProvider;

  private final Provider<DayTaskReader> dayTaskReaderProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<WeightLossGoalService> weightLossGoalServiceProvider;

  /**
   * Keeps the providers unresolved; none of the four dependencies is obtained until get() is
   * called.
   */
  public SetNewGoalWeightDataLoaderImpl_Factory(
      Provider<UserProfileTable> userProfileTableProvider,
      Provider<DayTaskReader> dayTaskReaderProvider, Provider<Clock> clockProvider,
      Provider<WeightLossGoalService> weightLossGoalServiceProvider) {
    this.userProfileTableProvider = userProfileTableProvider;
    this.dayTaskReaderProvider = dayTaskReaderProvider;
    this.clockProvider = clockProvider;
    this.weightLossGoalServiceProvider = weightLossGoalServiceProvider;
  }

  /**
   * Every call resolves all four providers again and returns a new loader, because newInstance
   * always uses new.
   */
  @Override
  public SetNewGoalWeightDataLoaderImpl get() {
    return newInstance(userProfileTableProvider.get(), dayTaskReaderProvider.get(), clockProvider.get(), weightLossGoalServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor; each call creates a separate factory over the given
   * providers.
   */
  public static SetNewGoalWeightDataLoaderImpl_Factory create(
      Provider<UserProfileTable> userProfileTableProvider,
      Provider<DayTaskReader> dayTaskReaderProvider, Provider<Clock> clockProvider,
      Provider<WeightLossGoalService> weightLossGoalServiceProvider) {
    return new SetNewGoalWeightDataLoaderImpl_Factory(userProfileTableProvider, dayTaskReaderProvider, clockProvider, weightLossGoalServiceProvider);
  }

  /**
   * Passes the arguments to the constructor in the same order. It can also build a loader from
   * dependencies that already exist, without any providers.
   */
  public static SetNewGoalWeightDataLoaderImpl newInstance(UserProfileTable userProfileTable,
      DayTaskReader dayTaskReader, Clock clock, WeightLossGoalService weightLossGoalService) {
    return new SetNewGoalWeightDataLoaderImpl(userProfileTable, dayTaskReader, clock, weightLossGoalService);
  }
}
