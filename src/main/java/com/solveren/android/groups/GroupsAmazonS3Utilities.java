/*
 * Builds storage keys for JPEG picture uploads by joining a fixed folder prefix, an optional group
 * id or access code folder, and a generated file name. Every key gets its file name from the one
 * private helper, which combines the stored access code with the current time to the second.
 */
package com.solveren.android.groups;

import android.content.Context;

import com.solveren.common.utils.StringUtils;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.utils.AccessCodeSettings;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class GroupsAmazonS3Utilities {

    public static final String PRIVATE_MESSAGE_PICTURES = "/messages/images/";
    public static final String GROUPS_POST_PICTURES = "/groups/post-pictures/";
    public static final String GROUPS_MEAL_PICTURES = "/groups/meal-pictures/";
    public static final String GROUPS_PROFILE_PICTURES = "/groups/profile-pictures/";
    
    /**
     * The result is the access code, a dash, the local time as year-month-day-hour-minute-second,
     * and ".jpg", so access code abc gives abc-<timestamp>.jpg. Two calls for the same access code
     * within the same second yield the same name. The time is formatted with
     * StringUtils.SERVER_LOCALE rather than the device default.
     */
    private static String generateNewFileName(Context context) {
        AccessCodeSettings settings = new AccessCodeSettings(context);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", StringUtils.SERVER_LOCALE);
        String currDatTimeString = formatter.format(Calendar.getInstance().getTime());
        return settings.getAccessCode() +"-"+ currDatTimeString+".jpg";
    }
    
    public static String generateS3MealPicturePath(FragmentContext context, String groupId) {
        // A null group id becomes a placeholder folder, so the key keeps its group segment instead
        // of the text null.
        if(groupId == null) {
            groupId = "GROUP_ID_MISSING";
        }
        return GROUPS_MEAL_PICTURES + groupId + "/" + generateNewFileName(context);
    }
    
    public static String generateS3PostPicturePath(Context context, String groupId) {
        if(groupId == null) {
            groupId = "GROUP_ID_MISSING";
        }
        return GROUPS_POST_PICTURES + groupId + "/" + generateNewFileName(context);
    }
    
    public static String generateS3ProfilePicturePath(Context context) {
        return GROUPS_PROFILE_PICTURES + generateNewFileName(context);
    }

    public static String generateS3PrivateMessagePicturePath(FragmentContext fragmentContext) {
        AccessCodeSettings settings = new AccessCodeSettings(fragmentContext);
        // The access code appears twice here: once as the folder and again inside the generated
        // file name.
        return PRIVATE_MESSAGE_PICTURES + settings.getAccessCode() + "/" + generateNewFileName(fragmentContext);
    }

}
