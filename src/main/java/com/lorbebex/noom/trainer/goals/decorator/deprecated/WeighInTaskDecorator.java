/*
 * Presents a weigh-in task. It scores 1 when the data comes from an external source or a weigh-in
 * uuid is linked, and 0 otherwise. The secondary text loads that linked weigh-in and formats it in
 * the user's weight unit. Feedback picks a random message from one of two string arrays, chosen by
 * comparing the two latest weigh-ins in the action repository. The remaining members pass
 * attribution data, external source details and the weigh-in uuid through to the wrapped task.
 */
package com.lorbebex.noom.trainer.goals.decorator.deprecated;

import android.content.Context;
import android.content.Intent;

import com.solveren.android.tasks.decorators.WeighInDecorator;
import com.solveren.shared.datastore.actions.WeighInAction;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.time.LocalDates;
import com.lorbebex.common.unitConversion.WeightConversionUtils;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.goals.decorator.TaskWrappingTaskDecorator;
import com.lorbebex.noom.trainer.goals.deprecated.TaskAttributionData;
import com.lorbebex.noom.trainer.goals.deprecated.WeighInTask;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import kotlin.ranges.RangesKt;

@Deprecated
public class WeighInTaskDecorator extends TaskWrappingTaskDecorator<WeighInTask> {

    public WeighInTaskDecorator(WeighInTask task, Context context) {
        super(task, context);
    }

    public void clearAttributionData() {
        task.clearAttributionData();
    }

    @Override
    public float computeScore() {
        // An external source counts as complete even without a linked weigh-in uuid.
        if (isExternalDataSource()) {
            return 1f;
        } else {
            return task.getWeighInUuid() != null ? 1f : 0f;
        }
    }

    @Override
    protected String constructFeedbackText() {
        int arrayResourceId;
        // Fetches at most two weigh-ins over an unbounded date range; with fewer than two there is
        // nothing to compare, so the general feedback array is used.
        List<WeighInAction> previousWeighIn = ContextExtensionsKt.serviceLocator(appContext).actionRepo().getLatestBlocking(WeighInAction.class, RangesKt.rangeTo(LocalDates.distantPast, LocalDates.distantFuture), 2);
        if (previousWeighIn.size() <= 1) {
            arrayResourceId = R.array.noom_trainer_weigh_in_feedback;
        } else {
            // The change is the first entry's weight minus the second's, so a result of -1.0 kg
            // picks the lost-weight array only when the threshold is at most 1.0.
            double weightChange = previousWeighIn.get(0).getWeightInKg() - previousWeighIn.get(1).getWeightInKg();

            if (weightChange <= -WeightConversionUtils.WEIGHT_THRESHOLD_IN_KG) {
                arrayResourceId = R.array.noom_trainer_weigh_in_lost_weight_feedback;
            } else {
                arrayResourceId = R.array.noom_trainer_weigh_in_feedback;
            }
        }

        String[] messages = appContext.getResources().getStringArray(arrayResourceId);
        // A new Random is made on each call, so the feedback text can differ between calls; an
        // empty array would make nextInt throw.
        return messages[new Random().nextInt(messages.length)];
    }

    @Override
    protected String constructTitle() {
        // The title follows the wrapped task's own done state rather than this decorator's isDone.
        if (task.isDone()) {
            return appContext.getString(R.string.noom_trainer_task_title_weight_in_done);
        } else {
            return appContext.getString(R.string.noom_trainer_task_title_weigh_in);
        }
    }

    @Override
    public Intent getActionIntent() {
        return WeighInDecorator.getIntentToLaunch(appContext, task.getDate());
    }

    public String getExternalPlatformName() {
        return task.getExternalPlatformName();
    }

    public Long getExternalSourceWeighInTime() {
        return task.getWeighInTime();
    }

    @Override
    public int getIconResId() {
        // The external-source icon appears only in the done state; every not-done task shows the
        // plain weigh-in icon.
        if (isDone()) {
            if (isExternalDataSource()) {
                return R.drawable.task_icon_external_weigh_in_done;
            } else {
                return R.drawable.task_icon_weigh_in_done;
            }
        } else{
            return R.drawable.task_icon_weigh_in;
        }
    }

    public String getPackageName() {
        return task.getPackageName();
    }

    @Override
    public String getSecondaryText() {
        // Returns null when no weigh-in action is found for the linked uuid, leaving the secondary
        // line unset.
        WeighInAction weighIn = ContextExtensionsKt.serviceLocator(appContext).actionRepo().getBlocking(WeighInAction.class, getTask().getWeighInUuid());
        if (weighIn == null) {
            return null;
        } else {
            return WeightConversionUtils.convertFromKg(weighIn.getWeightInKg(),
                    ContextExtensionsKt.serviceLocator(appContext).userSettings().weightUnit())
                    .getFormattedAsValueAndUnit(appContext);
        }
    }

    public String getSourceName() {
        return task.getSourceName();
    }

    public UUID getWeighInUuid() {
        return task.getWeighInUuid();
    }

    public boolean isExternalDataSource() {
        return task.isExternalDataSource();
    }

    public void setAttributionData(TaskAttributionData attributionData) {
        task.setAttributionData(attributionData);
    }

    public void setWeighInUuid(UUID weighInUuid) {
        task.setWeighInUuid(weighInUuid);
    }
}
