// Stand-in for the Sendbird UI kit's ChannelSettingsModule (no registry serves the UI kit): the
// channel settings screen's header over its menus.
package com.sendbird.uikit.modules;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import com.sendbird.uikit.modules.components.ChannelSettingsMenuComponent;
import com.sendbird.uikit.modules.components.HeaderComponent;

public class ChannelSettingsModule {
  private HeaderComponent headerComponent = new HeaderComponent();
  private ChannelSettingsMenuComponent channelSettingsMenuComponent = new ChannelSettingsMenuComponent();

  public ChannelSettingsModule(Context context) {}

  public View onCreateView(Context context, LayoutInflater inflater, Bundle args) {
    FrameLayout parent = new FrameLayout(context);
    View menus = channelSettingsMenuComponent.onCreateView(context, inflater, parent, args);
    // Only the header and the menus are stacked here; the UI kit's module also shows a channel
    // info component between them.
    return Screens.column(context, menus, headerComponent.onCreateView(context, inflater, parent, args), menus);
  }

  public HeaderComponent getHeaderComponent() {
    return headerComponent;
  }

  public ChannelSettingsMenuComponent getChannelSettingsMenuComponent() {
    return channelSettingsMenuComponent;
  }

  public void setChannelSettingsMenuComponent(ChannelSettingsMenuComponent component) {
    channelSettingsMenuComponent = component;
  }
}
