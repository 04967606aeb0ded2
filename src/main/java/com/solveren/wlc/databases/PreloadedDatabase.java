/*
 * Pairs the database facade with two sets of file-name metadata: preloadedMetaData describes the
 * asset copy, and currentMetaData describes the file on disk. Getters with "Current" in their name
 * read the disk metadata, and most of the others read the asset metadata. This lets
 * LocalDatabaseController compare versions, schema and language between the two. Both metadata
 * references can be replaced after construction through the protected update methods.
 */
package com.solveren.wlc.databases;

public class PreloadedDatabase<R extends PreloadedDatabaseDefinition<R>>
{

    /**
     * Metadata parsed from the name of the file actually opened on disk.
     */
    private PreloadedDatabaseMetaData currentMetaData;
    /**
     * Metadata parsed from the name of the asset that would be unpacked.
     */
    private PreloadedDatabaseMetaData preloadedMetaData;
    private ReloadableSQLiteDatabaseFacade databaseFacade;

    public PreloadedDatabase(ReloadableSQLiteDatabaseFacade databaseFacade, PreloadedDatabaseMetaData preloadedMetaData, PreloadedDatabaseMetaData currentMetaData)
    {
        this.databaseFacade = databaseFacade;
        this.preloadedMetaData = preloadedMetaData;
        updateCurrentMetaData(currentMetaData);
    }

    /**
     * Closes the facade once and drops it. After that getDatabase returns null, and further calls
     * do nothing.
     */
    public void clearDatabase()
    {
        if (databaseFacade != null)
        {
            databaseFacade.close();
            databaseFacade = null;
        }
    }

    public int getCurrentDatabaseVersion()
    {
        return currentMetaData.getDatabaseVersion();
    }

    public String getCurrentFilename()
    {
        return currentMetaData.getFilename();
    }

    public String getCurrentLanguageCode()
    {
        return currentMetaData.getLanguageCode();
    }

    public int getCurrentSchemaVersion()
    {
        return currentMetaData.getSchemaVersion();
    }

    public PreloadedDatabaseMetaData.SplitType getCurrentSplitType()
    {
        return currentMetaData.getSplitType();
    }

    public SQLiteDatabaseFacade getDatabase()
    {
        return databaseFacade;
    }

    public int getDatabaseVersion()
    {
        return preloadedMetaData.getDatabaseVersion();
    }

    public String getFilename()
    {
        return preloadedMetaData.getFilename();
    }

    public String getLanguageCode()
    {
        return preloadedMetaData.getLanguageCode();
    }

    public String getName()
    {
        return preloadedMetaData.getName();
    }

    public PreloadedDatabaseMetaData getPreloadedMetaData()
    {
        return currentMetaData;
    }

    public int getSchemaVersion()
    {
        return preloadedMetaData.getSchemaVersion();
    }

    public PreloadedDatabaseMetaData.SplitType getSplitType()
    {
        return preloadedMetaData.getSplitType();
    }

    public boolean hasLanguageCode()
    {
        return preloadedMetaData.hasLanguageCode();
    }

    protected void updateCurrentMetaData(PreloadedDatabaseMetaData currentMetaData)
    {
        this.currentMetaData = currentMetaData;
    }

    protected void updatePreloadedMetaData(PreloadedDatabaseMetaData preloadedMetaData)
    {
        this.preloadedMetaData = preloadedMetaData;
    }

}
