/*
 * Overlay shown while tracking is autopaused. It inflates its layout over a dimmed background and
 * opens the autostart/autopause settings screen when the change-settings text is tapped.
 */
package com.lorbebex.CardioTrainer.autopause;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorbebex.noom.preferences.AutostartAutopausePreferenceActivity;
import com.lorbebex.resources.R;

public class AutopauseView extends RelativeLayout implements View.OnClickListener {

    public AutopauseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.tracking_autopaused_view, this);
        setBackgroundResource(R.color.dialog_dim_background);        

        TextView changeSettingsButton = findViewById(R.id.autopause_change_settings);
        changeSettingsButton.setOnClickListener(this);

        // A clickable view consumes touches, so taps on the overlay do not reach the views beneath
        // it.
        setClickable(true);
    }

    @Override
    public void onClick(View v) {
        Context context = getContext();
        // Starts the settings activity from the view's own context.
        Intent intent = new Intent(context, AutostartAutopausePreferenceActivity.class );
        context.startActivity(intent);
    }

}
