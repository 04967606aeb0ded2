/*
 * Adds two entries to the accounts preference screen once a product permission expiration date is
 * stored. One entry opens ActivationCodeUpdateActivity in its cancellable mode to change the code,
 * and the other shows the formatted expiration date. onCreated reacts only to the screen whose key
 * matches the accounts screen key. customizeAccountPreferences then reads
 * ProgramPermissionSettings to decide whether to add either entry.
 */
package com.solveren.wlc.programpermission;

import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.preference.PreferenceScreen;

import com.solveren.common.android.utils.DateFormatUtils;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.common.android.ui.fonts.CustomFontPreference;
import com.lorbebex.noom.R;
import com.lorbebex.noom.preferences.OnPreferenceFragmentCreatedListener;

import java.util.Calendar;

public class AddProgramExpirationToPreferenceScreenCustomizer implements OnPreferenceFragmentCreatedListener
{
	private static final String PROGRAM_ID_PREFERENCE_KEY = "PROGRAM_ID_PREFERENCE_KEY";
	private static final String PROGRAM_ID_EXPIRATION_DATE_PREFERENCE_KEY = "PROGRAM_ID_EXPIRATION_DATE_PREFERENCE_KEY";

	@Override
	public void onCreated(FragmentContext fragmentContext, View root, PreferenceScreen preferenceScreen)
	{
		// hasKey is checked first, so screens without a key are skipped before getKey is compared.
		if (preferenceScreen.hasKey() && preferenceScreen.getKey().equals(fragmentContext.getString(R.string.key_preference_screen_accounts)))
		{
			customizeAccountPreferences(fragmentContext, root, preferenceScreen);
		}
	}

	public void customizeAccountPreferences(FragmentContext fragmentContext, View root, PreferenceScreen preferenceScreen)
	{
		ProgramPermissionSettings settings = new ProgramPermissionSettings(fragmentContext);
		Calendar productPermanentExpirationDate = settings.getProductPermissionExpirationDate();
		// Without a stored expiration date (current or older preference file), neither entry is
		// added.
		if (productPermanentExpirationDate != null)
		{
			Typeface regularCustomFonts = ResourcesCompat.getFont(fragmentContext, CustomFont.REGULAR.resource);

			// Each entry is looked up by key before it is added, so running this again on the same
			// screen creates no duplicates.
			if (preferenceScreen.findPreference(PROGRAM_ID_PREFERENCE_KEY) == null)
			{
				CustomFontPreference preference = new CustomFontPreference(fragmentContext, null);
				preference.setKey(PROGRAM_ID_PREFERENCE_KEY);
				preference.setTypeface(regularCustomFonts);
				preference.setTitle(R.string.program_id_preference_title);
				preference.setSummary(R.string.program_id_preference_summary);
				preference.setIntent(ActivationCodeUpdateActivity.getIntentToUpdateActivationCode(fragmentContext));
				preferenceScreen.addPreference(preference);
			}

			if (preferenceScreen.findPreference(PROGRAM_ID_EXPIRATION_DATE_PREFERENCE_KEY) == null)
			{
				CustomFontPreference customFontPreference = new CustomFontPreference(fragmentContext,null);
				customFontPreference.setKey(PROGRAM_ID_EXPIRATION_DATE_PREFERENCE_KEY);
                customFontPreference.setTypeface(regularCustomFonts);
                customFontPreference.setTitle(R.string.program_id_expiration_date_preference_title);
				// The summary is filled in only when the entry is first created, so a later change
				// of the stored date shows only if the entry is absent and built again.
				String expirationSummaryWithDate = fragmentContext.getString(R.string.program_id_expiration_date_preference_summary, DateFormatUtils.formatDate(fragmentContext, productPermanentExpirationDate, true));
                customFontPreference.setSummary(expirationSummaryWithDate);
                preferenceScreen.addPreference(customFontPreference);
			}
		}
	}
}
