// Stand-in for the Sendbird UI kit's SbViewHeaderBinding (no registry serves the UI kit): binds
// the header bar column that HeaderComponent builds in code (its left button, title panel and
// right button).
package com.sendbird.uikit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.sendbird.uikit.R;

public final class SbViewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View leftButton;

  @NonNull
  public final View rightButton;

  @NonNull
  public final LinearLayout titlePanel;

  private SbViewHeaderBinding(@NonNull LinearLayout rootView, @NonNull View leftButton,
      @NonNull View rightButton, @NonNull LinearLayout titlePanel) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.titlePanel = titlePanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbViewHeaderBinding bind(@NonNull View rootView) {
    View leftButton = rootView.findViewById(R.id.leftButton);
    View rightButton = rootView.findViewById(R.id.rightButton);
    LinearLayout titlePanel = rootView.findViewById(R.id.titlePanel);
    if (leftButton == null || rightButton == null || titlePanel == null) {
      throw new NullPointerException("Missing required view in the header");
    }
    return new SbViewHeaderBinding((LinearLayout) rootView, leftButton, rightButton, titlePanel);
  }
}
