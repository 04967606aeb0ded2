// Stand-in for Sendbird's SuperChannelFilter (Sendbird Chat SDK, no registry serves it).
package com.sendbird.android.channel;

public enum SuperChannelFilter {
  ALL, SUPER_CHANNEL_ONLY, NONSUPER_CHANNEL_ONLY
}
