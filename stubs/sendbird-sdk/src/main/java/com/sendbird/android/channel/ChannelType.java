// Stand-in for Sendbird's ChannelType (Sendbird Chat SDK, no registry serves it).
package com.sendbird.android.channel;

public enum ChannelType {
  GROUP, OPEN
}
