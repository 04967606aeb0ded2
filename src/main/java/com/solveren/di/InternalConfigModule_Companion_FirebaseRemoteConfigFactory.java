/*
 * Provides FirebaseRemoteConfig by calling InternalConfigModule.Companion.firebaseRemoteConfig()
 * on each get(). The factory has no inputs, so a single shared factory object is reused through
 * create().
 */
package com.solveren.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InternalConfigModule_Companion_FirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    return firebaseRemoteConfig();
  }

  public static InternalConfigModule_Companion_FirebaseRemoteConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call re-invokes the module method. Whether one FirebaseRemoteConfig object is reused
   * depends on that method, not on this factory.
   */
  public static FirebaseRemoteConfig firebaseRemoteConfig() {
    return Preconditions.checkNotNullFromProvides(InternalConfigModule.Companion.firebaseRemoteConfig());
  }

  /**
   * INSTANCE is built the first time create() touches this class, not when the outer factory
   * loads.
   */
  private static final class InstanceHolder {
    static final InternalConfigModule_Companion_FirebaseRemoteConfigFactory INSTANCE = new InternalConfigModule_Companion_FirebaseRemoteConfigFactory();
  }
}
