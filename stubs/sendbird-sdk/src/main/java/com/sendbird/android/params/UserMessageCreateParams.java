// Stand-in for Sendbird's UserMessageCreateParams (Sendbird Chat SDK, no registry serves it): what
// a text message is sent with.
package com.sendbird.android.params;

import com.sendbird.android.message.MessageMetaArray;
import java.util.ArrayList;
import java.util.List;

public class UserMessageCreateParams {
  private String message;
  private String data;
  private String customType;
  private List<MessageMetaArray> metaArrays = new ArrayList<>();

  public UserMessageCreateParams(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getData() {
    return data;
  }

  public void setData(String data) {
    this.data = data;
  }

  public String getCustomType() {
    return customType;
  }

  public void setCustomType(String customType) {
    this.customType = customType;
  }

  public List<MessageMetaArray> getMetaArrays() {
    return metaArrays;
  }

  public void setMetaArrays(List<MessageMetaArray> metaArrays) {
    this.metaArrays = metaArrays == null ? new ArrayList<>() : metaArrays;
  }
}
