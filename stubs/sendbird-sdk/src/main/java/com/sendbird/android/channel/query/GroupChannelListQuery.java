// Stand-in for Sendbird's GroupChannelListQuery (Sendbird Chat SDK, no registry serves it): pages
// through the connected user's group channels, as the chat service lists them, filtered and ordered
// by its params.
package com.sendbird.android.channel.query;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.SuperChannelFilter;
import com.sendbird.android.handler.GroupChannelListQueryResultHandler;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.params.GroupChannelListQueryParams;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Each next call fetches all of the user's channels again, then filters, sorts and slices them
 * here after a stored offset, so a channel that moves between calls can be skipped or repeated;
 * the real SDK's query pages on the server instead.
 */
public class GroupChannelListQuery {
  private final GroupChannelListQueryParams params;
  private int offset;

  public GroupChannelListQuery(GroupChannelListQueryParams params) {
    this.params = params;
  }

  public GroupChannelListQueryParams getParams() {
    return params;
  }

  public void next(GroupChannelListQueryResultHandler handler) {
    GroupChannel.getMyChannels((channels, e) -> {
      if (channels == null) {
        handler.onResult(null, e);
        return;
      }
      List<GroupChannel> all = new ArrayList<>();
      for (GroupChannel channel : channels) {
        if (matches(channel)) {
          all.add(channel);
        }
      }
      all.sort(order());
      int end = Math.min(all.size(), offset + Math.max(1, params.getLimit()));
      List<GroupChannel> page = offset < end ? new ArrayList<>(all.subList(offset, end)) : new ArrayList<>();
      offset = end;
      handler.onResult(page, null);
    });
  }

  private boolean matches(GroupChannel channel) {
    if (!params.getIncludeEmpty() && channel.getLastMessage() == null) {
      return false;
    }
    if (!params.getIncludeFrozen() && channel.isFrozen()) {
      return false;
    }
    if (params.getPublicChannelFilter() == PublicChannelFilter.PUBLIC && !channel.isPublic()
        || params.getPublicChannelFilter() == PublicChannelFilter.PRIVATE && channel.isPublic()) {
      return false;
    }
    SuperChannelFilter superFilter = params.getSuperChannelFilter();
    return !(superFilter == SuperChannelFilter.SUPER_CHANNEL_ONLY && !channel.isSuper()
        || superFilter == SuperChannelFilter.NONSUPER_CHANNEL_ONLY && channel.isSuper());
  }

  private Comparator<GroupChannel> order() {
    switch (params.getOrder()) {
      case CHANNEL_NAME_ALPHABETICAL:
        return Comparator.comparing(c -> c.getName() == null ? "" : c.getName());
      case CHRONOLOGICAL:
        return Comparator.comparingLong(GroupChannel::getCreatedAt).reversed();
      case LATEST_LAST_MESSAGE:
      default:
        return Comparator.comparingLong(GroupChannelListQuery::lastActivity).reversed();
    }
  }

  private static long lastActivity(GroupChannel channel) {
    BaseMessage last = channel.getLastMessage();
    return last != null ? last.getCreatedAt() : channel.getCreatedAt();
  }
}
