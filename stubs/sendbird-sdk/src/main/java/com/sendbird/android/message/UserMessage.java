// Stand-in for Sendbird's UserMessage (Sendbird Chat SDK, no registry serves it): a text message.
package com.sendbird.android.message;

import com.sendbird.android.user.Member;
import java.util.List;

public class UserMessage extends BaseMessage {
  public UserMessage(long messageId, long createdAt, String channelUrl, Member sender, String message,
      String data, String customType, List<MessageMetaArray> metaArrays) {
    super(messageId, createdAt, channelUrl, sender, message, data, customType, metaArrays);
  }
}
