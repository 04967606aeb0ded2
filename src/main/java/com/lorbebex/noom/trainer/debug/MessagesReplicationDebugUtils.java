package com.lorbebex.noom.trainer.debug;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lorbebex.common.sql.UuidUtils;
import com.solveren.logger.NoomLogger;

import java.util.UUID;

/**
 * Debug output of the replication bookkeeping table ItemUploadStatus (one row per item: uuid,
 * object type, the generation last updated and the generation last uploaded). Since the move to
 * DataSync the table is dropped once its pending items are queued, so usually only that is logged.
 */
public class MessagesReplicationDebugUtils {

    private static final String TAG = "ItemUploadStatus";

    /**
     * Logs the table's rows to the debug log: all of them when includeUploaded is true, otherwise
     * only those not uploaded yet (generationUploaded missing or behind generationUpdated).
     */
    public static void debugLogAllItemRows(Context appContext, boolean includeUploaded, SQLiteDatabase db) {
        Cursor exists = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name='ItemUploadStatus'", null);
        try {
            if (!exists.moveToNext()) {
                NoomLogger.INSTANCE.d(TAG, "no ItemUploadStatus table: items sync through DataSync");
                return;
            }
        } finally {
            exists.close();
        }

        String query = "SELECT * FROM ItemUploadStatus";
        if (!includeUploaded) {
            query += " WHERE generationUploaded IS NULL OR generationUploaded < generationUpdated";
        }
        Cursor rows = db.rawQuery(query, null);
        try {
            String[] columns = rows.getColumnNames();
            NoomLogger.INSTANCE.d(TAG, rows.getCount() + " rows: " + String.join("\t", columns));
            while (rows.moveToNext()) {
                StringBuilder line = new StringBuilder();
                for (int i = 0; i < columns.length; i++) {
                    if (i > 0) {
                        line.append('\t');
                    }
                    if ("uuid".equals(columns[i]) && rows.getType(i) == Cursor.FIELD_TYPE_BLOB) {
                        UUID uuid = UuidUtils.uuidFromBytes(rows.getBlob(i));
                        line.append(uuid);
                    } else {
                        line.append(rows.getString(i));
                    }
                }
                NoomLogger.INSTANCE.d(TAG, line.toString());
            }
        } finally {
            rows.close();
        }
    }
}
