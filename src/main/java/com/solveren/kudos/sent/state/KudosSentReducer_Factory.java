/*
 * Supplies KudosSentReducer instances, which need no inputs, so a single stateless factory is
 * shared by all callers.
 */
package com.solveren.kudos.sent.state;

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
public final class KudosSentReducer_Factory implements Factory<KudosSentReducer> {
  @Override
  public KudosSentReducer get() {
    return newInstance();
  }

  public static KudosSentReducer_Factory create() {
    // Every create() call returns that same factory, but each get() still builds a new reducer.
    return InstanceHolder.INSTANCE;
  }

  public static KudosSentReducer newInstance() {
    return new KudosSentReducer();
  }

  // The holder class delays creating the shared factory until create() first runs, and the JVM
  // initializes the holder only once, even when first calls happen concurrently.
  private static final class InstanceHolder {
    static final KudosSentReducer_Factory INSTANCE = new KudosSentReducer_Factory();
  }
}
