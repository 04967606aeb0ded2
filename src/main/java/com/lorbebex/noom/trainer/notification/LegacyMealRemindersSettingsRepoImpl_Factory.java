/*
 * Supplies LegacyMealRemindersSettingsRepoImpl objects through Dagger's Factory interface,
 * building each one from a Context taken from the held provider.
 */
package com.lorbebex.noom.trainer.notification;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class LegacyMealRemindersSettingsRepoImpl_Factory implements Factory<LegacyMealRemindersSettingsRepoImpl> {
  private final Provider<Context> contextProvider;

  public LegacyMealRemindersSettingsRepoImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Reads the context provider on every call and builds a new repository, so no repository is
  // cached here. create likewise returns a new factory each time rather than a shared one.
  @Override
  public LegacyMealRemindersSettingsRepoImpl get() {
    return newInstance(contextProvider.get());
  }

  public static LegacyMealRemindersSettingsRepoImpl_Factory create(
      Provider<Context> contextProvider) {
    return new LegacyMealRemindersSettingsRepoImpl_Factory(contextProvider);
  }

  public static LegacyMealRemindersSettingsRepoImpl newInstance(Context context) {
    return new LegacyMealRemindersSettingsRepoImpl(context);
  }
}
