/*
 * Assembles the tapering screen's graph. builder() returns a Builder, and dependencies() must be
 * given a non-null Dependencies before build() wraps it in TaperingComponentImpl. inject() then
 * fills a TaperingActivity with two things: a view model factory built around a new
 * TaperingReducer, and the nav host launcher taken from Dependencies.
 */
package com.solveren.tapering.di;

import com.solveren.tapering.analytics.TaperingAnalyticsImpl;
import com.solveren.tapering.provider.TaperingItemsProviderImpl;
import com.solveren.tapering.reducer.TaperingReducer;
import com.solveren.tapering.ui.tapering.TaperingActivity;
import com.solveren.tapering.ui.tapering.TaperingViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Entry point for building a TaperingComponent; every binding comes from its Dependencies or is built here.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerTaperingComponent {
  private DaggerTaperingComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private TaperingComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(TaperingComponent.Dependencies dependencies) {
      // A null argument throws here, at the call site, rather than later inside build().
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public TaperingComponent build() {
      // Calling build() without first calling dependencies() throws, so the component never holds
      // a null Dependencies.
      Preconditions.checkBuilderRequirement(dependencies, TaperingComponent.Dependencies.class);
      return new TaperingComponentImpl(dependencies);
    }
  }

  private static final class TaperingComponentImpl implements TaperingComponent {
    private final TaperingComponent.Dependencies dependencies;

    TaperingComponentImpl(TaperingComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    private TaperingReducer taperingReducer() {
      // Every call makes a new reducer, analytics wrapper and items provider. Each value read from
      // Dependencies throws if it is null.
      return new TaperingReducer(Preconditions.checkNotNullFromComponent(dependencies.selectModuleRepo()), new TaperingAnalyticsImpl(Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient())), new TaperingItemsProviderImpl(), Preconditions.checkNotNullFromComponent(dependencies.parameters()), Preconditions.checkNotNullFromComponent(dependencies.programProgressModuleRepo()));
    }

    @Override
    public void inject(TaperingActivity taperingActivity) {
      taperingActivity.viewModels = new TaperingViewModel.FactoryBuilder(taperingReducer());
      taperingActivity.neoNavHostLauncher = Preconditions.checkNotNullFromComponent(dependencies.neoNavHostLauncher());
    }
  }
}
