/*
 * Creates a new DataFileAccess bound to the given context on every call.
 */
package com.solveren.android.exerciselogging.utils;

import android.content.Context;

import com.lorbebex.common.android.file.DataFileAccess;

public class DataFileAccessCreator {

	public static DataFileAccess getDataFileAccess(Context context){
		return new DataFileAccess(context);
	}
}
