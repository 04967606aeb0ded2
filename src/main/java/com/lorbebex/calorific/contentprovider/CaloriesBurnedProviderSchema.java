/*
 * Holds the constants clients use to address the calories provider: its authority, a content URI
 * built from that authority, and four column names. COLUMN_NAMES lists the columns in the order
 * date, calories burned, calories eaten, budget.
 */
package com.lorbebex.calorific.contentprovider;

import android.net.Uri;

public class CaloriesBurnedProviderSchema {
    
    public static final String AUTHORITY = "com.lorbebex.calorific.caloriesburned";
    
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);
    
    public static final String COLUMN_DATE = "date";
    
    public static final String COLUMN_CALORIES_BURNED = "calories_burned";

    public static final String COLUMN_CALORIES_EATEN = "calories_eaten";

    public static final String COLUMN_NOOM_BUDGET = "noom_budget";
    
    public static final String[] COLUMN_NAMES = new String[] {
        COLUMN_DATE,
        COLUMN_CALORIES_BURNED,
        COLUMN_CALORIES_EATEN,
        COLUMN_NOOM_BUDGET,
    };

}
