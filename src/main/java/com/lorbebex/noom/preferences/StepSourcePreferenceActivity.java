/*
 * Lets the user choose where step counts come from, using a radio list of the available step
 * sources. onCreate shows a loading view, picks the explanation text by whether the user is on a
 * structured program, syncs the manager and starts a task that fetches the sources. When the fetch
 * finishes, setupView makes sure the current source is in the list, builds one radio item per
 * source and swaps the loading view for the content. Checking an item switches the manager to the
 * source with that identifier.
 */
package com.lorbebex.noom.preferences;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solveren.android.common.async.NoomAsyncTask;
import com.solveren.android.stepsource.StepSourceManager;
import com.solveren.android.uicomponents.OptionsGroup;
import com.solveren.shared.stepsource.StepSource;
import com.solveren.program.UserAppStatusSettings;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.noom.R;

import java.util.List;

public class StepSourcePreferenceActivity extends BaseFragmentActivity implements OptionsGroup.OptionsGroupListener {
    private StepSourceManager manager;
    private List<StepSource> stepSources;
    private OptionsGroup stepSourcesContainer;
    private View container;
    private View loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityDecorator ui = new ActivityDecorator(this);
        ui.setTitle(R.string.step_source_title);
        ui.setupContentLayout(R.layout.step_source_preference_screen);

        container = findViewById(R.id.container);
        loadingView = findViewById(R.id.loading);

        // The content stays hidden until the fetch finishes and setupView swaps the two views.
        container.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);

        final int messageStringResourceId = UserAppStatusSettings.isStructuredProgramUser(this) ?
            R.string.step_source_explanation_structured_program :
            R.string.step_source_explanation;

        ((TextView)findViewById(R.id.step_source_explanation)).setText(messageStringResourceId);

        manager = StepSourceManager.getInstance(this);
        manager.sync();
        final NoomAsyncTask<Void, Void, StepSourceManager.StepSourceResponse> getStepSourcesTask =
                new NoomAsyncTask<Void, Void, StepSourceManager.StepSourceResponse>(this) {
            @Override
            protected StepSourceManager.StepSourceResponse performInBackground(Void... params) {
                return manager.fetchAvailableStepsSources();
            }

            @Override
            protected void onPostExecute(StepSourceManager.StepSourceResponse response) {
                // The response and its list must not be null, because setupView reads the list
                // straight away.
                stepSources = response.stepSources;
                setupView();
            }
        };

        getStepSourcesTask.execute();

    }

    private void setupView() {
        stepSourcesContainer = findViewById(R.id.step_sources_container);
        stepSourcesContainer.setOptionsGroupListener(this);

        StepSource currentStepSource = manager.getCurrentStepSource();

        // Fall back to the first available step source if the current one isn't among them
        if (!stepSources.contains(currentStepSource)) {
            // At least one source must be available, because get(0) throws on an empty list.
            // Example: if the current source is X and the list is [A, B], the manager switches to
            // A and A's item starts checked.
            manager.switchToStepSource(stepSources.get(0));
            currentStepSource = stepSources.get(0);
        }

        for (StepSource stepSource: stepSources) {
            // Each item carries the source's identifier, which onOptionsGroupItemChecked later
            // matches with equals. The item whose source equals the current one starts checked.
            stepSourcesContainer.addRadioButtonItem(stepSource.dataSourceName, stepSource.dataSourceIdentifier, stepSource.equals(currentStepSource));
        }

        loadingView.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onOptionsGroupItemChecked(Object identifier) {
        // Scans the loaded list, so an identifier that matches no source changes nothing.
        for (StepSource stepSource: stepSources) {
            if (stepSource.dataSourceIdentifier.equals(identifier)) {
                manager.switchToStepSource(stepSource);
            }
        }
    }
}
