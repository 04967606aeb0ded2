/*
 * Creates ArticleIntentFactoryImpl by calling its constructor with a WebViewActivityLauncher taken
 * from a Provider. No module is involved, so construction is the whole binding.
 */
package com.solveren.di;

import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticleIntentFactoryImpl_Factory implements Factory<ArticleIntentFactoryImpl> {
  private final Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

  public ArticleIntentFactoryImpl_Factory(
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider) {
    this.webViewActivityLauncherProvider = webViewActivityLauncherProvider;
  }

  @Override
  public ArticleIntentFactoryImpl get() {
    // A launcher is fetched on each get(), and each call constructs a separate
    // ArticleIntentFactoryImpl.
    return newInstance(webViewActivityLauncherProvider.get());
  }

  public static ArticleIntentFactoryImpl_Factory create(
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider) {
    return new ArticleIntentFactoryImpl_Factory(webViewActivityLauncherProvider);
  }

  /**
   * No null check is needed here, because a constructor call never yields null.
   */
  public static ArticleIntentFactoryImpl newInstance(WebViewActivityLauncher webViewActivityLauncher) {
    return new ArticleIntentFactoryImpl(webViewActivityLauncher);
  }
}
