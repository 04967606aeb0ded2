/*
 * Builds ArticleMenu objects from two sources: four graph-supplied dependencies (parameters,
 * saved-article repo, clock, task-completion repo) and seven arguments known only when the menu is
 * made. get pulls a value from each provider on every call and passes everything to newInstance.
 * newInstance calls the ArticleMenu constructor with the injected values first and the runtime
 * arguments after. ArticleMenuFactory_Impl is the caller that supplies the runtime arguments.
 */
package com.solveren.wlc.ui.articles;

import android.content.Context;
import android.view.Menu;

import androidx.activity.result.ActivityResultLauncher;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.share.ShareContract;
import com.solveren.android.share.SharingBuilderFactory;
import com.solveren.article.SavedArticleRepo;
import com.solveren.parameters.Parameters;
import com.solveren.repository.curriculum.TaskCompletionRepo;
import com.solveren.system.Clock;
import com.lorbebex.noom.trainer.goals.kotlin.WebTaskActivityController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticleMenu_Factory {
  /**
   * The fields hold providers rather than values, so each get call resolves its dependencies at
   * that moment, under whatever scope the graph gives each binding.
   */
  private final Provider<Parameters> parametersProvider;

  private final Provider<SavedArticleRepo> savedArticleRepoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<TaskCompletionRepo> taskCompletionRepoProvider;

  public ArticleMenu_Factory(Provider<Parameters> parametersProvider,
      Provider<SavedArticleRepo> savedArticleRepoProvider, Provider<Clock> clockProvider,
      Provider<TaskCompletionRepo> taskCompletionRepoProvider) {
    this.parametersProvider = parametersProvider;
    this.savedArticleRepoProvider = savedArticleRepoProvider;
    this.clockProvider = clockProvider;
    this.taskCompletionRepoProvider = taskCompletionRepoProvider;
  }

  /**
   * Only stores the four providers; nothing is resolved until get is called.
   */
  public static ArticleMenu_Factory create(Provider<Parameters> parametersProvider,
      Provider<SavedArticleRepo> savedArticleRepoProvider, Provider<Clock> clockProvider,
      Provider<TaskCompletionRepo> taskCompletionRepoProvider) {
    return new ArticleMenu_Factory(parametersProvider, savedArticleRepoProvider, clockProvider, taskCompletionRepoProvider);
  }

  /**
   * Static path that needs no providers. The parameter order mirrors the ArticleMenu constructor,
   * so a change to that constructor must be matched here and in get.
   */
  public static ArticleMenu newInstance(Parameters parameters, SavedArticleRepo savedArticleRepo,
      Clock clock, TaskCompletionRepo taskCompletionRepo, Menu menu, Context context,
      WebTaskActivityController parent, ArticleMenu.Config config,
      ActivityResultLauncher<ShareContract.Request> launcher,
      SharingBuilderFactory sharingBuilderFactory, InternalAnalyticsClient analyticsClient) {
    return new ArticleMenu(parameters, savedArticleRepo, clock, taskCompletionRepo, menu, context, parent, config, launcher, sharingBuilderFactory, analyticsClient);
  }

  public ArticleMenu get(Menu menu, Context context, WebTaskActivityController parent,
      ArticleMenu.Config config, ActivityResultLauncher<ShareContract.Request> launcher,
      SharingBuilderFactory sharingBuilderFactory, InternalAnalyticsClient analyticsClient) {
    // Every provider is queried on each call. Two menus may therefore share or differ in
    // dependency instances, depending on how each binding is scoped.
    return newInstance(parametersProvider.get(), savedArticleRepoProvider.get(), clockProvider.get(), taskCompletionRepoProvider.get(), menu, context, parent, config, launcher, sharingBuilderFactory, analyticsClient);
  }
}
