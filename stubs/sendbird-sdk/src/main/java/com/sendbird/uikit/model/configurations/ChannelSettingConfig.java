// Stand-in for the Sendbird UI kit's ChannelSettingConfig (no registry serves the UI kit): the
// settings screen lists message search only when it is enabled.
package com.sendbird.uikit.model.configurations;

public class ChannelSettingConfig {
  private boolean enableMessageSearch;

  public boolean getEnableMessageSearch() {
    return enableMessageSearch;
  }

  public void setEnableMessageSearch(boolean enable) {
    enableMessageSearch = enable;
  }
}
