/*
 * Base for debug list screens. When the view is created, a subclass supplies the rows through
 * getDebugItems, usually built with the static title helpers and addItemsFromManifest, and the
 * rows go into a DebugAdapter. A tap is first offered to the subclass by title resource id. If the
 * subclass does not handle it and the row came from the manifest, its activity is started;
 * otherwise a dialog reports the tap. Manifest activities are looked up lazily once per view
 * creation and cached, and addItemsFromManifest uses up that cache section by section.
 */
package com.solveren.wlc.ui.debug;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.solveren.android.base.BaseListFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.noom.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractDebugFragment extends BaseListFragment implements AdapterView.OnItemClickListener
{
    protected DebugAdapter adapter;
    protected FragmentContext context;
    protected Map<String, List<ActivityInfo>> resolvedManifestSections = null;

    /**
     * Adds a header row followed by one plain row per title, in array order.
     */
    protected static void addItemsFromTitleResIds(
            List<DebugAdapter.DebugItem> destinationItems,
            @StringRes int headerTitleRedId,
            @StringRes int[] itemsTitleResIds
    ) {
        destinationItems.add(new DebugAdapter.DebugItem(true, headerTitleRedId));
        addItemsFromTitleResIds(destinationItems, itemsTitleResIds);
    }

    protected static void addItemsFromTitleResIds(
            List<DebugAdapter.DebugItem> destinationItems,
            @StringRes int[] itemsTitleResIds
    ) {
        for (@StringRes int titleRedId : itemsTitleResIds) {
            destinationItems.add(new DebugAdapter.DebugItem(false, titleRedId));
        }
    }

    /**
     * Manifest rows launch their own activity; every other row returns false so the caller can
     * fall back to the dialog.
     */
    private boolean handleActivityItem(DebugAdapter.DebugItem item) {
        if (item instanceof DebugAdapter.DebugActivityItem){
            ((DebugAdapter.DebugActivityItem) item).start(requireContext());
            return true;
        } else {
            return false;
        }
    }

    /**
     * Finds activities in this package that declare the category "com.lorbebex.noom.DEBUG" and groups
     * them by their "com.lorbebex.noom.debug.section" meta-data. metaData is read without a null check,
     * so each matching activity needs a meta-data block. Activities without the section key are
     * grouped under the null key.
     */
    private Map<String, List<ActivityInfo>> resolveManifestSections() {
        Map<String, List<ActivityInfo>> sectionsMap = new HashMap<>();
        Intent queryIntent = new Intent();
        queryIntent.setAction(Intent.ACTION_ALL_APPS);
        queryIntent.addCategory("com.lorbebex.noom.DEBUG");
        queryIntent.setPackage(requireContext().getPackageName());
        // GET_META_DATA is what fills metaData, which the loop below reads for the section title.
        List<ResolveInfo> activitiesList = requireContext().getPackageManager().queryIntentActivities(
                queryIntent,
                PackageManager.MATCH_ALL | PackageManager.GET_META_DATA);
        for (ResolveInfo resolveInfo : activitiesList) {
            String sectionTitle =
                    resolveInfo.activityInfo.metaData.getString("com.lorbebex.noom.debug.section", null);
            List<ActivityInfo> sectionItems =
                    sectionsMap.computeIfAbsent(sectionTitle, (var) -> new ArrayList<>());
            sectionItems.add(resolveInfo.activityInfo);
        }
        return sectionsMap;
    }

    /**
     * Appends one row per manifest activity in the given section; a null section picks up the
     * activities that have no section key.
     */
    protected void addItemsFromManifest(List<DebugAdapter.DebugItem> destinationItems, String section) {
        Map<String, List<ActivityInfo>> sections = this.resolvedManifestSections;
        // Resolved once per view creation and then reused for later sections.
        if (sections == null) {
            sections = resolveManifestSections();
            this.resolvedManifestSections = sections;
        }

        // remove rather than get, so each section is added at most once per view creation; asking
        // for the same section a second time adds nothing.
        List<ActivityInfo> debugActivities = sections.remove(section);
        // Unknown or empty sections add no rows, not even a header.
        if (debugActivities == null || debugActivities.isEmpty()) {
            return;
        }
        for (ActivityInfo activityInfo : debugActivities) {
            destinationItems.add(new DebugAdapter.DebugActivityItem(activityInfo));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.debug_screen, container, false);
    }

    protected abstract List<DebugAdapter.DebugItem> getDebugItems();

    protected abstract boolean handleItemClick(@StringRes int itemTitleResId);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        context = new FragmentContext(this);

        // Clears the cache so getDebugItems gets a fresh manifest lookup with every section
        // available again.
        resolvedManifestSections = null;
        List<DebugAdapter.DebugItem> debugItems = getDebugItems();
        adapter = new DebugAdapter(context, debugItems);
        setListAdapter(adapter);

        getListView().setOnItemClickListener(this);

        context.setTitle(R.string.home_menu_debug);
        context.elevateActionBar();

        context.showContent(true);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tag is the row's title resource id, set as an Integer in DebugAdapter.getView.
        // Headers are disabled in the adapter, so only ordinary rows reach this handler.
        if (!handleItemClick((int) view.getTag())) {
            if (!handleActivityItem((DebugAdapter.DebugItem) requireListAdapter().getItem(position))) {
                SimpleDialog.Companion.createSimpleDialog(context)
                        .withText("Unhandled item clicked")
                        .show();
            }
        }
    }
}
