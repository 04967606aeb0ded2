/*
 * Fills two fields of an existing NoomTogetherFriendsActivity: its NoomTogetherIntentProvider and
 * the ViewModelProvider.Factory qualified with @ViewModels. injectMembers() resolves both
 * providers and delegates to the static setters, which assign the fields directly. Those fields
 * must therefore be accessible from this package.
 */
package com.solveren.together.friends.ui;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.together.NoomTogetherIntentProvider;
import com.solveren.together.di.ViewModels;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NoomTogetherFriendsActivity_MembersInjector implements MembersInjector<NoomTogetherFriendsActivity> {
  private final Provider<NoomTogetherIntentProvider> intentProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NoomTogetherFriendsActivity_MembersInjector(
      Provider<NoomTogetherIntentProvider> intentProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.intentProvider = intentProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NoomTogetherFriendsActivity> create(
      Provider<NoomTogetherIntentProvider> intentProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NoomTogetherFriendsActivity_MembersInjector(intentProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NoomTogetherFriendsActivity instance) {
    // The intent provider is resolved and assigned before the view-model factory. The activity
    // must receive this call before it reads either field, or it will see whatever those fields
    // held before injection.
    injectIntentProvider(instance, intentProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The annotation string names the exact activity field being written. Renaming that field
   * without updating this binding breaks injection.
   */
  @InjectedFieldSignature("com.solveren.together.friends.ui.NoomTogetherFriendsActivity.intentProvider")
  public static void injectIntentProvider(NoomTogetherFriendsActivity instance,
      NoomTogetherIntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }

  @InjectedFieldSignature("com.solveren.together.friends.ui.NoomTogetherFriendsActivity.factory")
  @ViewModels
  public static void injectFactory(NoomTogetherFriendsActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
