/*
 * Sends an event through the unauthenticated logging endpoint, giving the base sender's
 * sendEventInternal hook its transport. The result is observed on the Android main thread, so both
 * callbacks run there.
 */
package com.solveren.android.events;

import android.content.Context;

import com.solveren.android.events.api.UnauthenticatedLoggingApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import retrofit2.Response;

public class UnauthenticatedEventSender extends AbstractEventSender {
  private UnauthenticatedLoggingApi unauthenticatedLoggingApi;

  public UnauthenticatedEventSender(
      Context context,
      AccessCodeGetter accessCodeGetter,
      UnauthenticatedLoggingApi unauthenticatedLoggingApi) {
    super(context, accessCodeGetter);
    this.unauthenticatedLoggingApi = unauthenticatedLoggingApi;
  }

  @Override protected void sendEventInternal(
          String accessCode,
          String packageName,
          String version,
          String action,
          String info,
          Consumer<Response<Void>> onSuccess,
          Consumer<Throwable> onError) {
    // Subscribing is what starts the request. Because the return type is Response, a non-2xx reply
    // still reaches onSuccess, while network failures go to onError.
    unauthenticatedLoggingApi.logEvent(accessCode, packageName, version, action, info)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(onSuccess, onError);
  }
}
