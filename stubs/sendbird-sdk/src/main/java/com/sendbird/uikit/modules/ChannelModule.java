// Stand-in for the Sendbird UI kit's ChannelModule (no registry serves the UI kit): the channel
// screen's header, message list and input, one under the other.
package com.sendbird.uikit.modules;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import com.sendbird.uikit.modules.components.ChannelHeaderComponent;
import com.sendbird.uikit.modules.components.MessageInputComponent;
import com.sendbird.uikit.modules.components.MessageListComponent;

public class ChannelModule {
  private ChannelHeaderComponent headerComponent = new ChannelHeaderComponent();
  private MessageListComponent messageListComponent = new MessageListComponent();
  private MessageInputComponent inputComponent = new MessageInputComponent();

  /**
   * The context is ignored here, whereas the UI kit's module builds its params and theme from it.
   */
  public ChannelModule(Context context) {}

  public View onCreateView(Context context, LayoutInflater inflater, Bundle args) {
    FrameLayout parent = new FrameLayout(context);
    View list = messageListComponent.onCreateView(context, inflater, parent, args);
    return Screens.column(context, list,
        headerComponent.onCreateView(context, inflater, parent, args),
        list,
        inputComponent.onCreateView(context, inflater, parent, args));
  }

  public ChannelHeaderComponent getHeaderComponent() {
    return headerComponent;
  }

  public void setHeaderComponent(ChannelHeaderComponent component) {
    headerComponent = component;
  }

  public MessageListComponent getMessageListComponent() {
    return messageListComponent;
  }

  public void setMessageListComponent(MessageListComponent component) {
    messageListComponent = component;
  }

  public MessageInputComponent getInputComponent() {
    return inputComponent;
  }

  public void setInputComponent(MessageInputComponent component) {
    inputComponent = component;
  }
}
