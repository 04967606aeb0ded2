/*
 * Shows a graph screen for one measurement type: the type name arrives as an intent extra and
 * becomes a MeasurementType, the type's graph config supplies the screen title, and the graph
 * itself is a single MeasurementGraphFragment set up through ActivityDecorator.
 */
package com.lorbebex.noom;

import android.os.Bundle;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentBuilder;
import com.solveren.wlc.ui.measurementgraph.MeasurementGraphFragment;
import com.lorbebex.noom.measurements.MeasurementConfigFactory;
import com.lorbebex.noom.measurements.MeasurementType;

public class NoomMeasurementGraphActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String measurementTypeName = getIntent().getStringExtra("EXTRA_MEASUREMENT_TYPE");

        // Enum valueOf throws if the extra is missing (null) or is not exactly the name of a
        // MeasurementType constant, so callers must put the enum name under this key.
        MeasurementType measurementType = MeasurementType.valueOf(measurementTypeName);

        MeasurementConfigFactory measurementConfigFactory = MeasurementConfigFactory.getInstance(this);
        MeasurementConfigFactory.MeasurementGraphConfig config = measurementConfigFactory.getMeasurementGraphConfig(measurementType);

        new ActivityDecorator(this)
            .setTitle(config.getGraphScreenTitleResId())
            .setDisplayHomeAsUpEnabled(true)
            .allowLandscapeOrientationOnTablet()
            .setShowWithMargin(false)
            .setupWithSingleFragment(new FragmentBuilder().getFragment(MeasurementGraphFragment.class));
    }

}
