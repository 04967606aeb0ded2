/*
 * Builds the articles component and injects its two activities. The Builder collects a
 * Dependencies object, an Activity and an Intent, and build() refuses to proceed until all three
 * are set. ArticlesComponentImpl then wires ArticleTaskListActivity and ArticleListenActivity
 * through chains of factory methods. Each chain builds reducers from values on Dependencies, joins
 * them into a Reducer, and wraps that with the flowEffectRunner in a FactoryBuilder. No object is
 * cached, so each injection builds a fresh graph, and the Activity and Intent reach only the
 * listen screen's CreateMediaItem.
 */
package com.solveren.articles.di;

import android.app.Activity;
import android.content.Intent;

import com.solveren.android.authenticated.AuthenticatedActivity_MembersInjector;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.articles.ArticlesAnalytics;
import com.solveren.articles.listen.ArticleListenActivity;
import com.solveren.articles.listen.ArticleListenActivity_MembersInjector;
import com.solveren.articles.listen.FactoryBuilder;
import com.solveren.articles.tasklist.ArticleTaskListActivity;
import com.solveren.articles.tasklist.ArticleTaskListActivity_MembersInjector;
import com.solveren.articles.tasklist.ArticleTaskListViewModel;
import com.solveren.articles.tasklist.tea.AnalyticsReducer;
import com.solveren.articles.tasklist.tea.Reducer;
import com.solveren.articles.tasklist.tea.ScreenReducer;
import com.solveren.mediaplayer.AudioInteractionAnalytics;
import com.solveren.mediaplayer.CreateMediaItem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerArticlesComponent {
  // Not instantiable; builder() is the only way to obtain a component.
  private DaggerArticlesComponent() {
  }

  public static ArticlesComponent.Builder builder() {
    return new Builder();
  }

  // Each setter null-checks its argument at once, so a null fails at the setter call rather than
  // later at build().
  private static final class Builder implements ArticlesComponent.Builder {
    private ArticlesComponent.Dependencies dependencies;

    private Activity activity;

    private Intent intent;

    @Override
    public Builder dependencies(ArticlesComponent.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder intent(Intent intent) {
      this.intent = Preconditions.checkNotNull(intent);
      return this;
    }

    @Override
    public ArticlesComponent build() {
      // checkBuilderRequirement throws IllegalStateException for a value whose setter was never
      // called. Because of this check order, a missing activity is reported before a missing
      // intent or dependencies.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(intent, Intent.class);
      Preconditions.checkBuilderRequirement(dependencies, ArticlesComponent.Dependencies.class);
      return new ArticlesComponentImpl(dependencies, activity, intent);
    }
  }

  private static final class ArticlesComponentImpl implements ArticlesComponent {
    private final Dependencies dependencies;

    private final Activity activity;

    private final Intent intent;

    private final ArticlesComponentImpl articlesComponentImpl = this;

    ArticlesComponentImpl(Dependencies dependenciesParam, Activity activityParam,
        Intent intentParam) {
      this.dependencies = dependenciesParam;
      this.activity = activityParam;
      this.intent = intentParam;
    }

    @Override
    public void inject(ArticleTaskListActivity articleTaskListActivity) {
      injectArticleTaskListActivity(articleTaskListActivity);
    }

    @Override
    public void inject(ArticleListenActivity articleListenActivity) {
      injectArticleListenActivity(articleListenActivity);
    }

    /**
     * The listen activity gets only its FactoryBuilder here. Unlike the task-list path, no
     * base-class members are injected.
     */
    private ArticleListenActivity injectArticleListenActivity(
        ArticleListenActivity instance) {
      ArticleListenActivity_MembersInjector.injectViewModelFactoryBuilder(instance, factoryBuilder2());
      return instance;
    }

    /**
     * Base-class members are set before the activity's own fields. Every value taken from
     * Dependencies goes through checkNotNullFromComponent, which throws a NullPointerException if
     * an accessor returns null.
     */
    private ArticleTaskListActivity injectArticleTaskListActivity(
        ArticleTaskListActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      AuthenticatedActivity_MembersInjector.injectLauncherService(instance, Preconditions.checkNotNullFromComponent(dependencies.launcherService()));
      ArticleTaskListActivity_MembersInjector.injectArticleIntentProvider(instance, Preconditions.checkNotNullFromComponent(dependencies.articleIntentProvider()));
      // factoryBuilder() builds a new Reducer chain for this injection alone.
      ArticleTaskListActivity_MembersInjector.injectViewModels(instance, factoryBuilder());
      return instance;
    }

    /**
     * A new ArticlesAnalytics is created on each call. For example, reducer() and reducer2() each
     * end up with their own instance through their analytics reducers.
     */
    ArticlesAnalytics articlesAnalytics() {
      return new ArticlesAnalytics(Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
    }

    /**
     * The task-list ScreenReducer takes six values, all read from Dependencies on each call.
     */
    ScreenReducer screenReducer() {
      return new ScreenReducer(Preconditions.checkNotNullFromComponent(dependencies.curriculumContentRepo()), Preconditions.checkNotNullFromComponent(dependencies.goalRepo()), Preconditions.checkNotNullFromComponent(dependencies.programRepo()), Preconditions.checkNotNullFromComponent(dependencies.clock()), Preconditions.checkNotNullFromComponent(dependencies.eventingRepo()), Preconditions.checkNotNullFromComponent(dependencies.dailyArticleInteractionPreferences()));
    }

    AnalyticsReducer analyticsReducer() {
      return new AnalyticsReducer(Preconditions.checkNotNullFromComponent(dependencies.context()), articlesAnalytics());
    }

    /**
     * Joins the screen and analytics reducers. Both are rebuilt every time this runs.
     */
    Reducer reducer() {
      return new Reducer(screenReducer(), analyticsReducer());
    }

    ArticleTaskListViewModel.FactoryBuilder factoryBuilder() {
      return new ArticleTaskListViewModel.FactoryBuilder(reducer(), Preconditions.checkNotNullFromComponent(dependencies.flowEffectRunner()));
    }

    /**
     * The fully qualified name is needed because the task-list ScreenReducer, imported above,
     * shares the simple name. The same holds for analyticsReducer2 and reducer2.
     */
    com.solveren.articles.listen.tea.ScreenReducer screenReducer2() {
      return new com.solveren.articles.listen.tea.ScreenReducer(createMediaItem(), Preconditions.checkNotNullFromComponent(dependencies.mediaPlayerRepository()), Preconditions.checkNotNullFromComponent(dependencies.mainDispatcher()));
    }

    AudioInteractionAnalytics audioInteractionAnalytics() {
      return new AudioInteractionAnalytics(Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
    }

    com.solveren.articles.listen.tea.AnalyticsReducer analyticsReducer2() {
      // mediaPlayerRepository and mainDispatcher are requested from Dependencies separately here
      // and in screenReducer2().
      return new com.solveren.articles.listen.tea.AnalyticsReducer(articlesAnalytics(), audioInteractionAnalytics(), Preconditions.checkNotNullFromComponent(dependencies.mediaPlayerRepository()), Preconditions.checkNotNullFromComponent(dependencies.mainDispatcher()));
    }

    com.solveren.articles.listen.tea.Reducer reducer2() {
      return new com.solveren.articles.listen.tea.Reducer(screenReducer2(), analyticsReducer2());
    }

    /**
     * FactoryBuilder here is the listen-package type from the imports, not
     * ArticleTaskListViewModel.FactoryBuilder. It uses the same flowEffectRunner accessor as the
     * task-list path.
     */
    FactoryBuilder factoryBuilder2() {
      return new FactoryBuilder(reducer2(), Preconditions.checkNotNullFromComponent(dependencies.flowEffectRunner()));
    }

    /**
     * This is the only place the stored Activity and Intent are used. The static factory method is
     * called directly, with no Provider wrapping.
     */
    CreateMediaItem createMediaItem() {
      return ArticlesComponent_ArticlesModule_CreateMediaItem$articles_prodReleaseFactory.createMediaItem$Coach_prodRelease(activity, intent);
    }
  }
}
