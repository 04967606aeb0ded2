/*
 * Ties the setup wheel to a numeric age range and writes each selection into the shared temporary
 * profile. The constructor stores the activity and container and builds the wheel right away, so
 * the container must already hold the wheel view. Wheel positions are offsets from the minimum age
 * in both directions. A click opens the gender step.
 */
package com.solveren.wlc.ui.tasklist.taskviews.fourdayramp;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import android.view.View;

import com.solveren.wlc.ui.R;
import com.lorbebex.noom.setup.Constants;
import com.lorbebex.noom.setup.GenderActivity;
import com.lorbebex.noom.setup.SetupUtils;
import com.lorbebex.noom.setup.TemporaryProfile;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

public class AgeFragmentController implements View.OnClickListener, OnWheelChangedListener{
    
    private WheelView wheel;
    private NumericWheelAdapter adapter;
    private View containerView;
    private final Activity parentActivity;
    
    public AgeFragmentController(FragmentActivity parent, View container){
        super();
        parentActivity = parent;
        
        containerView = container;

        setupUi();
    }
    
    protected void setupUi() {
        String format = parentActivity.getResources().getString(R.string.age_format);
        
        wheel = (WheelView) containerView.findViewById(R.id.noom_setup_wheel);
        // The adapter covers the minimum to maximum age and formats each entry with the age format
        // string.
        adapter = new NumericWheelAdapter(parentActivity, Constants.getMinAge(), Constants.getMaxAge(), format);
        adapter.setTextSize(30);
        wheel.setViewAdapter(adapter);
        wheel.addChangingListener(this);
        
        // Converts the stored age to a wheel position. For example, with a minimum of 18 and a
        // stored age of 30, item 12 is selected.
        wheel.setCurrentItem(TemporaryProfile.getInstance().age - Constants.getMinAge());
    }
    
    @Override
    public void onClick(View v) {
        parentActivity.startActivity(new Intent(parentActivity, GenderActivity.class));
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Reads the selected age value from the wheel instead of using the position arguments, so
        // the profile gets an age, not an offset.
        int age = (Integer) SetupUtils.getCurrentItemFrom(wheel);
        TemporaryProfile.getInstance().age = age;
    }

}
