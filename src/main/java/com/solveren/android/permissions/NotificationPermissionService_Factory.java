/*
 * Dagger factory that builds a NotificationPermissionService from a Context supplied through a
 * Provider. get() asks the provider for a Context on each call and passes it to newInstance, so
 * every call returns a new service instance.
 */
package com.solveren.android.permissions;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationPermissionService_Factory implements Factory<NotificationPermissionService> {
  private final Provider<Context> contextProvider;

  public NotificationPermissionService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationPermissionService get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationPermissionService_Factory create(Provider<Context> contextProvider) {
    return new NotificationPermissionService_Factory(contextProvider);
  }

  // This static path skips the provider and is usable when a Context is already in hand.
  public static NotificationPermissionService newInstance(Context context) {
    return new NotificationPermissionService(context);
  }
}
