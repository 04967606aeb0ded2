/*
 * Full-screen promotional activity that reuses the go-pro layout with its description hidden and
 * its buttons relabelled. A static helper launches it only while a stored flag is unset. The
 * background is scaled after the first layout pass so it covers the screen. Each button logs the
 * choice and closes the activity; the accept button first runs today's article task if there is
 * one.
 */
package com.solveren.wlc.curves;

import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.wlc.promo.Promos;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseActivity;
import com.lorbebex.common.android.uiutils.DisplayUtils;
import com.lorbebex.common.android.utils.PreferenceFileHelper;
import com.lorbebex.common.android.utils.WslEventTracker;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.database.TasksTable;
import com.lorbebex.noom.trainer.goals.DailyTasks;
import com.lorbebex.noom.trainer.goals.decorator.WebTaskDecorator;

public class CurvesPromoPopup extends BaseActivity implements View.OnClickListener {
	/**
	 * Preference key in the shared settings file that marks the popup as already launched.
	 */
	private static final String CURVES_POPUP_WAS_SHOWN = "CURVES_POPUP_WAS_SHOWN";
	
	private ImageView background;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new ActivityDecorator(this).setupContentLayout(R.layout.go_pro_fragment_layout).switchFullscreenMode(true);
		findViewById(R.id.go_pro_description_text).setVisibility(View.GONE);
		TextView goProButton = (TextView) findViewById(R.id.go_pro_button);
		goProButton.setText("Learn more");
		goProButton.setOnClickListener(this);
		TextView continueButton = (TextView) findViewById(R.id.go_pro_continue_button);
		continueButton.setText("No thanks");
		continueButton.setOnClickListener(this);

		
		background = ((ImageView) findViewById(R.id.go_pro_background));
		background.setImageResource(R.drawable.curves_background);
		// Scaling waits for the first global layout. The listener removes itself, so the scaling
		// runs only once.
		background.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				background.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				updateBackground();
			}
		});
	}
	
	/**
	 * Scales uniformly by the larger of the width and height ratios so the image covers the screen
	 * and the overflow is cropped. Example: a 1080x1920 screen and a 1000x1000 image give ratios
	 * 1.08 and 1.92, so 1.92 is used and the width overflows.
	 */
	private void updateBackground() {
		background.setVisibility(View.VISIBLE);
		Point screenSize = DisplayUtils.getDisplaySize(this);
		float scaleX = (float) screenSize.x / background.getDrawable().getIntrinsicWidth();
		float scaleY = (float) screenSize.y / background.getDrawable().getIntrinsicHeight();
		float scale = Math.max(scaleX, scaleY);
		
		Matrix matrix = new Matrix();
		matrix.postScale(scale, scale);
		background.setImageMatrix(matrix);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.go_pro_button:
			// Offset 0 selects today's tasks. If there are no tasks or no article, the click is
			// still logged and the popup still closes.
			DailyTasks tasks = TasksTable.getTasksForDay(this, 0);
			if (tasks != null) {
				WebTaskDecorator curvesArticle = tasks.getCurvesArticle();
				if (curvesArticle != null) {
					curvesArticle.doAction(this);
				}
			}
			WslEventTracker.sendEventToServer(this, "curves", "popup_click_yes");
			break;
		// Any other clicked view, which here means the No thanks button, is logged as a refusal.
		default:
			WslEventTracker.sendEventToServer(this, "curves", "popup_click_no");
			break;
		}
		finish();
	}
	
	/**
	 * Launches only when three things hold: the flag is unset, today's tasks contain the article,
	 * and the current promo has no offer explanation for today. The flag is set right after
	 * launch, so later calls do nothing. tasks must be non-null, because it is dereferenced here.
	 */
	public static void showOneTimePopup(Context context, DailyTasks tasks) {
		PreferenceFileHelper settings = new PreferenceFileHelper(context, "NoomSettings");
		boolean popupWasShown = settings.getBoolean(CURVES_POPUP_WAS_SHOWN, false);
		if (!popupWasShown && tasks.getCurvesArticle() != null && Promos.CURRENT_PROMOS.getPromoForUser(context).getOfferExplanationForToday(context) == null) {
			context.startActivity(new Intent(context, CurvesPromoPopup.class));
			settings.setBoolean(CURVES_POPUP_WAS_SHOWN, true);
		}
	}

}
