/*
 * Turns a SuccessKitDataFilterImpl into the SuccessKitDataFilter binding by calling the module
 * companion's successKitDataFilter method. get() takes an impl from its provider and passes it to
 * the static method. DaggerSuccessKitComponent calls the static method directly with an impl it
 * built itself. A null result from the module method makes checkNotNullFromProvides throw a
 * NullPointerException instead of handing out null.
 */
package com.solveren.successkit.di;

import com.solveren.successkit.filter.SuccessKitDataFilter;
import com.solveren.successkit.filter.SuccessKitDataFilterImpl;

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
public final class SuccessKitComponent_Module_Companion_SuccessKitDataFilterFactory implements Factory<SuccessKitDataFilter> {
  private final Provider<SuccessKitDataFilterImpl> successKitDataFilterImplProvider;

  public SuccessKitComponent_Module_Companion_SuccessKitDataFilterFactory(Provider<SuccessKitDataFilterImpl> successKitDataFilterImplProvider) {
    this.successKitDataFilterImplProvider = successKitDataFilterImplProvider;
  }

  @Override
  public SuccessKitDataFilter get() {
    // Looks up the impl again on every get(). This factory caches nothing itself.
    return successKitDataFilter(successKitDataFilterImplProvider.get());
  }

  public static SuccessKitComponent_Module_Companion_SuccessKitDataFilterFactory create(Provider<SuccessKitDataFilterImpl> successKitDataFilterImplProvider) {
    return new SuccessKitComponent_Module_Companion_SuccessKitDataFilterFactory(successKitDataFilterImplProvider);
  }

  public static SuccessKitDataFilter successKitDataFilter(SuccessKitDataFilterImpl successKitDataFilterImpl) {
    return Preconditions.checkNotNullFromProvides(SuccessKitComponent.Module.Companion.successKitDataFilter(successKitDataFilterImpl));
  }
}
