/*
 * Holds one choice for a complex food component: a display name, a category code, a food type,
 * whether it is selected and which easy unit index is chosen. A special None option, named by
 * NONE_OPTION_NAME with no category or type, stands for choosing nothing and starts selected. It
 * is Parcelable, and the writer and the private Parcel constructor must keep the same field order.
 */
package com.lorbebex.calorific.foodlogging.complexmeal;

import android.os.Parcel;
import android.os.Parcelable;

import com.solveren.model.fooddatabase.FoodType;

public class ComplexFoodComponentOption implements Parcelable {
    
    public static final String NONE_OPTION_NAME = "None";
    
    private String name;
    private String categoryCode;
    private FoodType foodType;
    
    private boolean isSelected;
    /**
     * Stays 0 until setSelectedEasyUnitIndex is called.
     */
    private int selectedEasyUnitIndex;
    
    public ComplexFoodComponentOption(String name, String categoryCode, FoodType foodType) {
        super();
        this.name = name;
        this.categoryCode = categoryCode;
        this.foodType = foodType;
    }

    public static ComplexFoodComponentOption createNoneOption() {
        ComplexFoodComponentOption option = new ComplexFoodComponentOption(NONE_OPTION_NAME, null, null);
        option.setIsSelected(true);
        return option;
    }
    
    public String getName() {
        return name;
    }
    
    /**
     * Decided by name alone, so any option named "None" counts as the None option.
     */
    public boolean isNone() {
        return NONE_OPTION_NAME.equals(name);
    }
    
    public String getCategoryCode() {
        return categoryCode;
    }

    public FoodType getFoodType() {
        return foodType;
    }

    public int getSelectedEasyUnitIndex() {
        return selectedEasyUnitIndex;
    }

    public void setSelectedEasyUnitIndex(int selectedEasyUnitIndex) {
        this.selectedEasyUnitIndex = selectedEasyUnitIndex;
    }
    
    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public static final Parcelable.Creator<ComplexFoodComponentOption> CREATOR = new Parcelable.Creator<ComplexFoodComponentOption>() {
        public ComplexFoodComponentOption createFromParcel(Parcel in) {
            return new ComplexFoodComponentOption(in);
        }

        public ComplexFoodComponentOption[] newArray(int size) {
            return new ComplexFoodComponentOption[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(categoryCode);
        
        // The food type is written as its enum constant name, or as null for the None option or a
        // missing type; the reader turns null back into a null field.
        if (isNone() || foodType == null) {
            dest.writeString(null);
        } else {
            dest.writeString(foodType.name());
        }
        
        // The boolean is stored as one byte, 1 or 0, and read back as true only for 1.
        if (isSelected) {
            dest.writeByte((byte) 1);
        } else {
            dest.writeByte((byte) 0);
        }
        
        dest.writeInt(selectedEasyUnitIndex);
    }

    private ComplexFoodComponentOption(Parcel in) {
        this.name = in.readString();
        this.categoryCode = in.readString();
        
        String foodTypeString = in.readString();
        if (foodTypeString != null) {
            // valueOf throws IllegalArgumentException if the string is not a FoodType constant
            // name, so written names must match the enum when they are read.
            this.foodType = FoodType.valueOf(foodTypeString);
        }
        
        this.isSelected = in.readByte() == 1;
        this.selectedEasyUnitIndex = in.readInt();
    }
}
