/*
 * Matches web task decorators whose content ID equals the configured string, without checking the
 * task type itself.
 */
package com.solveren.android.tasks.sort.sorter;

import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;
import com.lorbebex.noom.trainer.goals.decorator.WebTaskDecorator;

import javax.annotation.Nonnull;

public class WebTaskContentIdSorter extends Sorter {
    @Nonnull
    private final String contentId;

    public WebTaskContentIdSorter(@Nonnull String contentId, int sortOrder) {
        super(sortOrder);
        this.contentId = contentId;
    }

    @Override
    public boolean applies(@Nonnull TaskDecorator taskDecorator) {
        if (!(taskDecorator instanceof WebTaskDecorator)) {
            return false;
        } else {
            // equals is called on the stored ID, so a null content ID on the decorator yields
            // false rather than throwing.
            return contentId.equals(((WebTaskDecorator) taskDecorator).getContentId());
        }
    }
}
