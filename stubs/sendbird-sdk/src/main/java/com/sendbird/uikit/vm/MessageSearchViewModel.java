// Stand-in for the Sendbird UI kit's MessageSearchViewModel (no registry serves the UI kit):
// finds the channel's messages whose text holds a keyword, ignoring case.
package com.sendbird.uikit.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.handler.CompletionHandler;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.params.MessageListParams;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MessageSearchViewModel extends ViewModel {
  private final String channelUrl;
  private GroupChannel channel;
  private final MutableLiveData<List<BaseMessage>> searchResult = new MutableLiveData<>();

  public MessageSearchViewModel(String channelUrl) {
    this.channelUrl = channelUrl;
  }

  public GroupChannel getChannel() {
    return channel;
  }

  public LiveData<List<BaseMessage>> getSearchResult() {
    return searchResult;
  }

  public void authenticate(CompletionHandler handler) {
    GroupChannel.getChannel(channelUrl, (fetched, e) -> {
      channel = fetched;
      handler.onResult(e);
    });
  }

  /**
   * This filters, ignoring case, the channel's messages fetched in one call on the device; the
   * real UIKit search instead runs a server-side MessageSearchQuery and pages its results.
   */
  public void search(String keyword) {
    if (channel == null || keyword.isEmpty()) {
      return;
    }
    MessageListParams params = new MessageListParams();
    params.setPreviousResultSize(Integer.MAX_VALUE);
    String needle = keyword.toLowerCase(Locale.ROOT);
    channel.getMessagesByTimestamp(Long.MAX_VALUE, params, (messages, e) -> {
      List<BaseMessage> found = new ArrayList<>();
      if (messages != null) {
        for (BaseMessage message : messages) {
          if (message.getMessage().toLowerCase(Locale.ROOT).contains(needle)) {
            found.add(message);
          }
        }
      }
      LiveDataUtils.set(searchResult, found);
    });
  }
}
