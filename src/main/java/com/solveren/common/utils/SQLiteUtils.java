/*
 * Builds pieces of SQLite statement text: IN-clause placeholders, strings with escaped quotes, and
 * UUID blob literals.
 */
package com.solveren.common.utils;

import com.solveren.util.StringUtilsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

public class SQLiteUtils {

    /**
     * Fills an array of numberOfClauses question marks and joins them with commas, so 3 gives
     * three placeholders. A negative count throws NegativeArraySizeException.
     */
    public static String createPlaceholderStringForInClause(int numberOfClauses) {
        String[] clauses = new String[numberOfClauses];
        Arrays.fill(clauses, "?");
        return StringUtilsKt.join(",", clauses);
    }

    /**
     * Doubles each single quote, so O'Neil becomes O''Neil inside a quoted SQL literal.
     */
    public static String escapeSqlString(String str) {
        // Quotes appear to be the only character that needs to be escaped.
        return str.replace("'", "''");
    }

    /**
     * Output order follows the collection's iteration order, and each entry is a blob literal from
     * UuidUtils.
     */
    public static List<String> getUuidLiteralStrings(Collection<UUID> uuids) {
        List<String> uuidLiterals = new ArrayList<>(uuids.size());

        for (UUID uuid : uuids) {
            uuidLiterals.add(UuidUtils.encodeToSqliteString(uuid));
        }

        return uuidLiterals;
    }
}
