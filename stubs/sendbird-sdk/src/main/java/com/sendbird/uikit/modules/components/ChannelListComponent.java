// Stand-in for the Sendbird UI kit's ChannelListComponent (no registry serves the UI kit): the
// list of the user's channels.
package com.sendbird.uikit.modules.components;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.uikit.activities.adapter.ChannelListAdapter;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;
import java.util.List;

public class ChannelListComponent {
  private ChannelListAdapter adapter = new ChannelListAdapter();
  private RecyclerView recyclerView;
  private OnItemClickListener<GroupChannel> onItemClickListener;
  private OnItemLongClickListener<GroupChannel> onItemLongClickListener;

  public ChannelListComponent() {}

  public View onCreateView(Context context, LayoutInflater inflater, ViewGroup parent, Bundle args) {
    recyclerView = new RecyclerView(context);
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    recyclerView.setAdapter(adapter);
    return recyclerView;
  }

  public ChannelListAdapter getAdapter() {
    return adapter;
  }

  public void setAdapter(ChannelListAdapter adapter) {
    this.adapter = adapter;
    adapter.setOnItemClickListener(onItemClickListener);
    adapter.setOnItemLongClickListener(onItemLongClickListener);
    if (recyclerView != null) {
      recyclerView.setAdapter(adapter);
    }
  }

  public void setOnItemClickListener(OnItemClickListener<GroupChannel> listener) {
    onItemClickListener = listener;
    adapter.setOnItemClickListener(listener);
  }

  public void setOnItemLongClickListener(OnItemLongClickListener<GroupChannel> listener) {
    onItemLongClickListener = listener;
    adapter.setOnItemLongClickListener(listener);
  }

  public void notifyDataSetChanged(List<GroupChannel> channels) {
    adapter.setItems(channels);
  }
}
