/*
 * Shows a graph of the user's stored measurements for one measurement type, or an empty-state
 * message when none exist. onViewCreated reads the type and an optional preselected date from the
 * starting arguments, loads all points from the type's data store and hands them to a
 * GraphController. The add action opens a weigh-in card and marks the screen stale. onResume then
 * replaces this fragment with a fresh instance so the graph is rebuilt from current data.
 * onDestroy frees the controller's bitmaps.
 */
package com.solveren.wlc.ui.measurements;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solveren.common.utils.DateUtils;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.base.FragmentBuilder;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.SimpleModalCardActivity;
import com.solveren.wlc.ui.R;
import com.lorbebex.noom.measurements.MeasurementConfigFactory;
import com.lorbebex.noom.measurements.MeasurementType;
import com.lorbebex.noom.measurements.graph.GraphController;
import com.lorbebex.noom.measurements.graph.MeasurementPoint;

import java.util.List;

import java.time.LocalDate;

public class MeasurementGraphFragment extends BaseFragment
{
    /**
     * Argument key for a serialized LocalDate; when present, the point at that date's millisecond
     * timestamp is passed to the graph as preselected.
     */
    public static final String PRESELECTED_MEASUREMENT_DATE = "PRESELECTED_MEASUREMENT_DATE";
    public static final String EXTRA_MEASUREMENT_TYPE = "EXTRA_MEASUREMENT_TYPE";

    /**
     * Built in onAttach and built again in onViewCreated, so menu handling and restartFragment
     * always have a context even before the view exists.
     */
    private FragmentContext context;
    private MeasurementType measurementType;
    private MeasurementConfigFactory.MeasurementDataStore dataStore;
    private List<MeasurementPoint> measurements;
    /**
     * Stays null when there are no measurements, because no controller is created in that case;
     * onDestroy and onResume check for this.
     */
    private GraphController graphController;
    /**
     * Set once the weigh-in screen is opened; onResume reads it to decide whether to rebuild the
     * screen.
     */
    private boolean isRefreshNeeded;
    private MeasurementConfigFactory.GraphDataConfig graphDataConfig;

    public MeasurementGraphFragment()
    {}

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        this.context = new FragmentContext(this);
    }

    /**
     * Rebuilds the screen by putting a new instance of this fragment in this fragment's container,
     * so every field and the graph start over from freshly loaded data.
     */
    private void restartFragment()
    {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Bundle bundle = context.getStartingArguments();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Arguments are merged from the activity intent first and then from the starting
        // arguments, and the return-to-trainer flag is cleared before the new fragment is created.
        Fragment fragment = new FragmentBuilder()
                .addAll(getActivity().getIntent())
                .addAll(bundle)
                .clearReturnToTrainerFlag()
                .getFragment(MeasurementGraphFragment.class);
        fragmentTransaction.replace(getId(), fragment);
        // TRANSIT_NONE makes the swap happen without an animation, so the restart is not visible
        // as a new screen.
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);
        fragmentTransaction.commit();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.add_button, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.measurement_graph_screen, container, false);
    }

    @Override
    public void onDestroy()
    {
        if (graphController != null)
        {
            graphController.recycleBitmaps();
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.action_add)
        {
            SimpleModalCardActivity.startActivity(context, WeighInFragment.class);
            // The flag is set after the card is launched, so the onResume that runs when the card
            // closes restarts this screen.
            isRefreshNeeded = true;
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu)
    {
        super.onPrepareOptionsMenu(menu);
        MenuItem item = menu.findItem(R.id.action_add);
        // The add item uses a custom action view, so clicks on its inner button are routed here by
        // hand to run the same path as selecting the menu item.
        View addButton = item.getActionView().findViewById(R.id.add_button);
        addButton.setOnClickListener(v -> onOptionsItemSelected(item));
        // The upgrade item added by other menu code is removed from this screen.
        menu.removeItem(R.id.menu_upgrade);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // A restart happens either after this screen opened the weigh-in card or when the graph
        // controller reports its own data as stale.
        if (isRefreshNeeded || (graphController != null && graphController.isRefreshNeeded()))
        {
            restartFragment();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        context = new FragmentContext(this);
        context.elevateActionBar();

        final Bundle startingArguments = context.getStartingArguments();
        String measurementTypeString = startingArguments.getString(EXTRA_MEASUREMENT_TYPE);
        // A missing type argument falls back to WEIGHT; a string that names no constant makes
        // Enum.valueOf throw IllegalArgumentException.
        measurementType = measurementTypeString != null ?
                MeasurementType.valueOf(measurementTypeString) : MeasurementType.WEIGHT;

        dataStore = MeasurementConfigFactory.getInstance(context).getMeasurementDataStore(measurementType);
        measurements = dataStore.getAllMeasurementPoints();

        // With no points the graph view is hidden and the empty message shown, and graphController
        // is left unset.
        if (measurements.isEmpty())
        {
            view.findViewById(R.id.weight_graph).setVisibility(View.GONE);
            view.findViewById(R.id.weight_graph_empty_message).setVisibility(View.VISIBLE);
        }
        else
        {
            view.findViewById(R.id.weight_graph).setVisibility(View.VISIBLE);
            view.findViewById(R.id.weight_graph_empty_message).setVisibility(View.GONE);

            final LocalDate preselectedMeasurementDate = (LocalDate) startingArguments.getSerializable(PRESELECTED_MEASUREMENT_DATE);
            // Converts the optional date to epoch milliseconds for the controller; with no date
            // the controller gets null and nothing is preselected.
            final Long preselectedPointTimestamp = preselectedMeasurementDate != null ?
                    DateUtils.getTimeInMillisFromLocalDate(preselectedMeasurementDate) :
                    null;

            graphDataConfig = MeasurementConfigFactory.getInstance(context).getGraphDataConfig(measurementType);
            graphController = new GraphController(this, context, measurements, graphDataConfig, true,
                    preselectedPointTimestamp);
        }

        context.setTitle(R.string.weight_graph_title);
        context.showContent(true);
        // The options menu is enabled only after the view is set up, so onPrepareOptionsMenu runs
        // once the add item can be wired.
        setHasOptionsMenu(true);
    }
}
