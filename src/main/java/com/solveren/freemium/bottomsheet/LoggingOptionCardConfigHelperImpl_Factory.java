/*
 * Makes LoggingOptionCardConfigHelperImpl instances, which take no dependencies, so the factory
 * holds no state. create hands out one shared factory, while get and newInstance still build a new
 * helper on each call.
 */
package com.solveren.freemium.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoggingOptionCardConfigHelperImpl_Factory implements Factory<LoggingOptionCardConfigHelperImpl> {
  @Override
  public LoggingOptionCardConfigHelperImpl get() {
    return newInstance();
  }

  public static LoggingOptionCardConfigHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoggingOptionCardConfigHelperImpl newInstance() {
    return new LoggingOptionCardConfigHelperImpl();
  }

  // The holder class idiom defers creating INSTANCE until create first touches it, and JVM class
  // initialization runs that setup once even under concurrent calls.
  private static final class InstanceHolder {
    static final LoggingOptionCardConfigHelperImpl_Factory INSTANCE = new LoggingOptionCardConfigHelperImpl_Factory();
  }
}
