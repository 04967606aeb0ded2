// Stand-in for Sendbird's OGMetaData (Sendbird Chat SDK, no registry serves it): the Open Graph
// data of a link in a message.
package com.sendbird.android.message;

public class OGMetaData {
  private final String url;
  private final String title;
  private final String description;
  private final OGImage ogImage;

  public OGMetaData(String url, String title, String description, OGImage ogImage) {
    this.url = url;
    this.title = title;
    this.description = description;
    this.ogImage = ogImage;
  }

  public String getUrl() {
    return url;
  }

  public String getTitle() {
    return title;
  }

  public String getDescription() {
    return description;
  }

  public OGImage getOgImage() {
    return ogImage;
  }
}
