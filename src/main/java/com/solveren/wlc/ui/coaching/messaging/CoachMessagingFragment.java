/*
 * Turns the shared user messaging screen into a conversation with the user's coach or coaches.
 * CoachingDataAccess supplies both the recipient and the list of senders to listen to. While the
 * screen is resumed, a subscription to unread messages from those senders reloads the feed. Sends
 * go through CoachingDataAccess with a callback that reports the outcome back to the base class
 * hooks. Analytics wrap the screen's lifetime: an open-latency timer and a timed close event start
 * in onCreate, and the close event fires in onDestroy. Each unread incoming message and each
 * successful send is also tracked.
 */
package com.solveren.wlc.ui.coaching.messaging;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.solveren.android.experiments.ExperimentManager;
import com.solveren.android.metrics.LatencyTimer;
import com.solveren.android.metrics.MixpanelEvent;
import com.solveren.common.android.metrics.MixpanelClient;
import com.solveren.common.utils.StringUtils;
import com.solveren.datasync.model.userprofile.NoomProfile;
import com.solveren.service.messaging.PrivateMessagingService;
import com.solveren.userappstatus.LegacyUserAppStatusService;
import com.solveren.shared.messaging.model.UserMessage;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.coaching.data.CoachingDataAccess;
import com.solveren.wlc.coaching.data.CoachingDataAccessCallback;
import com.solveren.wlc.notification.NotificationBadgeUtils;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.messaging.MessagingFeedModel;
import com.solveren.wlc.ui.messaging.UserMessagingFragment;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.NoomLocalizationUtils;
import com.solveren.wlc.ui.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class CoachMessagingFragment extends UserMessagingFragment {

	public static final String EXTRA_PREFILL_MESSAGE = "EXTRA_PREFILL_MESSAGE";

	private FragmentContext context;
	private CoachingDataAccess coachingDataAccess;
	private CompositeDisposable disposableBag = new CompositeDisposable();
	private PrivateMessagingService privateMessagingService;

	/**
	 * A feed item counts as received from the coach when it is unread and its sender's access code
	 * differs from the user's own. Each such item fires one event carrying its message text.
	 */
	private void trackMessageReceivedFromCoach(List<MessagingFeedModel> feedItems) {
		AccessCodeSettings accesssCodeSettings = new AccessCodeSettings(context);
		String myAccessCode = accesssCodeSettings.getAccessCode();

		for (MessagingFeedModel feedItem : feedItems) {
			boolean unreadMessage = !feedItem.getIsRead();
			boolean notMyMessage = !feedItem.getFromProfile().getAccessCode().equals(myAccessCode);

			if (unreadMessage && notMyMessage) {
				MixpanelClient.getInstance().event(MixpanelEvent.COACH_MESSAGE_FROM.eventName)
						.property("messageText", feedItem.getMessage()).track();
			}
		}
	}

	private void trackMessageSentToCoach(UserMessage message) {
		MixpanelClient.getInstance().event(MixpanelEvent.COACH_MESSAGE_TO.eventName)
				.property("messageText", message.getMessage()).track();
	}

	@Override
	protected String getEmptyListString() {
		// A non-empty prompt from the experiment wins. Otherwise English-speaking non-B2B users
		// get null, and everyone else gets the localized "no message yet" string.
		String experimentalCoachContent = new ExperimentManager(context).getCoachMessagePrompt();
		if (experimentalCoachContent != null && !experimentalCoachContent.isEmpty()) {
			return experimentalCoachContent;
		}

		LegacyUserAppStatusService legacyUserAppStatusService =
				ContextExtensionsKt.di(context).legacyUserAppStatusService();

		if (NoomLocalizationUtils.isEnglishSpeaker() && !legacyUserAppStatusService.isB2BUser()) {
			return null;
		} else {
			return context.getString(R.string.coaching_no_message_yet);
		}
	}

	@Override
	protected View getHeaderView(Context context) {
		// The coach bio header appears only when the user has a coach.
		return CoachingDataAccess.Companion.hasCoach(context) ? new CoachBioView(context) : null;
	}

	@Nonnull
	@Override
	protected List<String> getReceiveFromAccessCodes() {
		// Collects every coach profile's access code, then appends the current send-to code if it
		// is not already there. For example, coaches [A, B] with send-to C give [A, B, C], while
		// send-to A gives [A, B].
		List<String> accessCodes = new ArrayList<>();
		for (NoomProfile profile : coachingDataAccess.getAllCoachesProfiles()) {
			accessCodes.add(profile.getAccessCode());
		}

		String sendToAccessCode = getSendToAccessCode();
		if (!accessCodes.contains(sendToAccessCode)) {
			accessCodes.add(sendToAccessCode);
		}
		return accessCodes;
	}

	@Override
	protected String getSendToAccessCode() {
		String defaultAccessCode = super.getSendToAccessCode();
		// The base class's recipient takes precedence. Only when it is null does the coach access
		// code from the coaching data apply.
		return defaultAccessCode != null ? defaultAccessCode : coachingDataAccess.getCoachAccessCode();
	}

	@Override
	protected void markUnreadMessagesAsRead(List<MessagingFeedModel> feedItems) {
		// Analytics run before the base class marks the items, and the notification badge is
		// recounted after the marking.
		trackMessageReceivedFromCoach(feedItems);
		super.markUnreadMessagesAsRead(feedItems);
		NotificationBadgeUtils.updateCount(context);
	}

	@Override
	public void onAttach(Context context) {
		// The messaging service is fetched from the dependency container before the base attach
		// runs; onResume depends on it being set.
		privateMessagingService = ContextExtensionsKt.di(context).privateMessagingService();
		super.onAttach(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The FragmentContext is created after super.onCreate. The empty-list text, the read
		// tracking and the later lifecycle methods all use it.
		context = new FragmentContext(this);
		context.elevateActionBar();

		coachingDataAccess = new CoachingDataAccess(context);
		// The close event is timed here and tracked in onDestroy, so it measures time spent on the
		// screen.
		LatencyTimer.getInstance().createEvent(MixpanelEvent.COACH_FEED_OPENED.eventName).startTracking();
		MixpanelClient.getInstance().timeEvent(MixpanelEvent.COACH_FEED_CLOSED.eventName);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		MixpanelClient.getInstance().event(MixpanelEvent.COACH_FEED_CLOSED.eventName).track();
	}

	@Override
	public void onPause() {
		super.onPause();
		// clear() disposes the unread subscription but keeps the bag usable, so the next onResume
		// can add a fresh one.
		disposableBag.clear();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Notifications are cleared on every resume. The sender list is computed once per resume,
		// so coach changes only take effect on the next resume. Each emission reloads the feed
		// with loadMessages(false).
		ContextExtensionsKt.di(context).coachNotificationService().clearCoachNotifications();

		Disposable disposable = privateMessagingService.getUnreadMessagesFromSenders(getReceiveFromAccessCodes())
				.asObservable()
				.subscribe(messages -> loadMessages(false));
		disposableBag.add(disposable);

		// The load and fetch start after the subscription exists, so the subscription is already
		// in place for any unread messages they bring in.
		privateMessagingService.loadAndFetchMessages();
		context.showContent(true);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		context.setTitle(R.string.home_menu_coaching);

		// An optional prefill string from the starting arguments goes into the reply field; a null
		// or empty value leaves the field as it is.
		String prefillMessage = context.getStartingArguments().getString(EXTRA_PREFILL_MESSAGE, null);
		if (!StringUtils.isEmpty(prefillMessage)) {
			footerController.setReplyText(prefillMessage);
		}
	}

	@Override
	protected void sendMessage(final UserMessage message) {
		// The callback maps the data layer's outcome onto the base class hooks. The sent event is
		// tracked only after onSendSuccess, and access-code updates are forwarded to this
		// fragment.
		CoachingDataAccessCallback<Void> callback = new CoachingDataAccessCallback<Void>() {
			@Override
			public void handleFailure() {
				onSendFail();
			}

			@Override
			public void handleSuccess(Void result) {
				onSendSuccess();
				trackMessageSentToCoach(message);
			}

			@Override
			public void updateAccessCodes() {
				CoachMessagingFragment.this.updateAccessCodes();
			}
		};

		coachingDataAccess.sendMessage(message, callback);
	}

	@Override
	protected boolean canSendImages() {
		return true;
	}
}
