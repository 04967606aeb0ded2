/*
 * Dagger assisted-injection implementation of ArticleMenuFactory. create takes the arguments known
 * only at menu-building time and forwards them to ArticleMenu_Factory, which adds the
 * graph-injected dependencies. The two static methods wrap one new instance in an InstanceFactory
 * so the graph can expose it as a Provider, either the javax type or Dagger's own.
 */
package com.solveren.wlc.ui.articles;

import android.content.Context;
import android.view.Menu;

import androidx.activity.result.ActivityResultLauncher;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.share.ShareContract;
import com.solveren.android.share.SharingBuilderFactory;
import com.lorbebex.noom.trainer.goals.kotlin.WebTaskActivityController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class ArticleMenuFactory_Impl implements ArticleMenuFactory {
  private final ArticleMenu_Factory delegateFactory;

  ArticleMenuFactory_Impl(ArticleMenu_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ArticleMenu create(Menu menu, Context context, WebTaskActivityController parent,
      ArticleMenu.Config config, ActivityResultLauncher<ShareContract.Request> launcher,
      SharingBuilderFactory sharingBuilderFactory, InternalAnalyticsClient analyticsClient) {
    // Arguments are passed by position, so their order must match ArticleMenu_Factory.get exactly.
    return delegateFactory.get(menu, context, parent, config, launcher, sharingBuilderFactory, analyticsClient);
  }

  public static Provider<ArticleMenuFactory> create(ArticleMenu_Factory delegateFactory) {
    return InstanceFactory.create(new ArticleMenuFactory_Impl(delegateFactory));
  }

  /**
   * Does the same as create above, but is typed as dagger.internal.Provider for graphs that use
   * Dagger's own provider type.
   */
  public static dagger.internal.Provider<ArticleMenuFactory> createFactoryProvider(
      ArticleMenu_Factory delegateFactory) {
    return InstanceFactory.create(new ArticleMenuFactory_Impl(delegateFactory));
  }
}
