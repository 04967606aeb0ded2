// Stand-in for the Sendbird UI kit's FragmentProviders (no registry serves the UI kit): how each
// kit screen's fragment is made; the app may replace any of them.
package com.sendbird.uikit.providers;

import android.os.Bundle;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.fragments.ChannelFragment;
import com.sendbird.uikit.fragments.ChannelListFragment;
import com.sendbird.uikit.fragments.ChannelSettingsFragment;
import com.sendbird.uikit.fragments.MessageSearchFragment;
import com.sendbird.uikit.fragments.MessageThreadFragment;

public final class FragmentProviders {
  private static ChannelFragmentProvider channel =
      (channelUrl, args) -> new ChannelFragment.Builder(channelUrl).withArguments(args).build();
  private static ChannelListFragmentProvider channelList =
      args -> new ChannelListFragment.Builder().withArguments(args).build();
  private static ChannelSettingsFragmentProvider channelSettings =
      (channelUrl, args) -> new ChannelSettingsFragment.Builder(channelUrl).withArguments(args).build();
  private static MessageSearchFragmentProvider messageSearch =
      (channelUrl, args) -> new MessageSearchFragment.Builder(channelUrl).withArguments(args).build();
  /**
   * The args bundle is ignored in this stub, unlike the UI kit's default provider, which passes it
   * to the builder through withArguments.
   */
  private static MessageThreadFragmentProvider messageThread =
      (channelUrl, message, args) -> new MessageThreadFragment.Builder(channelUrl, message).build();

  private FragmentProviders() {}

  public static ChannelFragmentProvider getChannel() {
    return channel;
  }

  public static void setChannel(ChannelFragmentProvider provider) {
    channel = provider;
  }

  public static ChannelListFragmentProvider getChannelList() {
    return channelList;
  }

  public static void setChannelList(ChannelListFragmentProvider provider) {
    channelList = provider;
  }

  public static ChannelSettingsFragmentProvider getChannelSettings() {
    return channelSettings;
  }

  public static void setChannelSettings(ChannelSettingsFragmentProvider provider) {
    channelSettings = provider;
  }

  public static MessageSearchFragmentProvider getMessageSearch() {
    return messageSearch;
  }

  public static void setMessageSearch(MessageSearchFragmentProvider provider) {
    messageSearch = provider;
  }

  public static MessageThreadFragmentProvider getMessageThread() {
    return messageThread;
  }

  public static void setMessageThread(MessageThreadFragmentProvider provider) {
    messageThread = provider;
  }

  public interface ChannelFragmentProvider {
    ChannelFragment provide(String channelUrl, Bundle args);
  }

  public interface ChannelListFragmentProvider {
    ChannelListFragment provide(Bundle args);
  }

  public interface ChannelSettingsFragmentProvider {
    ChannelSettingsFragment provide(String channelUrl, Bundle args);
  }

  public interface MessageSearchFragmentProvider {
    MessageSearchFragment provide(String channelUrl, Bundle args);
  }

  public interface MessageThreadFragmentProvider {
    MessageThreadFragment provide(String channelUrl, BaseMessage message, Bundle args);
  }
}
