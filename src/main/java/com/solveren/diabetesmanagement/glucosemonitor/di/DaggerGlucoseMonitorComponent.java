/*
 * Builds the GlucoseMonitorComponent implementation through a builder that must be given a
 * Dependencies object before build() is called. The class itself cannot be instantiated, and
 * builder() is its only entry point. build() enforces the order of calls: set the dependencies
 * first, then build.
 */
package com.solveren.diabetesmanagement.glucosemonitor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerGlucoseMonitorComponent {
  private DaggerGlucoseMonitorComponent() {
  }

  // Returns a new, empty builder on every call, so builders never share state.
  public static GlucoseMonitorComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements GlucoseMonitorComponent.Builder {
    private GlucoseMonitorComponent.Dependencies dependencies;

    @Override
    public Builder dependencies(GlucoseMonitorComponent.Dependencies dependencies) {
      // Throws NullPointerException at once when passed null, so a missing value fails here and
      // not later inside build().
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public GlucoseMonitorComponent build() {
      // Throws IllegalStateException if dependencies() was never called, which is what makes
      // calling it before build() mandatory.
      Preconditions.checkBuilderRequirement(dependencies, GlucoseMonitorComponent.Dependencies.class);
      return new GlucoseMonitorComponentImpl(dependencies);
    }
  }

  private static final class GlucoseMonitorComponentImpl implements GlucoseMonitorComponent {
    private final GlucoseMonitorComponentImpl glucoseMonitorComponentImpl = this;

    GlucoseMonitorComponentImpl(GlucoseMonitorComponent.Dependencies dependencies) {
    }
  }
}
