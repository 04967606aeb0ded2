/*
 * Fills the viewModelFactory field of an existing MediaPlayerFragment with a
 * MediaPlayerViewModel.FactoryBuilder taken from a Dagger Provider. create wraps the provider.
 * injectMembers pulls one value per call and hands it to the static setter, which callers can also
 * use directly with a value of their own.
 */
package com.solveren.mediaplayer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaPlayerFragment_MembersInjector implements MembersInjector<MediaPlayerFragment> {
  // The provider is stored, not resolved; get() runs on each injectMembers call, so whether
  // fragments share one builder depends on how the provider is bound.
  private final Provider<MediaPlayerViewModel.FactoryBuilder> viewModelFactoryProvider;

  public MediaPlayerFragment_MembersInjector(
      Provider<MediaPlayerViewModel.FactoryBuilder> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MediaPlayerFragment> create(
      Provider<MediaPlayerViewModel.FactoryBuilder> viewModelFactoryProvider) {
    return new MediaPlayerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MediaPlayerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.solveren.mediaplayer.MediaPlayerFragment.viewModelFactory")
  public static void injectViewModelFactory(MediaPlayerFragment instance,
      MediaPlayerViewModel.FactoryBuilder viewModelFactory) {
    // The value is written straight to the field as given, with no null check, so the field must
    // be reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
