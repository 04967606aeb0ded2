/*
 * Settings home screen shown as a list. onViewCreated builds PreferenceItem entries in display
 * order, hands them to MainPreferenceAdapter and registers this fragment as the item click
 * listener. The adapter tags each row view with its PreferenceType, and onItemClick reads that tag
 * back and asks PreferenceScreenRouter for an Intent to start. The FragmentContext field is
 * created in onViewCreated and is used for building the rows, routing clicks and setting the
 * title. The group profile row is added only for users in a group or with a coach, and the version
 * row carries the installed version as its subtitle.
 */
package com.lorbebex.noom.preferences;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.ListFragment;

import com.solveren.android.groups.NoomGroupsUtilities;
import com.solveren.wlc.coaching.data.CoachingDataAccess;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.noom.R;
import com.lorbebex.noom.router.PreferenceScreenRouter;

import java.util.ArrayList;

public class MainPreferenceFragment extends ListFragment
        implements AdapterView.OnItemClickListener {

    /**
     * Row model holding a routing type, a string resource id for the title and an optional
     * subtitle. It is a non-static inner class, so each instance holds a reference to the
     * fragment.
     */
    protected class PreferenceItem {
        private PreferenceScreenRouter.PreferenceType type;
        private int titleResId;
        private String subtitle;

        protected PreferenceItem(PreferenceScreenRouter.PreferenceType type,
                                 int titleResId, String subtitle) {
            this.type = type;
            this.titleResId = titleResId;
            this.subtitle = subtitle;
        }

        protected String getSubtitle() {
            return subtitle;
        }

        protected int getTitle() {
            return titleResId;
        }

        protected PreferenceScreenRouter.PreferenceType getType() {
            return type;
        }
    }

    private FragmentContext context;

    /**
     * Overload for rows without a subtitle; it stores null, which the adapter tests with isEmpty
     * before showing the subtitle view.
     */
    private void addPreference(ArrayList<PreferenceItem> preferences,
                               PreferenceScreenRouter.PreferenceType prefType,
                               int titleId) {
        preferences.add(new PreferenceItem(prefType, titleId, null));
    }

    private void addPreference(ArrayList<PreferenceItem> preferences,
                               PreferenceScreenRouter.PreferenceType prefType,
                               int titleId, String subTitle) {
        preferences.add(new PreferenceItem(prefType, titleId, subTitle));
    }

    /**
     * Formats the installed versionName into the version string resource; for example, a
     * versionName of 5.2 yields that resource's text with 5.2 filled in. If the package lookup
     * fails, the stack trace is printed and null is returned, so the version row gets a null
     * subtitle.
     */
    private String getVersionString(FragmentContext context) {

        String versionString = null;

        try {
            PackageInfo pInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            versionString = getString(R.string.noom_version_running, pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionString;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_preference_screen, container, false);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The type comes from the tag, not from the position. Each getView call resets the tag, so
        // a recycled row carries the type of the item it now shows.
        PreferenceScreenRouter.PreferenceType type =
                (PreferenceScreenRouter.PreferenceType) view.getTag();

        Intent intent = PreferenceScreenRouter.getIntentFromType(context, type);

        // The router may return null for a type, and the click is then ignored.
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set before the list is built because getVersionString, the adapter, the title setup and
        // later onItemClick all use this context.
        context = new FragmentContext(this);
        context.elevateActionBar();


        // List order is display order, because the adapter shows items by position.
        ArrayList<PreferenceItem> preferences = new ArrayList<>();

        addPreference(preferences, PreferenceScreenRouter.PreferenceType.ACCOUNT,
                R.string.preference_screen_title_account);

        addPreference(preferences, PreferenceScreenRouter.PreferenceType.APPS_AND_DEVICES,
                R.string.preferences_title_apps_and_devices);

        addPreference(preferences, PreferenceScreenRouter.PreferenceType.CURRICULUM,
                R.string.preference_screen_title_curriculum);

        // Either condition adds the group profile row; without both, the list has nine rows
        // instead of ten.
        if (NoomGroupsUtilities.inNoomGroup(context) ||
                CoachingDataAccess.Companion.hasCoach(context)) {
            addPreference(preferences, PreferenceScreenRouter.PreferenceType.GROUP_PROFILE,
                    R.string.preference_screen_title_group_profile);
        }

        addPreference(preferences, PreferenceScreenRouter.PreferenceType.WEIGHT_LOSS_PLAN,
                R.string.preferences_screen_weight_loss);

        addPreference(preferences, PreferenceScreenRouter.PreferenceType.EXERCISE_TRACKING,
                R.string.preference_screen_title_exercise_tracking);

        addPreference(preferences, PreferenceScreenRouter.PreferenceType.FOOD_LOGGING,
                R.string.preference_screen_title_food_logging);

        addPreference(preferences, PreferenceScreenRouter.PreferenceType.NOTIFICATIONS,
                R.string.preference_screen_title_notifications);

        addPreference(preferences, PreferenceScreenRouter.PreferenceType.UNITS,
                R.string.preference_screen_title_units);

        // The only row given a subtitle; getVersionString may return null.
        addPreference(preferences, PreferenceScreenRouter.PreferenceType.VERSION,
                R.string.noom_version_title, getVersionString(context));

        ArrayAdapter<PreferenceItem> adapter = new MainPreferenceAdapter(context, preferences);

        // Setting the item click listener directly on the ListView replaces ListFragment's own, so
        // row clicks reach onItemClick rather than onListItemClick.
        getListView().setAdapter(adapter);
        getListView().setOnItemClickListener(this);

        context.setTitle(R.string.home_menu_settings);
        context.showContent(true);

    }
}
