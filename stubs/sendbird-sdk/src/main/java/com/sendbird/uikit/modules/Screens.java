// Part of the Sendbird UI kit stand-in (no registry serves the UI kit): stacks a screen's
// component views in a column, the one given the rest of the height.
package com.sendbird.uikit.modules;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

final class Screens {
  private Screens() {}

  static LinearLayout column(Context context, View filling, View... views) {
    LinearLayout column = new LinearLayout(context);
    column.setOrientation(LinearLayout.VERTICAL);
    column.setBackgroundColor(Color.WHITE);
    column.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    for (View view : views) {
      column.addView(view, view == filling
          ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
          : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    return column;
  }
}
