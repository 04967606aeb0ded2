/*
 * An automatic meal post holding the logged food entries and their time slot. In JSON the entries
 * travel as a list of strings, each one a DisplayableFoodEntry's own JSON. getFoodEntryList writes
 * that list and setFoodEntryList reads it back, while the object list is hidden from Jackson.
 */
package com.solveren.shared.groups.model.post;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.calorific.foodlogging.DisplayableFoodEntry;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MealGroupPostData extends GroupPostData {
    private List<DisplayableFoodEntry> foodEntryList;
    private TimeSlot timeSlot;

    // for JSON deserialization
    protected MealGroupPostData() {
        // Starting with an empty list lets getFoodEntryList run even when the JSON has no entries.
        super(Type.AUTO_POST_FOOD);
        this.foodEntryList = new ArrayList<DisplayableFoodEntry>();
    }

    public MealGroupPostData(String message, String imageURL, List<DisplayableFoodEntry> foodEntryList, TimeSlot timeSlot) {
        super(message, imageURL, Type.AUTO_POST_FOOD);
        this.foodEntryList = foodEntryList;
        this.timeSlot = timeSlot;
    }

    public static GroupPostData createMealPostData(String message, String imageURL, List<DisplayableFoodEntry> foodEntryList, TimeSlot timeSlot) {
        return new MealGroupPostData(message, imageURL, foodEntryList, timeSlot);
    }

    @JsonIgnore
    public List<DisplayableFoodEntry> getDisplayableFoodEntryList() {
        return foodEntryList;
    }

    /**
     * Builds a new list on each call, so edits to it do not reach the stored entries.
     */
    public List<String> getFoodEntryList() {
        List<String> foodEntryStringList = new LinkedList<String>();

        for (DisplayableFoodEntry entry : foodEntryList) {
            foodEntryStringList.add(entry.toJson());
        }

        return foodEntryStringList;
    }

    public TimeSlot getTimeSlot() {
        return timeSlot;
    }

    /**
     * Replaces rather than appends. Each string is parsed with DisplayableFoodEntry.fromJson, and
     * a null list throws.
     */
    public void setFoodEntryList(List<String> foodEntryStringList) {
        this.foodEntryList = new LinkedList<DisplayableFoodEntry>();

        for (String entryString : foodEntryStringList) {
            foodEntryList.add(DisplayableFoodEntry.fromJson(entryString));
        }
    }

    public void setTimeSlot(TimeSlot timeSlot) {
        this.timeSlot = timeSlot;
    }
}
