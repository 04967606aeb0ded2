// Stand-in for Sendbird's InitResultHandler (Sendbird Chat SDK, no registry serves it).
package com.sendbird.android.handler;

import com.sendbird.android.exception.SendbirdException;

public interface InitResultHandler {
  void onMigrationStarted();

  void onInitFailed(SendbirdException e);

  void onInitSucceed();
}
