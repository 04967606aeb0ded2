/*
 * Feeds a list view with one row per history day and handles taps on the food, exercise and
 * weigh-in entries drawn inside each row. The feed is built off the main thread by a
 * HistoryAdapterLoaderTask: asynchronouslyLoadHistoryFeed shows the loading view and starts the
 * task, and onHistoryFeedLoaded stores the result, refreshes the list and hides the loading view.
 * Until the first load arrives historyFeed is null and getCount reports no rows. Non-summary
 * entries are built with this adapter handed to their renderer, and onClick reads the tapped
 * entry's data from its enclosing HistoryRowView, opening an editor or a dialog. Deleting a
 * weigh-in triggers a full reload of the feed.
 */
package com.lorbebex.noom.history;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solveren.android.exerciselogging.manualinput.ManualInputActivity;
import com.solveren.android.util.DateFormatUtils;
import com.solveren.common.android.externalDataSync.ExternalDataUtils;
import com.solveren.common.ui.R;
import com.solveren.common.utils.DateUtils;
import com.solveren.datasync.model.caloriebudget.DailyCalorieBudget;
import com.solveren.foodlogging.mealpicker.MealPickerFragment;
import com.solveren.shared.Platform;
import com.solveren.shared.datastore.Action;
import com.solveren.ui.common.LoadingViewWithRetryController;
import com.solveren.ui.common.SimpleModalCardActivity;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseInfo;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;

import java.util.Calendar;
import java.util.List;

public class HistoryAdapter extends BaseAdapter implements View.OnClickListener, HistoryAdapterLoaderTask.OnHistoryFeedLoadedListener, LoadingViewWithRetryController.OnUserRequestedRetryListener {
    /**
     * Null until the first load completes; each load replaces it with a new feed object rather
     * than updating it.
     */
    public HistoryFeed historyFeed;
    private final LayoutInflater inflater;
    private FragmentContext context;
    private final ExerciseRowRenderer exerciseRowRenderer;
    private final WeighInRowRenderer weighInRowRenderer;
    /**
     * The most recent load, kept so that starting another one can detach and cancel it first.
     */
    private HistoryAdapterLoaderTask loaderTask;
    private final FoodRowRenderer foodRowRenderer;
    /**
     * Shown while a load runs and hidden when its result arrives; looked up from the fragment's
     * root view, not from any row.
     */
    private View loadingView;

    @Override
    public HistoryDay getItem(int position) {
        // The feed loads the day's food data on first access, so this can read storage on the
        // calling thread.
        return historyFeed.getHistoryDay(position);
    }

    public HistoryAdapter(FragmentContext ctx) {
        context = ctx;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        loadingView = context.getRootView().findViewById(R.id.loading_view_switcher);

        exerciseRowRenderer = new ExerciseRowRenderer(context);
        foodRowRenderer = new FoodRowRenderer(context);
        weighInRowRenderer = new WeighInRowRenderer(context);
    }

    /**
     * Inflates the label layout directly into the container and then takes the second-to-last
     * child as the label, so the layout is expected to append two views with the TextView first;
     * for example, with three children before the call, the label is read from index 3. Any key
     * other than the two summary keys gets an empty label.
     */
    private void insertSummaryLabelViewForType(int type, LinearLayout parentLayout) {
        LayoutInflater.from(context).inflate(com.lorbebex.noom.R.layout.history_summary_exercise_label, parentLayout);
        TextView labelView = (TextView)parentLayout.getChildAt(parentLayout.getChildCount() - 2);

        if (type == HistorySummaryType.LAST_SEVEN_DAYS.getExerciseInfoKey()) {
            labelView.setText(context.getString(com.lorbebex.noom.R.string.history_summary_seven_day_prefix));
        } else if (type == HistorySummaryType.LAST_THIRTY_DAYS.getExerciseInfoKey()) {
            labelView.setText(context.getString(com.lorbebex.noom.R.string.history_summary_thirty_day_prefix));
        } else {
            labelView.setText("");
        }
    }

    /**
     * True when nothing has been loaded yet; otherwise the feed compares its stored change counter
     * with the current storage state.
     */
    private boolean isHistoryOutOfDate() {
        if (historyFeed == null) {
            return true;
        }

        return historyFeed.isHistoryOutOfDate();
    }

