// Stand-in for the Sendbird UI kit's ChannelListAdapter (no registry serves the UI kit): lists
// group channels, each row showing the channel's name and last message.
package com.sendbird.uikit.activities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.R;
import com.sendbird.uikit.activities.viewholder.BaseViewHolder;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;
import java.util.ArrayList;
import java.util.List;

public class ChannelListAdapter extends RecyclerView.Adapter<BaseViewHolder<GroupChannel>> {
  private final List<GroupChannel> items = new ArrayList<>();
  private OnItemClickListener<GroupChannel> onItemClickListener;
  private OnItemLongClickListener<GroupChannel> onItemLongClickListener;

  public ChannelListAdapter() {}

  public void setItems(List<GroupChannel> channels) {
    items.clear();
    items.addAll(channels);
    notifyDataSetChanged();
  }

  public GroupChannel getItem(int position) {
    return items.get(position);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public void setOnItemClickListener(OnItemClickListener<GroupChannel> listener) {
    onItemClickListener = listener;
  }

  public void setOnItemLongClickListener(OnItemLongClickListener<GroupChannel> listener) {
    onItemLongClickListener = listener;
  }

  @Override
  public BaseViewHolder<GroupChannel> onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ChannelPreviewHolder(createView(parent.getContext()));
  }

  @Override
  public void onBindViewHolder(BaseViewHolder<GroupChannel> holder, int position) {
    holder.bind(getItem(position));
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

  /** channelPreview, holding a row of the title and last message, and the frozen mark. */
  private static View createView(Context context) {
    int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
    LinearLayout preview = new LinearLayout(context);
    preview.setId(R.id.channelPreview);
    preview.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    LinearLayout row = new LinearLayout(context);
    row.setOrientation(LinearLayout.VERTICAL);
    row.setPadding(pad, pad, pad, pad);
    row.setBackgroundColor(Color.WHITE);
    TextView title = new TextView(context);
    title.setId(R.id.tvTitle);
    title.setTextColor(Color.BLACK);
    title.setTextSize(16);
    TextView lastMessage = new TextView(context);
    lastMessage.setId(R.id.tvLastMessage);
    lastMessage.setTextColor(Color.DKGRAY);
    lastMessage.setSingleLine(true);
    // The frozen mark is given no image, so a frozen channel's row looks the same as any other,
    // unlike the UI kit, which shows a frozen icon.
    ImageView frozen = new ImageView(context);
    frozen.setId(R.id.ivFrozenIcon);
    frozen.setVisibility(View.GONE);
    row.addView(title);
    row.addView(lastMessage);
    preview.addView(row, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    preview.addView(frozen);
    return preview;
  }

  private static final class ChannelPreviewHolder extends BaseViewHolder<GroupChannel> {
    ChannelPreviewHolder(View itemView) {
      super(itemView);
    }

    /**
     * Only the name, the last message text and the frozen state are bound; the UI kit's channel
     * preview also shows the cover image, member count, unread count and time.
     */
    @Override
    public void bind(GroupChannel channel) {
      ((TextView) itemView.findViewById(R.id.tvTitle)).setText(channel.getName());
      BaseMessage last = channel.getLastMessage();
      ((TextView) itemView.findViewById(R.id.tvLastMessage)).setText(last == null ? "" : last.getMessage());
      itemView.findViewById(R.id.ivFrozenIcon).setVisibility(channel.isFrozen() ? View.VISIBLE : View.GONE);
    }
  }
}
