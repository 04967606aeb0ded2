// Stand-in for the Sendbird UI kit's HeaderComponent (no registry serves the UI kit): a screen's
// top bar with a left button, a title panel and a right button, built in code.
package com.sendbird.uikit.modules.components;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.sendbird.uikit.R;

public class HeaderComponent {
  private final Params params = new Params();
  private View rootView;
  private TextView titleView;
  private View.OnClickListener leftButtonClickListener;

  public HeaderComponent() {}

  public Params getParams() {
    return params;
  }

  /** A frame whose first child is the bar's column (the bar, then whatever is added under it). */
  public View onCreateView(Context context, LayoutInflater inflater, ViewGroup parent, Bundle args) {
    // The bar is built in code here, not inflated from the UI kit's header layout, so no theme
    // styling applies.
    int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
    FrameLayout frame = new FrameLayout(context);
    LinearLayout column = new LinearLayout(context);
    column.setOrientation(LinearLayout.VERTICAL);
    column.setBackgroundColor(Color.WHITE);
    LinearLayout bar = new LinearLayout(context);
    bar.setGravity(Gravity.CENTER_VERTICAL);

    TextView left = button(context, R.id.leftButton, "Back", pad);
    left.setVisibility(params.useLeftButton ? View.VISIBLE : View.GONE);
    left.setOnClickListener(this::onLeftButtonClicked);
    LinearLayout titlePanel = new LinearLayout(context);
    titlePanel.setId(R.id.titlePanel);
    titlePanel.setGravity(Gravity.CENTER_VERTICAL);
    titleView = new TextView(context);
    titleView.setId(R.id.tvTitle);
    titleView.setTextColor(Color.BLACK);
    titleView.setTextSize(18);
    titleView.setText(params.title);
    titlePanel.addView(titleView);
    // The right button has no text and no click listener in this stub, and nothing here sets one,
    // unlike the UI kit's header, which takes a right-button click listener.
    TextView right = button(context, R.id.rightButton, "", pad);
    right.setVisibility(params.useRightButton ? View.VISIBLE : View.INVISIBLE);

    bar.addView(left);
    bar.addView(titlePanel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    bar.addView(right);
    column.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    frame.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    rootView = frame;
    return frame;
  }

  private static TextView button(Context context, int id, String word, int pad) {
    TextView button = new TextView(context);
    button.setId(id);
    button.setText(word);
    button.setTextColor(Color.rgb(0x1A, 0x4F, 0xC4));
    button.setPadding(pad, pad, pad, pad);
    return button;
  }

  public View getRootView() {
    return rootView;
  }

  public void setTitle(String title) {
    params.title = title;
    if (titleView != null) {
      titleView.setText(title);
    }
  }

  public void setOnLeftButtonClickListener(View.OnClickListener listener) {
    leftButtonClickListener = listener;
  }

  protected void onLeftButtonClicked(View view) {
    if (leftButtonClickListener != null) {
      leftButtonClickListener.onClick(view);
    }
  }

  /** What the bar shows; set before the view is made. */
  public static class Params {
    private String title = "";
    private boolean useLeftButton = true;
    private boolean useRightButton = false;

    public void setTitle(String title) {
      this.title = title;
    }

    public void setUseLeftButton(boolean use) {
      this.useLeftButton = use;
    }

    public void setUseRightButton(boolean use) {
      this.useRightButton = use;
    }
  }
}
