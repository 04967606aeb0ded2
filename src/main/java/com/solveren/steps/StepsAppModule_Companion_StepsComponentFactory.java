/*
 * Supplies the StepsComponent for injection by passing the Application from appProvider to
 * StepsAppModule.Companion.stepsComponent.
 */
package com.solveren.steps;

import com.solveren.steps.di.StepsComponent;
import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StepsAppModule_Companion_StepsComponentFactory implements Factory<StepsComponent> {
  private final Provider<Application> appProvider;

  public StepsAppModule_Companion_StepsComponentFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public StepsComponent get() {
    // Calls appProvider and the module method again on every get, so whether callers share one
    // component depends on them, not on this factory.
    return stepsComponent(appProvider.get());
  }

  public static StepsAppModule_Companion_StepsComponentFactory create(Provider<Application> appProvider) {
    return new StepsAppModule_Companion_StepsComponentFactory(appProvider);
  }

  public static StepsComponent stepsComponent(Application app) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null component never reaches the caller.
    return Preconditions.checkNotNullFromProvides(StepsAppModule.Companion.stepsComponent(app));
  }
}
