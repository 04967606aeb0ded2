/*
 * Receives the activity monitor controller's debug output: its calls to print, printMagnitude and
 * maybeRestartLogFile all land here, and those bodies, like onStepDebug, writeLine and
 * maybeCreateDebugMenuItem, return without doing anything. Only restartLogFile acts, stopping the
 * public fileLogger with the given context and then starting it.
 */
package com.lorbebex.activitymonitor;

import android.content.Context;
import android.view.Menu;

import com.lorbebex.CardioTrainer.pedometer.AdaptiveThresholdPedometer;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

/**
 * This class handles all of the debug output (logging!) for the activity monitor code.
 */
public class DebugOutputHelper{
    private static final boolean WRITE_TO_DISC_ENABLED = false;

    public FileLogger fileLogger;
    private SimpleDateFormat formatter;

    public void print(String message, String part, boolean includeDate){
    }

    void onStepDebug(AdaptiveThresholdPedometer.PeakInfo peakInfo, long time, long lastTime, long stepDiff){
    }

    StringBuilder logBuffer;
    /**
     * Formats numbers with at most three fractional digits, so 1.23456 becomes 1.235 and 2.5 stays
     * 2.5.
     */
    DecimalFormat decimalFormatter = new DecimalFormat("#.###");


    public void writeLine(String line){
    }


    public void printMagnitude(double magnitude){
    }

    public void restartLogFile(Context context){
        fileLogger.stop(context);
        fileLogger.start();
    }

    public void maybeRestartLogFile(Context context){
    }

    public void maybeCreateDebugMenuItem(Menu menu){
    }
}
