// Stand-in for Sendbird's FileMessage (Sendbird Chat SDK, no registry serves it): a message that
// carries a file's URL, name and MIME type.
package com.sendbird.android.message;

import com.sendbird.android.user.Member;
import java.util.List;

public class FileMessage extends BaseMessage {
  private final String url;
  private final String name;
  private final String type;

  public FileMessage(long messageId, long createdAt, String channelUrl, Member sender, String url,
      String name, String type, String data, String customType, List<MessageMetaArray> metaArrays) {
    super(messageId, createdAt, channelUrl, sender, "", data, customType, metaArrays);
    this.url = url;
    this.name = name;
    this.type = type == null ? "" : type;
  }

  public String getUrl() {
    return url;
  }

  public String getName() {
    return name;
  }

  public String getType() {
    return type;
  }
}
