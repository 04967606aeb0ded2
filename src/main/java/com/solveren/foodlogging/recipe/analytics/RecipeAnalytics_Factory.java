/*
 * Dagger factory that builds a RecipeAnalytics around a MixpanelClient: create stores the single
 * provider, and each get call fetches a client from it and passes it to newInstance, which invokes
 * the constructor.
 */
package com.solveren.foodlogging.recipe.analytics;

import com.solveren.analytics.mixpanel.MixpanelClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipeAnalytics_Factory implements Factory<RecipeAnalytics> {
  private final Provider<MixpanelClient> mixpanelClientProvider;

  public RecipeAnalytics_Factory(Provider<MixpanelClient> mixpanelClientProvider) {
    this.mixpanelClientProvider = mixpanelClientProvider;
  }

  @Override
  public RecipeAnalytics get() {
    return newInstance(mixpanelClientProvider.get());
  }

  public static RecipeAnalytics_Factory create(Provider<MixpanelClient> mixpanelClientProvider) {
    return new RecipeAnalytics_Factory(mixpanelClientProvider);
  }

  /**
   * Builds an instance from a client the caller already holds, without a provider; each call
   * returns a new object.
   */
  public static RecipeAnalytics newInstance(MixpanelClient mixpanelClient) {
    return new RecipeAnalytics(mixpanelClient);
  }
}
