/*
 * Narrows the WEB type check inherited from TaskTypeSorter to a single web content type.
 */
package com.solveren.android.tasks.sort.sorter;

import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.WebTaskContentType;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;
import com.lorbebex.noom.trainer.goals.decorator.WebTaskDecorator;

import javax.annotation.Nonnull;

public class WebTaskSorter extends TaskTypeSorter {
    @Nonnull
    private WebTaskContentType contentType;

    public WebTaskSorter(@Nonnull WebTaskContentType contentType, int sortOrder) {
        super(Task.TaskType.WEB, sortOrder);
        this.contentType = contentType;
    }

    @Override
    public boolean applies(@Nonnull TaskDecorator taskDecorator) {
        // The cast to WebTaskDecorator is reached only when the inherited WEB type check has
        // passed, because && short-circuits; content types are compared by identity.
        return super.applies(taskDecorator)
                && ((WebTaskDecorator) taskDecorator).getContentType() == contentType;
    }
}
