// Stand-in for the Sendbird UI kit's ChannelHeaderComponent (no registry serves the UI kit): the
// channel screen's top bar, titled with the channel's name.
package com.sendbird.uikit.modules.components;

import com.sendbird.android.channel.GroupChannel;

public class ChannelHeaderComponent extends HeaderComponent {
  public ChannelHeaderComponent() {}

  public void notifyChannelChanged(GroupChannel channel) {
    setTitle(channel.getName());
  }
}
