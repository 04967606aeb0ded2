// Stand-in for the Sendbird UI kit's ChannelSettingsViewModel (no registry serves the UI kit):
// fetches the channel whose settings show.
package com.sendbird.uikit.vm;

import androidx.lifecycle.ViewModel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.handler.CompletionHandler;

public class ChannelSettingsViewModel extends ViewModel {
  private final String channelUrl;
  private GroupChannel channel;

  public ChannelSettingsViewModel(String channelUrl) {
    this.channelUrl = channelUrl;
  }

  public GroupChannel getChannel() {
    return channel;
  }

  public void authenticate(CompletionHandler handler) {
    GroupChannel.getChannel(channelUrl, (fetched, e) -> {
      channel = fetched;
      handler.onResult(e);
    });
  }
}
