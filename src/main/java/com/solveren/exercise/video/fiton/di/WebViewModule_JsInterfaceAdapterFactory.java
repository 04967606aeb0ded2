/*
 * Provides the JSON adapter for FitOnMessage by asking WebViewModule for it, using a Moshi
 * supplied by another provider on each get(). create() wraps that Moshi provider, and the static
 * jsInterfaceAdapter method does the actual call.
 */
package com.solveren.exercise.video.fiton.di;

import com.solveren.exercise.video.fiton.data.FitOnMessage;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WebViewModule_JsInterfaceAdapterFactory implements Factory<JsonAdapter<FitOnMessage>> {
  private final Provider<Moshi> moshiProvider;

  public WebViewModule_JsInterfaceAdapterFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<FitOnMessage> get() {
    return jsInterfaceAdapter(moshiProvider.get());
  }

  public static WebViewModule_JsInterfaceAdapterFactory create(Provider<Moshi> moshiProvider) {
    return new WebViewModule_JsInterfaceAdapterFactory(moshiProvider);
  }

  /**
   * Fails if the module returns null, so callers never receive a null adapter.
   */
  public static JsonAdapter<FitOnMessage> jsInterfaceAdapter(com.squareup.moshi.Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(WebViewModule.INSTANCE.jsInterfaceAdapter(moshi));
  }
}
