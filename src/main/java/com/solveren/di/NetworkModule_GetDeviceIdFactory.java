/*
 * Supplies a String by having NetworkModule.getDeviceId derive it from an Android Context. On each
 * get, the Context comes from contextProvider and the call goes through the stored module.
 */
package com.solveren.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_GetDeviceIdFactory implements Factory<String> {
  private final NetworkModule module;

  // Read on each get call, so every request for the String runs the module method again with
  // whatever Context the provider returns.
  private final Provider<Context> contextProvider;

  public NetworkModule_GetDeviceIdFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return getDeviceId(module, contextProvider.get());
  }

  public static NetworkModule_GetDeviceIdFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_GetDeviceIdFactory(module, contextProvider);
  }

  public static String getDeviceId(NetworkModule instance, Context context) {
    // If getDeviceId returns null, this throws a NullPointerException rather than injecting a null
    // String.
    return Preconditions.checkNotNullFromProvides(instance.getDeviceId(context));
  }
}
