/*
 * Supplies WidgetService by resolving an Android Context provider and passing that context to the
 * service constructor on each get.
 */
package com.solveren.service;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetService_Factory implements Factory<WidgetService> {
  private final Provider<Context> contextProvider;

  public WidgetService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WidgetService get() {
    // Which kind of Context arrives depends entirely on the provider binding; nothing here narrows
    // or checks it.
    return newInstance(contextProvider.get());
  }

  public static WidgetService_Factory create(Provider<Context> contextProvider) {
    return new WidgetService_Factory(contextProvider);
  }

  public static WidgetService newInstance(Context context) {
    return new WidgetService(context);
  }
}
