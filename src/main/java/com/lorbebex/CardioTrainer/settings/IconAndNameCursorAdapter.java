/*
 * Shows parallel arrays of names and icon resources as rows of the icon_with_text_view layout,
 * binding the ICON and NAME columns to the icon and name views through an in-memory cursor.
 */
package com.lorbebex.CardioTrainer.settings;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.widget.SimpleCursorAdapter;

import com.lorbebex.resources.R;

public class IconAndNameCursorAdapter extends SimpleCursorAdapter {
	private static final String ID = "_id";
	private static final String ICON = "ICON";
	private static final String NAME = "NAME";
	
	public IconAndNameCursorAdapter(Context context, String[] displayNames, Integer[] images) {
		super(context, R.layout.icon_with_text_view, createCursor(displayNames, images), new String[] {ICON, NAME}, new int[]{R.id.exercise_type_icon, R.id.exercise_type_name});
	}
	
	/**
	 * Uses the row index as _id, the column cursor adapters require. displayNames sets the row
	 * count, so images must be at least as long; for two names and icons the rows are {0, icon0,
	 * name0} and {1, icon1, name1}.
	 */
	public static Cursor createCursor(String[] displayNames, Integer[] images) {
		MatrixCursor cursor = new MatrixCursor(new String[] {ID, ICON, NAME});
		for(int i =0; i < displayNames.length; i++) {
	        Object[] row = {i, images[i], displayNames[i]};
	        cursor.addRow(row);
	    }
	    return cursor;
	}

}
