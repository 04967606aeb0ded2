/*
 * Callers get a Builder from builder(), give it one Dependencies object through dependencies(),
 * then call build(). The component keeps that object, and each inject call asks it again for the
 * internal analytics client and the Mixpanel client and writes both into the given
 * ModuleInfoFragment. Nothing is cached between inject calls.
 */
package com.solveren.moduleinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Builds a ModuleInfoComponent whose every binding is read from its Dependencies.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerModuleInfoComponent {
  private DaggerModuleInfoComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ModuleInfoComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(ModuleInfoComponent.Dependencies dependencies) {
      // A null argument throws here at once, so it never reaches build.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public ModuleInfoComponent build() {
      // Throws if dependencies() was never called, so a component can't exist without its source
      // of bindings.
      Preconditions.checkBuilderRequirement(dependencies, ModuleInfoComponent.Dependencies.class);
      return new ModuleInfoComponentImpl(dependencies);
    }
  }

  private static final class ModuleInfoComponentImpl implements ModuleInfoComponent {
    private final ModuleInfoComponent.Dependencies dependencies;

    ModuleInfoComponentImpl(ModuleInfoComponent.Dependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
    }

    @Override
    public void inject(ModuleInfoFragment moduleInfoFragment) {
      injectModuleInfoFragment(moduleInfoFragment);
    }

    private ModuleInfoFragment injectModuleInfoFragment(ModuleInfoFragment instance) {
      // checkNotNullFromComponent throws if a Dependencies method returns null, so the fragment
      // never gets a null client field.
      instance.internalAnalyticsClient = Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient());
      instance.mixpanelClient = Preconditions.checkNotNullFromComponent(dependencies.mixpanelClient());
      return instance;
    }
  }
}
