/*
 * Defines navigation drawer entries: each holds label, icon and text colour resources, builds its
 * own row view, and reacts to clicks through the subclass's onClick. The builder-style methods
 * asInitialChoice, launchableBy and viewableBy return the same item, so they can be chained when
 * the item is constructed. shouldShow asks every attached Constraint and hides the item if any one
 * of them says no. getView must run before highlight or setTextColor, because getView is what
 * assigns the name view that those two methods use.
 */
package com.solveren.wlc.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.solveren.android.experiments.ExperimentUtils;
import com.solveren.android.groups.NoomGroupsUtilities;
import com.solveren.common.android.configuration.AppConfiguration;
import com.solveren.userappstatus.LegacyUserAppStatusService;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.coaching.data.storage.CoachingSettings;
import com.solveren.wlc.coaching.data.CoachingDataAccess;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.CardioTrainer.DefaultConfigurationFlags;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.common.android.utils.LocaleUtils;
import com.lorbebex.common.android.utils.NoomLocalizationUtils;
import com.lorbebex.noom.Configurations;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public abstract class NavDrawerItem {
    private final int nameResId;
    private final int iconResId;
    protected final Context context;
    private final int textColorResId;

    /**
     * Checked in insertion order by shouldShow. viewableBy only appends, so repeated calls add
     * constraints rather than replacing them.
     */
    protected final ArrayList<Constraint> visibilityConstraints = new ArrayList<>();
    protected boolean isInitialChoice;
    /**
     * Assigned by getView and reused by highlight and setTextColor. A subclass whose getView does
     * not assign it leaves it null.
     */
    protected CustomFontView name;
    /**
     * Null unless launchableBy was called; getLaunchTag returns it as is.
     */
    protected NavDrawer.LaunchTag launchTag;

    public NavDrawerItem(Context context, int nameResId, int iconResId, int textColorResId) {
        this.context = context;
        this.nameResId = nameResId;
        this.iconResId = iconResId;
        this.textColorResId = textColorResId;
    }

    abstract public void onClick(BaseFragmentActivity activity, int positionInAdapter);

    public NavDrawerItem asInitialChoice() {
        this.isInitialChoice = true;
        return this;
    }

    public int getIconResId() {
        return iconResId;
    }

    public NavDrawer.LaunchTag getLaunchTag() {
        return launchTag;
    }

    public int getNameResId() {
        return nameResId;
    }

    public View getView(LayoutInflater inflater) {
        // Inflated without a parent view, so the caller attaches the returned row. Each call
        // points name at the label view of the newest row.
        View view = inflater.inflate(R.layout.drawer_list_item, null);

        this.name = (CustomFontView) view.findViewById(R.id.drawer_item);
        name.setText(getNameResId());
        name.setTextColorId(textColorResId);
        ImageView iconView = (ImageView) view.findViewById(R.id.drawer_icon);
        iconView.setImageResource(getIconResId());

        return view;
    }

    public void highlight(boolean shouldHighlight) {
        // Highlighting only swaps the typeface, BOLD for the selected item and REGULAR otherwise;
        // the text colour is left as it was.
        CustomFont font = CustomFont.REGULAR;
        if (shouldHighlight) {
            font = CustomFont.BOLD;
        }

        name.setTypeFace(font);
    }

    /**
     * Empty hook that subclasses may override to prepare themselves with the activity and their
     * adapter position.
     */
    public void initialize(BaseFragmentActivity activity, int positionInAdapter) {

    }

    public boolean isInitialChoice() {
        return isInitialChoice;
    }

    public NavDrawerItem launchableBy(NavDrawer.LaunchTag launchTag) {
        this.launchTag = launchTag;
        return this;
    }

    public void setTextColor(int colorId) {
        name.setTextColorId(colorId);
    }

    public boolean shouldShow() {
        // Stops at the first failing constraint. With no constraints the loop is skipped and the
        // item is shown. Every call evaluates the constraints again, so the result follows the
        // current settings.
        for (Constraint constraint : visibilityConstraints) {
            if (!constraint.isViewable(context)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Assign visibility constraints to drawer items, so they appear
     * in the drawer only when all the constraints are satisfied
     */
    public NavDrawerItem viewableBy(Constraint...constraints) {
        visibilityConstraints.addAll(Arrays.asList(constraints));
        return this;
    }
    
    /**
     * Example usage: new NavDrawerItem(...).viewableBy(debugOnly, devOnly, ..);
     */
    public interface Constraint {
        boolean isViewable(Context context);
    }
    
    //---------------------------------------------------------------------------
    // Some useful Constraints
    //---------------------------------------------------------------------------
    
    public static class AllowRecipes implements Constraint {

        @Override
        public boolean isViewable(Context context) {
            return Configurations.shouldShowRecipes(context);
        }
    }

    public static class AllowSavedArticles implements Constraint {

        @Override
        public boolean isViewable(Context context) {
            return Configurations.shouldShowSavedArticles(context);
        }
    }

    public static class DebugUsersOnly implements Constraint {
        @Override
        public boolean isViewable(Context context) {
            // Reads a static flag; the context argument is not used.
            return DefaultConfigurationFlags.DEBUG_USER;
        }
    }

    public static class DevEnvironmentOnly implements Constraint {
        @Override
        public boolean isViewable(Context context) {
            return false;
        }
    }

    public static class GroupsAllowed implements Constraint {

        @Override
        public boolean isViewable(Context context){
            return NoomGroupsUtilities.inNoomGroup(context);
        }
    }

    public static class ChatAllowed implements Constraint {

        @Override
        public boolean isViewable(Context context){

            // Short-circuits when a coach exists; otherwise any stored coach profile (the count
            // CoachesProfilesRepository.getNumberOfCoaches reads) allows the chat.
            final boolean hasCoach = CoachingDataAccess.Companion.hasCoach(context);
            return hasCoach || !new CoachingSettings(context).getCoachesProfiles().isEmpty();
        }
    }

    public static class OnlyInLanguage implements Constraint {
        /**
         * Kept as a set, so duplicate codes passed to the constructor collapse into one.
         */
        private Set<String> allowedLanguageCodes;

        public OnlyInLanguage(String...allowedLanguageCodes) {
            this.allowedLanguageCodes = new HashSet<>(Arrays.asList(allowedLanguageCodes));
        }

        @Override
        public boolean isViewable(Context context) {
            // Exact string match against the current language code. An instance built with no
            // codes is never viewable.
            return allowedLanguageCodes.contains(LocaleUtils.getCurrentLanguage());
        }
    }

    public static class ReferAllowed implements Constraint {

        @Override
        public boolean isViewable(Context context){
            // The status service is fetched from the context's dependency container on every
            // check.
            LegacyUserAppStatusService userAppStatusService = ContextExtensionsKt.di(context).legacyUserAppStatusService();
            // All three must hold: English speaker, program user, and not a B2B user. If any one
            // fails, the item is hidden.
            return NoomLocalizationUtils.isEnglishSpeaker() && userAppStatusService.isProgramUser() && !userAppStatusService.isB2BUser();
        }
    }

    public static class IsCourchNovo7 implements Constraint {

        @Override
        public boolean isViewable(Context context) {
            return ExperimentUtils.isCourchNovo7(context);
        }
    }

    public static class IsApplicableForStructuredProgramPurchase implements Constraint {
        @Override
        public boolean isViewable(Context context) {
            return AppConfiguration.get().getIsApplicableToBuyStructuredProgram(context);
        }
    }

    //---------------------------------------------------------------------------

}
