/*
 * Payload of an automatic food post: the base fields plus a list of food entries and a time slot.
 * Entries are held as objects but exchanged with Jackson as a list of JSON strings, one string per
 * entry.
 */
package com.solveren.model.group.post;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.solveren.food.DisplayableFoodEntry;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MealGroupPostData extends GroupPostData {
    private List<DisplayableFoodEntry> foodEntryList;

    private MealGroupPostTimeSlot timeSlot;

    // For Jackson
    protected MealGroupPostData() {
        super(Type.AUTO_POST_FOOD);
        // Starting with an empty list lets getFoodEntryList return an empty list before any setter
        // runs.
        foodEntryList = new ArrayList<>();
    }

    public MealGroupPostData(String userMessage,
                             String imageURL,
                             List<DisplayableFoodEntry> foodEntryList,
                             MealGroupPostTimeSlot timeSlot) {
        super(userMessage, imageURL, Type.AUTO_POST_FOOD);
        // Stores the given list itself, so the caller's later changes show up here.
        this.foodEntryList = foodEntryList;
        this.timeSlot = timeSlot;
    }

    public static GroupPostData createMealPostData(String userMessage,
                                                   String imageURL,
                                                   List<DisplayableFoodEntry> foodEntryList,
                                                   MealGroupPostTimeSlot timeSlot) {
        return new MealGroupPostData(userMessage, imageURL, foodEntryList, timeSlot);
    }

    /**
     * Hidden from Jackson so the entries appear only once, in string form, under foodEntryList.
     */
    @JsonIgnore
    public List<DisplayableFoodEntry> getDisplayableFoodEntryList() {
        return foodEntryList;
    }

    /**
     * Builds a new list on every call and converts each entry with toJson, keeping the order, so
     * two entries give two strings. Changing the returned list does not change the stored entries.
     */
    public List<String> getFoodEntryList() {
        List<String> stringList = new LinkedList<>();
        for (DisplayableFoodEntry entry : foodEntryList)
            stringList.add(entry.toJson());
        return stringList;
    }

    public MealGroupPostTimeSlot getTimeSlot() {
        return timeSlot;
    }

    /**
     * Replaces the entries with a fresh list parsed from the strings in order; a null list throws
     * because the loop iterates over it.
     */
    public void setFoodEntryList(List<String> stringList) {
        foodEntryList = new LinkedList<>();
        for (String entry : stringList)
            foodEntryList.add(DisplayableFoodEntry.fromJson(entry));
    }

    public void setTimeSlot(MealGroupPostTimeSlot timeSlot) {
        this.timeSlot = timeSlot;
    }
}
