/*
 * Gives web tasks their own view type while reusing the base row's layout and behaviour unchanged.
 */
package com.solveren.wlc.ui.tasklist.taskviews;

import android.content.Context;

import com.lorbebex.noom.trainer.goals.decorator.WebTaskDecorator;

public class WebTaskView extends BaseTaskView<WebTaskDecorator> {

    public WebTaskView(Context context, WebTaskDecorator task) {
        super(context, task);
    }
}
