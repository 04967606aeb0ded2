// Stand-in for the Sendbird UI kit's ChannelListViewModel (no registry serves the UI kit): lists
// the channels its query finds.
package com.sendbird.uikit.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.query.GroupChannelListQuery;
import com.sendbird.android.params.GroupChannelListQueryParams;
import java.util.List;

public class ChannelListViewModel extends ViewModel {
  private final GroupChannelListQueryParams queryParams;
  private final MutableLiveData<List<GroupChannel>> channelList = new MutableLiveData<>();

  public ChannelListViewModel(GroupChannelListQuery query) {
    this.queryParams = query != null ? query.getParams() : new GroupChannelListQueryParams();
  }

  public LiveData<List<GroupChannel>> getChannelList() {
    return channelList;
  }

  public void loadInitial() {
    refresh();
  }

  /** Runs the query again from its first page. */
  public void refresh() {
    GroupChannel.createMyGroupChannelListQuery(queryParams).next((channels, e) -> {
      if (channels != null) {
        LiveDataUtils.set(channelList, channels);
      }
    });
  }
}
