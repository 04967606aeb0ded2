/*
 * Its layout id makes WidgetUpdaterCreator choose SmallWidgetUpdater.
 */
package com.lorbebex.CardioTrainer.widget;

import com.lorbebex.resources.R;

public class SmallWidgetProvider extends AbstractWidgetProvider
{
    public int getLayoutResourceId()
    {
        return R.layout.widget_small;
    }

}
