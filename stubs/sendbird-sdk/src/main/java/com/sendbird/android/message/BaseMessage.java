// Stand-in for Sendbird's BaseMessage (Sendbird Chat SDK, no registry serves it): a message of a
// channel, with its id and time as the chat service gave them (0 and the time of sending while it is
// pending), channel, sender, text, data, custom type, meta arrays and sending status.
package com.sendbird.android.message;

import com.sendbird.android.user.Member;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseMessage {
  private final long messageId;
  private final String channelUrl;
  private final Member sender;
  private final String message;
  private final String data;
  private final String customType;
  private final long createdAt;
  private final List<MessageMetaArray> metaArrays;
  private SendingStatus sendingStatus = SendingStatus.SUCCEEDED;

  protected BaseMessage(long messageId, long createdAt, String channelUrl, Member sender, String message,
      String data, String customType, List<MessageMetaArray> metaArrays) {
    this.messageId = messageId;
    this.channelUrl = channelUrl;
    this.sender = sender;
    this.message = message == null ? "" : message;
    this.data = data == null ? "" : data;
    this.customType = customType == null ? "" : customType;
    this.createdAt = createdAt;
    this.metaArrays = metaArrays == null ? new ArrayList<>() : new ArrayList<>(metaArrays);
  }

  public long getMessageId() {
    return messageId;
  }

  public String getChannelUrl() {
    return channelUrl;
  }

  public Member getSender() {
    return sender;
  }

  public String getMessage() {
    return message;
  }

  public String getData() {
    return data;
  }

  public String getCustomType() {
    return customType;
  }

  public long getCreatedAt() {
    return createdAt;
  }

  public List<MessageMetaArray> getAllMetaArrays() {
    return Collections.unmodifiableList(metaArrays);
  }

  /** The chat service fetches no link previews. */
  public OGMetaData getOgMetaData() {
    return null;
  }

  public SendingStatus getSendingStatus() {
    return sendingStatus;
  }

  public void setSendingStatus(SendingStatus sendingStatus) {
    this.sendingStatus = sendingStatus;
  }
}
