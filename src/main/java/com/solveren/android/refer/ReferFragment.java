/*
 * Shows a referral screen and lets the user share a referral message through the system share
 * chooser. onViewCreated reads optional offer, campaign, message, button-text and show-chooser
 * extras from the host activity's intent, falling back to string resources for the missing ones.
 * It builds the share message around an encoded blob of the access code and campaign code, fills
 * the views, and then removes those extras from the starting arguments. onResume sets the title
 * and, when the show-chooser extra was set, opens the chooser once. onStart launches a background
 * call recording that referrals were opened, and onStop cancels its scope.
 */
package com.solveren.android.refer;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.account.AccessCodeRepo;
import com.solveren.analytics.mixpanel.LegacyMixpanelClient;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.android.metrics.CoachMixpanelEvent;
import com.solveren.coaching.R;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.noom.ui.StackedButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public class ReferFragment extends BaseFragment {
    /**
     * These keys are read from the host activity's intent in onViewCreated, not from the
     * fragment's own arguments.
     */
    public final static String EXTRA_REFERRAL_OFFER ="REFERRAL_OFFER";
    public final static String EXTRA_REFERRAL_REQUEST_OFFER ="REFERRAL_REQUEST_OFFER";
    public final static String EXTRA_CAMPAIGN_CODE ="REFERRAL_CAMPAIGN";
    public final static String EXTRA_SHARE_BUTTON_TEXT ="REFERRAL_SHARE_BUTTON";
    public final static String EXTRA_REFERRAL_MESSAGE = "REFERRAL_MESSAGE";
    /** Boolean extra that indicates if the intent chooser should be shown immediately when the refer screen is launched. */
    public final static String EXTRA_SHOW_CHOOSER ="SHOW_CHOOSER";

    private final static Set<String> NON_PERSISTENT_EXTRAS = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList(
                    EXTRA_REFERRAL_OFFER,
                    EXTRA_REFERRAL_REQUEST_OFFER,
                    EXTRA_CAMPAIGN_CODE,
                    EXTRA_SHARE_BUTTON_TEXT,
                    EXTRA_REFERRAL_MESSAGE,
                    EXTRA_SHOW_CHOOSER)));

    /**
     * For each installed activity from these packages, showIntentChooser adds a share intent that
     * also carries the referral illustration.
     */
    private final static Set<String> IMAGE_HANDLING_PACKAGES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList(
                    "com.google.android.apps.messaging",
                    "com.twitter.android")));

    /**
     * Assigned in onViewCreated, so onStart, onResume and showIntentChooser all rely on that call
     * having run first.
     */
    private FragmentContext context;
    private boolean shouldOverrideTitle;
    private String referralOffer;
    private String referralRequestOffer;
    private String shareMessage;
    /**
     * Assigned only when the access code repo returns a code.
     */
    private String accessCode;
    /**
     * One-shot flag: it is set from EXTRA_SHOW_CHOOSER in onViewCreated and cleared on the first
     * resume that acts on it.
     */
    private boolean shouldShowIntentChooserOnNextResume;
    /**
     * A new scope is created in each onStart and cancelled in the matching onStop.
     */
    private CoroutineScope coroutineScope;

    /**
     * Formats the text as "a<accessCode>:c<campaignCode>", so access code X1 and campaign C give
     * "aX1:cC". That text is Base64-encoded with DEFAULT flags, which wrap long output and end it
     * with a line terminator.
     */
    private String getShareBlob(String campaignCode) {
        String id = accessCode;
        String shareBlob = String.format("a%s:c%s",id, campaignCode);
        byte[] encoded = Base64.encode(shareBlob.getBytes(), Base64.DEFAULT);
        return new String(encoded);
    }

    private Uri getShareImageUri(int drawableId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + context.getResources().getResourcePackageName(drawableId)
                + '/' + context.getResources().getResourceTypeName(drawableId)
                + '/' + context.getResources().getResourceEntryName(drawableId));
    }

    /**
     * Returns a fresh intent on each call, so showIntentChooser can change a copy's type and
     * extras without touching the chooser's base intent.
     */
    private Intent getShareIntent() {
        final Intent genericShareIntent = new Intent();
        genericShareIntent.setAction(Intent.ACTION_SEND);
        genericShareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        genericShareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.refer_share_subject));
        genericShareIntent.setType("text/plain"); // mime type
        return genericShareIntent;
    }

    /**
     * Leaves the key absent instead of storing a null value.
     */
    private static void putExtra(Bundle bundle, String key, String stringValue) {
        if (stringValue != null) {
            bundle.putString(key, stringValue);
        }
    }

    /**
     * Tracks the tap, wraps the plain-text share intent in a chooser, and adds image-carrying
     * variants for the listed packages as initial intents.
     */
    private void showIntentChooser() {
        LegacyMixpanelClient.getInstance().event(CoachMixpanelEvent.REFER_SHARE_TAPPED.eventName).track();
        final Intent genericShareIntent = getShareIntent();
        final Intent chooserIntent = Intent.createChooser(genericShareIntent, getString(R.string.refer_share_dialog));


        PackageManager pm = context.getPackageManager();
        // Lists every activity that accepts the plain-text share intent; only those from
        // IMAGE_HANDLING_PACKAGES get an extra variant below.
        List<ResolveInfo> resInfos = pm.queryIntentActivities(genericShareIntent, 0);
        List<LabeledIntent> intentList = new ArrayList<LabeledIntent>();

        for (ResolveInfo info : resInfos) {
            String packageName = info.activityInfo.packageName;
            if (IMAGE_HANDLING_PACKAGES.contains(packageName)) {
                Intent intent = getShareIntent();
                intent.putExtra(Intent.EXTRA_STREAM, getShareImageUri(R.drawable.referral_illustration));
                intent.setType("image/*");
                intent.setComponent(new ComponentName(packageName, info.activityInfo.name));
                LabeledIntent labeledIntent = new LabeledIntent(intent, packageName, info.loadLabel(pm), info.icon);
                intentList.add(labeledIntent);
            }
        }

        // The array is empty when none of the listed packages has a matching activity.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new LabeledIntent[intentList.size()]));
        startActivity(chooserIntent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.refer_screen_layout, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LegacyMixpanelClient.getInstance().event(CoachMixpanelEvent.REFER_CLOSED.eventName).track();
    }

    @Override
    public void onResume() {
        super.onResume();

        context.showContent(true);
        final String titleDefault = context.getString(com.lorbebex.noom.R.string.home_tab_refer_title);
        // The override is switched on only by EXTRA_REFERRAL_OFFER, yet the template is filled
        // with referralRequestOffer, which is either the request-offer extra or its resource
        // default.
        String title = shouldOverrideTitle ? getString(R.string.refer_title_template, referralRequestOffer) : titleDefault;
        context.setTitle(title);

        // When requested, open the share chooser immediately, once, on this resume.
        if (shouldShowIntentChooserOnNextResume) {
            // Clearing the flag before launching means the resume that follows the chooser's
            // return does not open it again.
            shouldShowIntentChooserOnNextResume = false;
            showIntentChooser();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // A cancelled scope cannot start new jobs, so each start needs a fresh one.
        coroutineScope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
        // Runs the suspending referralsOpened call on the IO dispatcher, passing the coroutine's
        // continuation through directly.
        BuildersKt.launch(
                coroutineScope,
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                (scope, continuation) -> ContextExtensionsKt.serviceLocator(context).referralRepo().referralsOpened(continuation));

    }

    @Override
    public void onStop() {
        // Cancels the referralsOpened job if it is still running when the fragment stops.
        CoroutineScopeKt.cancel(coroutineScope, new CancellationException());
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before the service-locator and view lookups below, which all go through this
        // wrapper.
        context = new FragmentContext(this);
        AccessCodeRepo accessCodeRepo = ContextExtensionsKt.serviceLocator(context).accessCodeRepo();
        if (accessCodeRepo.accessCode() != null) {
            accessCode = accessCodeRepo.accessCode().getValue();
        }
        final Intent intent = getActivity().getIntent();

        // Each value below starts from a string resource and is replaced when the intent carries
        // the matching extra.
        String refOffer = getString(R.string.refer_offer);

        if (intent.hasExtra(EXTRA_REFERRAL_OFFER)) {
            refOffer = intent.getStringExtra(EXTRA_REFERRAL_OFFER);
            shouldOverrideTitle = true;
        }

        referralOffer = refOffer;

        String refReqOff = getString(R.string.refer_request_offer);
        if (intent.hasExtra(EXTRA_REFERRAL_REQUEST_OFFER)) {
            refReqOff = intent.getStringExtra(EXTRA_REFERRAL_REQUEST_OFFER);
        }

        referralRequestOffer = refReqOff;

        String campaign = context.getString(R.string.refer_campaign_code);
        if (intent.hasExtra(EXTRA_CAMPAIGN_CODE)) {
            campaign = intent.getStringExtra(EXTRA_CAMPAIGN_CODE);
        }
        final String campaignCode = campaign;
        // When EXTRA_REFERRAL_MESSAGE is present it replaces the whole message, so the offer and
        // the encoded access code and campaign are dropped from what is shared.
        shareMessage = getString(R.string.refer_share_text, referralOffer, getShareBlob(campaignCode));
        if (intent.hasExtra(EXTRA_REFERRAL_MESSAGE)) {
            shareMessage = intent.getStringExtra(EXTRA_REFERRAL_MESSAGE);
        }

        String referBody = context.getString(R.string.refer_body);

        // The deep-link body is used only when both offer extras are present; with just one of
        // them the default body stays.
        if (intent.hasExtra(EXTRA_REFERRAL_OFFER) && intent.hasExtra(EXTRA_REFERRAL_REQUEST_OFFER)) {
            referBody = String.format(context.getString(R.string.deep_link_refer_body),
                    referralOffer, referralRequestOffer);
        }


        CustomFontView referBodyView = (CustomFontView)context.findViewById(R.id.refer_body_view);
        referBodyView.setText(referBody);
        referBodyView.setTypeFace(CustomFont.BOLD);

        String referDisclaimer = context.getString(R.string.refer_disclaimer);
        if (intent.hasExtra(EXTRA_REFERRAL_REQUEST_OFFER)) {
            referDisclaimer = String.format(context.getString(R.string.deep_link_refer_disclaimer), referralRequestOffer);
        }

        CustomFontView referDisclaimerView = (CustomFontView)context.findViewById(R.id.refer_disclaimer);
        referDisclaimerView.setText(referDisclaimer);

        final StackedButton ctaButton = (StackedButton) context.findViewById(R.id.refer_cta_button);
        ctaButton.hideNegativeButton();
        ctaButton.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showIntentChooser();
            }
        });

        // Precedence for the button label: explicit button text first, then the request-offer
        // template, otherwise the layout's own label.
        if (intent.hasExtra(EXTRA_SHARE_BUTTON_TEXT)) {
            String buttonText = intent.getStringExtra(EXTRA_SHARE_BUTTON_TEXT);
            ctaButton.getPositiveButton().setText(buttonText);
        } else if (intent.hasExtra(EXTRA_REFERRAL_REQUEST_OFFER)) {
            String buttonText = getString(R.string.refer_share_link_template, referralRequestOffer);
            ctaButton.getPositiveButton().setText(buttonText);
        }

        CustomFontView title = (CustomFontView)context.findViewById(R.id.refer_headline);
        title.setText(context.getString(R.string.refer_headline));

        LegacyMixpanelClient.getInstance().event(CoachMixpanelEvent.REFER_OPENED.eventName).track();

        boolean shouldOpenShareChooser = intent.getBooleanExtra(EXTRA_SHOW_CHOOSER, false);
        if (shouldOpenShareChooser) {
            shouldShowIntentChooserOnNextResume = true;
        }

        // These extras are used to communicate the referral offer and campaign between callers
        // and ReferFragment. They should not stay in the bundle of arguments used to launch
        // ReferFragment, so they are cleared here.
        for (String extra : NON_PERSISTENT_EXTRAS) {
            // Removal happens after every extra has been read above, so the values already
            // captured in fields stay in use for this instance.
            context.removeStartingArgument(extra);
        }
    }
}
