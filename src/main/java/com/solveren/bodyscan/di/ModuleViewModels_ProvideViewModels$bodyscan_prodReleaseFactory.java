/*
 * Builds the ViewModelProvider.Factory that hands out the three body-scan view models: flow, list
 * and settings. Unlike the other factories here, get() passes the three providers themselves,
 * unresolved, to ModuleViewModels.INSTANCE.provideViewModels$Coach_prodRelease. As a result, no
 * view model is created when this factory runs, and construction is left to the returned
 * ViewModelProvider.Factory. The result is checked for null before it is returned.
 */
package com.solveren.bodyscan.di;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.bodyscan.home.BodyScanListViewModel;
import com.solveren.bodyscan.settings.BodyScanSettingsViewModel;
import com.solveren.bodyscan.userflow.BodyScanFlowViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModuleViewModels_ProvideViewModels$bodyscan_prodReleaseFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Provider for BodyScanFlowViewModel; like the other two provider fields, it is never called
   * here, only forwarded.
   */
  private final Provider<BodyScanFlowViewModel> onboardingViewModelProvider;

  private final Provider<BodyScanListViewModel> scanListViewModelProvider;

  private final Provider<BodyScanSettingsViewModel> settingsViewModelProvider;

  public ModuleViewModels_ProvideViewModels$bodyscan_prodReleaseFactory(
      Provider<BodyScanFlowViewModel> onboardingViewModelProvider,
      Provider<BodyScanListViewModel> scanListViewModelProvider,
      Provider<BodyScanSettingsViewModel> settingsViewModelProvider) {
    this.onboardingViewModelProvider = onboardingViewModelProvider;
    this.scanListViewModelProvider = scanListViewModelProvider;
    this.settingsViewModelProvider = settingsViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Passing providers instead of instances keeps each view model's dependencies unresolved until
    // the returned factory asks for a view model.
    return provideViewModels$Coach_prodRelease(onboardingViewModelProvider, scanListViewModelProvider, settingsViewModelProvider);
  }

  public static ModuleViewModels_ProvideViewModels$bodyscan_prodReleaseFactory create(
      Provider<BodyScanFlowViewModel> onboardingViewModelProvider,
      Provider<BodyScanListViewModel> scanListViewModelProvider,
      Provider<BodyScanSettingsViewModel> settingsViewModelProvider) {
    return new ModuleViewModels_ProvideViewModels$bodyscan_prodReleaseFactory(onboardingViewModelProvider, scanListViewModelProvider, settingsViewModelProvider);
  }

  /**
   * The parameters are typed as javax.inject.Provider, so the dagger.internal.Provider fields can
   * be passed in directly, and static callers may pass any javax.inject.Provider.
   */
  public static ViewModelProvider.Factory provideViewModels$Coach_prodRelease(
      javax.inject.Provider<BodyScanFlowViewModel> onboardingViewModelProvider,
      javax.inject.Provider<BodyScanListViewModel> scanListViewModelProvider,
      javax.inject.Provider<BodyScanSettingsViewModel> settingsViewModelProvider) {
    return Preconditions.checkNotNullFromProvides(ModuleViewModels.INSTANCE.provideViewModels$Coach_prodRelease(onboardingViewModelProvider, scanListViewModelProvider, settingsViewModelProvider));
  }
}
