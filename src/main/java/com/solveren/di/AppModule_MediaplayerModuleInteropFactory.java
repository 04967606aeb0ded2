/*
 * Supplies MediaplayerModuleInterop by passing a MediaplayerModuleInteropImpl through
 * AppModule.mediaplayerModuleInterop. get() and the static helper do the same work, except that
 * get() first obtains the impl from implProvider while the helper takes it as an argument. Both
 * reject a null module result.
 */
package com.solveren.di;

import com.solveren.mediaplayer.MediaplayerModuleInterop;
import com.solveren.mediaplayer.MediaplayerModuleInteropImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_MediaplayerModuleInteropFactory implements Factory<MediaplayerModuleInterop> {
  private final AppModule module;

  private final Provider<MediaplayerModuleInteropImpl> implProvider;

  public AppModule_MediaplayerModuleInteropFactory(AppModule module,
      Provider<MediaplayerModuleInteropImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MediaplayerModuleInterop get() {
    // The provider is called before the module, so any failure while building the impl surfaces
    // before AppModule is invoked.
    return mediaplayerModuleInterop(module, implProvider.get());
  }

  public static AppModule_MediaplayerModuleInteropFactory create(AppModule module,
      Provider<MediaplayerModuleInteropImpl> implProvider) {
    return new AppModule_MediaplayerModuleInteropFactory(module, implProvider);
  }

  public static MediaplayerModuleInterop mediaplayerModuleInterop(AppModule instance,
      MediaplayerModuleInteropImpl impl) {
    // Throws NullPointerException on a null module return.
    return Preconditions.checkNotNullFromProvides(instance.mediaplayerModuleInterop(impl));
  }
}
