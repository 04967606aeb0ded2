/*
 * View operations the schedule renderer needs, so the rendering logic is written against this
 * interface rather than a concrete view type.
 */
package com.lorbebex.CardioTrainer.scheduler;

import android.graphics.Bitmap;
import android.view.View;

interface ScheduleStatusViewAccessor
{
  public void setImageViewResource(int viewId, int resId);

  public void setImageViewBitmap(int viewId, Bitmap resId);

  public void setTextViewText(int viewId, String text);
  
  public void highlightDay(int dayIndex);
  
  public void deselectDays();
  
  public int getIndexOfButton(View button);
}
