/*
 * A task of type PRO_SETTINGS that can earn at most 20 Noom points.
 */
package com.lorbebex.noom.trainer.goals;

public class ProSettingsTask extends Task {
    @Override
    public TaskType getType() {
        return TaskType.PRO_SETTINGS;
    }

    @Override
    public int getMaxNoomPoints() {
        return 20;
    }
}
