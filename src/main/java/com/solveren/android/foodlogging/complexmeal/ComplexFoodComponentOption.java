/*
 * Describes one selectable choice within a component: a display name, a category code, a food
 * type, whether it is selected, and the index of the chosen easy unit. A special None option,
 * recognized only by its name, stands for choosing nothing; it carries no category or food type
 * and starts selected. Every field crosses a Parcel, with the food type sent as its enum name.
 */
package com.solveren.android.foodlogging.complexmeal;

import android.os.Parcel;
import android.os.Parcelable;

import com.solveren.model.fooddatabase.FoodType;

public class ComplexFoodComponentOption implements Parcelable {

    /**
     * isNone compares against this name, so any option with exactly this name counts as None,
     * whatever its other fields hold.
     */
    public final static String NONE_OPTION_NAME = "None";

    private String name;
    private String categoryCode;
    private FoodType foodType;

    public ComplexFoodComponentOption(String name, String categoryCode, FoodType foodType) {
        this.name = name;
        this.categoryCode = categoryCode;
        this.foodType = foodType;
    }

    /**
     * Builds the None option with a null category and a null food type, already marked selected.
     */
    public static ComplexFoodComponentOption createNoneOption() {
        ComplexFoodComponentOption none = new ComplexFoodComponentOption(NONE_OPTION_NAME, null, null);
        none.setIsSelected(true);
        return none;
    }

    private boolean isSelected;

    public String getName() {
        return name;
    }

    public boolean isNone() {
        return NONE_OPTION_NAME.equals(this.name);
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public FoodType getFoodType() {
        return foodType;
    }

    /**
     * This is an index into the category's easy units, which the adapter resolves through
     * FoodCategoryCache. It is 0 until it is set.
     */
    public int getSelectedEasyUnitIndex() {
        return selectedEasyUnitIndex;
    }

    public void setSelectedEasyUnitIndex(int index) {
        this.selectedEasyUnitIndex = index;
    }

    private int selectedEasyUnitIndex;

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.name);
        out.writeString(this.categoryCode);
        // None options and options without a food type write a null string. The Parcel constructor
        // reads that back as a null food type.
        String foodTypeName = null;
        if(this.isNone() || this.foodType == null) {
            out.writeString(foodTypeName);
        } else {
            out.writeString(this.foodType.name());
        }
        // The boolean is written as the byte 1 or 0 and is read back as true only for 1.
        if(this.isSelected) {
            out.writeByte((byte)1);
        } else {
            out.writeByte((byte)0);
        }
        out.writeInt(this.selectedEasyUnitIndex);
    }

    public static final Parcelable.Creator<ComplexFoodComponentOption> CREATOR
            = new Parcelable.Creator<ComplexFoodComponentOption>() {
        public ComplexFoodComponentOption createFromParcel(Parcel in) {
            return new ComplexFoodComponentOption(in);
        }

        public ComplexFoodComponentOption[] newArray(int size) {
            return new ComplexFoodComponentOption[size];
        }
    };

    /**
     * Reads the fields in the order they were written. FoodType.valueOf throws
     * IllegalArgumentException if the name matches no constant.
     */
    private ComplexFoodComponentOption(Parcel in) {
        this.name = in.readString();
        this.categoryCode = in.readString();
        String foodTypeString = in.readString();
        if(foodTypeString != null) {
            this.foodType = FoodType.valueOf(foodTypeString);
        }
        this.isSelected = in.readByte() == 1;
        this.selectedEasyUnitIndex = in.readInt();
    }
}
