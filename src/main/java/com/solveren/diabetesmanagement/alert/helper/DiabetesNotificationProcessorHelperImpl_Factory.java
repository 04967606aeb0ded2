/*
 * Supplies DiabetesNotificationProcessorHelperImpl objects through a stateless factory. create()
 * returns one shared factory kept in a holder class, and each get() calls newInstance(), which
 * builds a new helper with its no-argument constructor.
 */
package com.solveren.diabetesmanagement.alert.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiabetesNotificationProcessorHelperImpl_Factory implements Factory<DiabetesNotificationProcessorHelperImpl> {
  @Override
  public DiabetesNotificationProcessorHelperImpl get() {
    return newInstance();
  }

  public static DiabetesNotificationProcessorHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiabetesNotificationProcessorHelperImpl newInstance() {
    return new DiabetesNotificationProcessorHelperImpl();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE once, on first access to this class, with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    static final DiabetesNotificationProcessorHelperImpl_Factory INSTANCE = new DiabetesNotificationProcessorHelperImpl_Factory();
  }
}
