/*
 * Hands out NotificationInitializer objects for Dagger. get takes a Context from the stored
 * provider and forwards it to newInstance, which invokes the constructor, so every call creates a
 * separate initializer.
 */
package com.solveren.service.notification;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationInitializer_Factory implements Factory<NotificationInitializer> {
  private final Provider<Context> contextProvider;

  public NotificationInitializer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationInitializer get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationInitializer_Factory create(Provider<Context> contextProvider) {
    return new NotificationInitializer_Factory(contextProvider);
  }

  /**
   * Being static, it lets a caller that already holds a Context build the object without going
   * through a provider.
   */
  public static NotificationInitializer newInstance(Context context) {
    return new NotificationInitializer(context);
  }
}
