/*
 * Weigh-in task whose title and icon depend on whether a weigh-in exists and whether it came from
 * an external data source. Feedback picks a random line from one of two string arrays, chosen by
 * the change between the two latest stored weigh-ins across all dates. The intent opens either the
 * weight graph or the weigh-in input screen for the task's date, and the secondary text shows the
 * weight in the user's chosen unit.
 */
package com.solveren.android.tasks.decorators;

import android.content.Context;
import android.content.Intent;

import com.solveren.common.android.externalDataSync.ExternalDataUtils;
import com.solveren.shared.datastore.actions.WeighInAction;
import com.solveren.shared.datastore.assignments.WeighInAssignment;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.common.utils.DateUtils;
import com.solveren.util.time.LocalDates;
import com.solveren.wlc.ui.HostActivityLauncher;
import com.solveren.wlc.ui.measurements.WeighInFragment;
import com.solveren.wlc.ui.measurements.WeightGraphFragment;
import com.lorbebex.common.unitConversion.WeightConversionUtils;
import com.lorbebex.noom.R;

import java.time.LocalDate;
import java.util.List;
import java.util.Random;

import javax.annotation.Nonnull;

import kotlin.ranges.RangesKt;

public class WeighInDecorator extends BaseActionAssignmentDecorator<WeighInAction, WeighInAssignment> {
  public WeighInDecorator(Context context, WeighInAction action) {
    super(context, action);
  }

  public WeighInDecorator(Context context, WeighInAssignment assignment) {
    super(context, assignment);
  }

  @Nonnull
  public static Intent getIntentToLaunch(@Nonnull Context context, @Nonnull LocalDate date) {
    // The date is passed on as a Calendar, so the input screen opens on that day.
    return ActivityDataUtils.getActivityStarter(context, WeighInFragment.getIntentToLaunch(context))
        .withCurrentDate(DateUtils.getCalendarFromLocalDate(date))
        .getIntent();
  }

  @Override
  protected String constructFeedbackText() {
    // Fetches at most two weigh-ins from the whole stored range rather than only this task's date;
    // the code treats index 0 as latest and index 1 as previous.
    List<WeighInAction> latestActions = ContextExtensionsKt.serviceLocator(appContext).actionRepo().getLatestBlocking(
        WeighInAction.class,
        RangesKt.rangeTo(LocalDates.distantPast, LocalDates.distantFuture),
        2
    );

    int messagesResId = R.array.noom_trainer_weigh_in_feedback;
    if (latestActions.size() > 1) {
      double latestWeightKg = latestActions.get(0).getWeightInKg();
      double previousWeightKg = latestActions.get(1).getWeightInKg();
      // Example: latest 80.0 kg and previous 81.0 kg differ by -1.0, which selects the lost-weight
      // messages whenever the threshold is at most 1.0 kg; a gain or a smaller loss keeps the
      // general ones.
      if (latestWeightKg - previousWeightKg <= -WeightConversionUtils.WEIGHT_THRESHOLD_IN_KG) {
        // User lost at least the threshold weight
        messagesResId = R.array.noom_trainer_weigh_in_lost_weight_feedback;
      }
    }

    String[] messages = appContext.getResources().getStringArray(messagesResId);
    // nextInt excludes its bound, so the index ranges from 0 to length minus 1.
    return messages[(new Random()).nextInt(messages.length)];
  }

  @Override
  protected String constructTitle() {
    String title;

    if (null == action) {
      title = appContext.getString(R.string.noom_trainer_task_title_weigh_in);
    } else {
      if (fromExternalDataSource()) {
        // Names the source app from the action's attribution data rather than using the generic
        // done title.
        title = appContext.getString(R.string.weigh_in_from_format, ExternalDataUtils.getExternalSourceAppName(appContext, action.getAttributionData()));
      } else {
        title = appContext.getString(R.string.noom_trainer_task_title_weight_in_done);
      }
    }

    return title;
  }

  @Override
  public Intent getActionIntent() {
    Intent intent;
    // action can be null sometimes, if there is no data for current day
    if (action != null && action.getAttributionData() != null && "BODY_TRACE".equals(action.getAttributionData().getType())) {
      // Weigh-ins with this attribution type always open the weight graph with a null argument,
      // whether or not the task is done.
      intent = HostActivityLauncher.getIntentToLaunchWeightGraph(appContext, null);
    } else {
      LocalDate date = getDate();
      // A done task (score above 0.8, or any action-only task) shows the graph for its date, while
      // any other task opens weigh-in input.
      if (isDone()) {
        intent = WeightGraphFragment.Companion.intent(appContext, date);
      } else {
        intent = getIntentToLaunch(appContext, date);
      }
    }
    return intent;
  }

  @Override
  public int getIconResId() {
    if (isDone()) {
      // The external-source icon appears only on done tasks.
      if (fromExternalDataSource()) {
        return R.drawable.task_icon_external_weigh_in_done;
      }

      return R.drawable.task_icon_weigh_in_done;
    } else {
      return R.drawable.task_icon_weigh_in;
    }
  }

  @Override
  public String getSecondaryText() {
    if (null == action) {
      // Returns null here, unlike the empty string used by the blood pressure task.
      return null;
    }

    // Weight is stored in kilograms and converted to the unit set in user settings before
    // formatting.
    return WeightConversionUtils.convertFromKg(action.getWeightInKg(),
        ContextExtensionsKt.serviceLocator(appContext).userSettings().weightUnit())
        .getFormattedAsValueAndUnit(appContext);
  }
}
