// Stand-in for the Sendbird UI kit's ChannelListConfig (no registry serves the UI kit).
package com.sendbird.uikit.model.configurations;

public class ChannelListConfig {
  private boolean enableTypingIndicator;
  private boolean enableMessageReceiptStatus;

  public boolean isEnableTypingIndicator() {
    return enableTypingIndicator;
  }

  public void setEnableTypingIndicator(boolean enable) {
    enableTypingIndicator = enable;
  }

  public boolean isEnableMessageReceiptStatus() {
    return enableMessageReceiptStatus;
  }

  public void setEnableMessageReceiptStatus(boolean enable) {
    enableMessageReceiptStatus = enable;
  }
}
