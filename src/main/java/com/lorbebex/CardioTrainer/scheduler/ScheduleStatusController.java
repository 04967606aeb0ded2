/*
 * Builds a schedule status display backed by RemoteViews and keeps it in step with the cached
 * workout schedule. The static factory pairs a remote renderer with a controller that reads the
 * schedule once, at construction. updateDisplay computes per-day statuses, pushes one icon per day
 * slot into the renderer and then highlights today. A click reported by the renderer recolors
 * every day background orange and opens the schedule editor.
 */
package com.lorbebex.CardioTrainer.scheduler;

import com.solveren.android.exerciselogging.scheduler.EditWorkoutScheduleActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.solveren.android.exerciselogging.scheduler.DailyExerciseStatus;
import com.solveren.android.exerciselogging.scheduler.ScheduleStatusCalculator;
import com.solveren.android.exerciselogging.scheduler.WorkoutScheduleCache;
import com.solveren.common.utils.TimeUtils;
import com.lorbebex.resources.R;

import java.util.Calendar;
import java.util.List;

public class ScheduleStatusController    implements ScheduleStatusViewRenderer.OnScheduleClickedListener
{
  private static final int ORANGE_BACKGROUND = R.drawable.orange_background;

  private final Context appContext;

  private final ScheduleStatusViewRenderer renderer;

  private final WorkoutSchedule workoutSchedule;

  private ScheduleStatusController(Context appContext, ScheduleStatusViewRenderer renderer)
  {
    this.appContext = appContext;
    this.renderer = renderer;
    // The schedule is fetched from the cache once per controller, and updateDisplay reuses this
    // reference rather than reading the cache again.
    this.workoutSchedule = WorkoutScheduleCache.getCachedWorkoutSchedule(appContext.getApplicationContext());
  }

  public static ScheduleStatusController createRemote(Context context)
  {
    ScheduleStatusViewRenderer renderer = ScheduleStatusViewRenderer.createRemote(context);
    return new ScheduleStatusController(context, renderer);
  }
  
  public RemoteViews getRemoteViews()
  {
    return renderer.getRemoteViews();
  }

  public void updateDisplay()
  {
    ScheduleStatusCalculator statusCalculator = 
        new ScheduleStatusCalculator(appContext, workoutSchedule);
    List<List<DailyExerciseStatus>> statuses = statusCalculator.calculateStatuses();
    // The slot index advances for every day, and only the first status of each day is
    // rendered.
    int index = 0;
    for (List<DailyExerciseStatus> dayStatus : statuses) {
      if (!dayStatus.isEmpty())
        renderer.setWorkoutStatusForDay(index, dayStatus.get(0));
      index++;
    }    
    // Runs after the per-day icons are set; the renderer maps today's day-of-week value to a slot
    // index, clears any old highlight and highlights today.
    renderer.selectDayOfWeek(TimeUtils.getDayOfWeek(Calendar.getInstance().getTimeInMillis()));
  }

  public void onScheduleClicked(int previouslySelected, int newSelected)
  {
    // Both click positions are ignored, so a click on any day recolors all seven backgrounds
    // before the editor activity is started.
    renderer.setScheduleBackgroundColor(ORANGE_BACKGROUND);
    Intent intent = new Intent(appContext, EditWorkoutScheduleActivity.class);
    appContext.startActivity(intent);
  }

}
