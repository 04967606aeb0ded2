// Stand-in for Sendbird's OGImage (Sendbird Chat SDK, no registry serves it): the image of an
// Open Graph link.
package com.sendbird.android.message;

public class OGImage {
  private final String url;
  private final String secureUrl;

  public OGImage(String url, String secureUrl) {
    this.url = url;
    this.secureUrl = secureUrl;
  }

  public String getUrl() {
    return url;
  }

  public String getSecureUrl() {
    return secureUrl;
  }
}
