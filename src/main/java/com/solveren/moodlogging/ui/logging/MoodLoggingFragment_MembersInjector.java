/*
 * Sets the one injected field, articleIntentFactory, on a MoodLoggingFragment instance after that
 * instance exists. injectMembers() reads the provider and passes the value to the static
 * injectArticleIntentFactory(), which assigns the field directly, so that field cannot be private.
 */
package com.solveren.moodlogging.ui.logging;

import com.solveren.articlereader.ArticleIntentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoodLoggingFragment_MembersInjector implements MembersInjector<MoodLoggingFragment> {
  private final Provider<ArticleIntentFactory> articleIntentFactoryProvider;

  public MoodLoggingFragment_MembersInjector(Provider<ArticleIntentFactory> articleIntentFactoryProvider) {
    this.articleIntentFactoryProvider = articleIntentFactoryProvider;
  }

  public static MembersInjector<MoodLoggingFragment> create(Provider<ArticleIntentFactory> articleIntentFactoryProvider) {
    return new MoodLoggingFragment_MembersInjector(articleIntentFactoryProvider);
  }

  @Override
  public void injectMembers(MoodLoggingFragment instance) {
    // The provider is read on each call, so a second injection replaces the field with whatever
    // the provider returns at that time.
    injectArticleIntentFactory(instance, articleIntentFactoryProvider.get());
  }

  @InjectedFieldSignature("com.solveren.moodlogging.ui.logging.MoodLoggingFragment.articleIntentFactory")
  public static void injectArticleIntentFactory(MoodLoggingFragment instance, ArticleIntentFactory articleIntentFactory) {
    instance.articleIntentFactory = articleIntentFactory;
  }
}
