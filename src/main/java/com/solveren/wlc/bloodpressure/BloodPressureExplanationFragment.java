/*
 * Classifies a systolic and diastolic reading passed in the starting arguments into one of three
 * blood pressure bands and shows a colored, bold summary of it; pressing OK finishes the screen
 * through the fragment context. The view is inflated first, then onViewCreated creates the context
 * and looks up both views before calling setFeedback, which relies on both being set.
 */
package com.solveren.wlc.bloodpressure;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.android.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.noom.R;

public class BloodPressureExplanationFragment extends BaseFragment
{
    /**
     * Argument keys for the two readings as ints; a missing key reads as 0 through Bundle.getInt.
     */
    public static String SYSTOLIC_KEY = "SYSTOLIC_KEY";
    public static String DIASTOLIC_KEY = "DIASTOLIC_KEY";

    private CustomFontView explanationView;
    private CustomFontView okButton;
    private FragmentContext context;

    /**
     * Each limit is exclusive: a reading equal to it already falls into the next band up.
     */
    private static final int NORMAL_SYSTOLIC_LIMIT = 120;
    private static final int NORMAL_DIASTOLIC_LIMIT = 80;
    private static final int HYPERTENSION_SYSTOLIC_LIMIT = 140;
    private static final int HYPERTENSION_DIASTOLIC_LIMIT = 90;

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        return inflater.inflate( R.layout.blood_pressure_explanation_screen, container, false );
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState )
    {
        super.onViewCreated( view, savedInstanceState );

        context = new FragmentContext( this );

        explanationView = (CustomFontView) view.findViewById( R.id.blood_pressure_short_explanation );
        okButton = (CustomFontView) view.findViewById( R.id.blood_pressure_ok_button );

        okButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v )
            {
                context.finish();
            }
        });

        // Both readings come from the arguments; if neither was supplied they read 0/0 and
        // classify as normal.
        setFeedback( context.getStartingArguments().getInt( SYSTOLIC_KEY ), context.getStartingArguments().getInt( DIASTOLIC_KEY ) );
    }

    private void setFeedback( int bloodPressureSystolic, int bloodPressureDiastolic )
    {
        int explanationStringResourceId;
        int backgroundResourceId;
        int textColorResourceId;

        // A band holds only when both readings are under its limits, so the higher-ranked reading
        // decides. For 118/85 the diastolic 85 fails the normal test but passes 90, giving
        // prehypertension; 145/70 fails both tests and lands in hypertension.
        if ( ( bloodPressureSystolic < NORMAL_SYSTOLIC_LIMIT ) && ( bloodPressureDiastolic < NORMAL_DIASTOLIC_LIMIT ) )
        {
            explanationStringResourceId = R.string.blood_pressure_normal_category;
            backgroundResourceId = R.drawable.rectangle_apple_lightest;
            textColorResourceId = com.solveren.android.R.color.apple_dark;
        }
        else if ( ( bloodPressureSystolic < HYPERTENSION_SYSTOLIC_LIMIT ) && ( bloodPressureDiastolic < HYPERTENSION_DIASTOLIC_LIMIT ) )
        {
            explanationStringResourceId = R.string.blood_pressure_prehypertension_category;
            backgroundResourceId = R.drawable.rectangle_sun_lightest;
            textColorResourceId = com.solveren.android.R.color.pumpkin_dark;
        }
        else
        {
            explanationStringResourceId = R.string.blood_pressure_hypertension_category;
            backgroundResourceId = R.drawable.rectangle_cherry_lightest;
            textColorResourceId = com.solveren.android.R.color.cherry_dark;
        }

        String explanationString = context.getString( explanationStringResourceId );
        Drawable bloodPressureBackground = getResources().getDrawable( backgroundResourceId );

        // The results format string gets systolic, diastolic and the category text, in that order,
        // then the band's bold style, background and text color are applied.
        explanationView.setText( context.getString(R.string.blood_pressure_explanation_results, bloodPressureSystolic, bloodPressureDiastolic, explanationString) );
        explanationView.setTypeFace(CustomFont.BOLD);
        explanationView.setBackgroundDrawable( bloodPressureBackground );
        explanationView.setTextColorId( textColorResourceId );
    }
}
