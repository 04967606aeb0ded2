/*
 * Builds a SpellChecker from a TextServicesManager using AndroidSystemModule.provideSpellChecker.
 * The manager comes from managerProvider on each get, then proxyProvideSpellChecker calls the
 * module and null-checks the result.
 */
package com.solveren.di;

import android.view.textservice.TextServicesManager;

import com.solveren.util.spellchecker.SpellChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidSystemModule_ProvideSpellCheckerFactory implements Factory<SpellChecker> {
  private final AndroidSystemModule module;

  /**
   * Resolved only inside provideInstance, so building this factory does not request a
   * TextServicesManager.
   */
  private final Provider<TextServicesManager> managerProvider;

  public AndroidSystemModule_ProvideSpellCheckerFactory(AndroidSystemModule module,
      Provider<TextServicesManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public SpellChecker get() {
    // Delegates to the static path so that injected calls and direct static callers share one
    // construction route.
    return provideInstance(module, managerProvider);
  }

  public static AndroidSystemModule_ProvideSpellCheckerFactory create(AndroidSystemModule module,
      Provider<TextServicesManager> managerProvider) {
    return new AndroidSystemModule_ProvideSpellCheckerFactory(module, managerProvider);
  }

  public static SpellChecker provideInstance(AndroidSystemModule module,
      Provider<TextServicesManager> managerProvider) {
    return proxyProvideSpellChecker(module, managerProvider.get());
  }

  public static SpellChecker proxyProvideSpellChecker(AndroidSystemModule instance,
      TextServicesManager manager) {
    // A null SpellChecker from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSpellChecker(manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
