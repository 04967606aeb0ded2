// Stand-in for the Sendbird UI kit's MessageListUIParams (no registry serves the UI kit): how a
// message list shows its messages.
package com.sendbird.uikit.model;

public class MessageListUIParams {
  private final boolean useMessageReceipt;

  private MessageListUIParams(boolean useMessageReceipt) {
    this.useMessageReceipt = useMessageReceipt;
  }

  public boolean shouldUseMessageReceipt() {
    return useMessageReceipt;
  }

  public static class Builder {
    private boolean useMessageReceipt = true;

    public Builder() {}

    public Builder(MessageListUIParams params) {
      this.useMessageReceipt = params.useMessageReceipt;
    }

    public Builder setUseMessageReceipt(boolean useMessageReceipt) {
      this.useMessageReceipt = useMessageReceipt;
      return this;
    }

    public MessageListUIParams build() {
      return new MessageListUIParams(useMessageReceipt);
    }
  }
}
