// Stand-in for the Sendbird UI kit's MessageListAdapterProvider (no registry serves the UI kit).
package com.sendbird.uikit.interfaces.providers;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.uikit.activities.adapter.MessageListAdapter;
import com.sendbird.uikit.model.MessageListUIParams;

public interface MessageListAdapterProvider {
  MessageListAdapter provide(GroupChannel channel, MessageListUIParams uiParams);
}
