/*
 * Builds AiChatProfileTeamContainerViewModel.FactoryBuilder objects from a team container reducer.
 * get asks the provider for a reducer and hands it to newInstance, which constructs the builder,
 * so every get gives a new builder. newInstance lets a caller build one from a reducer it already
 * holds, without going through the provider.
 */
package com.solveren.messaging.aichatprofileteamcontainer;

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
public final class AiChatProfileTeamContainerViewModel_FactoryBuilder_Factory implements Factory<AiChatProfileTeamContainerViewModel.FactoryBuilder> {
  private final Provider<AiChatProfileTeamContainerReducer> reducerProvider;

  public AiChatProfileTeamContainerViewModel_FactoryBuilder_Factory(
      Provider<AiChatProfileTeamContainerReducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  @Override
  public AiChatProfileTeamContainerViewModel.FactoryBuilder get() {
    // The reducer is requested again on every call rather than cached in this factory.
    return newInstance(reducerProvider.get());
  }

  public static AiChatProfileTeamContainerViewModel_FactoryBuilder_Factory create(
      Provider<AiChatProfileTeamContainerReducer> reducerProvider) {
    return new AiChatProfileTeamContainerViewModel_FactoryBuilder_Factory(reducerProvider);
  }

  public static AiChatProfileTeamContainerViewModel.FactoryBuilder newInstance(
      AiChatProfileTeamContainerReducer reducer) {
    return new AiChatProfileTeamContainerViewModel.FactoryBuilder(reducer);
  }
}
