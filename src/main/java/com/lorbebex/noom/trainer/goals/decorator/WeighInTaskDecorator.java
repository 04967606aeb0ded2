/*
 * Wraps a WeighInTask and turns its state into what the task list shows: an intent that opens
 * weight entry for the task's date, an icon, a title, a score, feedback text and the day's weight.
 * Whether the weigh-in came from an external source decides the icon, the title and the score.
 * Task data is read and written through the wrapped task, and logged weigh-ins are read from
 * UserProfileTable.
 */
package com.lorbebex.noom.trainer.goals.decorator;

import android.content.Context;
import android.content.Intent;

import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.foodlogging.userprofiles.UserProfileTable;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.common.android.externalDataSync.ExternalDataUtils;
import com.solveren.wlc.ui.measurements.MeasurementInputFragment;
import com.solveren.wlc.ui.measurements.WeighInFeedbackActivity;
import com.lorbebex.common.unitConversion.WeightConversionUtils;
import com.lorbebex.noom.trainer.goals.deprecated.WeighIn;
import com.lorbebex.noom.measurements.MeasurementType;
import com.lorbebex.noom.trainer.goals.deprecated.TaskAttributionData;
import com.lorbebex.noom.trainer.goals.WeighInTask;
import com.lorbebex.resources.R;

import java.util.List;
import java.util.Random;
import java.util.UUID;

public class WeighInTaskDecorator extends TaskWrappingTaskDecorator<WeighInTask> {

	public WeighInTaskDecorator(WeighInTask task, Context appContext) {
		super(task, appContext);
	}

	@Override
	public Intent getActionIntent() {
		// The weight input intent is dated to the task's time, so the entry is logged for the
		// task's day rather than for today.
		return ActivityDataUtils
				.getActivityStarter(appContext, MeasurementInputFragment.getMeasurementInputIntent(appContext, MeasurementType.WEIGHT))
				.withCurrentDate(task.getTime()).getIntent();
	}

	@Override
	public int getIconResId() {
		// A done task gets one of two icons, depending on whether the weigh-in came from an
		// external source; an open task always gets the same icon.
		if (isDone()) {
			return isExternalDataSource() ? R.drawable.task_icon_external_weigh_in_done : R.drawable.task_icon_weigh_in_done;
		} else {
			return R.drawable.task_icon_weigh_in;
		}
	}

	public int getCoverImageResId() {
		return R.drawable.task_cover_image_weigh_in_default;
	}

	@Override
	public float computeScore() {
		// An external-source task scores 1 even with no weigh-in UUID; otherwise the score is 1
		// only once a weigh-in UUID is linked.
		if (isExternalDataSource())
			return 1;
		return task.getWeighInUuid() != null ? 1 : 0;
	}

    @Override
    protected String constructFeedbackText() {
        // Index 0 is treated as the newest weigh-in and index 1 as the one before it; with fewer
        // than two, the general feedback array is kept.
        List<WeighIn> weighIns = new UserProfileTable(appContext).getLastNWeighIns(2);
        int messageArrayId = R.array.noom_trainer_weigh_in_feedback;
        if (weighIns.size() > 1) {
            WeighIn prevWeighIn = weighIns.get(1);
            WeighIn currentWeighIn = weighIns.get(0);
            float weightDelta = currentWeighIn.weightInKg - prevWeighIn.weightInKg;
            // Only a drop of at least the threshold picks the lost-weight messages: 81.0 kg then
            // 80.0 kg gives a delta of -1.0, which qualifies when the threshold is 1.0 or less.
            if (weightDelta <= - WeighInFeedbackActivity.WEIGHT_THRESHOLD_IN_KG)
                messageArrayId =  R.array.noom_trainer_weigh_in_lost_weight_feedback;

        }
        String[] messages = appContext.getResources().getStringArray(messageArrayId);
        // Picks a message at random, so the chosen array must be non-empty.
        return messages[new Random().nextInt(messages.length)];
    }

	@Override
	protected String constructTitle() {
		if (isExternalDataSource()) {
			return ExternalDataUtils.getExternalSourceWeighInTaskTitle(appContext, this);
		} else if (task.isDone()) {
			return appContext.getString(R.string.noom_trainer_task_title_weight_in_done);
		} else {
			return appContext.getString(R.string.noom_trainer_task_title_weigh_in);
		}
	}

	@Override
	public String getSecondaryText() {
		String details = null;
        UserProfileTable userProfileTable = new UserProfileTable(appContext);
        // Returns null when no weigh-in exists for the task's day; otherwise the kg value is
        // converted to the user's weight unit and formatted with that unit.
        WeighIn weighIn = userProfileTable.getWeighInForDay(getTask().getTime());
        if (weighIn == null){
            details = null;
        } else {
            float weightInKg = weighIn.weightInKg;
            WeightConversionUtils.WeightWithUnit weightInUserUnits =
                    WeightConversionUtils.convertFromKg(weightInKg, new UserSettings(appContext).weightUnit());
            details = weightInUserUnits.getFormattedAsValueAndUnit(appContext);
        }
		return details;
	}

	public String getPackageName() { return task.getPackageName(); }

	public String getSourceName() {
		return task.getSourceName();
	}

	public String getExternalPlatformName() {
		return task.getExternalPlatformName();
	}

	public long getExternalSourceWeighInTime() {
		return task.getWeighInTime();
	}

	public boolean isExternalDataSource() {
		return task.isExternalDataSource();
	}

	public void setAttributionData(TaskAttributionData attributionData) {
		task.setAttributionData(attributionData);
	}

	public void clearAttributionData() {
		task.clearAttributionData();
	}

	public UUID getWeighInUuid() {
		return task.getWeighInUuid();
	}

	public void setWeighInUuid(UUID weighInUuid) {
		task.setWeighInUuid(weighInUuid);
	}
}
