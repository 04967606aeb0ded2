/*
 * Supplies a CreateMediaItem for the articles component by passing an Activity and an Intent to
 * ArticlesComponent.ArticlesModule.createMediaItem$Coach_prodRelease. The instance path (create,
 * then get) reads both values from providers. The static method serves callers that already hold
 * the values, as DaggerArticlesComponent does.
 */
package com.solveren.articles.di;

import android.app.Activity;
import android.content.Intent;

import com.solveren.mediaplayer.CreateMediaItem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticlesComponent_ArticlesModule_CreateMediaItem$articles_prodReleaseFactory implements Factory<CreateMediaItem> {
  private final Provider<Activity> activityProvider;

  private final Provider<Intent> intentProvider;

  public ArticlesComponent_ArticlesModule_CreateMediaItem$articles_prodReleaseFactory(
      Provider<Activity> activityProvider, Provider<Intent> intentProvider) {
    this.activityProvider = activityProvider;
    this.intentProvider = intentProvider;
  }

  @Override
  public CreateMediaItem get() {
    // Both providers are queried and the module method is run on every get() call. No result is
    // kept in this class.
    return createMediaItem$Coach_prodRelease(activityProvider.get(), intentProvider.get());
  }

  public static ArticlesComponent_ArticlesModule_CreateMediaItem$articles_prodReleaseFactory create(
      Provider<Activity> activityProvider, Provider<Intent> intentProvider) {
    return new ArticlesComponent_ArticlesModule_CreateMediaItem$articles_prodReleaseFactory(activityProvider, intentProvider);
  }

  public static CreateMediaItem createMediaItem$Coach_prodRelease(Activity activity, Intent intent) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null CreateMediaItem.
    return Preconditions.checkNotNullFromProvides(ArticlesComponent.ArticlesModule.createMediaItem$Coach_prodRelease(activity, intent));
  }
}
