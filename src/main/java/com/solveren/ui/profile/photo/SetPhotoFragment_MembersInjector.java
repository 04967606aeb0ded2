/*
 * Fills the four injected fields of a SetPhotoFragment from Dagger providers. The constructor, or
 * create, only stores one provider per field. injectMembers then calls get on each provider in a
 * fixed order and hands each value to a matching static inject method, which assigns the
 * fragment's field directly. The static inject methods can also be called alone to set a single
 * field without going through any provider.
 */
package com.solveren.ui.profile.photo;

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
public final class SetPhotoFragment_MembersInjector implements MembersInjector<SetPhotoFragment> {
  /**
   * Queried once per injectMembers call, so whether each fragment gets a fresh or shared builder
   * depends on how the binding is scoped, not on this class.
   */
  private final Provider<SetPhotoViewModelFactoryBuilder> setPhotoViewModelFactoryBuilderProvider;

  private final Provider<ImageSelectorDialogViewModel.FactoryBuilder> imageSelectorViewModelFactoryBuilderProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ImageStore> imageStoreProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs, so building the
   * injector has no side effects on the graph.
   */
  public SetPhotoFragment_MembersInjector(
      Provider<SetPhotoViewModelFactoryBuilder> setPhotoViewModelFactoryBuilderProvider,
      Provider<ImageSelectorDialogViewModel.FactoryBuilder> imageSelectorViewModelFactoryBuilderProvider,
      Provider<Clock> clockProvider, Provider<ImageStore> imageStoreProvider) {
    this.setPhotoViewModelFactoryBuilderProvider = setPhotoViewModelFactoryBuilderProvider;
    this.imageSelectorViewModelFactoryBuilderProvider = imageSelectorViewModelFactoryBuilderProvider;
    this.clockProvider = clockProvider;
    this.imageStoreProvider = imageStoreProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface so callers don't depend on this concrete type.
   */
  public static MembersInjector<SetPhotoFragment> create(
      Provider<SetPhotoViewModelFactoryBuilder> setPhotoViewModelFactoryBuilderProvider,
      Provider<ImageSelectorDialogViewModel.FactoryBuilder> imageSelectorViewModelFactoryBuilderProvider,
      Provider<Clock> clockProvider, Provider<ImageStore> imageStoreProvider) {
    return new SetPhotoFragment_MembersInjector(
        setPhotoViewModelFactoryBuilderProvider,
        imageSelectorViewModelFactoryBuilderProvider,
        clockProvider,
        imageStoreProvider);
  }

  @Override
  public void injectMembers(SetPhotoFragment instance) {
    // Values are fetched at injection time, in field order. If one get call throws, the fields
    // after it stay unassigned on that fragment.
    injectSetPhotoViewModelFactoryBuilder(instance, setPhotoViewModelFactoryBuilderProvider.get());
    injectImageSelectorViewModelFactoryBuilder(
        instance, imageSelectorViewModelFactoryBuilderProvider.get());
    injectClock(instance, clockProvider.get());
    injectImageStore(instance, imageStoreProvider.get());
  }

  /**
   * The annotation names the exact field this method writes. The field is assigned directly, so it
   * must not be private or final in SetPhotoFragment.
   */
  @InjectedFieldSignature("com.solveren.ui.profile.photo.SetPhotoFragment.setPhotoViewModelFactoryBuilder")
  public static void injectSetPhotoViewModelFactoryBuilder(
      SetPhotoFragment instance,
      SetPhotoViewModelFactoryBuilder setPhotoViewModelFactoryBuilder) {
    instance.setPhotoViewModelFactoryBuilder = setPhotoViewModelFactoryBuilder;
  }

  @InjectedFieldSignature("com.solveren.ui.profile.photo.SetPhotoFragment.imageSelectorViewModelFactoryBuilder")
  public static void injectImageSelectorViewModelFactoryBuilder(
      SetPhotoFragment instance,
      ImageSelectorDialogViewModel.FactoryBuilder imageSelectorViewModelFactoryBuilder) {
    instance.imageSelectorViewModelFactoryBuilder = imageSelectorViewModelFactoryBuilder;
  }

  /**
   * Assigns whatever Clock is passed, including null, with no check.
   */
  @InjectedFieldSignature("com.solveren.ui.profile.photo.SetPhotoFragment.clock")
  public static void injectClock(SetPhotoFragment instance, Clock clock) {
    instance.clock = clock;
  }

  /**
   * Last step of injectMembers; after it returns, all four fields have been set.
   */
  @InjectedFieldSignature("com.solveren.ui.profile.photo.SetPhotoFragment.imageStore")
  public static void injectImageStore(SetPhotoFragment instance, ImageStore imageStore) {
    instance.imageStore = imageStore;
  }
}
