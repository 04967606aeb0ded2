/*
 * Turns a MacroComponent.Dependencies object into an injector. The Builder collects a Context and
 * the Dependencies, and build() checks that both were set. At injection time the component draws
 * four services from the Dependencies, builds a MacroSettingsReducer from them and hands it to the
 * activity inside a view model factory builder.
 */
package com.solveren.macros;

import android.content.Context;

import com.solveren.macros.ui.settings.MacroSettingsActivity;
import com.solveren.macros.ui.settings.MacroSettingsActivity_MembersInjector;
import com.solveren.macros.ui.settings.MacroSettingsReducer;
import com.solveren.macros.ui.settings.MacroSettingsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Builds MacroComponent over its Dependencies; the macro settings screen is its only injection.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMacroComponent {
  private DaggerMacroComponent() {
  }

  public static MacroComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements MacroComponent.Builder {
    private Context context;

    private MacroComponent.Dependencies dependencies;

    @Override
    public Builder context(Context context) {
      // A null argument throws NullPointerException here, in the setter, rather than later in
      // build().
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder dependencies(MacroComponent.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public MacroComponent build() {
      // If either setter was never called, build() throws IllegalStateException. The Context must
      // be set even though only the Dependencies are passed on to the component.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(dependencies, MacroComponent.Dependencies.class);
      return new MacroComponentImpl(dependencies);
    }
  }

  private static final class MacroComponentImpl implements MacroComponent {
    private final MacroComponent.Dependencies dependencies;

    MacroComponentImpl(MacroComponent.Dependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
    }

    /**
     * A new reducer is built on each call, so every injected activity gets its own reducer. If any
     * Dependencies method returns null, NullPointerException is thrown here.
     */
    private MacroSettingsViewModel.FactoryBuilder factoryBuilder() {
      return new MacroSettingsViewModel.FactoryBuilder(new MacroSettingsReducer(
          Preconditions.checkNotNullFromComponent(dependencies.calorieBudgetService()),
          Preconditions.checkNotNullFromComponent(dependencies.macroAdjustmentService()),
          Preconditions.checkNotNullFromComponent(dependencies.clock()),
          Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient())));
    }

    @Override
    public void inject(MacroSettingsActivity macroSettingsActivity) {
      MacroSettingsActivity_MembersInjector.injectViewModels(macroSettingsActivity, factoryBuilder());
    }
  }
}
