/*
 * Builds a diabetes alerts component that requires a non-null Dependencies at build time but keeps
 * nothing from it. The implementation's constructor ignores its argument and the class exposes no
 * bindings, so the builder's checks are its only effect.
 */
package com.solveren.diabetesmanagement.alert.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerDiabetesAlertsComponent {
  private DaggerDiabetesAlertsComponent() {
  }

  public static DiabetesAlertsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements DiabetesAlertsComponent.Builder {
    private DiabetesAlertsComponent.Dependencies dependencies;

    @Override
    public Builder dependencies(DiabetesAlertsComponent.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public DiabetesAlertsComponent build() {
      // Throws if dependencies() was not called, even though the built component never reads the
      // value.
      Preconditions.checkBuilderRequirement(dependencies, DiabetesAlertsComponent.Dependencies.class);
      return new DiabetesAlertsComponentImpl(dependencies);
    }
  }

  private static final class DiabetesAlertsComponentImpl implements DiabetesAlertsComponent {
    private final DiabetesAlertsComponentImpl diabetesAlertsComponentImpl = this;

    DiabetesAlertsComponentImpl(DiabetesAlertsComponent.Dependencies dependenciesParam) {

    }
  }
}
