/*
 * Supplies a SpellChecker built from the platform TextServicesManager. get() resolves the manager
 * through managerProvider and passes it to the companion module's provideSpellChecker, which must
 * return a non-null checker.
 */
package com.solveren.di;

import android.view.textservice.TextServicesManager;

import com.solveren.util.spellchecker.SpellChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AndroidSystemModule_Companion_ProvideSpellCheckerFactory implements Factory<SpellChecker> {
  /**
   * Whichever binding backs this Provider runs on every get(), before the module method is called.
   */
  private final Provider<TextServicesManager> managerProvider;

  public AndroidSystemModule_Companion_ProvideSpellCheckerFactory(
      Provider<TextServicesManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public SpellChecker get() {
    return provideSpellChecker(managerProvider.get());
  }

  public static AndroidSystemModule_Companion_ProvideSpellCheckerFactory create(
      Provider<TextServicesManager> managerProvider) {
    return new AndroidSystemModule_Companion_ProvideSpellCheckerFactory(managerProvider);
  }

  public static SpellChecker provideSpellChecker(TextServicesManager manager) {
    // Static variant callable with a TextServicesManager already in hand; a null result from the
    // module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(AndroidSystemModule.Companion.provideSpellChecker(manager));
  }
}
