package com.solveren.android.common.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class SQLiteUtils
{
   public static String getDatabasePath(Context context, String databaseName)
   {
      return String.format("/data/data/%s/databases/%s", context.getPackageName(), databaseName);
   }

   /**
    * SQLite has no boolean type, so any nonzero integer counts as true, for example 2 gives true
    * and 0 gives false.
    */
   public static boolean getBoolean(Cursor cursor, int columnIndex)
   {
      return cursor.getInt(columnIndex) != 0;
   }

   /**
    * Walks the rows of table_info, one per column, and compares each "name" value, stopping at the
    * first match. The cursor is closed on both the found and the not-found paths.
    */
   public static boolean columnExists(SQLiteDatabase db, String tableName, String columnToFind)
   {
      boolean columnExists = false;
      Cursor cursor = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
      int nameColumnIndex = cursor.getColumnIndex("name");
      while (cursor.moveToNext())
      {
         String name = cursor.getString(nameColumnIndex);

         if (columnToFind.equals(name))
         {
            columnExists = true;
            break;
         }
      }
      cursor.close();

      return columnExists;
   }
}
