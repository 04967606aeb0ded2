// Stand-in for the Sendbird UI kit's ChannelListModule (no registry serves the UI kit): the
// channel list screen's header over its list.
package com.sendbird.uikit.modules;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import com.sendbird.uikit.modules.components.ChannelListComponent;
import com.sendbird.uikit.modules.components.HeaderComponent;

public class ChannelListModule {
  private HeaderComponent headerComponent = new HeaderComponent();
  private ChannelListComponent channelListComponent = new ChannelListComponent();

  /**
   * The context is ignored here, whereas the UI kit's module builds its params and theme from it.
   */
  public ChannelListModule(Context context) {}

  public View onCreateView(Context context, LayoutInflater inflater, Bundle args) {
    FrameLayout parent = new FrameLayout(context);
    View list = channelListComponent.onCreateView(context, inflater, parent, args);
    return Screens.column(context, list, headerComponent.onCreateView(context, inflater, parent, args), list);
  }

  public HeaderComponent getHeaderComponent() {
    return headerComponent;
  }

  public void setHeaderComponent(HeaderComponent component) {
    headerComponent = component;
  }

  public ChannelListComponent getChannelListComponent() {
    return channelListComponent;
  }

  public void setChannelListComponent(ChannelListComponent component) {
    channelListComponent = component;
  }
}
