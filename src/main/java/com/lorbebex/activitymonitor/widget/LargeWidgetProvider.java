/*
 * Provider for the large walk widget that fixes its layout type.
 */
package com.lorbebex.activitymonitor.widget;

public class LargeWidgetProvider extends AbstractWalkWidgetProvider {

    @Override
    protected int getWidgetLayoutType() {
        return WIDGET_LAYOUT_TYPE_LARGE;
    }

}
