/*
 * Drives the account section of a preference screen: it looks up its items by string-resource
 * keys, fills in their titles and summaries, and reacts to clicks. The constructor stores its
 * dependencies and immediately runs initialize, which wires click listeners and calls the four
 * update methods once. The linked-email and sync items follow the account stream from AccountRepo
 * through RxJava subscriptions collected in one CompositeDisposable that clear() releases. The
 * access code is read once, and the email-permission summary is re-read after the subscription
 * dialog stores a new Setting.
 */
package com.lorbebex.noom.preferences;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.TypefaceSpan;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import com.solveren.account.AccessCodeRepo;
import com.solveren.account.Account;
import com.solveren.account.AccountRepo;
import com.solveren.android.settings.R;
import com.solveren.core.coroutines.rx.RxCoroutinesInteropKt;
import com.solveren.datasync.model.setting.Setting;
import com.solveren.datasync.settings.SettingsTable;
import com.solveren.program.UserAppStatusSettings;
import com.solveren.system.Clock;
import com.solveren.wlc.signup.AccountDataRestoreActivityLauncher;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.coroutines.EmptyCoroutineContext;

@SuppressWarnings("Java8CollectionRemoveIf")
public class AccountPreferenceController implements Preference.OnPreferenceClickListener, DialogInterface.OnClickListener {

	private Context context;
	private SettingsTable settingsTable;
	private AccessCodeRepo accessCodeRepo;
	private AccountRepo accountRepo;
	private AccountDataRestoreActivityLauncher accountDataRestoreActivityLauncher;
	private UpidRedemptionIntentProvider upidRedemptionIntentProvider;

	private PreferenceScreen preferences;

	private Preference accessCodePreference;
	private Preference syncUserDataPreference;
	private Preference linkedEmailPreference;
	private Preference subscribeToEmailPreference;
	private Clock clock;
	private UserAppStatusSettings userAppStatusSettings;

	/**
	 * Holds the account-stream subscriptions opened during initialize; clear() disposes them while
	 * keeping the container usable.
	 */
	private final CompositeDisposable disposables = new CompositeDisposable();

    @AssistedInject
    public AccountPreferenceController(@Assisted Context context,
	                                   SettingsTable settingsTable,
									   UserAppStatusSettings userAppStatusSettings,
                                       AccountRepo accountRepo,
                                       AccessCodeRepo accessCodeRepo,
                                       AccountDataRestoreActivityLauncher accountDataRestoreActivityLauncher,
                                       Clock clock,
                                       @Assisted PreferenceScreen preferenceScreen,
                                       UpidRedemptionIntentProvider upidRedemptionIntentProvider) {
		this.context = context;
		preferences = preferenceScreen;

		this.settingsTable = settingsTable;
		this.userAppStatusSettings = userAppStatusSettings;
		this.accountRepo = accountRepo;
		this.accessCodeRepo = accessCodeRepo;
		this.accountDataRestoreActivityLauncher = accountDataRestoreActivityLauncher;
		this.clock = clock;
		this.upidRedemptionIntentProvider = upidRedemptionIntentProvider;

		initialize();
	}

	private void initialize() {
		accessCodePreference = preferences.findPreference(context.getString(R.string.key_preference_access_code));

		Preference upidActivationPreference = preferences.findPreference(context.getString(R.string.key_preference_upid_activation));
		// Structured-program users lose the activation item entirely. Everyone else gets an intent
		// on it, which the preference framework can start on click because no click listener is
		// set on this item.
		if (userAppStatusSettings.getIsStructuredProgramUser()) {
			preferences.removePreference(upidActivationPreference);
		} else {
			upidActivationPreference.setIntent(upidRedemptionIntentProvider.intent(context));
		}

		linkedEmailPreference = preferences.findPreference(context.getString(R.string.key_preference_linked_email));

		syncUserDataPreference = preferences.findPreference(context.getString(R.string.key_preference_sync_user_data));
		// The sync and subscribe items may be absent from the screen, so listeners are attached
		// only when they are found; their update methods repeat the same check.
		if (syncUserDataPreference != null) {
			syncUserDataPreference.setOnPreferenceClickListener(this);
		}

		subscribeToEmailPreference = preferences.findPreference(context.getString(R.string.key_preference_subscribe_to_email));
		if (subscribeToEmailPreference != null) {
			subscribeToEmailPreference.setOnPreferenceClickListener(this);
		}

		// update initial state
		updateAccessCodeItem();
		updateLinkedEmailItem();
		updateSyncUserDataItem();
		updateSubscribeToEmailItem();
	}

	private void showEmailDialog() {
		SimpleDialog.Companion.createSimpleDialog(context)
				.withTitle(R.string.subscribe_to_email_dialog_title)
				.withText(R.string.subscribe_to_email_dialog_text)
				.withPositiveButton(com.solveren.common.ui.R.string.simple_dialog_ok)
				.withNegativeButton(R.string.subscribe_to_email_dialog_negative)
				.withOnClickListener(this)
				.show();
	}

