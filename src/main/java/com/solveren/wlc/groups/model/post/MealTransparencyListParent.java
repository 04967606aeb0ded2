/*
 * Flattens one week of meal data into a list row: the week's start date, the total meal count and
 * one tuple per member. The selected flag starts false and changes only through setSelected.
 */
package com.solveren.wlc.groups.model.post;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class MealTransparencyListParent {
    private Calendar startDate;
    private int count;
    private List<MemberMealTuple> memberList;
    private boolean isSelected;

    public MealTransparencyListParent(MealTransparencyPostData.WeeklyMealData data) {
        this.startDate = data.getStartDate();
        this.count = data.getTotalMeals();
        this.memberList = createListFromMap(data.getMembers());
        this.isSelected = false;
    }

    /**
     * Makes a new list from the map's entries in its iteration order, and leaves the fields
     * unchanged.
     */
    public List<MemberMealTuple> createListFromMap(Map<String, Integer> map) {
        List<MemberMealTuple> list = new ArrayList<MealTransparencyListParent.MemberMealTuple>();
        for(Map.Entry<String, Integer> entry : map.entrySet()) {
            MemberMealTuple tuple = new MemberMealTuple(entry.getKey(), entry.getValue());
            list.add(tuple);
        }
        return list;
    }

    public Calendar getStartDate() {
        return startDate;
    }

    public int getCount() {
        return count;
    }

    public List<MemberMealTuple> getMemberList() {
        return memberList;
    }

    public boolean getSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Pairs a member access code with the number of meals that member logged in the week.
     */
    public static class MemberMealTuple {
        private String accessCode;
        private int mealsLogged;
        public MemberMealTuple(String accessCode, int mealsLogged) {
            this.accessCode = accessCode;
            this.mealsLogged = mealsLogged;
        }

        public String getAccessCode() {
            return accessCode;
        }
        public int getMealsLogged() {
            return mealsLogged;
        }
    }
}
