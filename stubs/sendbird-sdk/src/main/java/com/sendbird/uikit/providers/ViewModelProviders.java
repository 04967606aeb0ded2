// Stand-in for the Sendbird UI kit's ViewModelProviders (no registry serves the UI kit): how the
// channel and channel list screens get their view models; the app may replace either.
package com.sendbird.uikit.providers;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import com.sendbird.android.channel.query.GroupChannelListQuery;
import com.sendbird.android.params.MessageListParams;
import com.sendbird.uikit.model.configurations.ChannelConfig;
import com.sendbird.uikit.vm.ChannelListViewModel;
import com.sendbird.uikit.vm.ChannelViewModel;
import com.sendbird.uikit.vm.ViewModelFactory;

public final class ViewModelProviders {
  /**
   * This stub asks the store by class alone, so one owner gets back the same view model for any
   * channel URL, whereas the UI kit keys the lookup by the channel URL.
   */
  private static ChannelViewModelProvider channel = (owner, channelUrl, params, config) ->
      new ViewModelProvider(owner, new ViewModelFactory(channelUrl, params, config)).get(ChannelViewModel.class);
  private static ChannelListViewModelProvider channelList = (owner, query) ->
      new ViewModelProvider(owner, new ViewModelFactory(query)).get(ChannelListViewModel.class);

  private ViewModelProviders() {}

  public static ChannelViewModelProvider getChannel() {
    return channel;
  }

  public static void setChannel(ChannelViewModelProvider provider) {
    channel = provider;
  }

  public static ChannelListViewModelProvider getChannelList() {
    return channelList;
  }

  public static void setChannelList(ChannelListViewModelProvider provider) {
    channelList = provider;
  }

  public interface ChannelViewModelProvider {
    ChannelViewModel provide(ViewModelStoreOwner owner, String channelUrl, MessageListParams params,
        ChannelConfig channelConfig);
  }

  public interface ChannelListViewModelProvider {
    ChannelListViewModel provide(ViewModelStoreOwner owner, GroupChannelListQuery query);
  }
}
