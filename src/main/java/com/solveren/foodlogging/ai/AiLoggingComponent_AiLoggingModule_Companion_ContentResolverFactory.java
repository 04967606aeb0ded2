/*
 * Dagger factory exposing a ContentResolver through the companion provider method contentResolver
 * of AiLoggingModule. get() fetches the Context from its provider on each call and delegates to
 * the static contentResolver wrapper. That wrapper checks the module's result for null before
 * returning it.
 */
package com.solveren.foodlogging.ai;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AiLoggingComponent_AiLoggingModule_Companion_ContentResolverFactory implements Factory<ContentResolver> {
  private final Provider<Context> contextProvider;

  public AiLoggingComponent_AiLoggingModule_Companion_ContentResolverFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    return contentResolver(contextProvider.get());
  }

  public static AiLoggingComponent_AiLoggingModule_Companion_ContentResolverFactory create(
      Provider<Context> contextProvider) {
    return new AiLoggingComponent_AiLoggingModule_Companion_ContentResolverFactory(contextProvider);
  }

  public static ContentResolver contentResolver(Context context) {
    // A null result from the module method raises an exception here rather than being injected
    // into dependents.
    return Preconditions.checkNotNullFromProvides(AiLoggingComponent.AiLoggingModule.Companion.contentResolver(context));
  }
}
