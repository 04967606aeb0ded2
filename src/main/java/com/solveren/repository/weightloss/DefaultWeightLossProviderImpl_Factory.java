/*
 * Dagger factory for DefaultWeightLossProviderImpl, which has no dependencies, so neither the
 * factory nor create() takes any providers. get() calls newInstance, which runs the no-argument
 * constructor, so every call returns a new object.
 */
package com.solveren.repository.weightloss;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultWeightLossProviderImpl_Factory implements Factory<DefaultWeightLossProviderImpl> {

  public DefaultWeightLossProviderImpl_Factory() {
  }

  @Override
  public DefaultWeightLossProviderImpl get() {
    return newInstance();
  }

  public static DefaultWeightLossProviderImpl_Factory create() {
    return new DefaultWeightLossProviderImpl_Factory();
  }

  public static DefaultWeightLossProviderImpl newInstance() {
    return new DefaultWeightLossProviderImpl();
  }
}
