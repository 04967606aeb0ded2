/*
 * Its layout id makes WidgetUpdaterCreator choose LargeWidgetUpdater.
 */
package com.lorbebex.CardioTrainer.widget;

import com.lorbebex.resources.R;

public class LargeWidgetProvider extends AbstractWidgetProvider
{

    public int getLayoutResourceId()
    {
        return R.layout.widget_large;
    }

}
