// Stand-in for the Sendbird UI kit's MessageViewHolder (no registry serves the UI kit): a message
// row of the message list.
package com.sendbird.uikit.activities.viewholder;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.model.MessageListUIParams;
import java.util.Map;

public abstract class MessageViewHolder extends RecyclerView.ViewHolder {
  public MessageViewHolder(View view) {
    super(view);
  }

  public abstract void bind(BaseChannel channel, BaseMessage message, MessageListUIParams params);

  /** The views of the row that take clicks, by name. */
  public abstract Map<String, View> getClickableViewMap();
}
