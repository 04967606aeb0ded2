// Stand-in for Sendbird's GroupChannelCallbackHandler (Sendbird Chat SDK, no registry serves it).
package com.sendbird.android.handler;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.exception.SendbirdException;

public interface GroupChannelCallbackHandler {
  void onResult(GroupChannel channel, SendbirdException e);
}
