// Stand-in for Sendbird's UserMessageHandler (Sendbird Chat SDK, no registry serves it).
package com.sendbird.android.handler;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.message.UserMessage;

public interface UserMessageHandler {
  void onResult(UserMessage message, SendbirdException e);
}
