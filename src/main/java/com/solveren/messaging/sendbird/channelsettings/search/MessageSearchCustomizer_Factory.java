/*
 * Supplies MessageSearchCustomizer objects, which need no dependencies. One shared factory
 * instance serves every caller, while each get() still constructs a fresh customizer.
 */
package com.solveren.messaging.sendbird.channelsettings.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageSearchCustomizer_Factory implements Factory<MessageSearchCustomizer> {
  @Override
  public MessageSearchCustomizer get() {
    return newInstance();
  }

  public static MessageSearchCustomizer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageSearchCustomizer newInstance() {
    return new MessageSearchCustomizer();
  }

  /**
   * This holder class puts off creating the single factory until create() first reads INSTANCE.
   * JVM class initialization makes that creation happen only once, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final MessageSearchCustomizer_Factory INSTANCE = new MessageSearchCustomizer_Factory();
  }
}
