/*
 * Shows the referral screen and, when its button is tapped, opens a share chooser whose text
 * includes the user's access code. Apps in IMAGE_HANDLING_PACKAGES that accept the text share are
 * offered an extra targeted intent that also attaches the referral illustration, and the package
 * in TWITTER_PACKAGE_NAME gets its own text. The context field is created in onViewCreated and
 * used by onResume and the share helpers, and opening, closing and share taps are each tracked as
 * Mixpanel events.
 */
package com.solveren.wlc.ui;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.android.metrics.MixpanelEvent;
import com.solveren.common.android.metrics.MixpanelClient;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.noom.ui.StackedButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ReferFragment extends BaseFragment {
	
	private static final String TWITTER_PACKAGE_NAME = "com.twitter.android";
	/**
	 * Packages that get an image-bearing share target; membership is tested against each resolved
	 * activity's package name.
	 */
	private static final Set<String> IMAGE_HANDLING_PACKAGES = Collections.unmodifiableSet(
			new HashSet<String>(Arrays.asList(
					"com.google.android.apps.messaging", // Google Messenger
					TWITTER_PACKAGE_NAME // Twitter
			)));
	

	/**
	 * Set in onViewCreated; onResume reads it, which relies on the view being created before the
	 * fragment resumes.
	 */
	private FragmentContext context;
	
	private String accessCode;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.refer_screen_layout, container, false);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		MixpanelClient.getInstance().event(MixpanelEvent.REFER_CLOSED.eventName).track();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		context.setTitle(R.string.home_tab_refer_title);
		context.showContent(true);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		context = new FragmentContext(this);
		// Read once per view creation; the share texts reuse this value until the view is created
		// again.
		accessCode = new AccessCodeSettings(context).getAccessCode();
		
		final StackedButton referButton = (StackedButton) context.findViewById(R.id.refer_cta_button);

		referButton.hideNegativeButton();
		referButton.getPositiveButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				showIntentChooser();
			}
		});
		
		final CustomFontView bodyView = (CustomFontView) context.findViewById(R.id.refer_body_view);
		bodyView.setText(context.getString(R.string.refer_body));
		bodyView.setTypeFace(CustomFont.BOLD);

		MixpanelClient.getInstance().event(MixpanelEvent.REFER_OPENED.eventName).track();
	}
	
	private Uri getShareImageUri(int drawableResId) {
		return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
				"://" +
				context.getResources().getResourcePackageName(drawableResId) +
				'/' +
				context.getResources().getResourceTypeName(drawableResId) +
				'/' +
				context.getResources().getResourceEntryName(drawableResId) );
	}

	private Intent getShareIntent() {
		Intent shareIntent = new Intent();

		shareIntent.setAction(Intent.ACTION_SEND);
		// The access code is passed as the format argument of refer_share_text.
		shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.refer_share_text, accessCode));
		shareIntent.putExtra(Intent.EXTRA_SUBJECT	, getString(R.string.refer_share_subject));
		shareIntent.setType("text/plain");

		return shareIntent;
	}
	
	private void showIntentChooser() {

		MixpanelClient.getInstance().event(MixpanelEvent.REFER_SHARE_TAPPED.eventName).track();
		
		final Intent shareIntent = getShareIntent();

		final Intent intent = Intent.createChooser(
				shareIntent,
				getString(R.string.refer_share_dialog)
		);

		final PackageManager packageManager = context.getPackageManager();
		// Resolves the plain-text intent, not the chooser, so only apps that accept a text share
		// are candidates for the image variant.
		final List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(shareIntent, 0);
		
		List<LabeledIntent> initialIntents = new ArrayList<>();

		for (final ResolveInfo resolveInfo : resolveInfos) {
			final String packageName = resolveInfo.activityInfo.packageName;

			if (IMAGE_HANDLING_PACKAGES.contains(packageName) ) {
				
				// A fresh intent per app keeps the extras and component of one target from leaking
				// into another.
				final Intent imageIntent = getShareIntent();
				imageIntent.putExtra(Intent.EXTRA_STREAM, getShareImageUri(R.drawable.referral_illustration));
				imageIntent.setType("image/*");
				// The explicit component sends this intent straight to the resolved activity
				// instead of resolving it by image type.
				imageIntent.setComponent( new ComponentName(packageName, resolveInfo.activityInfo.name) );
				
				if ( TWITTER_PACKAGE_NAME.equals(packageName)) { 
					// Overwrites the generic EXTRA_TEXT set by getShareIntent.
					imageIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.refer_share_text_twitter, accessCode) );
				}
				
				final LabeledIntent labeledIntent = new LabeledIntent(
						imageIntent,
						packageName,
						resolveInfo.loadLabel(packageManager),
						resolveInfo.icon);

				initialIntents.add(labeledIntent);
			}
		}
		
		
		// Targets added here appear in the chooser alongside the ones it resolves from the
		// plain-text intent.
		intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents.toArray( new LabeledIntent[initialIntents.size()]));

		startActivity(intent);
	}
}
