/*
 * Lists the recipe meal types, each with a display name and a single bit, so that a set of meal
 * types fits into one integer bitmap; INVALID_MEAL_TYPE uses 0 and is returned for any unmatched
 * name.
 */
package com.lorbebex.noom.fooddatabase;

public enum RecipeMealTypeName {
    INVALID_MEAL_TYPE("invalid",0),
    BREAKFAST("Breakfast",1),
    LUNCH("Lunch",2),
    DINNER("Dinner",4),
    SNACK("Snack",8);

    private String mealTypeName;
    private int bit;

    RecipeMealTypeName(String mealTypeName,int bit){
        this.mealTypeName = mealTypeName;
        this.bit = bit;
    }

    public int getBit(){
        return bit;
    }

    public String getBitAsString(){
        return Integer.toString(getBit());
    }

    public String getMealTypeName(){
        return mealTypeName;
    }

    /**
     * Example: bitmap 5 (1|4) matches BREAKFAST and DINNER but not LUNCH.
     */
    public boolean bitMapHasBit(int bitmap){
        return ( bit & bitmap ) == bit;
    }

    public static RecipeMealTypeName fromMealTypeName( String name ){
        for(RecipeMealTypeName mealType:values()){
            if(mealType.getMealTypeName().equals(name))
                return mealType;
        }
        return INVALID_MEAL_TYPE;
    }
}
