/*
 * Builds a MutableClock for dependency injection by taking a Context from the supplied provider
 * and passing it to the companion-object mutableClock method, which must not return null. The
 * method is reached through the companion object, so no module instance is held.
 */
package com.solveren.di;

import android.content.Context;
import com.solveren.system.MutableClock;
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
public final class AndroidSystemModule_Companion_MutableClockFactory implements Factory<MutableClock> {
  // Queried again on every get(), so each call uses whatever Context the provider gives at that
  // moment.
  private final Provider<Context> contextProvider;

  public AndroidSystemModule_Companion_MutableClockFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MutableClock get() {
    return mutableClock(contextProvider.get());
  }

  public static AndroidSystemModule_Companion_MutableClockFactory create(Provider<Context> contextProvider) {
    return new AndroidSystemModule_Companion_MutableClockFactory(contextProvider);
  }

  public static MutableClock mutableClock(Context context) {
    return Preconditions.checkNotNullFromProvides(AndroidSystemModule.Companion.mutableClock(context));
  }
}
