/*
 * Hides its Builder behind the SustainabilityPhaseComponent.Builder interface, so callers see only
 * that type from builder().
 */
package com.solveren.sustainabilityphase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Entry point for building a SustainabilityPhaseComponent. The component exposes no bindings, so
 * building it only checks that its context and dependencies are given.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerSustainabilityPhaseComponent {
  private DaggerSustainabilityPhaseComponent() {
  }

  public static SustainabilityPhaseComponent.Builder builder() {
    // Each call gives a new builder with nothing set.
    return new Builder();
  }

  private static final class Builder implements SustainabilityPhaseComponent.Builder {
    private SustainabilityPhaseComponent.Dependencies dependencies;

    private Context context;

    @Override
    public Builder dependencies(SustainabilityPhaseComponent.Dependencies dependencies) {
      // Nulls are rejected when set, before build runs.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public SustainabilityPhaseComponent build() {
      // Checked in this order, so with both values missing the error names Dependencies first.
      Preconditions.checkBuilderRequirement(dependencies, SustainabilityPhaseComponent.Dependencies.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      // Neither value is handed to the component, so both are dropped once the checks pass.
      return new SustainabilityPhaseComponentImpl();
    }
  }

  private static final class SustainabilityPhaseComponentImpl implements SustainabilityPhaseComponent {
  }
}
