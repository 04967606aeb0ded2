/*
 * Produces TypingIndicatorReducer objects, which need no dependencies. create() returns one shared
 * factory kept in a holder class, while get() still builds a new reducer on every call.
 */
package com.solveren.messaging.typingindicator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TypingIndicatorReducer_Factory implements Factory<TypingIndicatorReducer> {
  @Override
  public TypingIndicatorReducer get() {
    return newInstance();
  }

  public static TypingIndicatorReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypingIndicatorReducer newInstance() {
    return new TypingIndicatorReducer();
  }

  /**
   * The JVM initializes this nested class only on first access, so INSTANCE is created once, when
   * it is first needed, with no explicit locking.
   */
  private static final class InstanceHolder {
    static final TypingIndicatorReducer_Factory INSTANCE = new TypingIndicatorReducer_Factory();
  }
}
