/*
 * Signup page where the user enters a name and a description for the group profile. onViewCreated
 * loads the shared GroupProfileData, or starts a new one with the current language, time zone
 * offset and package name, and fills the two fields. onPageForward checks the trimmed text and
 * writes it back through NoomGroupsLocalSettings for the later pages.
 */
package com.solveren.wlc.ui.groups.signup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.solveren.wlc.groups.NoomGroupsLocalSettings;
import com.solveren.wlc.groups.NoomGroupsUtilities;
import com.solveren.wlc.groups.model.GroupProfileData;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.uiutils.ToastUtils;
import com.lorbebex.common.android.utils.LocaleUtils;
import com.solveren.wlc.ui.R;

import java.util.TimeZone;

public class GroupsIntroduceTextFragment extends BaseFragment implements MultiPageActivity.Page {
    private View view;
    private Context context;
    private GroupProfileData profileData;
    private EditText nameView;
    private EditText descriptionView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.groups_signup_introduce_text_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        context = new FragmentContext(this);
        this.view = view;

        // A null result means no earlier page has saved a profile yet, so this page creates one.
        profileData = new NoomGroupsLocalSettings(context).getGroupProfileData();
        if (profileData == null) {
            profileData = new GroupProfileData();
            profileData.language = LocaleUtils.getCurrentLanguage();
            // getRawOffset gives milliseconds and ignores daylight saving, so dividing by 1000
            // gives seconds; UTC-5 gives -18000000 ms and so -18000 s.
            profileData.gmtOffsetInSeconds = TimeZone.getDefault().getRawOffset() / 1000;
            profileData.setSourcePackageName(context.getPackageName());
        }

        nameView = (EditText) view.findViewById(R.id.groups_signup_introduce_name);
        descriptionView = (EditText) view.findViewById(R.id.groups_signup_introduce_text_area);

        // Saved values are restored when the user comes back to this page.
        nameView.setText(profileData.name);
        descriptionView.setText(profileData.description);
    }

    @Override
    public boolean onPageForward() {
        boolean result = true;

        String name = nameView.getText().toString().trim();
        String description = descriptionView.getText().toString().trim();

        // The name is checked first: if both fields are blank, only the name toast shows and the
        // name field gets focus.
        if (name == null || name.length() < 1) {
            result = false;
            ToastUtils.showCenteredToast(context, R.string.groups_signup_introduce_empty_name, Toast.LENGTH_LONG);
            nameView.requestFocus();
        } else if (description == null || description.length() < 1) {
            result = false;
            ToastUtils.showCenteredToast(context, R.string.groups_signup_introduce_empty_description, Toast.LENGTH_LONG);
            descriptionView.requestFocus();
        } else {
            // Trimmed values are stored, so "  hi  " is saved as "hi".
            profileData.name = name;
            profileData.description = description;
            new NoomGroupsLocalSettings(context).setGroupProfileData(profileData);
            NoomGroupsUtilities.sendEventToServer("signup_flow_about_yourself_next_button");
        }

        return result;
    }
}
