/*
 * Models one component of a composite food: its full list of options and the subset the user has
 * selected, with at most one selection per option name. Options and selections travel together
 * through Parcelable. compareTo orders components so that populated ones, those with at least one
 * selected option, come before empty ones.
 */
package com.solveren.android.foodlogging.complexmeal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ComplexFoodComponent implements Parcelable, Comparable<ComplexFoodComponent> {

    private String name;
    private final List<ComplexFoodComponentOption> options;
    private List<ComplexFoodComponentOption> selectedOptions;

    public ComplexFoodComponent() {
        this.options = new ArrayList<ComplexFoodComponentOption>();
        this.selectedOptions = new ArrayList<ComplexFoodComponentOption>();
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void addOption(ComplexFoodComponentOption option) {
        this.options.add(option);
    }

    /**
     * Replaces any selected option with the same name, so the list never holds two entries with
     * one name. The new option goes to the end, so a replaced selection moves last. An option with
     * a null name throws NullPointerException at the equals call.
     */
    public void addSelectedOption(ComplexFoodComponentOption option) {
        String newItemName = option.getName();
        for(int i = 0; i < this.selectedOptions.size(); i++) {
            if(newItemName.equals(this.selectedOptions.get(i).getName())) {
                this.selectedOptions.remove(i);
                break;
            }
        }
        this.selectedOptions.add(option);
    }

    /**
     * Removes only the first selected option whose name matches. When no name matches, the list is
     * unchanged.
     */
    public void removeSelectedOption(ComplexFoodComponentOption option) {
        String itemToRemoveName = option.getName();
        for(int i = 0; i < this.selectedOptions.size(); i++) {
            if(itemToRemoveName.equals(this.selectedOptions.get(i).getName())) {
                this.selectedOptions.remove(i);
                break;
            }
        }
    }

    public void removeAllSelectedOptions() {
        this.selectedOptions.clear();
    }

    public List<ComplexFoodComponentOption> getSelectedOptions() {
        return this.selectedOptions;
    }

    public List<ComplexFoodComponentOption> getOptions() {
        return this.options;
    }

    /**
     * True when at least one option is selected; compareTo orders components by this.
     */
    public boolean isPopulated() {
        return !this.selectedOptions.isEmpty();
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.name);
        out.writeTypedList(this.options);
        out.writeTypedList(this.selectedOptions);
    }

    public static final Parcelable.Creator<ComplexFoodComponent> CREATOR
            = new Parcelable.Creator<ComplexFoodComponent>() {
        public ComplexFoodComponent createFromParcel(Parcel in) {
            return new ComplexFoodComponent(in);
        }

        public ComplexFoodComponent[] newArray(int size) {
            return new ComplexFoodComponent[size];
        }
    };

    /**
     * Reads the fields in the order writeToParcel writes them: name, options, then selected
     * options.
     */
    private ComplexFoodComponent(Parcel in) {
        this.name = in.readString();
        this.options = new ArrayList<ComplexFoodComponentOption>();
        in.readTypedList(this.options, ComplexFoodComponentOption.CREATOR);
        this.selectedOptions = new ArrayList<ComplexFoodComponentOption>();
        in.readTypedList(this.selectedOptions, ComplexFoodComponentOption.CREATOR);
    }

    @Override
    public int compareTo(ComplexFoodComponent componentAsParam) {
        if(this.isPopulated() && !componentAsParam.isPopulated()) {
            return -1;
        }
        if(!this.isPopulated() && componentAsParam.isPopulated()) {
            return 1;
        }
        return 0;
    }

}
