/*
 * Maps a widget layout resource id to its updater: the small layout to SmallWidgetUpdater and the
 * large layout to LargeWidgetUpdater. Any other id reports an assertion error and then throws
 * IllegalArgumentException, so callers never receive null.
 */
package com.lorbebex.CardioTrainer.widget;

import android.content.Context;

import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.utils.WidgetUpdater;
import com.lorbebex.resources.R;

public class WidgetUpdaterCreator
{
    public static WidgetUpdater createFromLayoutResourceId(Context context, int layoutResourceId)
    {
        WidgetUpdater widgetUpdater;
        if (layoutResourceId == R.layout.widget_small)
        {
            widgetUpdater = new SmallWidgetUpdater(context, layoutResourceId);
        }
        else if (layoutResourceId == R.layout.widget_large)
        {
            widgetUpdater = new LargeWidgetUpdater(context, layoutResourceId);
        }
        else
        {
            DebugUtils.assertError("Bad resource id for widget: '" + layoutResourceId + "'.");
            throw new IllegalArgumentException("Bad resource id for widget:'" + layoutResourceId + "'.");
        }

        return widgetUpdater;
    }
}
