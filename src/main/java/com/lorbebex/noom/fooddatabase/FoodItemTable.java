/*
 * Reads rows of the Food table from a search database and maps each row to a FoodItem. Every item
 * query fills the shared SELECT_TEMPLATE with a WHERE clause and runs it through findSingleItem,
 * which keeps only the first row, or queryForItems, which collects all rows. Both hand each row to
 * createFromRow and close the cursor. UUID lists go into the SQL as literals, while search
 * document ids, item types and barcodes are bound as ? arguments. A separate query counts children
 * per parent UUID.
 */
package com.lorbebex.noom.fooddatabase;

import com.solveren.wlc.foodlogging.FoodItem;
import com.solveren.model.fooddatabase.FoodType;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.common.sql.SQLiteUtils;
import com.lorbebex.common.sql.UuidUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class FoodItemTable {

    /**
     * The %s slot takes the whole WHERE clause. The column list must keep matching the columns
     * that createFromRow reads by name.
     */
    private static final String SELECT_TEMPLATE =
            "SELECT uuid, parentUuid, itemType, legacyFoodCategoryCode, foodType, barcode, " +
                    "       stringsJson, searchDocumentId, unitsJson " +
                    "  FROM Food %s";

    public static final String TABLE_NAME = "Food";

    private final SqliteAbstraction.SearchDatabase database;

    public FoodItemTable(SqliteAbstraction.SearchDatabase database) {
        this.database = database;
    }

    public FoodItem findByUuid(UUID uuid) {
        String query = String.format(SELECT_TEMPLATE, "WHERE uuid = " + UuidUtils.encodeToSqliteString(uuid));
        return findSingleItem(query, null);
    }

    /**
     * Returns an empty list without touching the database when no UUIDs are given. The result
     * comes back in whatever order the database returns, not the order of the input collection.
     */
    public List<FoodItem> findAllByUuids(Collection<UUID> uuids) {
        if (uuids.isEmpty())
            return Collections.emptyList();

        List<String> uuidStrings = SQLiteUtils.getUuidLiteralStrings(uuids);
        String condition = "WHERE uuid IN (" + StringUtils.join(",", uuidStrings) + ")";
        String query = String.format(SELECT_TEMPLATE, condition);
        return queryForItems(query, null);
    }

    public List<FoodItem> findAllBySearchDocumentIds(Collection<Long> searchDocumentIds) {
        if (searchDocumentIds.isEmpty())
            return Collections.emptyList();

        // Builds one ? per id, so three ids give IN (?,?,?). The ids are bound as decimal strings
        // in the collection's iteration order.
        String[] placeholderArray = new String[searchDocumentIds.size()];
        Arrays.fill(placeholderArray, "?");
        String placeholderString = StringUtils.join(",", placeholderArray);

        String[] idStrings = new String[searchDocumentIds.size()];
        int i = 0;
        for (Long searchDocumentId : searchDocumentIds) {
            idStrings[i] = String.valueOf(searchDocumentId);
            i++;
        }

        String condition = "WHERE searchDocumentId IN (" + placeholderString + ")";
        String query = String.format(SELECT_TEMPLATE, condition);
        return queryForItems(query, idStrings);
    }

    /**
     * The inner query groups the whole table by parentUuid and the outer query keeps only the
     * requested parents. A parent with no children gets no entry in the map rather than a zero, so
     * a missing key means zero items.
     */
    public Map<UUID, Integer> getItemCountsByParentUuids(Collection<UUID> parentUuids) {
        if (parentUuids.isEmpty()) {
            return Collections.emptyMap();
        }

        List<String> uuidStrings = SQLiteUtils.getUuidLiteralStrings(parentUuids);
        String query = "SELECT parentUuid, \n" +
                       "       itemCount \n" +
                       "  FROM ( \n" +
                       "           SELECT parentUuid, \n" +
                       "                  COUNT(*) as itemCount \n" +
                       "             FROM " + TABLE_NAME + " \n"  +
                       "         GROUP BY parentUuid \n" +
                       "       ) \n" +
                       " WHERE parentUuid IN (" + StringUtils.join(",", uuidStrings) + ");";
        Map<UUID, Integer> result = new HashMap<UUID, Integer>();
        SqliteAbstraction.SearchCursor cursor = database.query(query, null);
        while (cursor.moveToNext()) {
            UUID parentUuid = UuidUtils.uuidFromBytes(cursor.getBlob(cursor.getColumnIndex("parentUuid")));
            int itemCount = cursor.getInt(cursor.getColumnIndex("itemCount"));
            result.put(parentUuid, itemCount);
        }
        cursor.close();
        return result;

    }

    /**
     * Root categories are rows with no parent, item type CATEGORY and a legacy category code.
     */
    public List<FoodItem> findAllRootItems() {
        String condition = "WHERE parentUuid IS NULL AND itemType = 'CATEGORY' AND legacyFoodCategoryCode IS NOT NULL";
        String query = String.format(SELECT_TEMPLATE, condition);
        return queryForItems(query, null);
    }

    public List<FoodItem> findAllByItemType(FoodItem.FoodItemType itemType) {
        String condition = "WHERE itemType = ?";
        String query = String.format(SELECT_TEMPLATE, condition);
        return queryForItems(query, new String[] { itemType.name() });
    }

    private FoodItem findSingleItem(String query, String[] placeholderArguments) {
        SqliteAbstraction.SearchCursor cursor = database.query(query, placeholderArguments);
        FoodItem result = null;
        if (cursor.moveToNext()) {
            result = createFromRow(cursor);
        }
        cursor.close();
        return result;
    }

    /**
     * Matches the barcode or any of the alternatives from BarcodeUtils, but only rows that have a
     * parent. If several rows match, only the first row the database returns is kept.
     */
    public FoodItem findByBarcodeAndAlternativeBarcode(String barcode) {
        String[] barcodeWithAlternatives = BarcodeUtils.getBarcodeWithAlternatives(barcode);
        String[] placeholderArray = new String[barcodeWithAlternatives.length];
        Arrays.fill(placeholderArray, "?");
        String placeholderString = StringUtils.join(", ", placeholderArray);

        String condition = "WHERE barcode IN (" + placeholderString + ") AND parentUuid IS NOT NULL";
        String query = String.format(SELECT_TEMPLATE, condition);
        return findSingleItem(query, barcodeWithAlternatives);
    }

    private List<FoodItem> queryForItems(String query, String[] placeholderArguments) {
        SqliteAbstraction.SearchCursor cursor = database.query(query, placeholderArguments);
        List<FoodItem> result = new ArrayList<FoodItem>();
        while (cursor.moveToNext()) {
            result.add(createFromRow(cursor));
        }
        cursor.close();
        return result;
    }

    /**
     * A null parentUuid gives a null parent and a null foodType gives a null FoodType. The
     * itemType and foodType strings go through enum valueOf, which throws on any string that is
     * not a constant name.
     */
    private FoodItem createFromRow(SqliteAbstraction.SearchCursor cursor) {
        UUID uuid = UuidUtils.uuidFromBytes(cursor.getBlob(cursor.getColumnIndex("uuid")));
        int parentUuidColumnIndex = cursor.getColumnIndex("parentUuid");
        UUID parentUuid = !cursor.isNull(parentUuidColumnIndex) ? UuidUtils.uuidFromBytes(cursor.getBlob(parentUuidColumnIndex)) : null;
        FoodItem.FoodItemType itemType = FoodItem.FoodItemType.valueOf(cursor.getString(cursor.getColumnIndex("itemType")));
        String legacyFoodCategoryCode = cursor.getString(cursor.getColumnIndex("legacyFoodCategoryCode"));
        String foodTypeString = cursor.getString(cursor.getColumnIndex("foodType"));
        FoodType foodType = foodTypeString == null ? null : FoodType.valueOf(foodTypeString);
        String barcode = cursor.getString(cursor.getColumnIndex("barcode"));
        String stringsJson = cursor.getString(cursor.getColumnIndex("stringsJson"));
        long searchDocumentId = cursor.getLong(cursor.getColumnIndex("searchDocumentId"));
        String unitsJson = cursor.getString(cursor.getColumnIndex("unitsJson"));
        return new FoodItem(uuid, parentUuid, itemType, legacyFoodCategoryCode, foodType, barcode, stringsJson, searchDocumentId, unitsJson);
    }

}
