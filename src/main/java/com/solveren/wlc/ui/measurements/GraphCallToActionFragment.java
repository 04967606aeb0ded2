/*
 * Builds a centered vertical layout in code from the fragment arguments: a title, a text and a
 * button, each filled only when its key is present. newInstance writes resource ids and enum names
 * into the arguments. onCreateView reads them back. A click hands the same bundle to redirect,
 * which turns the names back into enums, starts the matching activity and finishes the host
 * activity.
 */
package com.solveren.wlc.ui.measurements;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorbebex.noom.measurements.MeasurementType;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.base.FragmentBuilder;

/**
 * A title, a text and one button that leads on from a measurement graph's empty or feedback state:
 * to the measurement input (ADD_MEASUREMENT) or to the graph (GRAPH) of the measurement type in
 * EXTRA_MEASUREMENT_TYPE (weight when missing). The text is a resource (textResId) or a string
 * (textString).
 */
public class GraphCallToActionFragment extends BaseFragment {

    public enum RedirectTo {
        ADD_MEASUREMENT, GRAPH
    }

    /**
     * Both enums are stored by name and must not be null, since name() is called on each. No
     * textString is written here, so the text comes from textResId.
     */
    public static GraphCallToActionFragment newInstance(MeasurementType measurementType, int titleResId,
                                                        int textResId, int buttonResId, RedirectTo redirectTo) {
        return new FragmentBuilder()
                .addInt("titleResId", titleResId)
                .addInt("textResId", textResId)
                .addInt("buttonResId", buttonResId)
                .addString(MeasurementInputFragment.EXTRA_MEASUREMENT_TYPE, measurementType.name())
                .addString("redirectTo", redirectTo.name())
                .getFragment(GraphCallToActionFragment.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Context context = inflater.getContext();
        // With no arguments the bundle is empty: title, text and button stay blank, and a click
        // opens the weight input screen, because both enum names fall back to their defaults.
        final Bundle args = getArguments() != null ? getArguments() : new Bundle();

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Converts 24dp to pixels. At density 2.0 this gives 48 px; the cast truncates, so density
        // 1.33 gives 31.92 and then 31.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        TextView titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        // Twenty scaled pixels, the unit setTextSize uses when no unit is given.
        titleView.setTextSize(20);
        if (args.containsKey("titleResId")) titleView.setText(args.getInt("titleResId"));
        layout.addView(titleView);

        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, padding, 0, padding);
        // When both keys are present, textString wins over textResId.
        if (args.containsKey("textString")) {
            textView.setText(args.getString("textString"));
        } else if (args.containsKey("textResId")) {
            textView.setText(args.getInt("textResId"));
        }
        layout.addView(textView);

        Button button = new Button(context);
        if (args.containsKey("buttonResId")) button.setText(args.getInt("buttonResId"));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured args are the bundle the views were built from, so the click follows
                // the same arguments.
                redirect(args);
            }
        });
        layout.addView(button);
        return layout;
    }

    private void redirect(Bundle args) {
        String typeName = args.getString(MeasurementInputFragment.EXTRA_MEASUREMENT_TYPE);
        // A missing name falls back to WEIGHT, but a name that is not in the enum makes valueOf
        // throw IllegalArgumentException. The same applies to redirectTo.
        MeasurementType type = typeName != null ? MeasurementType.valueOf(typeName) : MeasurementType.WEIGHT;
        String redirectName = args.getString("redirectTo");
        RedirectTo redirectTo = redirectName != null ? RedirectTo.valueOf(redirectName) : RedirectTo.ADD_MEASUREMENT;

        Intent intent;
        if (redirectTo == RedirectTo.ADD_MEASUREMENT) {
            intent = MeasurementInputFragment.getMeasurementInputIntent(requireContext(), type);
        } else if (type == MeasurementType.WEIGHT) {
            intent = WeightGraphActivity.Companion.intent(requireContext());
        } else {
            intent = new Intent(requireContext(), MeasurementGraphActivity.class)
                    .putExtra(MeasurementGraphFragment.EXTRA_MEASUREMENT_TYPE, type.name());
        }
        startActivity(intent);
        // Finishing the host activity removes this screen, so going back from the new screen does
        // not return here.
        requireActivity().finish();
    }
}
