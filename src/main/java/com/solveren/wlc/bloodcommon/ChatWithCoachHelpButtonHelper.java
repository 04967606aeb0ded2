/*
 * Static helpers for a help button on measurement-flow screens. A container layout holds the help
 * button and a FrameLayout slot, and the button opens a callout list. showHelpButton makes the
 * button visible and wires its click to showCoachChatCallout, using a message taken from string
 * resources. That callout lists a coach chat when the user has a coach and the access code is
 * present, always lists an email-support entry, and adds a user-guide link when a URL is given.
 * addViewToContainer swaps the slot's content, and disableCoachChatButton hides the button.
 */
package com.solveren.wlc.bloodcommon;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.solveren.coaching.data.CoachingDataAccess;
import com.solveren.datasync.model.userprofile.NoomProfile;
import com.solveren.messaging.sendbird.channel.NoomChannelFragment;
import com.solveren.messaging.sendbird.channellist.NoomChannelListActivity;
import com.solveren.ui.util.ProfilePlaceholderUtilities;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.StringUtilsKt;
import com.lorbebex.common.android.utils.EmailUtils;
import com.lorbebex.noom.R;
import com.lorbebex.noom.ui.CalloutList;
import com.lorbebex.noom.ui.SimpleCalloutListItemBuilder;

import java.util.ArrayList;
import java.util.List;

public class ChatWithCoachHelpButtonHelper {
    /**
     * Replaces whatever occupies the R.id.container slot, so repeated calls leave only the newest
     * child. The slot must be a FrameLayout or the cast throws.
     */
    public static void addViewToContainer(View container, View child) {
        ViewGroup childContainer = (FrameLayout) container.findViewById(R.id.container);
        childContainer.removeAllViews();
        childContainer.addView(child);
    }

    public static ViewGroup createContainerViewWithHelpButton(Context context){
        // Inflated with no parent, so the returned root has no parent layout params until the
        // caller adds it somewhere.
        return (ViewGroup) LayoutInflater.from(context).inflate(R.layout.measurement_flows_coach_help_container, null);
    }


    public static void showCoachChatCallout(final Context context, final View button, final String prefilledText) {
        showCoachChatCallout(context, button, null, prefilledText);
    }

    /**
     * As above, with the device's user guide listed last when a user guide URL is given.
     */
    public static void showCoachChatCallout(final Context context, final View button, @Nullable final String userGuideUrl, final String prefilledText) {
        // Items are added in display order: coach chat, then email support, then user guide.
        final List<CalloutList.CalloutItem> items = new ArrayList<>();

        // The coach entry needs both a coach and a non-null access code; without either, the
        // callout starts with email support.
        if (CoachingDataAccess.Companion.hasCoach(context)) {
            final CoachingDataAccess coachingDataAccess = ContextExtensionsKt.serviceLocator(context).coachingDataAccess();
            final String coachId = coachingDataAccess.getCoachAccessCode();
            if (coachId != null) {
                final Intent chatWithCoachIntent = NoomChannelListActivity.Companion.newRedirectToCoachChannelIntent(context, coachId);
                // Prefilled text is attached through autoSendBundle only when it is non-empty;
                // otherwise the intent just redirects to the coach channel.
                if (!StringUtilsKt.isEmpty(prefilledText)) {
                    chatWithCoachIntent.putExtras(NoomChannelFragment.Companion.autoSendBundle(prefilledText, null, null));
                }

                NoomProfile coachProfile = coachingDataAccess.getCurrentCoachProfile();
                items.add(new SimpleCalloutListItemBuilder(context)
                        .withRoundedImage(
                                coachProfile.getProfilePictureUrl(),
                                ProfilePlaceholderUtilities.profilePhotoPlaceholder(coachProfile.getGender()))
                        .withLabel(coachProfile.getName())
                        .withLaunchIntent(chatWithCoachIntent)
                        .build());
            }
        }

        final String helpEmail = ContextExtensionsKt.serviceLocator(context).helpService().supportEmail();
        // The same prefilled text becomes the email body, and the subject is left empty.
        final String prefilledEmailBody = prefilledText;
        final String prefilledSubject = "";
        // The chooser prompt comes from the groups module's string resources, not this module's.
        final String emailChooserPrompt = context.getString(com.solveren.groups.R.string.groups_feedback_email_picker_text);
        final Intent emailIntent = EmailUtils.getEmailChooserIntent(helpEmail, prefilledEmailBody, prefilledSubject, emailChooserPrompt);

        items.add(new SimpleCalloutListItemBuilder(context)
                .hideImage()
                .withLabel(R.string.blood_common_email_support)
                .withLaunchIntent(emailIntent)
                .build());
        // The user-guide entry is added only for a non-empty URL, and it opens with ACTION_VIEW on
        // the parsed URI.
        if (!StringUtilsKt.isEmpty(userGuideUrl)) {
            items.add(new SimpleCalloutListItemBuilder(context)
                    .hideImage()
                    .withLabel(R.string.blood_common_user_guide)
                    .withLaunchIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(userGuideUrl)))
                    .build());
        }

        // The constructed CalloutList is not stored; it receives the button as anchor and the
        // collected items as an array.
        new CalloutList(context, button, items.toArray(new CalloutList.CalloutItem[items.size()]));
    }

    public static void disableCoachChatButton(View container) {
        // GONE, rather than INVISIBLE, so the hidden button takes no layout space.
        container.findViewById(R.id.help_button).setVisibility(View.GONE);
    }

    public static void showHelpButton(final Context context, View container, final @StringRes int initialMessageRes) {
        View button = container.findViewById(R.id.help_button);
        button.setVisibility(View.VISIBLE);
        // The message is resolved once, when the listener is set, not on each click.
        final String initialMessage = context.getString(initialMessageRes);
        button.setOnClickListener((v)->{
            // Passes the clicked view as the anchor and goes through the overload that supplies a
            // null user-guide URL.
            ChatWithCoachHelpButtonHelper.showCoachChatCallout(context, v, initialMessage);
        });
    }
}
