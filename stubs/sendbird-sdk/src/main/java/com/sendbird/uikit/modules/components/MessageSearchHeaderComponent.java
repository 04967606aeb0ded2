// Stand-in for the Sendbird UI kit's MessageSearchHeaderComponent (no registry serves the UI
// kit): a search box (searchEditBox) over a divider (ivDivider).
package com.sendbird.uikit.modules.components;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.sendbird.uikit.R;

public class MessageSearchHeaderComponent {
  private View rootView;
  private OnSearchListener onSearchListener;

  public MessageSearchHeaderComponent() {}

  public View onCreateView(Context context, LayoutInflater inflater, ViewGroup parent, Bundle args) {
    int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
    LinearLayout column = new LinearLayout(context);
    column.setOrientation(LinearLayout.VERTICAL);
    LinearLayout searchEditBox = new LinearLayout(context);
    searchEditBox.setId(R.id.searchEditBox);
    searchEditBox.setGravity(Gravity.CENTER_VERTICAL);
    EditText keyword = new EditText(context);
    keyword.setHint("Search");
    TextView search = new TextView(context);
    search.setText("Search");
    search.setTextColor(Color.rgb(0x1A, 0x4F, 0xC4));
    search.setPadding(pad, pad, pad, pad);
    // Only tapping Search runs a search here, with the trimmed keyword even when blank; the UI
    // kit's header also has clear and cancel buttons.
    search.setOnClickListener(v -> {
      if (onSearchListener != null) {
        onSearchListener.onSearch(keyword.getText().toString().trim());
      }
    });
    searchEditBox.addView(keyword, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    searchEditBox.addView(search);
    View divider = new View(context);
    divider.setId(R.id.ivDivider);
    divider.setBackgroundColor(Color.LTGRAY);
    column.addView(searchEditBox, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    column.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
    rootView = column;
    return column;
  }

  public View getRootView() {
    return rootView;
  }

  public void setOnSearchListener(OnSearchListener listener) {
    onSearchListener = listener;
  }

  /** Called with the keyword when Search is tapped. */
  public interface OnSearchListener {
    void onSearch(String keyword);
  }
}
