package com.solveren.android.common.database;

/**
 * SQLite cursor interface. Used to avoid dependence on the specific type of cursor used.
 */
public interface ISQLiteCursor {
    /**
     * See Cursor.getColumnIndex documentation.
     */
    int getColumnIndex(String columnName);

    /**
     * See Cursor.moveToNext documentation.
     */
    boolean moveToNext();

    /**
     * See Cursor.getInt documentation.
     */
    int getInt(int columnIndex);

    /**
     * See Cursor.getFloat documentation.
     */
    float getFloat(int columnIndex);

    /**
     * See Cursor.getDouble documentation.
     */
    double getDouble(int columnIndex);

    /**
     * See Cursor.getLong documentation.
     */
    long getLong(int columnIndex);

    /**
     * See Cursor.getString documentation.
     */
    String getString(int columnIndex);

    /**
     * See Cursor.isNull documentation.
     */
    boolean isNull(int columnIndex);

    /**
     * See Cursor.getBlob documentation.
     */
    byte[] getBlob(int columnIndex);

    /**
     * See Cursor.getType documentation.
     */
    int getType(int columnIndex);

    /**
     * See Cursor.getCount documentation.
     */
    int getCount();

    /**
     * See Cursor.close documentation.
     */
    void close();
}
