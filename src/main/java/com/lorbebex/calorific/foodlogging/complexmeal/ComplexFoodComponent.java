/*
 * Models one component of a complex food: its name, the options it offers and the options the user
 * has chosen. Chosen options are tracked by name, with addSelectedOption replacing any option of
 * the same name and removeSelectedOption removing by name. isPopulated reports whether anything is
 * chosen, and compareTo uses it to place components with a choice ahead of those without. The
 * parcel holds name, options and then chosen options, and reading follows that order.
 */
package com.lorbebex.calorific.foodlogging.complexmeal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ComplexFoodComponent implements Parcelable, Comparable<ComplexFoodComponent> {
    
    private String name;
    private final List<ComplexFoodComponentOption> options;

    private List<ComplexFoodComponentOption> selectedOptions;
    
    public ComplexFoodComponent() {
        super();
        
        options = new ArrayList<ComplexFoodComponentOption>();
        selectedOptions = new ArrayList<ComplexFoodComponentOption>();
    }

    public void setName(String name) {
        this.name = name;
    }
    
    public String getName() {
        return name;
    }
    
    public void addOption(ComplexFoodComponentOption option) {
        options.add(option);
    }

    /**
     * Matches by name, not identity: adding an option whose name is already chosen removes the old
     * one and appends the new one at the end, so chosen [A, B] plus a new A gives [B, A].
     */
    public void addSelectedOption(ComplexFoodComponentOption option) {
        String name = option.getName();
        
        for (int i = 0; i < selectedOptions.size(); i++) {
            if (name.equals(selectedOptions.get(i).getName())) {
                selectedOptions.remove(i);
                break;
            }
        }
        
        selectedOptions.add(option);
    }
    
    /**
     * Removes only the first chosen option with the same name; a name not chosen leaves the list
     * unchanged.
     */
    public void removeSelectedOption(ComplexFoodComponentOption option) {
        String name = option.getName();
        
        for (int i = 0; i < selectedOptions.size(); i++) {
            if (name.equals(selectedOptions.get(i).getName())) {
                selectedOptions.remove(i);
                break;
            }
        }
    }
    
    public void removeAllSelectedOptions() {
        selectedOptions.clear();
    }
    
    /**
     * Returns the live list, so changes made by callers bypass the name check in
     * addSelectedOption.
     */
    public List<ComplexFoodComponentOption> getSelectedOptions() {
        return selectedOptions;
    }

    public List<ComplexFoodComponentOption> getOptions() {
        return options;
    }

    public boolean isPopulated() {
        return !selectedOptions.isEmpty();
    }
    
    public static final Parcelable.Creator<ComplexFoodComponent> CREATOR = new Parcelable.Creator<ComplexFoodComponent>() {
        public ComplexFoodComponent createFromParcel(Parcel in) {
            return new ComplexFoodComponent(in);
        }

        public ComplexFoodComponent[] newArray(int size) {
            return new ComplexFoodComponent[size];
        }
    };
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeTypedList(options);
        dest.writeTypedList(selectedOptions);
    }
    
    /**
     * Chosen options are read as new objects, so after unparceling they are not the same instances
     * as those in options.
     */
    private ComplexFoodComponent(Parcel in) {
        this.name = in.readString();
        
        this.options = new ArrayList<ComplexFoodComponentOption>();
        in.readTypedList(this.options, ComplexFoodComponentOption.CREATOR);
        
        this.selectedOptions = new ArrayList<ComplexFoodComponentOption>();
        in.readTypedList(this.selectedOptions, ComplexFoodComponentOption.CREATOR);
    }

    @Override
    public int compareTo(ComplexFoodComponent complexFoodComponent) {
        if (this.isPopulated() && !complexFoodComponent.isPopulated()) {
            return -1;
        } else if (!this.isPopulated() && complexFoodComponent.isPopulated()) {
            return 1;
        }
        return 0;
    }
}
