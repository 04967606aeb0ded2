/*
 * Supplies a CommitmentTemplateConverter made by CommitmentInputModule.INSTANCE.templateConverter
 * from a Fragment. get() resolves the Fragment from its provider on each call and passes it
 * through the static templateConverter, so no converter is kept between calls. create() wraps the
 * provider, and the static method accepts a Fragment directly.
 */
package com.solveren.commitments.di;

import androidx.fragment.app.Fragment;

import com.solveren.commitments.domain.CommitmentTemplateConverter;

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
public final class CommitmentInputModule_TemplateConverterFactory implements Factory<CommitmentTemplateConverter> {
  private final Provider<Fragment> fragmentProvider;

  public CommitmentInputModule_TemplateConverterFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommitmentTemplateConverter get() {
    return templateConverter(fragmentProvider.get());
  }

  public static CommitmentInputModule_TemplateConverterFactory create(
      Provider<Fragment> fragmentProvider) {
    return new CommitmentInputModule_TemplateConverterFactory(fragmentProvider);
  }

  public static CommitmentTemplateConverter templateConverter(Fragment fragment) {
    // A null converter from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CommitmentInputModule.INSTANCE.templateConverter(fragment));
  }
}
