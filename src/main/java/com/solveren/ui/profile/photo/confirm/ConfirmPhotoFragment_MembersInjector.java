/*
 * Fills the four injected fields of a ConfirmPhotoFragment from Dagger providers. The constructor,
 * or create, keeps one provider per field without resolving any. injectMembers calls get on each
 * provider in turn and passes each result to a static inject method, which writes the fragment's
 * field directly. Each static method can also set its one field on its own.
 */
package com.solveren.ui.profile.photo.confirm;

import com.solveren.android.image.ImageStore;
import com.solveren.imageselect.ui.ImageSelectorDialogViewModel;
import com.solveren.system.Clock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ConfirmPhotoFragment_MembersInjector implements MembersInjector<ConfirmPhotoFragment> {
  /**
   * Resolved on each injectMembers call; whether fragments share one builder depends on the
   * binding's scope.
   */
  private final Provider<ConfirmPhotoViewModelFactoryBuilder> viewModelFactoryBuilderProvider;

  private final Provider<ImageSelectorDialogViewModel.FactoryBuilder> imageSelectorViewModelFactoryBuilderProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ImageStore> imageStoreProvider;

  /**
   * Keeps the providers unresolved until injectMembers, so creating the injector fetches no
   * dependencies.
   */
  public ConfirmPhotoFragment_MembersInjector(
      Provider<ConfirmPhotoViewModelFactoryBuilder> viewModelFactoryBuilderProvider,
      Provider<ImageSelectorDialogViewModel.FactoryBuilder> imageSelectorViewModelFactoryBuilderProvider,
      Provider<Clock> clockProvider, Provider<ImageStore> imageStoreProvider) {
    this.viewModelFactoryBuilderProvider = viewModelFactoryBuilderProvider;
    this.imageSelectorViewModelFactoryBuilderProvider = imageSelectorViewModelFactoryBuilderProvider;
    this.clockProvider = clockProvider;
    this.imageStoreProvider = imageStoreProvider;
  }

  /**
   * Same effect as the constructor, but typed as MembersInjector for callers that only need the
   * interface.
   */
  public static MembersInjector<ConfirmPhotoFragment> create(
      Provider<ConfirmPhotoViewModelFactoryBuilder> viewModelFactoryBuilderProvider,
      Provider<ImageSelectorDialogViewModel.FactoryBuilder> imageSelectorViewModelFactoryBuilderProvider,
      Provider<Clock> clockProvider, Provider<ImageStore> imageStoreProvider) {
    return new ConfirmPhotoFragment_MembersInjector(
        viewModelFactoryBuilderProvider,
        imageSelectorViewModelFactoryBuilderProvider,
        clockProvider,
        imageStoreProvider);
  }

  @Override
  public void injectMembers(ConfirmPhotoFragment instance) {
    // Fields are filled in this order: view model factory builder, image selector builder, clock,
    // image store. A get that throws leaves the later fields unset.
    injectViewModelFactoryBuilder(instance, viewModelFactoryBuilderProvider.get());
    injectImageSelectorViewModelFactoryBuilder(
        instance, imageSelectorViewModelFactoryBuilderProvider.get());
    injectClock(instance, clockProvider.get());
    injectImageStore(instance, imageStoreProvider.get());
  }

  /**
   * The annotation records the exact field written here. The direct assignment needs the field to
   * be non-private and non-final.
   */
  @InjectedFieldSignature("com.solveren.ui.profile.photo.confirm.ConfirmPhotoFragment.viewModelFactoryBuilder")
  public static void injectViewModelFactoryBuilder(
      ConfirmPhotoFragment instance,
      ConfirmPhotoViewModelFactoryBuilder viewModelFactoryBuilder) {
    instance.viewModelFactoryBuilder = viewModelFactoryBuilder;
  }

  @InjectedFieldSignature("com.solveren.ui.profile.photo.confirm.ConfirmPhotoFragment.imageSelectorViewModelFactoryBuilder")
  public static void injectImageSelectorViewModelFactoryBuilder(
      ConfirmPhotoFragment instance,
      ImageSelectorDialogViewModel.FactoryBuilder imageSelectorViewModelFactoryBuilder) {
    instance.imageSelectorViewModelFactoryBuilder = imageSelectorViewModelFactoryBuilder;
  }

  /**
   * Assigns the Clock as given, without a null check.
   */
  @InjectedFieldSignature("com.solveren.ui.profile.photo.confirm.ConfirmPhotoFragment.clock")
  public static void injectClock(ConfirmPhotoFragment instance, Clock clock) {
    instance.clock = clock;
  }

  /**
   * Final step of injectMembers; once it returns, every injected field of the fragment holds its
   * provider's value.
   */
  @InjectedFieldSignature("com.solveren.ui.profile.photo.confirm.ConfirmPhotoFragment.imageStore")
  public static void injectImageStore(ConfirmPhotoFragment instance, ImageStore imageStore) {
    instance.imageStore = imageStore;
  }
}
