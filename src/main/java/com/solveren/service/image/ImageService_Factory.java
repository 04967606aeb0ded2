/*
 * Supplies ImageService objects for Dagger. get takes a Context from the stored provider and
 * passes it to newInstance, which calls the ImageService constructor, so each get call builds a
 * new object.
 */
package com.solveren.service.image;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageService_Factory implements Factory<ImageService> {
  private final Provider<Context> contextProvider;

  public ImageService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageService get() {
    // Nothing is cached here, so two get calls give two separate ImageService objects.
    return newInstance(contextProvider.get());
  }

  public static ImageService_Factory create(Provider<Context> contextProvider) {
    return new ImageService_Factory(contextProvider);
  }

  public static ImageService newInstance(Context context) {
    return new ImageService(context);
  }
}
