/*
 * Builds CreateMediaItem objects around an Android Intent: get() fetches the Intent from the
 * provider and hands it to newInstance, which calls the constructor.
 */
package com.solveren.move.workoutvideo.details;

import android.content.Intent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class CreateMediaItem_Factory implements Factory<CreateMediaItem> {
  private final Provider<Intent> intentProvider;

  public CreateMediaItem_Factory(Provider<Intent> intentProvider) {
    this.intentProvider = intentProvider;
  }

  @Override
  public CreateMediaItem get() {
    // The Intent is read from the provider on every call, so each CreateMediaItem wraps whatever
    // Intent the binding yields at that moment.
    return newInstance(intentProvider.get());
  }

  public static CreateMediaItem_Factory create(Provider<Intent> intentProvider) {
    return new CreateMediaItem_Factory(intentProvider);
  }

  public static CreateMediaItem newInstance(Intent intent) {
    return new CreateMediaItem(intent);
  }
}
