// Stand-in for Sendbird's BaseMessage (Sendbird Chat SDK, no registry serves it): a message kept
// in the in-memory chat, with its id, channel, sender, text, data, custom type, meta arrays and
// sending status.
package com.sendbird.android.message;

import com.sendbird.android.user.Member;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public abstract class BaseMessage {
  private static final AtomicLong NEXT_ID = new AtomicLong(1);

  private final long messageId;
  private final String channelUrl;
  private final Member sender;
  private final String message;
  private final String data;
  private final String customType;
  private final long createdAt;
  private final List<MessageMetaArray> metaArrays;
  private SendingStatus sendingStatus = SendingStatus.SUCCEEDED;

  protected BaseMessage(String channelUrl, Member sender, String message, String data,
      String customType, List<MessageMetaArray> metaArrays) {
    this.messageId = NEXT_ID.getAndIncrement();
    this.channelUrl = channelUrl;
    this.sender = sender;
    this.message = message == null ? "" : message;
    this.data = data == null ? "" : data;
    this.customType = customType == null ? "" : customType;
    this.createdAt = System.currentTimeMillis();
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

  /** The in-memory chat fetches no link previews. */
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
