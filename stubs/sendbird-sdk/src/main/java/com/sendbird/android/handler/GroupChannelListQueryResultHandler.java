// Stand-in for Sendbird's GroupChannelListQueryResultHandler (Sendbird Chat SDK, no registry
// serves it).
package com.sendbird.android.handler;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.exception.SendbirdException;
import java.util.List;

public interface GroupChannelListQueryResultHandler {
  void onResult(List<GroupChannel> channels, SendbirdException e);
}
