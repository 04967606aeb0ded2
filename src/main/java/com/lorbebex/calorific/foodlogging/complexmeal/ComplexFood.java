/*
 * Describes a complex food as a name, a fixed code, a list of components and a list of presets,
 * where each preset is itself a ComplexFood, so the structure can nest. It is Parcelable so it can
 * be passed between screens: writeToParcel writes name, code, components and presets in that
 * order, and the private Parcel constructor reads them back in the same order, which must stay
 * matched. The getters return the live lists, so changes made by callers affect this object.
 */
package com.lorbebex.calorific.foodlogging.complexmeal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ComplexFood implements Parcelable {
    
    private String name;
    private final String code;

    private final List<ComplexFoodComponent> components;
    private final List<ComplexFood> presets;
    
    public ComplexFood(String code) {
        super();
        this.code = code;
        
        components = new ArrayList<ComplexFoodComponent>();
        presets = new ArrayList<ComplexFood>();
    }

    public void setName(String name) {
        this.name = name;
    }
    
    public void addComponent(ComplexFoodComponent component) {
        components.add(component);
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<ComplexFoodComponent> getComponents() {
        return components;
    }

    public void addPreset(ComplexFood preset) {
        presets.add(preset);
    }
    
    public List<ComplexFood> getPresets() {
        return presets;
    }

    public static final Parcelable.Creator<ComplexFood> CREATOR = new Parcelable.Creator<ComplexFood>() {
        public ComplexFood createFromParcel(Parcel in) {
            return new ComplexFood(in);
        }

        public ComplexFood[] newArray(int size) {
            return new ComplexFood[size];
        }
    };
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(code);
        dest.writeTypedList(components);
        dest.writeTypedList(presets);
    }
    
    /**
     * Reading presets with this class's own CREATOR recurses into nested presets, while components
     * are rebuilt through ComplexFoodComponent.CREATOR.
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
