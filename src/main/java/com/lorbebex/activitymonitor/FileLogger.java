package com.lorbebex.activitymonitor;

import android.content.Context;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Writes raw step counter data lines into a timestamped file.
 * 
 * It implements state behaviour where the logger can be
 * started, stopped and paused.
 * 
 * When stopped it will flush and close the writer
 * and a new file will be created on start.
 */
public class FileLogger
{
   /**
    * stop() checks only for RUNNING; pause and resume just set the state.
    */
   private enum State
   {
      STOPPED, PAUSED, RUNNING
   }

   private static final String                  ACTIVITYMONITOR_RAWDATA = "activitymonitor-rawdata";
   private static final String                  DATA_FILE_BASE          = "/mnt/sdcard/" + ACTIVITYMONITOR_RAWDATA + "/activity-rawdata-";
   /**
    * Buffer size in characters. Because writeLine flushes after every line, the buffer only
    * gathers the parts of one line.
    */
   private static final int                     WRITER_BUFFER_SIZE      = 1000; 

   private long startTimeStamp; 
   private BufferedWriter activityMonitorDataWriter = null;
   
   private ReentrantLock                       mutex              = new ReentrantLock();
   private State                               state              = State.STOPPED;
   private SimpleDateFormat                    formatter;

   /**
    * Protected so that instances come from create(), which opens the file right away, or from a
    * subclass.
    */
   protected FileLogger()
   {
   }

   // creates an instance and starts recording
   public static FileLogger create()
   {
      FileLogger fileLogger = new FileLogger();
      fileLogger.start();

      return fileLogger;
   }

   public long getStartTimeStamp()
   {
      return startTimeStamp;
   }
   
   protected long getTime()
   {
      return System.currentTimeMillis();
   }

   // writes a line into the data file
   public  void writeLine(String message)
   {
      try
      {
         // The writer is null after stop() or when the file could not be opened, and then lines
         // are dropped without notice.
         if (activityMonitorDataWriter != null)
         {
            activityMonitorDataWriter.write(message);
            activityMonitorDataWriter.newLine();

            // flush after every line
            activityMonitorDataWriter.flush();
         }
      }
      catch (IOException e)
      {
         // An I/O error loses this line only. The caller is not told, and later lines are still
         // attempted.
         e.printStackTrace();
      }
   }

   public void pause(Context context)
   {
      state = State.PAUSED;
   }

   public void resume(Context context)
   {
      state = State.RUNNING;
   }

   // Stop recording, flush and close the writer
   public void stop(Context context)
   {
      if (state == State.RUNNING)
      {
         pause(context);
      }

      // Every path ends in STOPPED. When running, the pause call only sets PAUSED just before
      // this.
      state = State.STOPPED;

      mutex.lock();
      closeDataWriters();
      mutex.unlock();
   }

   /**
    * Flushes, then closes. The field is cleared even if close throws, so later writes do nothing
    * until start() opens a new file.
    */
   private void closeDataWriters()
   {
      // Close everything
      try
      {
         if (activityMonitorDataWriter != null)
         {
            try
            {
               activityMonitorDataWriter.flush();
            }
            finally
            {
               activityMonitorDataWriter.close();
            }
         }
      }
      catch (IOException e)
      {
         e.printStackTrace();
      }

      activityMonitorDataWriter = null;
   }

   // Create the folder and a new data file named after the start time
   public void start()
   {
      state = State.RUNNING;

      Date startTimeStampDate = new Date();
      startTimeStamp = startTimeStampDate.getTime();
      
      // Example: a start on 3 March at 14:05:09.123 in an English locale gives
      // ".../activity-rawdata-Mar03-1405-09-123-stepcounter". Month names follow the default
      // locale.
      formatter = new SimpleDateFormat("MMMdd-HHmm-ss-SSS");
      String filePrefixName = DATA_FILE_BASE + formatter.format(startTimeStampDate) + "-";

      activityMonitorDataWriter = createDataWriter(filePrefixName + "stepcounter");
      writeFileHeader();
   }

   private BufferedWriter createDataWriter(String filename)
   {
      // This is the same folder as DATA_FILE_BASE. If mkdirs fails, the FileWriter below throws
      // and the method returns null.
      File directory = new File("/mnt/sdcard/", ACTIVITYMONITOR_RAWDATA);
      
      if (!directory.exists())
         directory.mkdirs();

      // Any failure to open returns null. The class treats a null writer as logging switched off.
      try
      {
         // append to the file if it already exists
         return new BufferedWriter(new FileWriter(filename, true), WRITER_BUFFER_SIZE);
      }
      catch (FileNotFoundException e)
      {
         e.printStackTrace();
         return null;
      }
      catch (IOException e)
      {
         e.printStackTrace();
      }
      
      return null;
   }

   /**
    * The header is a single empty line. It is protected so a subclass can write its own.
    */
   protected void writeFileHeader()
   {
      try
      {
         if (activityMonitorDataWriter != null)
         {
            activityMonitorDataWriter.newLine();
         }
      }
      catch (IOException e)
      {
         e.printStackTrace();
      }
   }

}
