/*
 * Renders a seven-day schedule strip through a ScheduleStatusViewAccessor, where each day has a
 * button image, a text label and a background. The constructor clears any selection and writes the
 * day initials. Callers then set per-day status icons tinted by status colour, select a day, or
 * recolor the backgrounds. The renderer tracks the selected index itself, and a click is turned
 * into a day index and forwarded to a registered listener together with the prior selection.
 */
package com.lorbebex.CardioTrainer.scheduler;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RemoteViews;

import com.solveren.android.exerciselogging.scheduler.CalendarUtils;
import com.solveren.android.exerciselogging.scheduler.DailyExerciseStatus;
import com.solveren.common.android.ui.TintImageView;
import com.lorbebex.CardioTrainer.exercise.ExerciseIcons;
import com.lorbebex.resources.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Meant for rendering daily workout schedule status.
 */
public class ScheduleStatusViewRenderer implements View.OnClickListener
{
  /**
   * The three id arrays are parallel: slot i in each refers to the same day, matching the order of
   * CalendarUtils.TIME_ORDERED_DAY_INITIALS.
   */
  static final int[] DAY_BUTTON_IDS = { 
    R.id.schedule_status_view_day_button_1,
    R.id.schedule_status_view_day_button_2,
    R.id.schedule_status_view_day_button_3,
    R.id.schedule_status_view_day_button_4,
    R.id.schedule_status_view_day_button_5,
    R.id.schedule_status_view_day_button_6,
    R.id.schedule_status_view_day_button_7 };

  private static final int[] DAY_TEXT_IDS = { 
    R.id.schedule_status_view_day_text_1,
    R.id.schedule_status_view_day_text_2,
    R.id.schedule_status_view_day_text_3,
    R.id.schedule_status_view_day_text_4,
    R.id.schedule_status_view_day_text_5,
    R.id.schedule_status_view_day_text_6,
    R.id.schedule_status_view_day_text_7 };

  static final int[] DAY_BUTTON_BACKGROUND_IDS = { 
    R.id.schedule_status_view_day_button_bg_1,
    R.id.schedule_status_view_day_button_bg_2,
    R.id.schedule_status_view_day_button_bg_3,
    R.id.schedule_status_view_day_button_bg_4,
    R.id.schedule_status_view_day_button_bg_5,
    R.id.schedule_status_view_day_button_bg_6,
    R.id.schedule_status_view_day_button_bg_7 };

  /**
   * Each Status that reaches setWorkoutStatusForDay needs an entry here, since the lookup result
   * is unboxed to int and a missing key would throw NullPointerException.
   */
  private static final Map<DailyExerciseStatus.Status, Integer> SCHEDULE_COLORS;

  static
  {
    Map<DailyExerciseStatus.Status, Integer> colors = new HashMap<DailyExerciseStatus.Status, Integer>(4);
    colors.put(DailyExerciseStatus.Status.PLANNED, R.color.grey);
    colors.put(DailyExerciseStatus.Status.UNPLANNED, R.color.pbr);
    colors.put(DailyExerciseStatus.Status.MISSED, R.color.cherry_light);
    colors.put(DailyExerciseStatus.Status.COMPLETED, R.color.apple);
    SCHEDULE_COLORS = Collections.unmodifiableMap(colors);
  }

  static final int DEFAULT_HIGHLIGHT_DRAWABLE =
    R.drawable.schedule_status_view_selected_day_highlight;
  
  static final int DEFAULT_NOT_HIGHLIGHT_DRAWABLE =
    R.drawable.schedule_status_view_bg;
  
  
  /**
   * Optional; while it is null, onClick ignores clicks. It is package-visible and assigned
   * directly.
   */
  OnScheduleClickedListener onScheduleClickedListener;

  Context context;

  /**
   * Index of the highlighted day in TIME_ORDERED_DAY_INITIALS order, or -1 when none; deselectDays
   * resets it and selectDayByIndex sets it.
   */
  int previouslySelectedDayByIndex = -1;
  
  private ScheduleStatusViewAccessor viewAccessor;
  
  private ExerciseIcons exerciseIcons;

  public ScheduleStatusViewRenderer(Context context,
    ScheduleStatusViewAccessor viewAccessor)
  {
    this.context = context;
    this.viewAccessor = viewAccessor;
    this.exerciseIcons = new ExerciseIcons(context);

    // Clears the accessor's highlights and resets the selected index to -1 before the labels are
    // written.
    deselectDays();

    // The bound is DAY_TEXT_IDS.length (7), so TIME_ORDERED_DAY_INITIALS must hold at least seven
    // entries.
    for (int i = 0; i < DAY_TEXT_IDS.length; i++)
    {
      viewAccessor.setTextViewText(DAY_TEXT_IDS[i], 
          CalendarUtils.TIME_ORDERED_DAY_INITIALS.get(i));
    }
  }
  
