/*
 * Read-only content provider that turns the stored daily tasks from a given day onward into
 * MatrixCursor rows. Insert, update and delete change nothing, and no MIME type is reported.
 */
package com.lorbebex.noom.contentprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.solveren.common.utils.SqlDateUtils;
import com.lorbebex.noom.trainer.database.TasksTable;
import com.lorbebex.noom.trainer.goals.DailyTasks;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;

import java.util.Calendar;
import java.util.List;

public class TasksProvider extends ContentProvider {
    public boolean onCreate() {
        return true;
    }

    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The selection argument is not a SQL clause here. It is read as a local date string
        // naming the first day to return, and selectionArgs and sortOrder are ignored.
        Calendar date = SqlDateUtils.getCalendarFromLocalDateString(selection);
        Context context = getContext();
        TasksTable tasksTable = TasksTable.getInstance(context);
        // Columns follow the caller's projection. Only "score" and "goal" get values, and any
        // other requested column is null.
        MatrixCursor matrixCursor = new MatrixCursor(projection);
        List<DailyTasks> dailyTasksList = tasksTable.getTasksSinceDay(date);
        // A null list gives an empty cursor, and null days are skipped.
        if (dailyTasksList != null) {
            for (DailyTasks dailyTasks : dailyTasksList) {
                if(dailyTasks != null) {
                    int numTasks = dailyTasks.getTaskCount();

                    for (TaskDecorator task : dailyTasks.getAllTasks()) {
                        // Each score is scaled by 100 divided by that day's task count, so with 4
                        // tasks a score of 1 becomes 25. setScore changes the task object itself,
                        // not only the row.
                        task.setScore(task.getScore() * (100.0f / (float) numTasks));
                        Object[] values = new Object[projection.length];
                        int index = 0;
                        for (String columnName : projection) {
                            if (columnName.equals("score")) {
                                values[index] = task.getScore();
                            } else if (columnName.equals("goal")) {
                                values[index] = task.toJson();
                            } else {
                                values[index] = null;
                            }
                            ++index;
                        }
                        matrixCursor.addRow(values);
                    }
                }
            }
        }
        return matrixCursor;
    }

    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    public String getType(Uri uri) {
        return null;
    }

    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }
}
