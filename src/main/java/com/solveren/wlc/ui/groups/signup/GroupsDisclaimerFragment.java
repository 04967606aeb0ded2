/*
 * Final step of the group signup flow: it shows a disclaimer whose link opens in a web view, and
 * on forward it uploads the profile built by the earlier pages. onPageForward reads
 * GroupProfileData from NoomGroupsLocalSettings, pairs it with the stored access code and sends it
 * to the server. The callback then either flags manual clustering or marks signup as completed and
 * finishes the activity, or it shows an error toast. Leaving the flow happens only in that
 * callback, never through the return value.
 */
package com.solveren.wlc.ui.groups.signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.solveren.android.common.CallbackAdapter;
import com.solveren.wlc.groups.NoomGroupsLocalSettings;
import com.solveren.wlc.groups.NoomGroupsUtilities;
import com.solveren.wlc.groups.model.GroupProfile;
import com.solveren.wlc.groups.model.GroupProfileData;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.uiutils.ToastUtils;
import com.lorbebex.common.android.uiutils.WebViewActivity;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.solveren.wlc.ui.R;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupsDisclaimerFragment extends BaseFragment implements MultiPageActivity.Page, View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.groups_signup_disclaimer_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextView link = (TextView) view.findViewById(R.id.groups_signup_disclaimer_text);
        link.setOnClickListener(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // v is the clicked disclaimer TextView, so findViewById returns that same view. The text
        // must carry at least one URL span, and only the first one is opened.
        TextView disclaimerText = (TextView) v.findViewById(R.id.groups_signup_disclaimer_text);
        String url = disclaimerText.getUrls()[0].getURL();

        WebViewActivity.startWebViewActivity(new FragmentContext(this), url, true);
    }

    @Override
    public boolean onPageForward() {
        final FragmentContext context = new FragmentContext(getActivity());

        CallbackAdapter listener = new CallbackAdapter() {
            @Override
            protected void onFailure(Throwable error) {
                // A failed upload is handled as an upload with no response.
                onSuccess((String) null);
            }

            @Override
            protected void onSuccess(String response) {
                // A non-null response updates the local signup state and closes the activity. A
                // null response only shows an error toast, so the user stays on this page and can
                // press forward again.
                if (response != null) {
                    boolean useManualClustering = false;

                    NoomGroupsLocalSettings localSettings = new NoomGroupsLocalSettings(context);
                    // optBoolean gives false for a missing or non-boolean key, and a body that is
                    // not JSON also leaves the flag false. Example: {"useManualClustering":true}
                    // sets only the waiting flag, while {} or plain text marks signup as completed
                    // instead.
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        useManualClustering = jsonObject.optBoolean("useManualClustering");
                    } catch (JSONException e) {
                        // do nothing
                    }
                    if (useManualClustering) {
                        localSettings.setIsWaitingForManualClustering(true);
                    } else {
                        localSettings.setSignupFlowCompletedStatus(true);
                    }

                    // The activity closes for both values of the flag, after the local state has
                    // been saved.
                    context.finish();
                } else {
                    String error = context.getResources().getString(R.string.groups_signup_error_uploading_profile);
                    ToastUtils.showCenteredToast(context, error, Toast.LENGTH_SHORT);
                }
            }
        };

        // This is the profile the earlier signup pages saved through setGroupProfileData.
        GroupProfileData profileData = new NoomGroupsLocalSettings(context).getGroupProfileData();
        String accessCode = new AccessCodeSettings(context).getAccessCode();
        GroupProfile groupProfile = new GroupProfile(accessCode, profileData);
        NoomGroupsUtilities.saveGroupProfileToServer(context, groupProfile, listener);
        // The event is sent as soon as the upload starts, whether or not the upload later
        // succeeds.
        NoomGroupsUtilities.sendEventToServer("signup_flow_disclaimer_agree_button");

        String loadingText = context.getResources().getString(R.string.groups_signup_uploading_profile);
        // Shown right away because the upload is asynchronous; the result toast or the finish
        // comes later from the callback.
        ToastUtils.showCenteredToast(context, loadingText, Toast.LENGTH_SHORT);

        // Always false; this page leaves through context.finish() in the callback rather than
        // through this return value.
        return false;
    }
}
