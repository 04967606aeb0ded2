// Stand-in for Sendbird's PublicChannelFilter (Sendbird Chat SDK, no registry serves it).
package com.sendbird.android.channel.query;

public enum PublicChannelFilter {
  ALL, PUBLIC, PRIVATE
}
