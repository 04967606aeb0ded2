// Stand-in for Sendbird's GroupChannelListQueryOrder (Sendbird Chat SDK, no registry serves it).
package com.sendbird.android.channel.query;

public enum GroupChannelListQueryOrder {
  CHRONOLOGICAL, LATEST_LAST_MESSAGE, CHANNEL_NAME_ALPHABETICAL
}
