// Stand-in for Sendbird's BaseChannel (Sendbird Chat SDK, no registry serves it): a channel's url,
// name, custom type and when it was made.
package com.sendbird.android.channel;

public abstract class BaseChannel {
  private final String url;
  private final String name;
  private final String customType;
  private final long createdAt;

  protected BaseChannel(String url, String name, String customType, long createdAt) {
    this.url = url;
    this.name = name;
    this.customType = customType;
    this.createdAt = createdAt;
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
