package com.lorbebex.noom.trainer.debug;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solveren.common.utils.UuidUtils;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.lorbebex.noom.trainer.database.NoomDatabase;
import com.lorbebex.noom.trainer.database.TasksTable;
import com.lorbebex.noom.trainer.goals.Task;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

public class DumpTableHelper {

    public static List<String> debugTableView(final SqlDriver driver, final String tableName) {
        List<String> result = new ArrayList<>();
        result.add("==========[ " + tableName + " ]=============");

        List<String> cols_names_list = new ArrayList<>();
        List<String> cols_data_types_list = new ArrayList<>();

        String pragmaQuery = "pragma table_info(" + tableName + ")";
        try {
            try (
                    SqlCursor cursor = driver.executeQuery(null, pragmaQuery, 0, stmt -> Unit.INSTANCE);) {
                while (cursor.next()) {
                    cols_names_list.add(cursor.getString(1));
                    cols_data_types_list.add(cursor.getString(2));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return result;
        }


        String query_data = "SELECT * FROM " + tableName;
        try {
            try (
                    SqlCursor cursor = driver.executeQuery(null, query_data, 0, stmt -> Unit.INSTANCE);) {
                result.add("<table border=\"1\">");
                result.add("<tr>");
                for (String col_name : cols_names_list) {
                    result.add("<th>" + col_name + "</th>");
                }
                result.add("</tr>");

                while (cursor.next()) {
                    result.add("<tr>");
                    for (int i = 0; i < cols_names_list.size(); i++) {

                        String line = "";
                        String colDataType = cols_data_types_list.get(i);
                        // Types must match the declared text exactly, including case. For example,
                        // "VARCHAR(64)" matches the startsWith test, but a column declared
                        // "integer" or "INT" falls through to "no data".
                        if (colDataType.equals("BLOB")) {
                            // A BLOB whose column name contains "json" in any case is read as
                            // text. Any other BLOB is read as bytes and passed to
                            // UuidUtils.uuidFromBytes.
                            if (cols_names_list.get(i).toLowerCase().contains("json"))
                                line = "<td>" + cursor.getString(i);
                            else
                                line = "<td>" + UuidUtils.uuidFromBytes(cursor.getBytes(i));
                        } else if (colDataType.equals("INTEGER"))
                            line = "<td>" + cursor.getLong(i);
                        else if (colDataType.equals("REAL"))
                            line = "<td>" + cursor.getDouble(i);
                        else if (colDataType.equals("TEXT") || colDataType.equals("STRING") || colDataType.equals("DATE") || colDataType.equals("DATETIME") || colDataType.equals("TIMESTAMP") || colDataType.startsWith("VARCHAR"))
                            line = "<td>" + cursor.getString(i);
                        else
                            line = "<td>" + "no data";
                        line += "</td>";

                        result.add(line);
                    }
                }
                result.add("</table>");
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Returns whatever lines were added before the failure.
            return result;
        }
        return result;
    }

    /**
     * Binds nothing and returns Unit.INSTANCE, the same shape as the binder lambdas passed to
     * executeQuery.
     */
    private static Unit unitStatement(SqlPreparedStatement stmt) {
        return Unit.INSTANCE;
    }


    public static List<String> debugTableView(android.database.sqlite.SQLiteOpenHelper sqLiteOpenHelper, final String tableName) {
        List<String> result = new ArrayList<>();
        result.add("==========[ " + tableName + " ]=============");
        SQLiteDatabase db = sqLiteOpenHelper.getReadableDatabase();
        Cursor cursor;
        String pragmaQuery = "pragma table_info(" + tableName + ")";
        String[] cols_data_types = null;
        try {
            cursor = db.rawQuery(pragmaQuery, null);
            cols_data_types = new String[cursor.getCount()];
            int index = 0;

            //Reading table properties
            while (cursor.moveToNext()) {
                cols_data_types[index++] = cursor.getString(2);
            }
            cursor.close();
        } catch (Exception exc) {
            return result;
        }
        try {
            String query = "SELECT * FROM " + tableName;
            cursor = db.rawQuery(query, null);
            final int columnCount = cursor.getColumnCount();
            String[] cols_names = new String[columnCount];
            // return a table html tag
            result.add("<table border=\"1\">");
            result.add("<tr>");
            //creating header
            for (int i = 0; i < columnCount; i++) {
                cols_names[i] = cursor.getColumnName(i);
                result.add("<th>" + cols_names[i] + "</th>");
            }
            result.add("</tr>");
            while (cursor.moveToNext()) {
                result.add("<tr>");
                for (int i = 0; i < columnCount; i++) {
                    String line = "";
                    if (cursor.isNull(i)) {
                        line = "<td>" + "null";
                    } else if (cols_data_types[i].equals("BLOB")) {
                        if (cursor.getColumnName(i).toLowerCase().contains("json")) {
                            line = "<td>" + cursor.getString(i);
                        } else
                            //Convert uuid bytes to uuid string
                            line = "<td>" + UuidUtils.uuidFromBytes(cursor.getBlob(i));
                    } else if (cols_data_types[i].equals("INTEGER"))
                        line = "<td>" + cursor.getLong(i);
                    else if (cols_data_types[i].equals("TEXT"))
                        line = "<td>" + cursor.getString(i);
                    else if (cols_data_types[i].equals("REAL"))
                        line = "<td>" + cursor.getFloat(i);
                    else if (cols_data_types[i].equals("STRING"))
                        line = "<td>" + cursor.getString(i);
                    else if (cols_data_types[i].equals("DATETIME"))
                        line = "<td>" + cursor.getString(i);
                    else if (cols_data_types[i].equals("DATE"))
                        line = "<td>" + cursor.getString(i);
                    else if (cols_data_types[i].equals("TIMESTAMP"))
                        line = "<td>" + cursor.getString(i);
                    else if (cols_data_types[i].startsWith("VARCHAR"))
                        line = "<td>" + cursor.getString(i);
                    else
                        line = "<td>" + "no data";

                    line += "</td>";

                    result.add(line);
                }
            }
            result.add("</table>");
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return result;
    }

    /**
     * One line per row of the tasks table (Goals), in columns of fixed width under a header line:
     * uuid, type, score and day. Without includeCompletedTasks, done tasks (Task.isDone) are left out.
     */
    public static List<String> debugLogAllTaskRows(Context context, boolean includeCompletedTasks) {
        List<String> result = new ArrayList<>();
        // The uuid is padded to 36 characters, the length of a canonical UUID string. The type is
        // padded to 28, and the score is right-aligned in 5.
        String format = "%-36s  %-28s  %5s  %s";
        result.add(String.format(format, "uuid", "type", "score", "time"));
        SQLiteDatabase db = NoomDatabase.getInstance(context).getReadableDatabase();
        // Rows come sorted by the time column, and try-with-resources closes the cursor.
        try (Cursor cursor = db.rawQuery("SELECT uuid, type, score, time FROM " + TasksTable.TABLE_NAME + " ORDER BY time", null)) {
            while (cursor.moveToNext()) {
                float score = cursor.getFloat(2);
                // Completion is judged from the score column alone: without includeCompletedTasks,
                // a row stays only when its score does not exceed Task.DONE_SCORE_THRESHOLD.
                if (includeCompletedTasks || score <= Task.DONE_SCORE_THRESHOLD) {
                    // Locale.US keeps a dot as the decimal separator, so a score of 0.5 prints as
                    // "0.50" whatever the device locale.
                    result.add(String.format(Locale.US, format, UuidUtils.uuidFromBytes(cursor.getBlob(0)),
                            cursor.getString(1), String.format(Locale.US, "%.2f", score), cursor.getString(3)));
                }
            }
        }
        return result;
    }
}
