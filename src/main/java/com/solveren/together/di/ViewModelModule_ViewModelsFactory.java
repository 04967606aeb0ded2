/*
 * Dagger factory that supplies the ViewModelProvider.Factory, handing the module the friends view
 * model provider rather than a built view model, so the module decides when get() runs.
 */
package com.solveren.together.di;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.together.friends.ui.NoomTogetherFriendsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ViewModelModule_ViewModelsFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<NoomTogetherFriendsViewModel> friendsVmProvider;

  public ViewModelModule_ViewModelsFactory(Provider<NoomTogetherFriendsViewModel> friendsVmProvider) {
    this.friendsVmProvider = friendsVmProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return viewModels(friendsVmProvider);
  }

  public static ViewModelModule_ViewModelsFactory create(
      Provider<NoomTogetherFriendsViewModel> friendsVmProvider) {
    return new ViewModelModule_ViewModelsFactory(friendsVmProvider);
  }

  // Declared with javax.inject.Provider, yet the dagger Provider field is passed in, which
  // compiles only because the dagger type is a subtype of it.
  public static ViewModelProvider.Factory viewModels(
      javax.inject.Provider<NoomTogetherFriendsViewModel> friendsVmProvider) {
    // Every call goes back to the module; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.viewModels(friendsVmProvider));
  }
}
