/*
 * Appends timestamped tag/message lines to a log file under a fixed external-storage directory.
 * The constructor opens a file named from the given name plus the current month, day, hour and
 * minute; each writeLog call formats one line and flushes it. If opening failed, writeLog tries
 * again on each call with the name "log", and closeWriter releases the file.
 */
package com.lorbebex.common.android.utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DebugLogFileWriter {
    private String DEBUG_FILE_DIR_PATH = "/mnt/sdcard/cardiotrainer/logs";
    private FileWriter debugFileWriter = null;
    private static SimpleDateFormat logTimeformatter = new SimpleDateFormat("HHmm-ss");

    public DebugLogFileWriter(String fileName){
        debugFileWriter = createDebugFileWriter(fileName);
    }

    /**
     * Returns null when the file cannot be opened; the exception is only printed. For example,
     * name "gps" at 14:05 on March 3 gives "gps-Mar03-1405", with the month abbreviation taken
     * from the default locale.
     */
    private FileWriter createDebugFileWriter(String fileName){
        SimpleDateFormat formatter = new SimpleDateFormat("MMMdd-HHmm");
        FileWriter res = null;

        File debugFileDir = new File(DEBUG_FILE_DIR_PATH);
        // The mkdirs result is ignored; a failure shows up as the writer failing to open below.
        if (!debugFileDir.exists()){
            debugFileDir.mkdirs();
        }

        try {
            res = new FileWriter(DEBUG_FILE_DIR_PATH + "/" +
                    fileName + "-" + formatter.format(new Date()));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return res;
    }

    private static String getTimeStampedMessage(String tag, String message) {
        long timestamp = System.currentTimeMillis();
        // For 14:05:09.042 this gives "1405-09-42": the millisecond part is not zero-padded.
        String timestampString = logTimeformatter.format(timestamp) + "-" +
                Long.toString(timestamp % 1000);
        StringBuilder res = new StringBuilder(timestampString);
        res.append(" ");
        res.append(tag);
        res.append(" ");
        res.append(message);
        res.append("\n");
        return res.toString();
    }

    public void closeWriter(){
        try {
            if (debugFileWriter != null){
                debugFileWriter.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void writeLog(String tag, String message) {
        if (debugFileWriter == null){
            debugFileWriter = createDebugFileWriter("log");
            DebugUtils.assertTrue(debugFileWriter != null);
            // Skips the write when the file still cannot be opened.
            if (debugFileWriter == null){
                return;
            }
        }
        try {
            debugFileWriter.write(getTimeStampedMessage(tag, message));
            // Flushing every line keeps the file current if the process dies, at the cost of one
            // flush per message.
            debugFileWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
