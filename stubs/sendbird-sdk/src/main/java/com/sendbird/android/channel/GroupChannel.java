// Stand-in for Sendbird's GroupChannel (Sendbird Chat SDK, no registry serves it): a channel of the
// chat service (stubs/sendbird-chat-service), fetched, listed, sent to and read through the SDK's
// connection layer (ChatConnection). The channels fetched are held by url, with their members and
// last message as the service last described them, and the last message sent or received since.
package com.sendbird.android.channel;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.auth.network.commands.CommandType;
import com.sendbird.android.channel.query.GroupChannelListQuery;
import com.sendbird.android.exception.SendbirdConnectionRequiredException;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.BaseMessagesHandler;
import com.sendbird.android.handler.CompletionHandler;
import com.sendbird.android.handler.GroupChannelCallbackHandler;
import com.sendbird.android.handler.GroupChannelListQueryResultHandler;
import com.sendbird.android.handler.UserMessageHandler;
import com.sendbird.android.internal.ChatConnection;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.MessageMetaArray;
import com.sendbird.android.message.SendingStatus;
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

  private final List<Member> members = new ArrayList<>();
  private BaseMessage lastMessage;

  private GroupChannel(JsonObject json) {
    super(json.get("channel_url").getAsString(), string(json, "name"), string(json, "custom_type"),
        json.get("created_at").getAsLong());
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
    ChatConnection.get("/v3/group_channels/" + ChatConnection.segment(channelUrl), Map.of(),
        (json, e) -> handler.onResult(json == null ? null : hold(json), e));
  }

  /** The channels that the connected user is a member of, as the chat service lists them. */
  public static void getMyChannels(GroupChannelListQueryResultHandler handler) {
    Member user = SendbirdChat.getCurrentUser();
    if (user == null) {
      handler.onResult(null, new SendbirdConnectionRequiredException("Not connected"));
      return;
    }
    ChatConnection.get("/v3/users/" + ChatConnection.segment(user.getUserId()) + "/my_group_channels", Map.of(),
        (json, e) -> {
          if (json == null) {
            handler.onResult(null, e);
            return;
          }
          List<GroupChannel> mine = new ArrayList<>();
          json.getAsJsonArray("channels").forEach(channel -> mine.add(hold(channel.getAsJsonObject())));
          handler.onResult(mine, null);
        });
  }

  /** The channel held for the url; null when none was fetched. */
  public static GroupChannel held(String channelUrl) {
    synchronized (CHANNELS) {
      return CHANNELS.get(channelUrl);
    }
  }

  /** A message another member sent, as the chat service passed it on: the last of its channel, when held. */
  public static BaseMessage received(JsonObject json) {
    BaseMessage message = message(json);
    GroupChannel channel = held(message.getChannelUrl());
    if (channel != null) {
      channel.setLastMessage(message);
    }
    return message;
  }

  /** The channel the service describes, held by its url (updated when held already). */
  private static GroupChannel hold(JsonObject json) {
    GroupChannel channel;
    synchronized (CHANNELS) {
      channel = CHANNELS.computeIfAbsent(json.get("channel_url").getAsString(), url -> new GroupChannel(json));
    }
    synchronized (channel) {
      channel.members.clear();
      json.getAsJsonArray("members").forEach(member -> channel.members.add(member(member.getAsJsonObject())));
      JsonElement last = json.get("last_message");
      channel.lastMessage = last == null || last.isJsonNull() ? null : message(last.getAsJsonObject());
    }
    return channel;
  }

  private static Member member(JsonObject json) {
    Member member = new Member(json.get("user_id").getAsString(), string(json, "nickname"), string(json, "profile_url"));
    if (json.has("metadata")) {
      json.getAsJsonObject("metadata").entrySet()
          .forEach(entry -> member.getMetaData().put(entry.getKey(), entry.getValue().getAsString()));
    }
    return member;
  }

  private static UserMessage message(JsonObject json) {
    List<MessageMetaArray> metaArrays = new ArrayList<>();
    if (json.has("sorted_metaarray")) {
      for (JsonElement element : json.getAsJsonArray("sorted_metaarray")) {
        List<String> values = new ArrayList<>();
        element.getAsJsonObject().getAsJsonArray("value").forEach(value -> values.add(value.getAsString()));
        metaArrays.add(new MessageMetaArray(element.getAsJsonObject().get("key").getAsString(), values));
      }
    }
    return new UserMessage(json.get("msg_id").getAsLong(), json.get("created_at").getAsLong(),
        json.get("channel_url").getAsString(), member(json.getAsJsonObject("user")), string(json, "message"),
        string(json, "data"), string(json, "custom_type"), metaArrays);
  }

  private static String string(JsonObject json, String field) {
    return json.has(field) && !json.get(field).isJsonNull() ? json.get(field).getAsString() : null;
  }

  public synchronized List<Member> getMembers() {
    return new ArrayList<>(members);
  }

  /** The chat service's channels are never frozen, public or super channels. */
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
    return lastMessage;
  }

  private synchronized void setLastMessage(BaseMessage message) {
    lastMessage = message;
  }

  /**
   * Sends the text (with its data, custom type and meta arrays) as a MESG; gives the pending
   * message at once, and the handler the message as the service kept it.
   */
  public UserMessage sendUserMessage(UserMessageCreateParams params, UserMessageHandler handler) {
    Member user = SendbirdChat.getCurrentUser();
    if (user == null) {
      handler.onResult(null, new SendbirdConnectionRequiredException("Not connected"));
      return null;
    }
    UserMessage pending = new UserMessage(0, System.currentTimeMillis(), getUrl(), user, params.getMessage(), null,
        null, params.getMetaArrays());
    pending.setSendingStatus(SendingStatus.PENDING);
    JsonObject body = new JsonObject();
    body.addProperty("channel_url", getUrl());
    body.addProperty("message", params.getMessage());
    JsonArray metaArrays = new JsonArray();
    for (MessageMetaArray metaArray : params.getMetaArrays()) {
      JsonObject item = new JsonObject();
      item.addProperty("key", metaArray.getKey());
      JsonArray values = new JsonArray();
      metaArray.getValue().forEach(values::add);
      item.add("value", values);
      metaArrays.add(item);
    }
    body.add("sorted_metaarray", metaArrays);
    ChatConnection.send(CommandType.MESG, body, (json, e) -> {
      if (json == null) {
        pending.setSendingStatus(SendingStatus.FAILED);
        handler.onResult(null, e);
        return;
      }
      UserMessage sent = message(json);
      setLastMessage(sent);
      handler.onResult(sent, null);
    });
    return pending;
  }

  /**
   * Lists up to params' previousResultSize messages sent at or before the timestamp, oldest
   * first, from the senders that params names (all senders when it names none).
   */
  public void getMessagesByTimestamp(long ts, MessageListParams params, BaseMessagesHandler handler) {
    Map<String, String> query = new LinkedHashMap<>();
    query.put("message_ts", String.valueOf(ts));
    query.put("prev_limit", String.valueOf(params.getPreviousResultSize()));
    List<String> senders = params.getSenderUserIds();
    if (senders != null && !senders.isEmpty()) {
      query.put("sender_ids", String.join(",", senders));
    }
    ChatConnection.get(path() + "/messages", query, (json, e) -> {
      if (json == null) {
        handler.onResult(null, e);
        return;
      }
      List<BaseMessage> messages = new ArrayList<>();
      json.getAsJsonArray("messages").forEach(message -> messages.add(message(message.getAsJsonObject())));
      handler.onResult(messages, null);
    });
  }

  public void deleteMessage(BaseMessage message, CompletionHandler handler) {
    ChatConnection.delete(path() + "/messages/" + message.getMessageId(), (json, e) -> handler.onResult(e));
  }

  /** Hides the channel's messages so far from the connected user. */
  public void resetMyHistory(CompletionHandler handler) {
    ChatConnection.put(path() + "/reset_user_history", new JsonObject(), (json, e) -> {
      if (e == null) {
        setLastMessage(null);
      }
      handler.onResult(e);
    });
  }

  private String path() {
    return "/v3/group_channels/" + ChatConnection.segment(getUrl());
  }
}
