/*
 * Supplies SystemClockService objects for injection: create() always hands back one shared factory
 * object, while each get() call on it builds a fresh service through newInstance(), so the factory
 * itself keeps no service instance.
 */
package com.solveren.service.system;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SystemClockService_Factory implements Factory<SystemClockService> {
  @Override
  public SystemClockService get() {
    return newInstance();
  }

  public static SystemClockService_Factory create() {
    // The holder class is initialized by the JVM on its first use, so the factory object is built
    // on the first create() call and the same object is returned every time after that.
    return SystemClockService_Factory.InstanceHolder.INSTANCE;
  }

  public static SystemClockService newInstance() {
    return new SystemClockService();
  }

  private static final class InstanceHolder {
    static final SystemClockService_Factory INSTANCE = new SystemClockService_Factory();
  }
}
