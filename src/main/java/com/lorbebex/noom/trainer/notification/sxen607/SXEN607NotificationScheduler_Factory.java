/*
 * Dagger factory that builds SXEN607NotificationScheduler from the application Context and
 * Parameters. The metadata marks the type Singleton-scoped, but get() builds a new scheduler each
 * time it is called.
 */
package com.lorbebex.noom.trainer.notification.sxen607;

import android.content.Context;

import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SXEN607NotificationScheduler_Factory implements Factory<SXEN607NotificationScheduler> {
  private final Provider<Context> contextProvider;

  private final Provider<Parameters> parametersProvider;

  public SXEN607NotificationScheduler_Factory(Provider<Context> contextProvider,
      Provider<Parameters> parametersProvider) {
    this.contextProvider = contextProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public SXEN607NotificationScheduler get() {
    // Both providers are resolved at each call, not when the factory is created.
    return newInstance(contextProvider.get(), parametersProvider.get());
  }

  public static SXEN607NotificationScheduler_Factory create(Provider<Context> contextProvider,
      Provider<Parameters> parametersProvider) {
    return new SXEN607NotificationScheduler_Factory(contextProvider, parametersProvider);
  }

  // Lets callers that already hold a Context and Parameters build a scheduler without going
  // through providers.
  public static SXEN607NotificationScheduler newInstance(Context context, Parameters parameters) {
    return new SXEN607NotificationScheduler(context, parameters);
  }
}
