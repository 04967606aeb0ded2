/*
 * Fills three fields of an existing CoursepackToolbeltFragment: the view model factory builder,
 * the analytics object and the clock. The providers are held from construction. injectMembers
 * resolves each one and writes it into the fragment through the matching static inject method. The
 * fields are assigned directly rather than through a constructor, so they must be visible to this
 * class and cannot be private. They are also unset until injection has run.
 */
package com.solveren.toolbelt.ui.coursepack;

import com.solveren.system.Clock;
import com.solveren.toolbelt.domain.coursepack.CoursepackToolbeltAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CoursepackToolbeltFragment_MembersInjector implements MembersInjector<CoursepackToolbeltFragment> {
  private final Provider<CoursepackToolbeltViewModel.FactoryBuilder> viewModelFactoryProvider;

  private final Provider<CoursepackToolbeltAnalytics> analyticsProvider;

  private final Provider<Clock> clockProvider;

  public CoursepackToolbeltFragment_MembersInjector(
      Provider<CoursepackToolbeltViewModel.FactoryBuilder> viewModelFactoryProvider,
      Provider<CoursepackToolbeltAnalytics> analyticsProvider, Provider<Clock> clockProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.clockProvider = clockProvider;
  }

  public static MembersInjector<CoursepackToolbeltFragment> create(
      Provider<CoursepackToolbeltViewModel.FactoryBuilder> viewModelFactoryProvider,
      Provider<CoursepackToolbeltAnalytics> analyticsProvider, Provider<Clock> clockProvider) {
    return new CoursepackToolbeltFragment_MembersInjector(viewModelFactoryProvider, analyticsProvider, clockProvider);
  }

  @Override
  public void injectMembers(CoursepackToolbeltFragment instance) {
    // Fields are set in the order viewModelFactory, analytics, clock, and each provider is asked
    // once per call. Calling injectMembers again replaces all three with whatever the providers
    // return at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectClock(instance, clockProvider.get());
  }

  /**
   * Each static setter lets a caller set one field without a provider. The annotation records the
   * fully qualified field the value lands in. No null check is made on the value.
   */
  @InjectedFieldSignature("com.solveren.toolbelt.ui.coursepack.CoursepackToolbeltFragment.viewModelFactory")
  public static void injectViewModelFactory(CoursepackToolbeltFragment instance,
      CoursepackToolbeltViewModel.FactoryBuilder viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.solveren.toolbelt.ui.coursepack.CoursepackToolbeltFragment.analytics")
  public static void injectAnalytics(CoursepackToolbeltFragment instance,
      CoursepackToolbeltAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.solveren.toolbelt.ui.coursepack.CoursepackToolbeltFragment.clock")
  public static void injectClock(CoursepackToolbeltFragment instance, Clock clock) {
    instance.clock = clock;
  }
}
