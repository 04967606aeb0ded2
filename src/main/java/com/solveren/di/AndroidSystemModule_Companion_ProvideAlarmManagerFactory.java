/*
 * Supplies an AlarmManager for injection: get() asks the context provider for a Context and hands
 * it to the companion-object provideAlarmManager method. That method is reached statically through
 * the companion, so only the context provider is stored.
 */
package com.solveren.di;

import android.app.AlarmManager;
import android.content.Context;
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
public final class AndroidSystemModule_Companion_ProvideAlarmManagerFactory implements Factory<AlarmManager> {
  private final Provider<Context> contextProvider;

  public AndroidSystemModule_Companion_ProvideAlarmManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmManager get() {
    return provideAlarmManager(contextProvider.get());
  }

  public static AndroidSystemModule_Companion_ProvideAlarmManagerFactory create(Provider<Context> contextProvider) {
    return new AndroidSystemModule_Companion_ProvideAlarmManagerFactory(contextProvider);
  }

  // Static so a caller holding a Context can get the AlarmManager without building a factory. A
  // null from the companion method makes checkNotNullFromProvides throw a NullPointerException
  // instead of passing null on.
  public static AlarmManager provideAlarmManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AndroidSystemModule.Companion.provideAlarmManager(context));
  }
}
