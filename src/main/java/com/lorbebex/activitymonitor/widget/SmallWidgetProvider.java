/*
 * Provider for the small walk widget; it only supplies the small layout type.
 */
package com.lorbebex.activitymonitor.widget;

public class SmallWidgetProvider extends AbstractWalkWidgetProvider {

    @Override
    protected int getWidgetLayoutType() {
        return AbstractWalkWidgetProvider.WIDGET_LAYOUT_TYPE_SMALL;
    }

}
