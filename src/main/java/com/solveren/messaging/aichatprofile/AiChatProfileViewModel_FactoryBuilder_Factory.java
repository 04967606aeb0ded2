/*
 * Builds AiChatProfileViewModel.FactoryBuilder objects around a reducer. The constructor and
 * create only store the provider, and nothing is resolved until get runs. get fetches a reducer
 * and wraps it through newInstance, so every call yields a new builder. Whether those builders
 * share one reducer depends on the provider's binding.
 */
package com.solveren.messaging.aichatprofile;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AiChatProfileViewModel_FactoryBuilder_Factory implements Factory<AiChatProfileViewModel.FactoryBuilder> {
  private final Provider<AiChatProfileReducer> reducerProvider;

  public AiChatProfileViewModel_FactoryBuilder_Factory(
      Provider<AiChatProfileReducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  @Override
  public AiChatProfileViewModel.FactoryBuilder get() {
    return newInstance(reducerProvider.get());
  }

  public static AiChatProfileViewModel_FactoryBuilder_Factory create(
      Provider<AiChatProfileReducer> reducerProvider) {
    return new AiChatProfileViewModel_FactoryBuilder_Factory(reducerProvider);
  }

  public static AiChatProfileViewModel.FactoryBuilder newInstance(AiChatProfileReducer reducer) {
    return new AiChatProfileViewModel.FactoryBuilder(reducer);
  }
}
