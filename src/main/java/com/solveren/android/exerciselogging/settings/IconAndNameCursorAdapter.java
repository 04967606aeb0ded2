/*
 * Turns parallel arrays of names and icon resource ids into a list adapter. createCursor builds an
 * in-memory cursor with one row per name, and SimpleCursorAdapter binds each row's ICON and NAME
 * columns to the icon and text views of the row layout.
 */
package com.solveren.android.exerciselogging.settings;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.widget.SimpleCursorAdapter;

import com.lorbebex.noom.R;

public class IconAndNameCursorAdapter extends SimpleCursorAdapter {

    /**
     * SimpleCursorAdapter requires a column named "_id"; each row's position fills it.
     */
    private static final String ID = "_id";
    private static final String ICON = "ICON";
    private static final String NAME = "NAME";

    public IconAndNameCursorAdapter(Context context, String[] displayNames, Integer[] icons) {
        super(context, R.layout.icon_with_text_view, createCursor(displayNames, icons), new String[] {ICON, NAME},
                new int[] {R.id.exercise_type_icon, R.id.exercise_type_name});
    }

    public static Cursor createCursor(String[] exerciseNames, Integer[] exerciseIcons) {
        MatrixCursor cursor = new MatrixCursor(new String[] {ID, ICON, NAME});
        // The row count follows exerciseNames. exerciseIcons must be at least as long, or the
        // index lookup throws.
        for (int i = 0; i < exerciseNames.length; i++)
            cursor.addRow(new Object[] {i, exerciseIcons[i], exerciseNames[i]});
        return cursor;
    }
}
