/*
 * Builds and carries a per-week summary of meals logged by group members, for a MEAL_TRANSPARENCY
 * post. createWeeklyMealDataList first lays down one empty WeeklyMealData per week, newest week
 * first. addMealsLoggedCount then adds each member's daily counts into a matching week, both per
 * member and per day. Each week keeps a member-to-count map and seven day totals. JSON shows these
 * as lists of MemberCount and DayCount under "mealData", and the deprecated org.json methods offer
 * a second format with the same field names.
 */
package com.solveren.shared.groups.model.post;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.SqlDateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("UnusedDeclaration")
public class MealTransparencyPostData extends GroupPostData {
    private List<WeeklyMealData> weeklyMealDataList;

    //for json deserialization
    public MealTransparencyPostData() {
        super(Type.MEAL_TRANSPARENCY);
        this.weeklyMealDataList = new ArrayList<WeeklyMealData>();
    }

    /**
     * Same Monday search as the green-foods post uses, but for any given day, and the time of day
     * of dayInWeek is kept. For example, a Sunday in a Sunday-first week first becomes the next
     * day; that is after it, so seven days are taken off.
     */
    public static Calendar getMondayOfWeekForDay(Calendar dayInWeek) {
        Calendar monday = (Calendar) dayInWeek.clone();
        monday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        if (monday.compareTo(dayInWeek) > 0) {
            monday.add(Calendar.DATE, -7);
        }
        return monday;
    }

