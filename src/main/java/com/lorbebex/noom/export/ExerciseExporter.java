/*
 * Writes every exercise track from the cached ExerciseHistoryManager to a CSV file, with one
 * quoted row per track after a fixed header. Tracks are read by index from 0 to
 * getNumberOfTracks() - 1. Each row gives the type name, start date, start and end times, duration
 * as hours:minutes, distance and calories.
 */
package com.lorbebex.noom.export;

import android.content.Context;

import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManager;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManagerCache;
import com.solveren.android.exerciselogging.exercise.ExerciseInfo;
import com.solveren.android.exerciselogging.exercise.ExerciseNotFoundException;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseStrings;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.common.android.file.FileAccess;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ExerciseExporter {

    private static final String HEADER = "Type,Date,Start Time,End Time,Time Spent Exercising,Distance (m),Calories Burned";
    /**
     * Every field is quoted so that numbers with grouping separators, such as 1,234.50, and type
     * names containing commas stay in one column.
     */
    private static final String ROW_TEMPLATE = "\"%s\",\"%s\",\"%s\",\"%s\",\"%s:%s\",\"%s\",\"%s\"";

    public static void exportExercisesToCsv(Context context, String outputPath) throws IOException, ExerciseNotFoundException {
        FileOutputStream os = FileAccess.openForWritingToPackageOrSdCard(context, outputPath, false);
        PrintWriter writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(os)));
        // Closing the writer in finally also closes the file stream, even when a lookup throws
        // partway through the loop.
        try {

        writer.println(HEADER);

        NumberFormat distanceFormat = new DecimalFormat("#,##0.00");

        // #00 pads to at least two digits, so 5 prints as 05.
        NumberFormat minutesFormat = new DecimalFormat("#00");

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", StringUtils.SERVER_LOCALE);
        // Both formats use the default time zone, and the date and the start time come from the
        // same start instant.
        DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", StringUtils.SERVER_LOCALE);

        ExerciseHistoryManager exerciseHistoryManager = ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(context);
        int countTracks = exerciseHistoryManager.getNumberOfTracks();
        for (int i = 0; i < countTracks; i++) {
            ExerciseInfo exercise = exerciseHistoryManager.getExerciseInfo(i);

            // The duration is split from milliseconds. For 5,400,000 ms, removing whole hours
            // leaves 1,800,000, which is 30 minutes, and 5,400,000 / 3,600,000 gives 1 hour, so
            // the column reads 01:30.
            String minutesPart = minutesFormat.format((exercise.timeSpentExercising % (60 * 60 * 1000)) / (60 * 1000L));
            String hoursPart = minutesFormat.format(exercise.timeSpentExercising / (60 * 60 * 1000));

            String row = String.format(
                    ROW_TEMPLATE,
                    context.getString(ExerciseStrings.get(exercise.getExerciseType()).name),
                    dateFormat.format(new Date(exercise.getStartTime())),
                    timeFormat.format(new Date(exercise.getStartTime())),
                    timeFormat.format(new Date(exercise.endTime)),

                    hoursPart, minutesPart,

                    distanceFormat.format(exercise.getDistance()),
                    distanceFormat.format(exercise.getCalories())
            );
            writer.println(row);
        }

        writer.flush();
        } finally {
            writer.close();
        }
    }

}
