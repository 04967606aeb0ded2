package com.lorbebex.common.sql.replication;

import android.database.sqlite.SQLiteDatabase;

import com.lorbebex.common.sql.SQLiteUtils;

/**
 * Adds columns required to support data replication to tables that were already in existence when replicating them was introduced.
 */
public class ReplicationTableMigrator
{
    private final SQLiteDatabase db;
    private final String tableName;

    /**
     * Construct a new migrator for the given table in the given database.
     * @param db the database containing the table to be migrated.
     * @param tableName the name of the table to be migrated.  NOT A USER INPUT, NOT SANITIZED.
     */
    public ReplicationTableMigrator(SQLiteDatabase db, String tableName)
    {
        this.db = db;
        this.tableName = tableName;
    }

    /**
     * Performs the migration to support data replication.
     */
    public void performMigration()
    {
        // A uuid column marks a table as migrated, so the full migration runs at most once. A
        // table that has uuid but lacks generationUpdated is handled by addGenerationUpdatedColumn
        // instead.
        if (!SQLiteUtils.columnExists(db, tableName, "uuid"))
        {
            // The columns must exist before rows are filled, and the index is built on the filled
            // column.
            addNewColumns();
            setUuidAndGenerationForEachRow();
            addIndexes();
        }
    }

    /**
     * Adds indices to any columns that were added as part of this migration.
     */
    public void addIndexes()
    {
        // IF NOT EXISTS makes repeated calls harmless. For table "T" the index is named "T_uuid".
        db.execSQL("CREATE INDEX IF NOT EXISTS " + tableName + "_uuid ON " + tableName + "(uuid);");
    }

    public void addGenerationUpdatedColumn()
    {
        // only add the column if it is missing, so running this more than once is safe
        if (!SQLiteUtils.columnExists(db, tableName, "generationUpdated"))
        {
            db.execSQL("ALTER TABLE " + tableName + " ADD generationUpdated INTEGER");
            db.execSQL("UPDATE " + tableName + " SET generationUpdated = 0");
        }
    }

    private void setUuidAndGenerationForEachRow()
    {
        // Every existing row gets its own random 16-byte uuid and generation 0.
        db.execSQL("UPDATE " + tableName + " SET uuid = randomblob(16), generationUpdated = 0");
    }

    private void addNewColumns()
    {
        final String[] statements = new String[]
            {
                "ALTER TABLE " + tableName +" ADD uuid BLOB",
                "ALTER TABLE " + tableName +" ADD generationUpdated INTEGER",
            };

        for (String statement : statements)
        {
            db.execSQL(statement);
        }
    }
}
