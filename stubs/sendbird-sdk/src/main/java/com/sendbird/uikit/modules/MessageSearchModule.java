// Stand-in for the Sendbird UI kit's MessageSearchModule (no registry serves the UI kit): the
// search box over the list of found messages.
package com.sendbird.uikit.modules;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.modules.components.MessageSearchHeaderComponent;
import java.util.List;

public class MessageSearchModule {
  private MessageSearchHeaderComponent headerComponent = new MessageSearchHeaderComponent();
  private LinearLayout results;

  public MessageSearchModule(Context context) {}

  public View onCreateView(Context context, LayoutInflater inflater, Bundle args) {
    FrameLayout parent = new FrameLayout(context);
    ScrollView scroll = new ScrollView(context);
    results = new LinearLayout(context);
    results.setOrientation(LinearLayout.VERTICAL);
    scroll.addView(results);
    return Screens.column(context, scroll, headerComponent.onCreateView(context, inflater, parent, args), scroll);
  }

  public MessageSearchHeaderComponent getHeaderComponent() {
    return headerComponent;
  }

  public void setHeaderComponent(MessageSearchHeaderComponent component) {
    headerComponent = component;
  }

  /** Lists the found messages' texts, or says that none was found. */
  public void showResults(List<BaseMessage> messages) {
    // This stub lists found messages as plain texts through showResults, which does nothing before
    // onCreateView; the UI kit's module shows them through its list and status components.
    if (results == null) {
      return;
    }
    results.removeAllViews();
    Context context = results.getContext();
    int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
    if (messages.isEmpty()) {
      TextView none = new TextView(context);
      none.setText("No results found");
      none.setPadding(pad, pad, pad, pad);
      results.addView(none);
    }
    for (BaseMessage message : messages) {
      TextView row = new TextView(context);
      row.setText(message.getMessage());
      row.setPadding(pad, pad, pad, pad);
      results.addView(row);
    }
  }
}
