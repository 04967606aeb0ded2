/*
 * Dimmed overlay inflated from the tracking_autopaused_view layout that consumes clicks reaching
 * it; tapping its change-settings text opens the autostart and autopause preference screen.
 */
package com.solveren.android.exerciselogging.tracking.autopause;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorbebex.resources.R;
import com.lorbebex.noom.preferences.AutostartAutopausePreferenceActivity;

public class AutopauseView extends RelativeLayout implements View.OnClickListener
{
	public AutopauseView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		RelativeLayout.inflate(context, R.layout.tracking_autopaused_view, this);
		setBackgroundResource(R.color.dialog_dim_background);
		
		TextView autopauseChangeSettings = (TextView) findViewById(R.id.autopause_change_settings);
		autopauseChangeSettings.setOnClickListener(this);
		
		// intercept clicks
		setClickable(true);
	}

	@Override
	public void onClick(View v)
	{
		Context context = getContext();
		// Launched with the view's own context, so the activity starts from whatever context hosts
		// this view.
		Intent autopauseSettingsIntent = new Intent(context, AutostartAutopausePreferenceActivity.class);
		context.startActivity(autopauseSettingsIntent);
	}
}
