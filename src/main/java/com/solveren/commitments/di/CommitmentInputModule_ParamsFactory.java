/*
 * Derives the image screen's Params from a Fragment. get() takes the Fragment from
 * fragmentProvider and passes it to CommitmentInputModule.INSTANCE.params through the static
 * params method here, so nothing from an earlier call is reused.
 */
package com.solveren.commitments.di;

import androidx.fragment.app.Fragment;

import com.solveren.commitments.ui.image.Params;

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
    "KotlinInternalInJava"
})
public final class CommitmentInputModule_ParamsFactory implements Factory<Params> {
  private final Provider<Fragment> fragmentProvider;

  public CommitmentInputModule_ParamsFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Params get() {
    return params(fragmentProvider.get());
  }

  public static CommitmentInputModule_ParamsFactory create(Provider<Fragment> fragmentProvider) {
    return new CommitmentInputModule_ParamsFactory(fragmentProvider);
  }

  public static Params params(Fragment fragment) {
    // A null Params from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(CommitmentInputModule.INSTANCE.params(fragment));
  }
}
