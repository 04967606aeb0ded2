// Stand-in for the Sendbird UI kit's AdapterProviders (no registry serves the UI kit): how the
// channel screen's message list adapter is made; the app may replace it.
package com.sendbird.uikit.providers;

import com.sendbird.uikit.activities.adapter.MessageListAdapter;
import com.sendbird.uikit.interfaces.providers.MessageListAdapterProvider;

public final class AdapterProviders {
  private static MessageListAdapterProvider messageList = MessageListAdapter::new;

  private AdapterProviders() {}

  public static MessageListAdapterProvider getMessageList() {
    return messageList;
  }

  public static void setMessageList(MessageListAdapterProvider provider) {
    messageList = provider;
  }
}
