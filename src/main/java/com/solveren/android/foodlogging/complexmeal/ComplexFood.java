/*
 * Holds a named composite food identified by a code, with its components and a list of preset
 * ComplexFood instances, and makes it Parcelable so it can travel in intent extras. Components and
 * presets are appended through the add methods. The getters return the live lists, so a caller
 * that changes them changes this object.
 */
package com.solveren.android.foodlogging.complexmeal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ComplexFood implements Parcelable {

    /**
     * This is the only mutable field. It stays null until setName is called.
     */
    private String name;
    private final String code;
    private final List<ComplexFoodComponent> components;
    private final List<ComplexFood> presets;

    public ComplexFood(String code) {
        this.code = code;
        this.components = new ArrayList<ComplexFoodComponent>();
        this.presets = new ArrayList<ComplexFood>();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void addComponent(ComplexFoodComponent component) {
        this.components.add(component);
    }


    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }


    public List<ComplexFoodComponent> getComponents() {
        return this.components;
    }
    public void addPreset(ComplexFood preset) {
        this.presets.add(preset);
    }

    public List<ComplexFood> getPresets() {
        return this.presets;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order here must match the Parcel constructor exactly: name, code, components,
        // then presets.
        out.writeString(this.name);
        out.writeString(this.code);
        out.writeTypedList(this.components);
        out.writeTypedList(this.presets);
    }

    public static final Parcelable.Creator<ComplexFood> CREATOR
            = new Parcelable.Creator<ComplexFood>() {
        public ComplexFood createFromParcel(Parcel in) {
            return new ComplexFood(in);
        }

        public ComplexFood[] newArray(int size) {
            return new ComplexFood[size];
        }
    };

    /**
     * Rebuilds an instance in the same order that writeToParcel wrote it. Presets are read
     * recursively through CREATOR, so nested presets round-trip too.
     */
    private ComplexFood(Parcel in) {
        this.name = in.readString();
        this.code = in.readString();
        this.components = new ArrayList<ComplexFoodComponent>();
        this.presets = new ArrayList<ComplexFood>();
        in.readTypedList(this.components, ComplexFoodComponent.CREATOR);
        in.readTypedList(this.presets, ComplexFood.CREATOR);
    }
}
