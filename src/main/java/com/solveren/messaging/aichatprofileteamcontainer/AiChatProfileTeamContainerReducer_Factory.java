/*
 * Builds AiChatProfileTeamContainerReducer objects from a Parameters instance. The constructor and
 * create only store the provider, and nothing is resolved until get runs. get fetches Parameters
 * and passes it to newInstance, which calls the constructor. Each get builds a new reducer, while
 * whether reducers share one Parameters object depends on the provider.
 */
package com.solveren.messaging.aichatprofileteamcontainer;

import com.solveren.parameters.Parameters;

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
public final class AiChatProfileTeamContainerReducer_Factory implements Factory<AiChatProfileTeamContainerReducer> {
  private final Provider<Parameters> parametersProvider;

  public AiChatProfileTeamContainerReducer_Factory(Provider<Parameters> parametersProvider) {
    this.parametersProvider = parametersProvider;
  }

  @Override
  public AiChatProfileTeamContainerReducer get() {
    return newInstance(parametersProvider.get());
  }

  public static AiChatProfileTeamContainerReducer_Factory create(
      Provider<Parameters> parametersProvider) {
    return new AiChatProfileTeamContainerReducer_Factory(parametersProvider);
  }

  public static AiChatProfileTeamContainerReducer newInstance(Parameters parameters) {
    return new AiChatProfileTeamContainerReducer(parameters);
  }
}
