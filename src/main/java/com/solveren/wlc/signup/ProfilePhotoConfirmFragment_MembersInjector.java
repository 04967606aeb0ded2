/*
 * Fills the two injected fields of a ProfilePhotoConfirmFragment from providers. The constructor,
 * or the static create method, keeps one provider per field. injectMembers then asks each provider
 * for a value in turn and passes it to a static setter that writes the field directly. Because of
 * that direct write, both fields must be non-private and in this package. The setters can also be
 * called on their own to set a single field without going through the providers.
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
public final class ProfilePhotoConfirmFragment_MembersInjector implements MembersInjector<ProfilePhotoConfirmFragment> {
  private final Provider<ImageStore> imageStoreProvider;

  private final Provider<ImageSelectorDialogViewModel.FactoryBuilder> viewModelsProvider;

  public ProfilePhotoConfirmFragment_MembersInjector(Provider<ImageStore> imageStoreProvider,
      Provider<ImageSelectorDialogViewModel.FactoryBuilder> viewModelsProvider) {
    this.imageStoreProvider = imageStoreProvider;
    this.viewModelsProvider = viewModelsProvider;
  }

  public static MembersInjector<ProfilePhotoConfirmFragment> create(
      Provider<ImageStore> imageStoreProvider,
      Provider<ImageSelectorDialogViewModel.FactoryBuilder> viewModelsProvider) {
    return new ProfilePhotoConfirmFragment_MembersInjector(imageStoreProvider, viewModelsProvider);
  }

  @Override
  public void injectMembers(ProfilePhotoConfirmFragment instance) {
    // The providers are asked again on every call, so whether two fragments share one ImageStore
    // depends only on how the provider was bound.
    injectImageStore(instance, imageStoreProvider.get());
    injectViewModels(instance, viewModelsProvider.get());
  }

  @InjectedFieldSignature("com.solveren.wlc.signup.ProfilePhotoConfirmFragment.imageStore")
  public static void injectImageStore(ProfilePhotoConfirmFragment instance, ImageStore imageStore) {
    // This is a plain field write with no null check, so a null from the provider reaches the
    // fragment unchanged.
    instance.imageStore = imageStore;
  }

  @InjectedFieldSignature("com.solveren.wlc.signup.ProfilePhotoConfirmFragment.viewModels")
  public static void injectViewModels(ProfilePhotoConfirmFragment instance,
      ImageSelectorDialogViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }
}