    /**
     * Fills the row's content container in a fixed order: food (only if a meal is logged), then
     * exercises, then the weigh-in.
     */
    private void renderContent(View convertView, int weightLossZoneUpperBound, HistoryDay dataRow) {
        LinearLayout rowContentContainer = convertView.findViewById(com.lorbebex.noom.R.id.history_row_content_rows);
        // Row views are recycled by the list, so entries from the day previously bound to this
        // view must be removed first.
        rowContentContainer.removeAllViews();

        if (dataRow.hasALoggedMeal()) {
            View foodRow = foodRowRenderer.createRow(weightLossZoneUpperBound, dataRow.getFoodInfo(), this);
            rowContentContainer.addView(foodRow);
        }

        List<ExerciseInfo> exerciseInfos = dataRow.getExercises();
        // -1 stands for no group rendered yet, so the first summary entry gets a label.
        int lastRenderedExerciseType = -1;
        // Walks the exercises in reverse insertion order. For the summary day, whose list holds
        // the thirty-day group followed by the seven-day group, this draws the seven-day group
        // first; a label is inserted each time the key changes, so a list of 30a, 30b, 7a renders
        // as label, 7a, label, 30b, 30a.
        for (int i = exerciseInfos.size() - 1; i > -1; i--) {
            ExerciseInfo exerciseInfo = exerciseInfos.get(i);
            View row;

            if (dataRow.getIsSummaryDay()) {
                int exerciseType = exerciseInfo.key;

                if (exerciseType != lastRenderedExerciseType) {
                    insertSummaryLabelViewForType(exerciseType, rowContentContainer);
                }

                row = exerciseRowRenderer.createSummaryRow(exerciseInfo);
                lastRenderedExerciseType = exerciseType;
            } else {
                row = exerciseRowRenderer.createRow(exerciseInfo, this);
            }

            rowContentContainer.addView(row);
        }

        Action weighInAction = dataRow.getWeighInAction();
        if (weighInAction != null) {
            View row = weighInRowRenderer.createRow(dataRow.getWeighInAction(), this);
            rowContentContainer.addView(row);
        }
    }

    /**
     * The summary day shows a fixed subtitle; every other day shows its date formatted relative to
     * the service locator's clock.
     */
    private void renderHeadline(View convertView, HistoryDay dataRow, Calendar rowCalendar) {
        String headline;

        if (dataRow.getIsSummaryDay()) {
            headline = context.getString(com.lorbebex.noom.R.string.history_summary_subtitle);
        } else {
            headline = DateFormatUtils.formatRelativeDayDate(context, ContextExtensionsKt.serviceLocator(context).clock(), rowCalendar, false);
        }

        TextView headlineView = convertView.findViewById(com.lorbebex.noom.R.id.history_row_headline);
        headlineView.setText(headline);
    }

    private void startExerciseEditActivity(int exerciseID) {
        Intent intentToLaunch = ManualInputActivity.getIntentToLaunch(context, exerciseID);
        context.startActivity(intentToLaunch);
    }

    /**
     * Opens the meal picker inside a modal card activity, set to the given day.
     */
    private void startFoodDayActivity(Calendar calendar) {
        Intent intent = ActivityDataUtils.getActivityStarter(context, SimpleModalCardActivity.class)
            .extendFromExistingBundle(SimpleModalCardActivity.createExtras(MealPickerFragment.class))
            .withCurrentDate(calendar)
            .getIntent();
        intent.putExtra("EXTRA_CLOSE_BUTTON", 0x8);
        context.startActivity(intent);
    }

    /**
     * Detaching the old task before starting a new one means only the newest load can reach
     * onHistoryFeedLoaded, so an older, slower load cannot overwrite newer data.
     */
    public void asynchronouslyLoadHistoryFeed() {
        if (loaderTask != null) {
            loaderTask.disconnectOnLoadedListenerAndCancelTask();
        }

        loadingView.setVisibility(View.VISIBLE);
        loaderTask = new HistoryAdapterLoaderTask(context, this);
        loaderTask.executeInParallel();
    }

    @Override
    public int getCount() {
        if (historyFeed == null) {
            return 0;
        }

        return historyFeed.getSize();
    }

