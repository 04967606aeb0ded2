/*
 * A COACH_INTRODUCTION task that decides once, at construction, whether the coach name should be
 * shown without its prefix.
 */
package com.lorbebex.noom.trainer.goals;

import androidx.annotation.Nullable;

import com.solveren.CoachName;
import com.solveren.CoachNameKt;
import com.solveren.parameters.Parameters;

public class CoachIntroductionTask extends BaseTask {

    private final Boolean mRemoveCoachPrefix;

    public CoachIntroductionTask(@Nullable Parameters parameters) {
        super(TaskType.COACH_INTRODUCTION);
        // Without parameters the prefix is kept. Otherwise it is removed only when the coach name
        // style is Bare.
        if (parameters == null) {
            this.mRemoveCoachPrefix = false;
            return;
        }
        final CoachName.Style coachNameStyle = CoachNameKt.coachNameStyle(parameters);
        this.mRemoveCoachPrefix = coachNameStyle == CoachName.Style.Bare;
    }

    public Boolean shouldRemoveCoachPrefix() {
        return mRemoveCoachPrefix;
    }

}
