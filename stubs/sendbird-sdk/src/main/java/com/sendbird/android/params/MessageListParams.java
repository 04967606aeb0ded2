// Stand-in for Sendbird's MessageListParams (Sendbird Chat SDK, no registry serves it): how many
// messages a channel lists, which reply type, and from which senders (null: all).
package com.sendbird.android.params;

import com.sendbird.android.message.ReplyType;
import java.util.List;

public class MessageListParams {
  private int previousResultSize = 40;
  private ReplyType replyType = ReplyType.NONE;
  private List<String> senderUserIds;

  public int getPreviousResultSize() {
    return previousResultSize;
  }

  public void setPreviousResultSize(int previousResultSize) {
    this.previousResultSize = previousResultSize;
  }

  public ReplyType getReplyType() {
    return replyType;
  }

  public void setReplyType(ReplyType replyType) {
    this.replyType = replyType;
  }

  public List<String> getSenderUserIds() {
    return senderUserIds;
  }

  public void setSenderUserIds(List<String> senderUserIds) {
    this.senderUserIds = senderUserIds;
  }

  public MessageListParams copy() {
    MessageListParams copy = new MessageListParams();
    copy.previousResultSize = previousResultSize;
    copy.replyType = replyType;
    copy.senderUserIds = senderUserIds;
    return copy;
  }
}
