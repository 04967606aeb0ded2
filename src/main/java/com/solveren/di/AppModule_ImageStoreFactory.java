/*
 * Exposes an ImageStore through AppModule.imageStore, given an ImageStoreImpl resolved from its
 * provider. get() does the resolution on every call and delegates to the static imageStore method,
 * which calls the module and turns a null result into NullPointerException.
 */
package com.solveren.di;

import com.solveren.android.image.ImageStore;
import com.solveren.android.image.ImageStoreImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ImageStoreFactory implements Factory<ImageStore> {
  private final AppModule module;

  private final Provider<ImageStoreImpl> implProvider;

  public AppModule_ImageStoreFactory(AppModule module, Provider<ImageStoreImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ImageStore get() {
    return imageStore(module, implProvider.get());
  }

  public static AppModule_ImageStoreFactory create(AppModule module,
      Provider<ImageStoreImpl> implProvider) {
    return new AppModule_ImageStoreFactory(module, implProvider);
  }

  /**
   * Lets a caller with an ImageStoreImpl in hand obtain the ImageStore without a Provider.
   */
  public static ImageStore imageStore(AppModule instance, ImageStoreImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.imageStore(impl));
  }
}
