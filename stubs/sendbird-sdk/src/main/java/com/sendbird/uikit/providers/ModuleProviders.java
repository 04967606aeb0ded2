// Stand-in for the Sendbird UI kit's ModuleProviders (no registry serves the UI kit): how each
// kit screen's module is made; the app may replace any of them.
package com.sendbird.uikit.providers;

import android.content.Context;
import android.os.Bundle;
import com.sendbird.uikit.modules.ChannelListModule;
import com.sendbird.uikit.modules.ChannelModule;
import com.sendbird.uikit.modules.ChannelSettingsModule;
import com.sendbird.uikit.modules.MessageSearchModule;

/**
 * Only four screens have module providers in this stub; the UI kit's ModuleProviders also covers
 * its other screens, such as channel creation and member lists.
 */
public final class ModuleProviders {
  private static ChannelModuleProvider channel = (context, args) -> new ChannelModule(context);
  private static ChannelListModuleProvider channelList = (context, args) -> new ChannelListModule(context);
  private static ChannelSettingsModuleProvider channelSettings =
      (context, args) -> new ChannelSettingsModule(context);
  private static MessageSearchModuleProvider messageSearch = (context, args) -> new MessageSearchModule(context);

  private ModuleProviders() {}

  public static ChannelModuleProvider getChannel() {
    return channel;
  }

  public static void setChannel(ChannelModuleProvider provider) {
    channel = provider;
  }

  public static ChannelListModuleProvider getChannelList() {
    return channelList;
  }

  public static void setChannelList(ChannelListModuleProvider provider) {
    channelList = provider;
  }

  public static ChannelSettingsModuleProvider getChannelSettings() {
    return channelSettings;
  }

  public static void setChannelSettings(ChannelSettingsModuleProvider provider) {
    channelSettings = provider;
  }

  public static MessageSearchModuleProvider getMessageSearch() {
    return messageSearch;
  }

  public static void setMessageSearch(MessageSearchModuleProvider provider) {
    messageSearch = provider;
  }

  public interface ChannelModuleProvider {
    ChannelModule provide(Context context, Bundle args);
  }

  public interface ChannelListModuleProvider {
    ChannelListModule provide(Context context, Bundle args);
  }

  public interface ChannelSettingsModuleProvider {
    ChannelSettingsModule provide(Context context, Bundle args);
  }

  public interface MessageSearchModuleProvider {
    MessageSearchModule provide(Context context, Bundle args);
  }
}
