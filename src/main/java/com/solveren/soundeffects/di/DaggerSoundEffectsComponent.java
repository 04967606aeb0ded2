/*
 * Builds the sound settings graph. A Builder takes the Dependencies, and build checks that they
 * were given before returning a component that fills a SoundSettingsActivity's factory. The view
 * model chain runs from the preferences in Dependencies through the repo and the reducer to the
 * view model. It is built inside a Provider, so none of it is created until that provider's get
 * runs.
 */
package com.solveren.soundeffects.di;

import com.solveren.soundeffects.preferences.SoundEffectsPreferencesRepoImpl;
import com.solveren.soundeffects.settings.SoundSettings;
import com.solveren.soundeffects.settings.SoundSettingsActivity;
import com.solveren.soundeffects.settings.SoundSettingsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Entry point for building a SoundEffectsComponent; every binding comes from its Dependencies or is built here.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerSoundEffectsComponent {
  private DaggerSoundEffectsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SoundEffectsComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(SoundEffectsComponent.Dependencies dependencies) {
      // A null argument fails here at once with a NullPointerException, not later in build.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public SoundEffectsComponent build() {
      // Throws an IllegalStateException when dependencies was never set.
      Preconditions.checkBuilderRequirement(dependencies, SoundEffectsComponent.Dependencies.class);
      return new SoundEffectsComponentImpl(dependencies);
    }
  }

  private static final class SoundEffectsComponentImpl implements SoundEffectsComponent {
    private final SoundEffectsComponent.Dependencies dependencies;

    SoundEffectsComponentImpl(SoundEffectsComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    /**
     * This initializer runs before the constructor body sets dependencies. That works because
     * dependencies is read only inside get, after construction.
     */
    private final Provider<SoundSettingsViewModel> soundSettingsViewModelProvider = new Provider<SoundSettingsViewModel>() {
      @Override
      public SoundSettingsViewModel get() {
        // Every call builds a new repo, reducer and view model. checkNotNullFromComponent throws
        // if soundEffectsPreferences returns null.
        return new SoundSettingsViewModel(new SoundSettings.Reducer(new SoundEffectsPreferencesRepoImpl(Preconditions.checkNotNullFromComponent(dependencies.soundEffectsPreferences()))));
      }
    };

    @Override
    public void inject(SoundSettingsActivity soundSettingsActivity) {
      // The provider itself is handed over, not a view model, so building one is left to whoever
      // calls get.
      soundSettingsActivity.factory = SoundEffectsComponent.SoundEffectsModule.Companion.viewModels(soundSettingsViewModelProvider);
    }
  }
}
