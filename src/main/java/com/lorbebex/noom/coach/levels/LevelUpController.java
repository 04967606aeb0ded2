/*
 * Shows a fullscreen level-up dialog whose HTML title is built from the level number. It starts
 * the confetti frame animation, then displays the dialog.
 */
package com.lorbebex.noom.coach.levels;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.wlc.ui.common.FullscreenDialog;
import com.lorbebex.noom.R;

public class LevelUpController {
  private final Context context;

  public LevelUpController(Context context) {
    this.context = context;
  }

  public void showLevelUp(int levelNum) {
    FullscreenDialog dialog = FullscreenDialog.createFullscreenDialogWithLayout(
        context, R.layout.level_up_fullscreen, R.id.level_up_continue);
    TextView title = (TextView) dialog.findViewById(R.id.level_up_title);
    String titleText = context.getString(R.string.level_up_title, levelNum);
    title.setText(Html.fromHtml(titleText));

    // Only level 2 makes the explanation view visible. Other levels keep whatever visibility the
    // layout gives it.
    if (levelNum == 2) {
      dialog.findViewById(R.id.level_up_explanation).setVisibility(View.VISIBLE);
    }
    ImageView confetti = (ImageView) dialog.findViewById(R.id.confetti_animation_view);
    // The cast requires the confetti ImageView's drawable to be an AnimationDrawable, and it is
    // started before the dialog shows.
    AnimationDrawable animationDrawable = (AnimationDrawable) confetti.getDrawable();
    animationDrawable.start();
    dialog.show();
  }
}