  public static ScheduleStatusViewRenderer createRemote(Context context)
  {
    ScheduleStatusViewAccessor viewAccessor = new RemoteScheduleStatusViewAccessor(context);    
    return new ScheduleStatusViewRenderer(context, viewAccessor);
  }
  
  public RemoteViews getRemoteViews()
  {
    // Only the remote accessor exposes RemoteViews; any other accessor yields null.
    if (viewAccessor instanceof RemoteScheduleStatusViewAccessor)
      return ((RemoteScheduleStatusViewAccessor)viewAccessor).scheduleStatusView;
    else
      return null;
  }
  
  public void setButtonToEditBox(int viewIndex)
  {
    viewAccessor.setImageViewResource(DAY_BUTTON_IDS[viewIndex], 
        R.drawable.schedule_orange_round_box);
  }

  public void setWorkoutStatusForDay(int childIndex, DailyExerciseStatus status)
  {
    // childIndex must lie in 0..6, or the array lookup throws ArrayIndexOutOfBoundsException.
    int imageViewId = DAY_BUTTON_IDS[childIndex];
    // A missing status or exercise type clears the slot's image instead of drawing an icon.
    if (status == null || status.getExerciseType() == null)
    {
      viewAccessor.setImageViewBitmap(imageViewId, null);
      return;
    }
    
    Drawable drawable = exerciseIcons.getIconForExerciseType(status.getExerciseType());
    int statusColorResId = SCHEDULE_COLORS.get(status.getStatus());
    // The icon drawable is cast to BitmapDrawable, so ExerciseIcons must return bitmap-backed
    // drawables; the bitmap is tinted with the status colour, for example R.color.apple for a
    // COMPLETED day.
    Bitmap icon = TintImageView.tintBitmap(context, 
        ((BitmapDrawable) drawable).getBitmap(), statusColorResId);
    viewAccessor.setImageViewBitmap(imageViewId, icon);
  }

  public void onClick(View v)
  {
    if (onScheduleClickedListener != null)
    {
      // Both values passed to the listener are slot indices, not day-of-week constants, and the
      // stored selection is not changed here.
      int clickedDay = viewAccessor.getIndexOfButton(v);
      onScheduleClickedListener.onScheduleClicked(previouslySelectedDayByIndex, clickedDay);
    }
  }
  
  public void selectDayOfWeek(int dayOfWeek)
  {
    // Converts the day-of-week value to a slot index with CalendarUtils before selecting it.
    selectDayByIndex(CalendarUtils.getIndexForDayOfWeek(dayOfWeek));
  }
  
  /**
   * Expects indices that correspond to indices in TIME_ORDERED_DAY_INITIALS
   */
  public void selectDayByIndex(int dayIndex)
  {
    // Clearing every day first means this path leaves only the new index highlighted.
    deselectDays();
    previouslySelectedDayByIndex = dayIndex;
    viewAccessor.highlightDay(dayIndex);
  }

  protected void deselectDays()
  {
    previouslySelectedDayByIndex = -1;
    viewAccessor.deselectDays();
  }

  public int getSelectedDayOfWeek()
  {
    // -1 is passed through unchanged; any other index is mapped back to a day-of-week value by
    // CalendarUtils.
    if (previouslySelectedDayByIndex == -1)
      return -1;
    else
      return CalendarUtils.getDayOfWeekByIndex(previouslySelectedDayByIndex);
  }

  /**
   * Get the index of selected day (same as ordering of
   * TIME_ORDERED_DAY_INITIALS)
   * 
   * @return The index or -1 if no day is currently selected.
   */
  public int getSelectedDayByIndex()
  {
    return previouslySelectedDayByIndex;
  }

  public interface OnScheduleClickedListener
  {
    public void onScheduleClicked(int previouslySelectedDayOfWeek, int newlySelectedDayOfWeek);
  }

  public void setScheduleBackgroundColor(
    int backgroundResourceId)
  {
    // Applies the same drawable to all seven day backgrounds.
    for (int i = 0; i < DAY_BUTTON_BACKGROUND_IDS.length; i++)
    {
      viewAccessor.setImageViewResource(DAY_BUTTON_BACKGROUND_IDS[i], backgroundResourceId);
    }
  }
}