    /**
     * For each record, takes the first week in list order for which
     * DateUtils.isTimestampAfterDate(week start, dateConsumed) is false, and stops there. Records
     * whose access code is not in that week's map add nothing, and day indexes outside 0 to 6
     * update only the member total. List order matters here, and createWeeklyMealDataList builds
     * it newest first.
     */
    public void addMealsLoggedCount(List<GroupMemberMealData> mealDataList) {
        WeeklyMealData weeklyMealData;
        for (GroupMemberMealData mealData : mealDataList) {
            for (int i = 0; i < weeklyMealDataList.size(); i++) {
                weeklyMealData = weeklyMealDataList.get(i);
                if (!DateUtils.isTimestampAfterDate(weeklyMealData.startDate, mealData.dateConsumed)) {
                    if (weeklyMealData.members.containsKey(mealData.accessCode)) {
                        int count = weeklyMealData.members.get(mealData.accessCode) + mealData.mealsLogged;
                        weeklyMealData.members.put(mealData.accessCode, count);

                        // Example: a week starting on a Monday and a meal on the Wednesday give a
                        // difference of 2, so mealsOnDay[2] grows by mealsLogged.
                        int dayIndex = DateUtils.getDayDifference(weeklyMealData.startDate, mealData.dateConsumed);
                        if (dayIndex >= 0 && dayIndex < 7) {
                            weeklyMealData.mealsOnDay[dayIndex] += mealData.mealsLogged;
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Appends to the existing list without clearing it. The stop bound is the Monday of
     * startDate's week at midnight. Starting from now, each pass adds the week holding currentDate
     * and steps back seven days. Example: with startDate a Wednesday two weeks back and now a
     * Thursday, the loop adds this week, last week and that week, in that order. Thursday three
     * weeks back is below the bound, so the loop ends.
     */
    public void createWeeklyMealDataList(Calendar startDate, List<String> groupMembers) {
        Calendar firstDayOfWeekForDate = getMondayOfWeekForDay(startDate);
        firstDayOfWeekForDate.set(Calendar.HOUR_OF_DAY, 0);
        firstDayOfWeekForDate.set(Calendar.MINUTE, 0);
        firstDayOfWeekForDate.set(Calendar.SECOND, 0);
        firstDayOfWeekForDate.set(Calendar.MILLISECOND, 0);
        Calendar currentDate = Calendar.getInstance();
        while (currentDate.compareTo(firstDayOfWeekForDate) > 0) {
            weeklyMealDataList.add(new WeeklyMealData(getMondayOfWeekForDay(currentDate), groupMembers));
            currentDate.add(Calendar.DATE, -7);
        }

    }

    @JsonGetter
    public List<WeeklyMealData> getMealData() {return weeklyMealDataList;}

    @JsonSetter("mealData")
    public void setMealData(List<WeeklyMealData> weeklyMealDataList) {this.weeklyMealDataList = weeklyMealDataList;}

    public static class GroupMemberMealData {
        private String accessCode;
        private int mealsLogged;
        private Calendar dateConsumed;

        public GroupMemberMealData(String accessCode, int mealCount, Calendar dateConsumed) {
            this.accessCode = accessCode;
            this.mealsLogged = mealCount;
            this.dateConsumed = dateConsumed;
        }
    }

    /**
     * One week of counts. members maps access code to meals logged and is a TreeMap, so JSON lists
     * come out in key order. mealsOnDay holds seven day totals, with index 0 the start day.
     */
    public static class WeeklyMealData {
        private Calendar startDate;
        private Map<String, Integer> members;
        private int[] mealsOnDay;

        /**
         * Leaves all fields null; the setters fill them.
         */
        public WeeklyMealData() {
        }

        public WeeklyMealData(Calendar startDate, List<String> memberList) {
            this.startDate = startDate;
            this.members = new TreeMap<String, Integer>();
            for (String accessCode : memberList) {
                members.put(accessCode, 0);
            }
            mealsOnDay = new int[7];
        }

        /**
         * Reads the older org.json form. The "members" and "dayOfWeek" arrays must be present or
         * JSONException is thrown. A missing count reads as 0, and each "day" must be 0 to 6 to
         * index mealsOnDay.
         */
        @Deprecated
        public WeeklyMealData(JSONObject jsonData) throws JSONException {
            String startDateString = jsonData.optString("startDate");
            if (startDateString != null) {
                startDate = SqlDateUtils.getCalendarFromLocalDateString(startDateString);
            }
            this.members = new TreeMap<String, Integer>();

            JSONArray memberArray = jsonData.getJSONArray("members");
            String accessCode;
            int count;
            for (int index = 0; index < memberArray.length(); ++index) {
                JSONObject memberJson = memberArray.getJSONObject(index);
                accessCode = memberJson.getString("accessCode");
                count = memberJson.optInt("count", 0);
                members.put(accessCode, count);
            }

            this.mealsOnDay = new int[7];
            JSONArray dayArrayJson = jsonData.getJSONArray("dayOfWeek");
            for (int index = 0; index < dayArrayJson.length(); ++index) {
                JSONObject dayJson = dayArrayJson.getJSONObject(index);
                int dayOfWeek = dayJson.getInt("day");
                int mealCount = dayJson.optInt("count", 0);
                mealsOnDay[dayOfWeek] = mealCount;
            }
        }

        //region getters
        @JsonGetter
        public List<DayCount> getDayOfWeek() {
            ArrayList<DayCount> dayList = new ArrayList<DayCount>(mealsOnDay.length);
            for (int i = 0; i < mealsOnDay.length; i++) {
                dayList.add(new DayCount(i, mealsOnDay[i]));
            }
            return dayList;
        }

        @JsonIgnore
        public int getMealsUpToDayOfWeek(Calendar date) {
            // Takes the days since the week start modulo 7, then sums indices 0 through that
            // number; a date two days after the start sums three days. A date before the start
            // gives a negative number, so the loop adds nothing.
            int dayNumber = DateUtils.getDayDifference(startDate, date) % 7;
            int mealCount = 0;
            for (int i = 0; i < dayNumber + 1; ++i) {
                mealCount += mealsOnDay[i];
            }

            return mealCount;
        }

        @JsonGetter
        public List<MemberCount> getMembers() {
            ArrayList<MemberCount> memberList = new ArrayList<MemberCount>(members.keySet().size());
            for (Map.Entry<String, Integer> entry : members.entrySet()) {
                memberList.add(new MemberCount(entry.getKey(), entry.getValue()));
            }
            return memberList;
        }

        @JsonIgnore
        public Map<String, Integer> getMembersMap() {
            return members;
        }

        @JsonGetter
        public String getStartDate() {
            return SqlDateUtils.getSQLDateString(startDate);
        }

        @JsonIgnore
        public Calendar getStartDateCalendar() {
            return startDate;
        }

        @JsonIgnore
        public int getTotalMeals() {
            int total = 0;
            for (int mealCount : mealsOnDay) {
                total += mealCount;
            }
            return(total);
        }

        //endregion

        //region setters

        @JsonSetter("dayOfWeek")
        public void setDayOfWeek(List<DayCount> dayOfWeek) {
            // Sizes the array to the list and takes counts by position, ignoring each entry's day
            // field. getDayOfWeek writes entries in index order, so a round trip keeps them
            // aligned.
            this.mealsOnDay = new int[dayOfWeek.size()];
            for(int i = 0; i < mealsOnDay.length; i++){
                this.mealsOnDay[i] = dayOfWeek.get(i).count;
            }
        }

        @JsonSetter("members")
        public void setMembers(List<MemberCount> memberList) {
            // Replaces the whole map; a repeated access code keeps its last count.
            this.members = new TreeMap<String, Integer>();
            for (MemberCount entry : memberList) {
                members.put(entry.accessCode, entry.count);
            }
        }

        @JsonSetter("startDate")
        public void setStartDate(String dateString) {
            this.startDate = SqlDateUtils.getCalendarFromLocalDateString(dateString);
        }

        @Deprecated
        public JSONObject toJSONObject() throws JSONException {
            JSONObject weeklyMealDataJson = new JSONObject();
            weeklyMealDataJson.put("startDate", SqlDateUtils.getSQLDateString(startDate));

            JSONArray memberArray = new JSONArray();
            for (Map.Entry<String, Integer> memberEntry : members.entrySet()) {
                JSONObject memberDataJson = new JSONObject();
                memberDataJson.put("accessCode", memberEntry.getKey());
                memberDataJson.put("count", memberEntry.getValue());
                memberArray.put(memberDataJson);
            }
            weeklyMealDataJson.put("members", memberArray);

            JSONArray dayOfWeekArrayJson = new JSONArray();
            for (int index = 0; index < mealsOnDay.length; ++index) {
                JSONObject dayInfoJson = new JSONObject();
                dayInfoJson.put("day", index);
                dayInfoJson.put("count", mealsOnDay[index]);
                dayOfWeekArrayJson.put(dayInfoJson);
            }
            weeklyMealDataJson.put("dayOfWeek", dayOfWeekArrayJson);

            return weeklyMealDataJson;

        }
        //endregion
    }

    /**
     * Immutable access-code and count pair, the JSON form of one entry in the members map.
     */
    public static class MemberCount {
        public final String accessCode;
        public final int count;

        @JsonCreator
        public MemberCount(@JsonProperty("accessCode") String accessCode, @JsonProperty("count") int count) {
            this.accessCode = accessCode;
            this.count = count;
        }

    }

    /**
     * Immutable day index and meal count pair, the JSON form of one mealsOnDay slot.
     */
    public static class DayCount {
        public final int day; //0-indexed
        public final int count;

        @JsonCreator
        public DayCount(@JsonProperty("day") int day, @JsonProperty("count") int count) {
            this.day = day;
            this.count = count;
        }
    }

}