	private void updateAccessCodeItem() {
		String value = null;

		if (accessCodeRepo.accessCode() != null) {
            value = accessCodeRepo.accessCode().getValue();
        }
		if (value == null) {
			return;
		}
		// Splits the code after its fourth character, so the value must have at least four
		// characters or substring throws.
		String codeLabel = context.getString(R.string.access_code_label, value.substring(0, 4), value.substring(4));

		// highlight both parts of the code with a background and a monospace font
		int codeLength = codeLabel.length();
		// Offsets are counted back from the end of the label, which assumes it ends with the
		// four-character first part, one separator and a four-character second part. For a
		// 20-character label the first span covers 11 to 15 and the second 16 to 20, leaving the
		// separator at 15 unstyled.
		int firstCodeStart = codeLength - 4 - 5;
		int firstCodeEnd = codeLength - 4 - 1;
		int secondCodeStart = codeLength - 4;
		int secondCodeEnd = codeLength;
		int highlightColor = context.getResources().getColor(com.solveren.android.R.color.grey_light);
		Spannable result = new SpannableString(codeLabel);
		result.setSpan(new BackgroundColorSpan(highlightColor), firstCodeStart, firstCodeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		result.setSpan(new BackgroundColorSpan(highlightColor), secondCodeStart, secondCodeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		result.setSpan(new TypefaceSpan("monospace"), firstCodeStart, firstCodeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		result.setSpan(new TypefaceSpan("monospace"), secondCodeStart, secondCodeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		accessCodePreference.setTitle(result);
	}

	/**
	 * Stores the choice as the EMAIL_PERMISSION setting with the text "true" or "false", passing
	 * the clock to the Setting; updateSubscribeToEmailItem compares against that same text.
	 */
	private void updateEmailSubscriptionSetting(boolean emailPermission) {
		Setting setting = new Setting(Setting.SettingName.EMAIL_PERMISSION, Boolean.toString(emailPermission),
				clock);
		settingsTable.store(setting);
	}

	private void updateLinkedEmailItem() {
		if (linkedEmailPreference == null) {
			return;
		}

		// Converts the account flow into an Observable of options and delivers each emission on
		// the main thread, because the callback changes preference views.
		Disposable accountDisposable = RxCoroutinesInteropKt.asObservableOption(accountRepo.accountFlow(), EmptyCoroutineContext.INSTANCE)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(accountOption -> {
					// No account yet, so the item keeps whatever the layout defines.
					if(accountOption.isEmpty()) return;

					Account account = accountOption.orNull();
					int accountTypeResId;
					// Google and Facebook accounts get their own summary wording; any other type
					// falls back to the email wording, and each is filled with the account's
					// email.
					switch (account.getType()) {
						case Google:
							accountTypeResId = R.string.preferences_account_google;
							break;
						case Facebook:
							accountTypeResId = R.string.preferences_account_facebook;
							break;
						default:
							accountTypeResId = R.string.preferences_account_email;
							break;
					}

					linkedEmailPreference.setSummary(context.getString(accountTypeResId, account.getEmail()));
					linkedEmailPreference.setTitle(R.string.account_linked_title);
					// Once an account is linked, the item becomes a disabled display of that
					// account with no click handling.
					linkedEmailPreference.setOnPreferenceClickListener(null);
					linkedEmailPreference.setEnabled(false);
				});

		disposables.add(accountDisposable);
	}

	private void updateSubscribeToEmailItem() {
		if (subscribeToEmailPreference == null) {
			return;
		}

		Setting setting = settingsTable.getByName(Setting.SettingName.EMAIL_PERMISSION);
		// Only a stored value equal to "true" counts as subscribed, so a missing setting or any
		// other text offers the subscribe wording.
		if ((setting != null) && (setting.value.equals(Boolean.toString(true)))) {
			subscribeToEmailPreference.setSummary(R.string.subscribe_to_email_preference_summary_unsubscribe);
		} else {
			subscribeToEmailPreference.setSummary(R.string.subscribe_to_email_preference_summary_subscribe);
		}
	}

	private void updateSyncUserDataItem() {
		if (syncUserDataPreference == null) {
			return;
		}

		Disposable userDisposable = RxCoroutinesInteropKt.asObservableOption(accountRepo.accountFlow(), EmptyCoroutineContext.INSTANCE)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(userOption -> {
					// An existing account disables the sync item; an empty option leaves it
					// unchanged, and nothing here enables it again.
					if (userOption.isNotEmpty()) {
						syncUserDataPreference.setEnabled(false);
					}
				});

		disposables.add(userDisposable);
	}

	/**
	 * Disposes the account subscriptions so their callbacks stop touching the preferences; the
	 * owning fragment calls this on destroy.
	 */
	public void clear() {
		disposables.clear();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Any button other than the positive one, the negative included, counts as declining and
		// stores false.
		if (which == DialogInterface.BUTTON_POSITIVE) {
			// user reads + agrees to get emails
			updateEmailSubscriptionSetting(true);
		} else {
			updateEmailSubscriptionSetting(false);
		}

		// Refreshes the summary from the setting just stored, before the dialog closes.
		updateSubscribeToEmailItem();
		dialog.dismiss();
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		// The true returned below marks every click as handled, including clicks on items matched
		// by neither branch.
		if (PreferenceControllerUtils.isSamePreference(preference, syncUserDataPreference)) {
            accountDataRestoreActivityLauncher.launch(preference.getContext());
		} else if (PreferenceControllerUtils.isSamePreference(preference, subscribeToEmailPreference)) {
			showEmailDialog();
		}
		return true;
	}

    @AssistedFactory
    public interface Factory {
        /**
         * The argument order here differs from the constructor's;
         * AccountPreferenceController_Factory_Impl maps the arguments to the order the constructor
         * expects.
         */
        AccountPreferenceController create(PreferenceScreen preferenceScreen, Context context);
    }
}
