/*
 * Base for signup pages hosted in a MultiPageActivity. It allows moving forward by default and
 * offers a helper that loads the saved group profile data or builds defaults.
 */
package com.solveren.wlc.signup;

import android.content.Context;

import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.groups.NoomGroupsSettings;
import com.solveren.model.group.GroupProfileData;
import com.solveren.util.LocaleUtils;

import java.util.TimeZone;

public abstract class SignupPageFragment extends MultiPageActivity.MultiPageHostedFragment
        implements MultiPageActivity.Page {

    public static GroupProfileData initProfileData(Context context) {
        GroupProfileData profileData = new NoomGroupsSettings(context).getGroupProfileData();
        // Only missing data gets defaults; saved data is returned as stored, and the defaults are
        // not saved here.
        if(profileData == null) {
            profileData = new GroupProfileData();
            profileData.language = LocaleUtils.getCurrentLanguage();
            // getRawOffset is in milliseconds and leaves out daylight saving; UTC+05:30 gives
            // 19800000, stored as 19800 seconds.
            profileData.gmtOffsetInSeconds = (TimeZone.getDefault().getRawOffset() / 1000);
            profileData.setSourcePackageName(context.getPackageName());
        }
        return profileData;
    }

    @Override
    public boolean onPageForward() {
        return true;
    }
}
