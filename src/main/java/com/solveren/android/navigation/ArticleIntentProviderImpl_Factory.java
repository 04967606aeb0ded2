/*
 * Supplies ArticleIntentProviderImpl to a Dagger graph and holds a provider for its single
 * WebTaskActivityLauncher dependency. create wraps a given provider in a new factory. get resolves
 * the launcher and builds the object through newInstance, which can also be called directly with a
 * launcher.
 */
package com.solveren.android.navigation;

import com.lorbebex.noom.trainer.goals.kotlin.WebTaskActivityLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticleIntentProviderImpl_Factory implements Factory<ArticleIntentProviderImpl> {
  private final Provider<WebTaskActivityLauncher> webTaskActivityLauncherProvider;

  public ArticleIntentProviderImpl_Factory(
      Provider<WebTaskActivityLauncher> webTaskActivityLauncherProvider) {
    this.webTaskActivityLauncherProvider = webTaskActivityLauncherProvider;
  }

  @Override
  public ArticleIntentProviderImpl get() {
    // Nothing is cached here, so each call constructs a new ArticleIntentProviderImpl. The
    // launcher is fetched from the provider on every call.
    return newInstance(webTaskActivityLauncherProvider.get());
  }

  public static ArticleIntentProviderImpl_Factory create(
      Provider<WebTaskActivityLauncher> webTaskActivityLauncherProvider) {
    return new ArticleIntentProviderImpl_Factory(webTaskActivityLauncherProvider);
  }

  public static ArticleIntentProviderImpl newInstance(
      WebTaskActivityLauncher webTaskActivityLauncher) {
    return new ArticleIntentProviderImpl(webTaskActivityLauncher);
  }
}
