// Stand-in for the Sendbird UI kit's UIKitConfig (no registry serves the UI kit): the kit-wide
// settings and the group channel screens' configs, one shared instance each.
package com.sendbird.uikit.model.configurations;

public final class UIKitConfig {
  public static final Common common = new Common();
  private static final ChannelConfig groupChannelConfig = new ChannelConfig();
  private static final ChannelListConfig groupChannelListConfig = new ChannelListConfig();
  private static final ChannelSettingConfig groupChannelSettingConfig = new ChannelSettingConfig();

  private UIKitConfig() {}

  public static ChannelConfig getGroupChannelConfig() {
    return groupChannelConfig;
  }

  public static ChannelListConfig getGroupChannelListConfig() {
    return groupChannelListConfig;
  }

  public static ChannelSettingConfig getGroupChannelSettingConfig() {
    return groupChannelSettingConfig;
  }

  /** Kit-wide settings. */
  public static class Common {
    private boolean enableUsingDefaultUserProfile;

    public boolean getEnableUsingDefaultUserProfile() {
      return enableUsingDefaultUserProfile;
    }

    public void setEnableUsingDefaultUserProfile(boolean enable) {
      enableUsingDefaultUserProfile = enable;
    }
  }
}
