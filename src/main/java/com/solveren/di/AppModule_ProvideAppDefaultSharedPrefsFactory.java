/*
 * Supplies the SharedPreferences binding: get() takes a Context from contextProvider and hands it
 * to AppModule.provideAppDefaultSharedPrefs. The factory caches nothing, so every get() repeats
 * the Context lookup and the module call.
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideAppDefaultSharedPrefsFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppDefaultSharedPrefsFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideAppDefaultSharedPrefs(module, contextProvider.get());
  }

  public static AppModule_ProvideAppDefaultSharedPrefsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAppDefaultSharedPrefsFactory(module, contextProvider);
  }

  public static SharedPreferences provideAppDefaultSharedPrefs(AppModule instance, Context context) {
    // Null-checked: if the module returns null, checkNotNullFromProvides throws a
    // NullPointerException rather than letting a null SharedPreferences reach its users.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDefaultSharedPrefs(context));
  }
}
