/*
 * Holds the SQL text for the FTS3 Search table and the SearchCache table, plus the statement that
 * fills Search from searchable Food rows.
 */
package com.lorbebex.noom.fooddatabase;

public class FoodSearchTables {
    public static final String SEARCH_TABLE_NAME = "Search";
    public static final String SEARCH_CACHE_TABLE_NAME = "SearchCache";

    /**
     * Food's searchDocumentId becomes the FTS docid. FoodSearch maps matches back to foods through
     * that same id.
     */
    public static final String POPULATE_SEARCH_TABLE_QUERY =
            "   INSERT INTO " + SEARCH_TABLE_NAME + "(docId, searchableContent) " +
            "   SELECT searchDocumentId, searchableContent " +
            "     FROM Food " +
            "   WHERE searchable = 1 " +
            " ORDER BY searchDocumentId";

    public static final String CREATE_TABLE_SEARCH =
            "CREATE VIRTUAL TABLE Search USING fts3 (searchableContent TEXT NOT NULL);";

    /**
     * addedId preserves insertion order, which getCachedFtsResults reads back and turns into
     * descending ranks.
     */
    public static final String CREATE_TABLE_SEARCH_CACHE =
            "CREATE TABLE SearchCache ( \n" +
                    "    addedId INTEGER PRIMARY KEY, \n" +
                    "    query VARCHAR(50) NOT NULL, \n"+
                    "    docId BIGINT NOT NULL \n"+
                    ");";
}
