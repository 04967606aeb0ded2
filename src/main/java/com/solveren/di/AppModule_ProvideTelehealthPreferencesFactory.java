/*
 * Supplies a SharedPreferences object to a Dagger graph. get() takes a Context from
 * contextProvider and passes it to AppModule.provideTelehealthPreferences. No qualifier is
 * recorded on this factory, so it answers for the unqualified SharedPreferences type.
 */
package com.solveren.di;

import android.content.Context;
import android.content.SharedPreferences;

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
public final class AppModule_ProvideTelehealthPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideTelehealthPreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // Each call fetches the Context and invokes the module method again, and no preferences object
  // is held here.
  @Override
  public SharedPreferences get() {
    return provideTelehealthPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvideTelehealthPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideTelehealthPreferencesFactory(module, contextProvider);
  }

  // Throws NullPointerException through checkNotNullFromProvides if the module method returns
  // null.
  public static SharedPreferences provideTelehealthPreferences(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTelehealthPreferences(context));
  }
}
