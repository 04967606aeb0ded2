// Stand-in for the Sendbird UI kit's MessageListComponent (no registry serves the UI kit): the
// channel screen's list of messages, newest at the bottom.
package com.sendbird.uikit.modules.components;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.activities.adapter.MessageListAdapter;
import java.util.List;

public class MessageListComponent {
  private RecyclerView recyclerView;
  private MessageListAdapter adapter;

  public MessageListComponent() {}

  public View onCreateView(Context context, LayoutInflater inflater, ViewGroup parent, Bundle args) {
    recyclerView = new RecyclerView(context);
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    layoutManager.setStackFromEnd(true);
    recyclerView.setLayoutManager(layoutManager);
    if (adapter != null) {
      recyclerView.setAdapter(adapter);
    }
    return recyclerView;
  }

  public RecyclerView getRecyclerView() {
    return recyclerView;
  }

  public MessageListAdapter getAdapter() {
    return adapter;
  }

  public void setAdapter(MessageListAdapter adapter) {
    this.adapter = adapter;
    if (recyclerView != null) {
      recyclerView.setAdapter(adapter);
    }
  }

  /**
   * This stub takes only the messages and jumps to the last one; the UI kit's method also takes
   * the channel and an update callback.
   */
  public void notifyDataSetChanged(List<BaseMessage> messages) {
    if (adapter == null) {
      return;
    }
    adapter.setItems(messages);
    if (recyclerView != null && !messages.isEmpty()) {
      recyclerView.scrollToPosition(messages.size() - 1);
    }
  }
}
