/*
 * Routes androidx lifecycle events to AppLifecycleService. ON_START calls onEnterForeground and
 * ON_STOP calls onEnterBackground; all other events are ignored.
 */
package com.solveren.service.lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppLifecycleService_LifecycleAdapter implements GeneratedAdapter {
  final AppLifecycleService mReceiver;

  AppLifecycleService_LifecycleAdapter(AppLifecycleService receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The any-event pass does nothing, so ON_START and ON_STOP reach the receiver only through
    // their own event passes.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // When a logger is supplied, the receiver is called only if approveCall agrees; with no
      // logger it is called directly.
      if (!hasLogger || logger.approveCall("onEnterForeground", 1)) {
        mReceiver.onEnterForeground();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onEnterBackground", 1)) {
        mReceiver.onEnterBackground();
      }
      return;
    }
  }
}
