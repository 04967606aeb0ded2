// Stand-in for Sendbird's UserMessageCreateParams (Sendbird Chat SDK, no registry serves it): what
// a text message is sent with.
package com.sendbird.android.params;

import com.sendbird.android.message.MessageMetaArray;
import java.util.ArrayList;
import java.util.List;

public class UserMessageCreateParams {
  private final String message;
  private List<MessageMetaArray> metaArrays = new ArrayList<>();

  public UserMessageCreateParams(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }

  public List<MessageMetaArray> getMetaArrays() {
    return metaArrays;
  }

  public void setMetaArrays(List<MessageMetaArray> metaArrays) {
    this.metaArrays = metaArrays == null ? new ArrayList<>() : metaArrays;
  }
}
