/*
 * Sets the two injected fields of a ToolbeltMoreInfoFragment: its view model factory builder and
 * its analytics object. The providers passed to create or the constructor are kept. injectMembers
 * resolves each one and assigns it through a static helper that writes the field directly. The
 * analytics type is the same CoursepackToolbeltAnalytics that CoursepackToolbeltFragment receives,
 * so both fragments report through one interface.
 */
package com.solveren.toolbelt.ui.coursepack.moreinfo;

import com.solveren.toolbelt.domain.coursepack.CoursepackToolbeltAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ToolbeltMoreInfoFragment_MembersInjector implements MembersInjector<ToolbeltMoreInfoFragment> {
  private final Provider<ToolbeltMoreInfoViewModel.FactoryBuilder> viewModelFactoryProvider;

  private final Provider<CoursepackToolbeltAnalytics> analyticsProvider;

  public ToolbeltMoreInfoFragment_MembersInjector(
      Provider<ToolbeltMoreInfoViewModel.FactoryBuilder> viewModelFactoryProvider,
      Provider<CoursepackToolbeltAnalytics> analyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ToolbeltMoreInfoFragment> create(
      Provider<ToolbeltMoreInfoViewModel.FactoryBuilder> viewModelFactoryProvider,
      Provider<CoursepackToolbeltAnalytics> analyticsProvider) {
    return new ToolbeltMoreInfoFragment_MembersInjector(viewModelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ToolbeltMoreInfoFragment instance) {
    // The builder is assigned before analytics. Both providers are called on every injection, so
    // injecting again overwrites the earlier values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.solveren.toolbelt.ui.coursepack.moreinfo.ToolbeltMoreInfoFragment.viewModelFactory")
  public static void injectViewModelFactory(ToolbeltMoreInfoFragment instance,
      ToolbeltMoreInfoViewModel.FactoryBuilder viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The value is assigned without any check, so passing null leaves the fragment's analytics field
   * null.
   */
  @InjectedFieldSignature("com.solveren.toolbelt.ui.coursepack.moreinfo.ToolbeltMoreInfoFragment.analytics")
  public static void injectAnalytics(ToolbeltMoreInfoFragment instance,
      CoursepackToolbeltAnalytics analytics) {
    instance.analytics = analytics;
  }
}
