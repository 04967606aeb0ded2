package com.lorbebex.noom.trainer.goals.decorator;

import android.content.Context;

import com.solveren.program.ProgramConfigRepo;
import com.solveren.program.config.TrackerLoggingConfig;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.goals.Task;

/**
 * Completed once the program's tracker config has a weight entry.
 *
 * The task has no action: the plan's set-up screen of the older version (SetupWeightLossActivity)
 * is in no part of this version, where the weight plan comes with the program's configuration
 * (the task generator adds this task already scored). The task list shows tasks without an
 * action intent as not clickable.
 */
public class SetupWeightlossPlanTaskDecorator extends BaseTaskDecorator<Task> {
    private final ProgramConfigRepo programConfigRepo;

    public SetupWeightlossPlanTaskDecorator(Context appContext, Task task) {

        super(appContext, task,
                null,
                R.string.setup_wl_flow_task_title,
                R.string.setup_wl_flow_task_feedback,
                R.drawable.task_icon_weigh_in,
                R.drawable.task_icon_weigh_in_done
        );

        programConfigRepo = ContextExtensionsKt.serviceLocator(appContext).programConfigRepo();
    }

    @Override
    public float computeScore() {
        return isWeightLossConfigured() ? 1 : 0;
    }

    private boolean isWeightLossConfigured() {
        // Fetched again on every computeScore. A null config, or one without weight, scores 0.
        final TrackerLoggingConfig trackerLoggingConfig = programConfigRepo.trackersConfigBlocking();
        return trackerLoggingConfig != null
                && (trackerLoggingConfig.getWeight() != null);
    }
}
