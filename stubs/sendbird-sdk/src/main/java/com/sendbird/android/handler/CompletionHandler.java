// Stand-in for Sendbird's CompletionHandler (Sendbird Chat SDK, no registry serves it).
package com.sendbird.android.handler;

import com.sendbird.android.exception.SendbirdException;

public interface CompletionHandler {
  void onResult(SendbirdException e);
}
