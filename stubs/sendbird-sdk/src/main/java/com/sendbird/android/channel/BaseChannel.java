// Stand-in for Sendbird's BaseChannel (Sendbird Chat SDK, no registry serves it): a channel's url,
// name and custom type.
package com.sendbird.android.channel;

public abstract class BaseChannel {
  private final String url;
  private final String name;
  private final String customType;
  private final long createdAt = System.currentTimeMillis();

  protected BaseChannel(String url, String name, String customType) {
    this.url = url;
    this.name = name;
    this.customType = customType;
  }

  public String getUrl() {
    return url;
  }

  public String getName() {
    return name;
  }

  public String getCustomType() {
    return customType;
  }

  public long getCreatedAt() {
    return createdAt;
  }
}
