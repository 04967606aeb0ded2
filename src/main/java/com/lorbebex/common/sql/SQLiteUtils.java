package com.lorbebex.common.sql;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solveren.common.utils.DateUtils;
import com.lorbebex.common.android.utils.AndroidVersionUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.noom.fooddatabase.SqliteAbstraction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

/**
 * Various utils used for working with sqlite databases.
 */
public class SQLiteUtils
{
    /**
     * Query whether a given table contains a column of the given name.
     */
    public static boolean columnExists(SQLiteDatabase db, String table, String column)
    {
        boolean columnExists = false;

        String getTableSchemaSQL = "PRAGMA table_info(" + table + ")";

        Cursor q = db.rawQuery(getTableSchemaSQL, null);

        int nameIndex = q.getColumnIndex("name");

        while(q.moveToNext())
        {
            // The comparison is case-sensitive, and the loop stops at the first match.
            if (column.equals(q.getString(nameIndex)))
            {
                columnExists = true;
                break;
            }
        }
        q.close();
        return columnExists;
    }

    /**
     * Performs an 'rawQuery' on the db and returns the value at the beginning of the resulting cursor.
     */
    public static <E> E queryForValue(SQLiteDatabase db, String query, Class<E> requiredType, Object... selectionArgs)
    {
        // A null or empty varargs array becomes a null selection, so the query binds nothing;
        // otherwise each argument is bound as its toString() and a null element stays null, e.g.
        // (5, "x") binds {"5", "x"}.
        String[] selection = null;
        if (selectionArgs != null && selectionArgs.length > 0)
        {
            selection = new String[selectionArgs.length];
            for (int i = 0; i < selectionArgs.length; i++)
            {
                String value = null;
                if (selectionArgs[i] != null)
                {
                    value = selectionArgs[i].toString();
                }

                selection[i] = value;
            }
        }

        Cursor q = db.rawQuery(query, selection);
        // Only the first column of the first row is read; an empty result returns null even when a
        // primitive class such as int.class was requested.
        E value = q.moveToNext() ? getValueFromCursor(q, 0, requiredType) : null;
        q.close();
        return value;
    }

    @SuppressWarnings("unchecked")
    private static <E> E getValueFromCursor(Cursor cursor, int index, Class<E> requiredType)
    {
        E value;
        // Primitive and boxed classes map to the same getter, so int.class and Integer.class both
        // yield an Integer; any other class, such as Boolean.class, throws
        // IllegalArgumentException.
        if (requiredType == short.class || requiredType == Short.class)
        {
            value = (E)((Short) cursor.getShort(index));
        }
        else if (requiredType == int.class || requiredType == Integer.class)
        {
            value = (E)((Integer) cursor.getInt(index));
        }
        else if (requiredType == long.class || requiredType == Long.class)
        {
            value = (E)((Long) cursor.getLong(index));
        }
        else if (requiredType == float.class || requiredType == Float.class)
        {
            value = (E)((Float) cursor.getFloat(index));
        }
        else if (requiredType == double.class || requiredType == Double.class)
        {
            value = (E)((Double) cursor.getDouble(index));
        }
        else if (requiredType == String.class)
        {
            value = (E) cursor.getString(index);
        }
        else if (requiredType == byte[].class)
        {
            value = (E) cursor.getBlob(index);
        }
        else
        {
            throw new IllegalArgumentException("Unknown required type: " + requiredType);
        }
        return value;
    }

    /**
     * Sqlite stores booleans as 0 and 1.
     */
    public static boolean getBoolean(Cursor cursor, int columnIndex)
    {
        return cursor.getInt(columnIndex) != 0;
    }

    public static String getDatabasePath(Context context, String databaseName)
    {
        // For example, package a.b and database name x.db give /data/data/a.b/databases/x.db.
        return String.format("/data/data/%s/databases/%s",
                context.getPackageName(), databaseName);
    }

    public static List<String> getUuidLiteralStrings(Collection<UUID> uuids)
    {
        List<String> uuidStrings = new ArrayList<String>(uuids.size());
        for (UUID uuid : uuids)
        {
            // Each UUID becomes an uppercase hex blob literal of the form X'...' with its hyphens
            // removed, which SQLite reads as a 16-byte blob when spliced into SQL text.
            uuidStrings.add(UuidUtils.encodeToSqliteString(uuid));
        }
        return uuidStrings;
    }

    public static String createPlaceholderStringForInClause(int size)
    {
        // One "?" per value, comma-joined, so a size of 3 gives "?,?,?"; the caller must bind
        // exactly size arguments.
        String[] placeholders = new String[size];
        Arrays.fill(placeholders, "?");
        return StringUtils.join(",", placeholders);
    }

    public static Calendar safeGetDate(SqliteAbstraction.SearchCursor cursor, String columnName)
    {
        Calendar calendar;
        final int columnIndex = cursor.getColumnIndex(columnName);

        // A SQL NULL yields a null Calendar rather than a parsed value.
        if (cursor.isNull(columnIndex))
        {
            calendar = null;
        }
        else
        {
            boolean isStoredAsMillis;

            //  A date is stored either as millis UTC (INTEGER) or as a local datetime string (TEXT).
            //      'isStoredAsMillis == true' means that the INTEGER mode was used.
            //      'isStoredAsMillis == false' means that TEXT mode was used.

            if (AndroidVersionUtils.isVersionHoneyCombOrHigher())
            {
                // Cursor.getType exists only from API 11, so older devices fall back to inspecting
                // the text below.
                isStoredAsMillis = cursor.getType(columnIndex) == Cursor.FIELD_TYPE_INTEGER;
            }
            else
            {
                String tmpValue = cursor.getString(columnIndex);
                // A value made only of digits, e.g. "12345", or an empty string counts as millis;
                // anything else, such as text containing a dash or colon, goes to the text parser.
                isStoredAsMillis = StringUtils.isEmpty(tmpValue) || tmpValue.matches("[0-9]+");
            }

            if (isStoredAsMillis)
            {
                //  INTEGER mode (millis UTC timestamp)
                long millis = cursor.getLong(columnIndex);
                calendar =  DateUtils.getCalendarFromTimeInMillis(millis);
            }
            else
            {
                //  TEXT mode (local datetime string)
                String dateString = cursor.getString(columnIndex);
                calendar = SqlDateUtils.getCalendarFromLocalDateTimeString(dateString);
            }
        }

        return calendar;
    }
}
