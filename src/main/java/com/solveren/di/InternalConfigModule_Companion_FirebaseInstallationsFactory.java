/*
 * Hands out FirebaseInstallations from InternalConfigModule.Companion.firebaseInstallations(). The
 * factory takes no dependencies, so one shared, stateless instance serves every caller.
 */
package com.solveren.di;

import com.google.firebase.installations.FirebaseInstallations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InternalConfigModule_Companion_FirebaseInstallationsFactory implements Factory<FirebaseInstallations> {
  @Override
  public FirebaseInstallations get() {
    return firebaseInstallations();
  }

  /**
   * Returns the holder's single instance rather than a new object. The factory has no fields, so
   * every caller sees identical behaviour.
   */
  public static InternalConfigModule_Companion_FirebaseInstallationsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseInstallations firebaseInstallations() {
    return Preconditions.checkNotNullFromProvides(InternalConfigModule.Companion.firebaseInstallations());
  }

  /**
   * Lazy holder idiom. The JVM initializes INSTANCE only on first access to this nested class,
   * exactly once, under class-initialization locking.
   */
  private static final class InstanceHolder {
    static final InternalConfigModule_Companion_FirebaseInstallationsFactory INSTANCE = new InternalConfigModule_Companion_FirebaseInstallationsFactory();
  }
}
