/*
 * Wraps the layout's progress bar so callers set value and maximum together, with the maximum
 * applied before the value on every call.
 */
package com.lorbebex.noom.coach;

import android.view.View;
import android.widget.ProgressBar;

import com.lorbebex.noom.R;

public class NoomProgressBarController {

    private ProgressBar progressBar;

    public NoomProgressBarController(View rootView) {
        progressBar = rootView.findViewById(R.id.progress_bar);
    }

    public void setProgress(int value, int maximumValue)
    {
        progressBar.setMax(maximumValue);
        progressBar.setProgress(value);
    }


}
