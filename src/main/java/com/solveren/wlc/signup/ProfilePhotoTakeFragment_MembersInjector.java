/*
 * Sets the ImageStore and view-model builder fields of a ProfilePhotoTakeFragment. The
 * constructor, or the static create method, stores one provider per field. injectMembers reads
 * both providers, image store first, and passes each value to a static setter. Each setter assigns
 * the fragment's package-visible field directly, so the fields cannot be made private. The same
 * setters let a caller set one field by hand.
 */
package com.solveren.wlc.signup;

import com.solveren.android.image.ImageStore;
import com.solveren.imageselect.ui.ImageSelectorDialogViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfilePhotoTakeFragment_MembersInjector implements MembersInjector<ProfilePhotoTakeFragment> {
  private final Provider<ImageStore> imageStoreProvider;

  private final Provider<ImageSelectorDialogViewModel.FactoryBuilder> viewModelsProvider;

  public ProfilePhotoTakeFragment_MembersInjector(Provider<ImageStore> imageStoreProvider,
      Provider<ImageSelectorDialogViewModel.FactoryBuilder> viewModelsProvider) {
    this.imageStoreProvider = imageStoreProvider;
    this.viewModelsProvider = viewModelsProvider;
  }

  public static MembersInjector<ProfilePhotoTakeFragment> create(
      Provider<ImageStore> imageStoreProvider,
      Provider<ImageSelectorDialogViewModel.FactoryBuilder> viewModelsProvider) {
    return new ProfilePhotoTakeFragment_MembersInjector(imageStoreProvider, viewModelsProvider);
  }

  @Override
  public void injectMembers(ProfilePhotoTakeFragment instance) {
    // A new get on each provider per injection; the binding behind the provider decides whether
    // the value is shared.
    injectImageStore(instance, imageStoreProvider.get());
    injectViewModels(instance, viewModelsProvider.get());
  }

  @InjectedFieldSignature("com.solveren.wlc.signup.ProfilePhotoTakeFragment.imageStore")
  public static void injectImageStore(ProfilePhotoTakeFragment instance, ImageStore imageStore) {
    // This is a direct assignment, so ProfilePhotoTakeFragment.imageStore must stay reachable from
    // this package.
    instance.imageStore = imageStore;
  }

  @InjectedFieldSignature("com.solveren.wlc.signup.ProfilePhotoTakeFragment.viewModels")
  public static void injectViewModels(ProfilePhotoTakeFragment instance,
      ImageSelectorDialogViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }
}