    @Override
    public long getItemId(int position) {
        // The id is the day's start instant in milliseconds, so a day keeps its id across reloads.
        return getItem(position).getCalendar().getTimeInMillis();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HistoryDay dataRow = historyFeed.getHistoryDay(position);
        Calendar rowCalendar = dataRow.getCalendar();
        // Fallback used when the feed has no budget, or a null budget, for this row's date.
        int weightLossZoneUpperBound = 1800;

        // Budgets are keyed by the LocalDate of the row's calendar, the same conversion the feed
        // used when filling the map.
        DailyCalorieBudget calorieBudget = historyFeed.calorieBudgets.get(DateUtils.getLocalDateFromCalendar(rowCalendar));
        if(calorieBudget != null) {
            weightLossZoneUpperBound = calorieBudget.getWeightLossZoneUpperBound();
        }


        if (convertView == null) {
            // Inflated without a parent; the view is then filled in the same way whether it is new
            // or recycled.
            convertView = inflater.inflate(com.lorbebex.noom.R.layout.history_row_layout, null);
        }

        renderHeadline(convertView, dataRow, rowCalendar);
        renderContent(convertView, weightLossZoneUpperBound, dataRow);

        return convertView;
    }

    /**
     * Used where a reload is only wanted if storage changed since the last load or nothing has
     * loaded yet.
     */
    public void maybeAsynchronouslyLoadHistoryFeed() {
        if (isHistoryOutOfDate()) {
            asynchronouslyLoadHistoryFeed();
        }
    }

    @Override
    public void onClick(View view) {
        // The clicked view may be a child of the row; the loop climbs parents until it reaches a
        // HistoryRowView or runs out of parents, and the cast below expects one to have been
        // found.
        View rowView = view;
        if (!(rowView instanceof HistoryRowView)) {
            while (!(rowView instanceof HistoryRowView) && rowView.getParent() != null) {
                rowView = (View) rowView.getParent();
            }
        }
        final HistoryRowView.HistoryRowViewData historyRowData = ((HistoryRowView) rowView).getData();
        switch (historyRowData.getRowType()) {
            case FOOD:
                startFoodDayActivity(historyRowData.getDay());
                break;
            case EXERCISE:
                startExerciseEditActivity(historyRowData.getExerciseKey());
                break;
            case WEIGH_IN:
                final Action action = historyRowData.getAction();
                // Every other weigh-in, including BODY_TRACE ones and external ones not from
                // Android, falls through to the delete prompt below.
                if (action.fromExternalDataSource() && !action.getAttributionData().getType().equals("BODY_TRACE") && action.getSource().platform == Platform.ANDROID) {
                    // Weigh-ins from an external Android source get an informational dialog instead of the delete prompt.
                    String appName = ExternalDataUtils.getExternalSourceAppName(context, action.getAttributionData());
                    String dialogMessage = context.getString(com.lorbebex.noom.R.string.history_delete_dialog_text, appName);
                    SimpleDialog.Companion.createSimpleDialog(context)
                            .withTitle(appName)
                            .withText(dialogMessage)
                            .withPositiveButton(android.R.string.ok)
                            .withOnClickListener(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                } else {
                    // Captured because inside the anonymous listener `this` refers to the
                    // listener, not the adapter.
                    final HistoryAdapter adapter = this;
                    SimpleDialog.Companion.createSimpleDialog(context)
                            .withTitle(com.lorbebex.noom.R.string.history_delete_weigh_in_headline)
                            .withText(com.lorbebex.noom.R.string.history_delete_weigh_in_text)
                            .withPositiveButton(com.lorbebex.noom.R.string.history_delete_weigh_in_button_positive)
                            .withNegativeButton(com.lorbebex.noom.R.string.history_delete_weigh_in_button_negative)
                            .withOnClickListener(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        // The delete call returns before the reload starts, so the
                                        // reloaded feed no longer contains the weigh-in.
                                        ContextExtensionsKt.serviceLocator(context).actionRepo().deleteBlocking(historyRowData.getUuid());
                                        adapter.asynchronouslyLoadHistoryFeed();
                                    }

                                    // Reached for either button, so cancelling also closes the
                                    // dialog.
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
        }
    }

    @Override
    public void onHistoryFeedLoaded(HistoryFeed newHistoryFeed) {
        historyFeed = newHistoryFeed;
        this.notifyDataSetChanged();

        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onUserRequestedRetry() {
        maybeAsynchronouslyLoadHistoryFeed();
    }
}
