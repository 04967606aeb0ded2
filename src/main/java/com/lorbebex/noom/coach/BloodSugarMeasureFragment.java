/*
 * Shows a blood sugar measurement screen that switches among four states: loading with a status
 * message, inserting a test strip, supplying blood with a pulsing image, and the numeric result.
 * Views are looked up once in onViewCreated and kept in fields. Each state method sets the
 * visibility of the views it needs and hides the ones the other states use. The pulse image fades
 * through an ObjectAnimator kept in a field, which the states without the pulse cancel. The screen
 * starts in the loading state with "Connecting...".
 */
package com.lorbebex.noom.coach;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.resources.R;

public class BloodSugarMeasureFragment extends BaseFragment {
    private FragmentContext context;
    private ImageView imageView;
    private ImageView pulseImageView;
    private TextView statusText;
    private View loadingView;
    private TextView resultText;
    private View unitText;
    private ObjectAnimator imageAnimator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.blood_sugar_measure_screen, container, false);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        imageView = view.findViewById(R.id.blood_sugar_image_view);
        pulseImageView = view.findViewById(R.id.blood_sugar_image_view2);
        statusText = view.findViewById(R.id.blood_sugar_text);
        loadingView = view.findViewById(R.id.blood_sugar_loading_view);
        resultText = view.findViewById(R.id.blood_sugar_result_number);
        unitText = view.findViewById(R.id.blood_sugar_result_unit);

        // This runs before any animator exists, which is why cancelAnimation has to check for
        // null.
        showLoadingView("Connecting...");
        
        // The FragmentContext wrapping this fragment is created after the views are wired; nothing
        // above uses it.
        context = new FragmentContext(this);
    }

    private void showInsertTestStrip() {
        resultText.setVisibility(View.GONE);
        unitText.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        cancelAnimation();
        pulseImageView.setVisibility(View.GONE);
        imageView.setImageResource(R.drawable.blood_sugar_insert_strip);
        imageView.setVisibility(View.VISIBLE);
        statusText.setText("Insert a test strip. Make sure the strip is facing up as shown.");
    }

    private void showSupplyBlood() {
        resultText.setVisibility(View.GONE);
        unitText.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        imageView.setImageResource(R.drawable.blood_sugar_pinch);
        imageView.setVisibility(View.VISIBLE);
        pulseImageView.setVisibility(View.VISIBLE);
        statusText.setText("Obtain blood sample as shown.");
        // Fades the pulse image from opaque to transparent over 2500 ms and then back, repeating
        // without end, so one full fade-out and fade-in takes 5000 ms. It keeps running until
        // another state calls cancelAnimation.
        imageAnimator = ObjectAnimator.ofFloat(pulseImageView, "alpha", 1f, 0f);
        imageAnimator.setDuration(2500);
        imageAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        imageAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        imageAnimator.start();
    }

    private void showLoadingView(String text) {
        resultText.setVisibility(View.GONE);
        unitText.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        cancelAnimation();
        pulseImageView.setVisibility(View.GONE);
        statusText.setText(text);
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * The value is shown as plain integer text, so 105 becomes "105", with the unit view shown
     * beside it.
     */
    private void showResult(int value) {
        imageView.setVisibility(View.GONE);
        cancelAnimation();
        pulseImageView.setVisibility(View.GONE);
        statusText.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        resultText.setText(Integer.toString(value));
        resultText.setVisibility(View.VISIBLE);
        unitText.setVisibility(View.VISIBLE);
    }

    /**
     * The null check covers states entered before showSupplyBlood has created an animator.
     * Cancelling leaves the image at whatever alpha it had reached, which is why the callers also
     * hide pulseImageView.
     */
    private void cancelAnimation() {
        if (imageAnimator != null) {
            imageAnimator.cancel();
        }
    }
}
