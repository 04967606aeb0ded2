/*
 * Assembles a NoomTogetherFriendsReducer from six sub-reducers: loading, friends, bottom sheet,
 * remove dialog, snackbar and navigation. Each one is held as a provider. get() resolves all six
 * and hands them to newInstance(), which passes them to the constructor in the same order. The
 * sub-reducer factories in this package construct a new object on each get(). Unless the injected
 * providers cache their results, every composed reducer therefore receives its own fresh set of
 * sub-reducers and, through them, freshly resolved repositories.
 */
package com.solveren.together.friends.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoomTogetherFriendsReducer_Factory implements Factory<NoomTogetherFriendsReducer> {
  /**
   * Providers are stored instead of instances, so nothing is built until get() runs, and each
   * get() can yield a new object graph.
   */
  private final Provider<LoadingReducer> loadingReducerProvider;

  private final Provider<FriendsReducer> friendsReducerProvider;

  private final Provider<BottomSheetReducer> bottomSheetReducerProvider;

  private final Provider<RemoveDialogReducer> removeDialogReducerProvider;

  private final Provider<SnackbarReducer> snackbarReducerProvider;

  private final Provider<NavigationReducer> navigationReducerProvider;

  public NoomTogetherFriendsReducer_Factory(Provider<LoadingReducer> loadingReducerProvider,
      Provider<FriendsReducer> friendsReducerProvider,
      Provider<BottomSheetReducer> bottomSheetReducerProvider,
      Provider<RemoveDialogReducer> removeDialogReducerProvider,
      Provider<SnackbarReducer> snackbarReducerProvider,
      Provider<NavigationReducer> navigationReducerProvider) {
    this.loadingReducerProvider = loadingReducerProvider;
    this.friendsReducerProvider = friendsReducerProvider;
    this.bottomSheetReducerProvider = bottomSheetReducerProvider;
    this.removeDialogReducerProvider = removeDialogReducerProvider;
    this.snackbarReducerProvider = snackbarReducerProvider;
    this.navigationReducerProvider = navigationReducerProvider;
  }

  @Override
  public NoomTogetherFriendsReducer get() {
    // Java evaluates arguments left to right. The loading reducer, and with it both repositories,
    // is obtained first and the navigation reducer last. An exception from any provider aborts the
    // whole build, and no reducer is returned.
    return newInstance(loadingReducerProvider.get(), friendsReducerProvider.get(), bottomSheetReducerProvider.get(), removeDialogReducerProvider.get(), snackbarReducerProvider.get(), navigationReducerProvider.get());
  }

  public static NoomTogetherFriendsReducer_Factory create(
      Provider<LoadingReducer> loadingReducerProvider,
      Provider<FriendsReducer> friendsReducerProvider,
      Provider<BottomSheetReducer> bottomSheetReducerProvider,
      Provider<RemoveDialogReducer> removeDialogReducerProvider,
      Provider<SnackbarReducer> snackbarReducerProvider,
      Provider<NavigationReducer> navigationReducerProvider) {
    return new NoomTogetherFriendsReducer_Factory(loadingReducerProvider, friendsReducerProvider, bottomSheetReducerProvider, removeDialogReducerProvider, snackbarReducerProvider, navigationReducerProvider);
  }

  /**
   * The static form is used by get() and can also be called directly when the six reducers already
   * exist. It adds no checks of its own, so whatever is passed, null included, goes straight to
   * the constructor.
   */
  public static NoomTogetherFriendsReducer newInstance(LoadingReducer loadingReducer,
      FriendsReducer friendsReducer, BottomSheetReducer bottomSheetReducer,
      RemoveDialogReducer removeDialogReducer, SnackbarReducer snackbarReducer,
      NavigationReducer navigationReducer) {
    return new NoomTogetherFriendsReducer(loadingReducer, friendsReducer, bottomSheetReducer, removeDialogReducer, snackbarReducer, navigationReducer);
  }
}
