// Stand-in for the Sendbird UI kit's MessageListAdapter (no registry serves the UI kit): lists a
// group channel's messages, oldest first, one plain row each.
package com.sendbird.uikit.activities.adapter;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.activities.viewholder.MessageViewHolder;
import com.sendbird.uikit.activities.viewholder.MessageViewHolderFactory;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;
import com.sendbird.uikit.model.MessageListUIParams;
import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageViewHolder> {
  private final GroupChannel channel;
  private final MessageListUIParams uiParams;
  private final List<BaseMessage> items = new ArrayList<>();
  private OnItemClickListener<BaseMessage> onItemClickListener;
  private OnItemLongClickListener<BaseMessage> onItemLongClickListener;

  public MessageListAdapter(GroupChannel channel, MessageListUIParams uiParams) {
    this.channel = channel;
    this.uiParams = uiParams;
  }

  public void setItems(List<BaseMessage> messages) {
    items.clear();
    items.addAll(messages);
    notifyDataSetChanged();
  }

  public BaseMessage getItem(int position) {
    return items.get(position);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    return MessageViewHolderFactory.getMessageType(getItem(position)).getValue();
  }

  public void setOnItemClickListener(OnItemClickListener<BaseMessage> listener) {
    onItemClickListener = listener;
  }

  public void setOnItemLongClickListener(OnItemLongClickListener<BaseMessage> listener) {
    onItemLongClickListener = listener;
  }

  @Override
  public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return MessageViewHolderFactory.createViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(MessageViewHolder holder, int position) {
    holder.bind(channel, getItem(position), uiParams);
    // Clicks go to the whole row here; the UI kit's adapter wires its listeners to each view in
    // the holder's clickable view map.
    holder.itemView.setOnClickListener(v -> {
      int at = holder.getBindingAdapterPosition();
      if (onItemClickListener != null && at != RecyclerView.NO_POSITION) {
        onItemClickListener.onItemClick(v, at, getItem(at));
      }
    });
    holder.itemView.setOnLongClickListener(v -> {
      int at = holder.getBindingAdapterPosition();
      if (onItemLongClickListener == null || at == RecyclerView.NO_POSITION) {
        return false;
      }
      onItemLongClickListener.onItemLongClick(v, at, getItem(at));
      return true;
    });
  }
}
