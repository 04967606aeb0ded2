/*
 * A preference fragment that gets its dependencies injected in onCreate and builds its screen in
 * onViewCreated from its arguments: an optional XML resource, a title and a settings type for
 * analytics. That step also creates the custom-preference helper and, when a screen exists,
 * customizes it from three program configs. The helper then loads custom preferences on each
 * resume and saves them on pause and again on stop, so it must exist before onResume, which the
 * lifecycle order after onViewCreated provides.
 */
package com.solveren.wlc.ui.base;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.android.settings.SettingsComponentKt;
import com.solveren.program.ProgramConfigRepo;
import com.solveren.program.config.ArticleReadingConfig;
import com.solveren.program.config.RemindersConfig;
import com.solveren.program.config.SettingsConfig;
import com.solveren.program.config.SettingsConfigKt;
import com.solveren.program.config.TrackerLoggingConfig;
import com.solveren.settings.SettingsMixpanelEventKt;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.noom.preferences.CustomPreferenceHelperFactory;
import com.lorbebex.noom.preferences.ICustomPreferenceHelper;
import com.lorbebex.noom.preferences.PreferenceScreenCustomizerKt;

import javax.inject.Inject;

public class BasePreferenceFragment extends PreferenceFragmentCompat {
    /**
     * Argument keys read in onViewCreated; the XML id is optional, while the title and type are
     * passed on as read, null when absent.
     */
    public static final String KEY_PREFERENCE_XML_RES_ID = "key_preference_xml_res_id";
    public static final String KEY_PREFERENCE_TITLE = "key_preference_settings_title";
    public static final String KEY_SETTINGS_TYPE = "key_preference_settings_type";

    protected FragmentContext context;

    @Inject
    protected ProgramConfigRepo programConfigRepo;
    @Inject
    protected CustomPreferenceHelperFactory helperFactory;
    @Inject
    protected MixpanelClient mixpanelClient;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Application application = requireActivity().getApplication();
        // Injection must come before onViewCreated, which uses all three injected fields.
        SettingsComponentKt.SettingsComponent(application, requireActivity()).inject(this);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    }

    @Override
    public void onPause() {
        // Saving runs before the superclass pause; onStop saves again, so a pause followed by a
        // stop writes twice.
        helper.saveAll();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        helper.initializeCustomPreferences();
    }

    @Override
    public void onStop() {
        super.onStop();
        helper.saveAll();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here rather than in onCreate because FragmentContext captures the fragment's
        // view, which exists only from this point.
        context = new FragmentContext(this);
        Bundle arguments = getArguments();
        if (arguments.containsKey(KEY_PREFERENCE_XML_RES_ID)) {
            addPreferencesFromResource(arguments.getInt(KEY_PREFERENCE_XML_RES_ID));
        }
        context.setTitle(arguments.getString(KEY_PREFERENCE_TITLE));
        SettingsMixpanelEventKt.trackSettingsScreenOpened(mixpanelClient, arguments.getString(KEY_SETTINGS_TYPE));

        // Built before the null check, with whatever screen is set, possibly none when no XML id
        // was passed.
        helper = helperFactory.create(getActivity(), getPreferenceScreen());

        PreferenceScreen preferenceScreen = getPreferenceScreen();
        if (preferenceScreen != null) {
            TrackerLoggingConfig trackers = programConfigRepo.trackersConfigBlocking();
            ArticleReadingConfig readingConfig = programConfigRepo.readingConfigBlocking();
            RemindersConfig remindersConfig = programConfigRepo.remindersConfigBlocking();
            // The three configs together decide the settings items the customizer applies to the
            // screen.
            SettingsConfig config = new SettingsConfig(SettingsConfigKt.settingsItems(
                    trackers,
                    readingConfig,
                    remindersConfig
            ));
            PreferenceScreenCustomizerKt.customize(preferenceScreen, context, config);
        }
    }

    private ICustomPreferenceHelper helper;
}
