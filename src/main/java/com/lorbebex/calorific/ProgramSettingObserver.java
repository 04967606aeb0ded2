package com.lorbebex.calorific;

import android.content.Context;

import com.solveren.shared.Setting;
import com.lorbebex.noom.trainer.database.TasksTable;

import java.util.Calendar;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Deletes today's tasks when the first day seen program setting changes or is removed.
 */
public class ProgramSettingObserver implements SettingObserver
{
    private final Context context;

    public ProgramSettingObserver(Context context)
    {
        this.context = context;
    }

    @Override
    public void onObjectInsertOrUpdate(@Nullable Setting prevSetting, @Nonnull Setting newSetting)
    {
        if (newSetting.name != Setting.SettingName.FIRST_DAY_SEEN_PROGRAM)
        {
            return;
        }

        // Don't flush by default when we create the setting
        if (prevSetting == null)
        {
            return;
        }

        // Don't flush if the program hasn't changed
        if (newSetting.value.equals(prevSetting.value))
        {
            return;
        }

        // Today comes from the device clock in the default time zone, so only the current day's
        // tasks are removed.
        TasksTable.getInstance(context).deleteTasksForDay(Calendar.getInstance());
    }

    @Override
    public void onObjectRemove(@Nonnull Setting deletedSetting)
    {
        if (deletedSetting.name != Setting.SettingName.FIRST_DAY_SEEN_PROGRAM)
        {
            return;
        }

        // Removal always flushes today's tasks, unlike an update to the same value.
        TasksTable.getInstance(context).deleteTasksForDay(Calendar.getInstance());
    }

}
