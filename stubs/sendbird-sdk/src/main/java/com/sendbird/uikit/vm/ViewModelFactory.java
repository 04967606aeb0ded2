// Stand-in for the Sendbird UI kit's ViewModelFactory (no registry serves the UI kit): makes the
// kit's view models from the arguments it was given, each taken by its type.
package com.sendbird.uikit.vm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.sendbird.android.channel.query.GroupChannelListQuery;
import com.sendbird.android.params.MessageListParams;

public class ViewModelFactory implements ViewModelProvider.Factory {
  private final Object[] params;

  public ViewModelFactory(Object... params) {
    this.params = params == null ? new Object[0] : params;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    if (modelClass.isAssignableFrom(ChannelViewModel.class)) {
      return (T) new ChannelViewModel(arg(String.class), arg(MessageListParams.class));
    }
    if (modelClass.isAssignableFrom(ChannelListViewModel.class)) {
      return (T) new ChannelListViewModel(arg(GroupChannelListQuery.class));
    }
    if (modelClass.isAssignableFrom(ChannelSettingsViewModel.class)) {
      return (T) new ChannelSettingsViewModel(arg(String.class));
    }
    if (modelClass.isAssignableFrom(MessageSearchViewModel.class)) {
      return (T) new MessageSearchViewModel(arg(String.class));
    }
    throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
  }

  private <A> A arg(Class<A> type) {
    for (Object param : params) {
      if (type.isInstance(param)) {
        return type.cast(param);
      }
    }
    return null;
  }
}
