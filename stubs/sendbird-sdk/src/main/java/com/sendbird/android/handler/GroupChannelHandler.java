// Stand-in for Sendbird's GroupChannelHandler (Sendbird Chat SDK, no registry serves it): hears
// the messages that other members send to the user's channels.
package com.sendbird.android.handler;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.message.BaseMessage;

public abstract class GroupChannelHandler {
  public abstract void onMessageReceived(BaseChannel channel, BaseMessage message);
}
