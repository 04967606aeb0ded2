// Stand-in for Sendbird's GroupChannel (Sendbird Chat SDK, no registry serves it), with the chat
// service it reaches, which can't be had, kept in memory: channels by url, each holding its members
// and the messages sent to it. A channel that is asked for by url and not held yet is opened then,
// with the connected user as its member.
package com.sendbird.android.channel;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.query.GroupChannelListQuery;
import com.sendbird.android.exception.SendbirdConnectionRequiredException;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.BaseMessagesHandler;
import com.sendbird.android.handler.CompletionHandler;
import com.sendbird.android.handler.GroupChannelCallbackHandler;
import com.sendbird.android.handler.UserMessageHandler;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.UserMessage;
import com.sendbird.android.params.GroupChannelListQueryParams;
import com.sendbird.android.params.MessageListParams;
import com.sendbird.android.params.UserMessageCreateParams;
import com.sendbird.android.user.Member;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GroupChannel extends BaseChannel {
  private static final Map<String, GroupChannel> CHANNELS = new LinkedHashMap<>();
  private static final int ERR_CHANNEL_NOT_FOUND = 400201;
  private static final int ERR_MESSAGE_NOT_FOUND = 400300;

  private final List<Member> members = new ArrayList<>();
  private final List<BaseMessage> messages = new ArrayList<>();

  private GroupChannel(String url) {
    super(url, url, null);
  }

  public static GroupChannelListQuery createMyGroupChannelListQuery(GroupChannelListQueryParams params) {
    return new GroupChannelListQuery(params);
  }

  public static void getChannel(String channelUrl, GroupChannelCallbackHandler handler) {
    Member user = SendbirdChat.getCurrentUser();
    if (user == null) {
      handler.onResult(null, new SendbirdConnectionRequiredException("Not connected"));
      return;
    }
    if (channelUrl == null || channelUrl.isEmpty()) {
      handler.onResult(null, new SendbirdException("Channel not found", ERR_CHANNEL_NOT_FOUND));
      return;
    }
    GroupChannel channel;
    synchronized (CHANNELS) {
      channel = CHANNELS.get(channelUrl);
      if (channel == null) {
        channel = new GroupChannel(channelUrl);
        CHANNELS.put(channelUrl, channel);
      }
      channel.join(user);
    }
    handler.onResult(channel, null);
  }

  /** The channels that the connected user is a member of, in the order they were opened. */
  public static List<GroupChannel> getMyChannels() {
    List<GroupChannel> mine = new ArrayList<>();
    Member user = SendbirdChat.getCurrentUser();
    if (user == null) {
      return mine;
    }
    synchronized (CHANNELS) {
      for (GroupChannel channel : CHANNELS.values()) {
        if (channel.hasMember(user.getUserId())) {
          mine.add(channel);
        }
      }
    }
    return mine;
  }

  private void join(Member user) {
    if (!hasMember(user.getUserId())) {
      members.add(user);
    }
  }

  private boolean hasMember(String userId) {
    for (Member member : members) {
      if (member.getUserId().equals(userId)) {
        return true;
      }
    }
    return false;
  }

  public synchronized List<Member> getMembers() {
    return new ArrayList<>(members);
  }

  /** Channels of the in-memory chat are never frozen, public or super channels. */
  public boolean isFrozen() {
    return false;
  }

  public boolean isPublic() {
    return false;
  }

  public boolean isSuper() {
    return false;
  }

  public synchronized BaseMessage getLastMessage() {
    return messages.isEmpty() ? null : messages.get(messages.size() - 1);
  }

  public UserMessage sendUserMessage(UserMessageCreateParams params, UserMessageHandler handler) {
    Member user = SendbirdChat.getCurrentUser();
    if (user == null) {
      handler.onResult(null, new SendbirdConnectionRequiredException("Not connected"));
      return null;
    }
    UserMessage message = new UserMessage(getUrl(), user, params.getMessage(), null, null,
        params.getMetaArrays());
    synchronized (this) {
      messages.add(message);
    }
    handler.onResult(message, null);
    return message;
  }

  /**
   * Lists up to params' previousResultSize messages sent at or before the timestamp, oldest
   * first, from the senders that params names (all senders when it names none).
   */
  public void getMessagesByTimestamp(long ts, MessageListParams params, BaseMessagesHandler handler) {
    List<BaseMessage> found = new ArrayList<>();
    List<String> senders = params.getSenderUserIds();
    synchronized (this) {
      for (BaseMessage message : messages) {
        boolean fromSender = senders == null || senders.isEmpty()
            || (message.getSender() != null && senders.contains(message.getSender().getUserId()));
        if (message.getCreatedAt() <= ts && fromSender) {
          found.add(message);
        }
      }
    }
    int from = Math.max(0, found.size() - params.getPreviousResultSize());
    handler.onResult(new ArrayList<>(found.subList(from, found.size())), null);
  }

  public void deleteMessage(BaseMessage message, CompletionHandler handler) {
    boolean removed;
    synchronized (this) {
      removed = messages.removeIf(m -> m.getMessageId() == message.getMessageId());
    }
    handler.onResult(removed ? null : new SendbirdException("Message not found", ERR_MESSAGE_NOT_FOUND));
  }

  /** Clears the channel's messages for the connected user, the only reader this chat has. */
  public void resetMyHistory(CompletionHandler handler) {
    synchronized (this) {
      messages.clear();
    }
    handler.onResult(null);
  }
}
