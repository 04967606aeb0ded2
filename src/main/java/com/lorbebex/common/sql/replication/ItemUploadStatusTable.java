/*
 * Keeps one row per uploaded item in the ItemUploadStatus table, recording the item's 16-byte
 * uuid, the generation in which it was uploaded and its object type. UUIDs are written through
 * UuidUtils.encodeToByteArray and read back through uuidFromBytes, so every method works on the
 * same raw 16 bytes. Deletes and updates bind the uuids in batches, while the existence lookup
 * inlines them as hex literals in a single statement.
 */
package com.lorbebex.common.sql.replication;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.solveren.common.CollectionUtils;
import com.lorbebex.common.sql.UuidUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class ItemUploadStatusTable
{
    public static final String TABLE_NAME = "ItemUploadStatus";

    public static void createDatabaseTable(SQLiteDatabase db)
    {
        // addedId is an autoincrementing key; uuid has no uniqueness constraint, so inserting the
        // same uuid twice leaves two rows.
        String createTableSQL =
                "CREATE TABLE IF NOT EXISTS ItemUploadStatus(addedId INTEGER PRIMARY KEY ASC AUTOINCREMENT," +
                "uuid BLOB, generationUploaded INTEGER, objectType INTEGER) ";

        db.execSQL(createTableSQL);
    }

    public static void clearTable(SQLiteDatabase db)
    {
        final String deleteSql =
                "DELETE FROM " + ItemUploadStatusTable.TABLE_NAME;

        db.execSQL(deleteSql);
    }

    public static void deleteByUuids(SQLiteDatabase db, List<UUID> uuids)
    {
        if(!uuids.isEmpty())
        {
            //  A typical batch delete query can exceed the database arg limit,
            //      if the list of uuids to delete is too long.  The number of uuids
            //      to delete should be split into batches here to avoid this.
            final int batchSize = 100;
            List<List<UUID>> uuidBatches =
                    CollectionUtils.listToBatches(uuids, batchSize);

            // Each batch runs as its own DELETE, with one bound 16-byte blob per uuid.
            for (List<UUID> toRemove : uuidBatches)
            {
                // Prepare bind args for the "uuid IN (?, ...)" sql.
                Object[] bindArgs = new Object[toRemove.size()];
                for (int i = 0; i < bindArgs.length; i++)
                {
                    bindArgs[i] = UuidUtils.encodeToByteArray(toRemove.get(i));
                }

                // The placeholder count equals the batch size, so a batch of 3 gives "?,?,?",
                // matching the three blobs in bindArgs.
                String placeholders = TextUtils.join(",", Collections.nCopies(bindArgs.length, "?"));

                final String deleteSql =
                        "DELETE \n" +
                        "  FROM " + ItemUploadStatusTable.TABLE_NAME + " \n" +
                        " WHERE uuid IN (" + placeholders + ")";

                db.execSQL(deleteSql, bindArgs);
            }
        }
    }

    public static Set<UUID> getExistingUuids(SQLiteDatabase db, List<UUID> uuids)
    {
        Set<UUID> foundUuids;

        // An empty input returns Collections.emptySet(), which is immutable, and runs no query.
        if (uuids.isEmpty())
        {
            foundUuids = Collections.emptySet();
        } else
        {
            StringBuilder sqlBuilder = new StringBuilder();

            sqlBuilder.append("SELECT uuid \n");
            sqlBuilder.append("  FROM " ).append(ItemUploadStatusTable.TABLE_NAME).append("\n");
            sqlBuilder.append(" WHERE uuid IN (");

            {
                String prefix = "\n";

                // Every uuid is written as an X'...' literal with no bind arguments and no
                // batching, so the whole list goes into one statement.
                for (UUID uuid : uuids)
                {
                    sqlBuilder.append(prefix);
                    sqlBuilder.append(UuidUtils.encodeToSqliteString(uuid));
                    prefix = ",\n";
                }

                sqlBuilder.append("\n)");
            }

            final Cursor existingRecords = db.rawQuery(sqlBuilder.toString(), null);

            foundUuids = new HashSet<UUID>();

            while (existingRecords.moveToNext())
            {
                // Duplicate uuids, whether in the table or in the input, collapse into one entry
                // in the returned set.
                final byte[] uuidBytes = existingRecords.getBlob(0);
                final UUID existing = UuidUtils.uuidFromBytes(uuidBytes);
                foundUuids.add(existing);
            }
            existingRecords.close();
        }

        return foundUuids;
    }

    public static void insertStatus(SQLiteDatabase db, UUID uuid, int generationUploaded, int objectType)
    {
        String sql =
                "INSERT INTO " + ItemUploadStatusTable.TABLE_NAME + " \n" +
                "       (uuid, generationUploaded, objectType) \n" +
                "VALUES (?, ?, ?)";

        // The generation and the type are bound as Integers next to the uuid blob.
        Object[] bindArgs = {UuidUtils.encodeToByteArray(uuid), generationUploaded, objectType};
        db.execSQL(sql, bindArgs);
    }

    public static void updateStatus(SQLiteDatabase db, List<UUID> uuids, int generationUploaded)
    {
        if (!uuids.isEmpty())
        {
            //  A typical update query can exceed the database arg limit,
            //      if the list of uuids to update is too long.  The number of uuids
            //      to update should be split into batches here to avoid this.
            final List<UUID> remainingUuids = new ArrayList<UUID>(uuids);
            while (!remainingUuids.isEmpty())
            {
                // Up to 500 uuids per statement, plus one argument for the generation; 1200 uuids
                // run as batches of 500, 500 and 200.
                final int batchSize = Math.min(remainingUuids.size(), 500);

                //  bind args:  new gen, and all the uuids
                Object[] bindArgs = new Object[1 + batchSize];

                // The generation is bound first because its ? comes before the IN list in the SQL.
                bindArgs[0] = generationUploaded;

                for (int i = 0; i < batchSize; i++)
                {
                    bindArgs[i + 1] = UuidUtils.encodeToByteArray(remainingUuids.remove(0));
                }

                String placeholders = TextUtils.join(",", Collections.nCopies(batchSize, "?"));

                final String updateSql =
                    "UPDATE " + ItemUploadStatusTable.TABLE_NAME + "\n" +
                    "   SET generationUploaded = ? \n" +
                    " WHERE uuid IN (" + placeholders + ")";

                db.execSQL(updateSql, bindArgs);
            }
        }

    }
}
