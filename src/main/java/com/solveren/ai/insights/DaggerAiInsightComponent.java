package com.solveren.ai.insights;

import android.content.Context;

import com.solveren.ai.insights.settings.AiInsightSettingsActivity;
import com.solveren.ai.insights.settings.AiInsightSettingsActivity_MembersInjector;
import com.solveren.ai.insights.settings.AiInsightSettingsReducer;
import com.solveren.ai.insights.settings.AiInsightSettingsRepoImpl;
import com.solveren.ai.insights.settings.AiInsightSettingsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Builds AiInsightComponent over its Dependencies. Each injection gets a new settings repo,
 * reducer and view model factory over the shared data stores.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAiInsightComponent {
  private DaggerAiInsightComponent() {
  }

  public static AiInsightComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AiInsightComponent.Builder {
    private Context context;

    private AiInsightComponent.Dependencies dependencies;

    @Override
    public Builder context(Context context) {
      this.context = context;
      return this;
    }

    @Override
    public Builder dependencies(AiInsightComponent.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public AiInsightComponent build() {
      Preconditions.checkBuilderRequirement(dependencies, AiInsightComponent.Dependencies.class);
      return new AiInsightComponentImpl(dependencies);
    }
  }

  private static final class AiInsightComponentImpl implements AiInsightComponent {
    private final AiInsightComponent.Dependencies dependencies;

    AiInsightComponentImpl(AiInsightComponent.Dependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
    }

    private AiInsightSettingsViewModel.FactoryBuilder factoryBuilder() {
      AiInsightSettingsRepoImpl repo = new AiInsightSettingsRepoImpl(
          Preconditions.checkNotNullFromComponent(dependencies.aiInsightSettingsDataStore()),
          Preconditions.checkNotNullFromComponent(dependencies.aiInsightSettingsDatesDataStore()),
          Preconditions.checkNotNullFromComponent(dependencies.clock()),
          Preconditions.checkNotNullFromComponent(dependencies.parameters()));
      return new AiInsightSettingsViewModel.FactoryBuilder(
          new AiInsightSettingsReducer(repo, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient())),
          Preconditions.checkNotNullFromComponent(dependencies.flowEffectRunner()));
    }

    @Override
    public void inject(AiInsightSettingsActivity aiInsightSettingsActivity) {
      AiInsightSettingsActivity_MembersInjector.injectViewModels(aiInsightSettingsActivity, factoryBuilder());
    }
  }
}
