/*
 * Extends the base message decorator for meal messages. The parent loads the sender profile and
 * comments. This class also reads the logged food day for the meal's date, once, in the
 * constructor. The meal access code, date and time slot pass straight through to the wrapped
 * message.
 */
package com.solveren.wlc.messaging.decorators;

import android.content.Context;

import com.solveren.android.foodlogging.FoodEntriesTable;
import com.solveren.android.foodlogging.models.FoodDay;
import com.solveren.model.fooddatabase.TimeSlot;
import com.solveren.shared.messaging.model.UserMealMessage;

import java.util.Calendar;

public class UserMealMessageDecorator extends UserMessageDecorator {

    private FoodDay foodDay;
    private UserMealMessage userMealMessage;

    public UserMealMessageDecorator(Context context, UserMealMessage userMealMessage) {
        super(context, userMealMessage);
        this.userMealMessage = userMealMessage;

        // The food log is queried only here, so later food log edits show up only in a newly built
        // decorator.
        FoodEntriesTable foodEntriesTable = new FoodEntriesTable(context);
        foodDay = foodEntriesTable.getFoodDay(userMealMessage.getMealDate());
    }

    public FoodDay getFoodDay() {
        return foodDay;
    }

    public String getMealAccessCode() {
        return userMealMessage.getMealAccessCode();
    }

    public Calendar getMealDate() {
        return userMealMessage.getMealDate();
    }

    public TimeSlot getTimeSlot() {
        return userMealMessage.getTimeSlot();
    }
}
