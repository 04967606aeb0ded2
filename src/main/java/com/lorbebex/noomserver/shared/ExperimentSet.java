package com.lorbebex.noomserver.shared;

import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.VersionStringUtils;
import com.solveren.userappstatus.UserAppStatus;
import com.solveren.util.StringUtilsKt;

import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Representation of the experiment set for an array of experiment plus their percentages contained in that set. If a
 * user is part of that set, then they are part of exactly one of those experiments.
 * 
 * A random experiment is chosen for each user using the same set and taking into account of the percentages for each
 * experiment.
 * 
 */
public class ExperimentSet {

    /**
     * Experiments are kept in insertion order, and that order decides which range of selector
     * values each one receives.
     */
    @Nonnull
    private final String name;

    @Nonnull
    private Map<Experiment, Integer> exclusiveExperiments;

    @Nonnull
    private Set<String> allowedLanguageCodes;

    @Nonnull
    private Set<String> excludedLanguageCodes;

    @Nullable
    private Calendar startDate;

    @Nullable
    private Calendar endDate;

    @Nullable
    private Calendar startDateOfAcquisition;

    @Nullable
    private Calendar endDateOfAcquisition;

    @Nullable
    private String minVersion;

    @Nullable
    private String maxVersion;

    @Nullable
    private String minInstallationVersion;

    @Nullable
    private String maxInstallationVersion;

    @Nullable
    private String packageName;

    @Nullable
    private UserAppStatus.UserSubscriptionType userSubscriptionType;

    /**
     * @param experimentSetName The name of the experiment set. Useful for debugging.
     */
    public ExperimentSet(@Nonnull String experimentSetName) {
        name = experimentSetName;

        // Insertion order matters because selection walks the map in this order. Reordering add
        // calls changes which experiment a given selector picks.
        exclusiveExperiments = new LinkedHashMap<Experiment, Integer>();
        allowedLanguageCodes = new HashSet<String>();
        excludedLanguageCodes = new HashSet<String>();
    }

    @Nonnull
    private Experiment chooseExperimentFromSetWithSelector(int selector) {
        int previousPercentages = 0;
        for (Experiment experiment : exclusiveExperiments.keySet()) {
            previousPercentages += exclusiveExperiments.get(experiment);
            if (selector < previousPercentages)
                return experiment;
        }

        throw new IllegalStateException("Requested selector is greater than the sum of percentages.");
    }

    /**
     * @param experiment The experiment's type.
     * @param percentOfUsers The percentage of users that should put in the given experiment. This is should be an
     *            integer between 0 and 100.
     * @return this
     */
    @Nonnull
    public ExperimentSet add(Experiment experiment, int percentOfUsers) {
        // Adding an experiment again replaces its percentage and keeps its first position. Values
        // are not checked here, and the sum need not be 100.
        exclusiveExperiments.put(experiment, percentOfUsers);
        return this;
    }

    /**
     * @param allowedLanguageCode The language codes here determine which language of users can get this experiment set.
     *            This should correlate exactly to the language code string as it appears on the client-side.
     * @return this
     */
    @Nonnull
    public ExperimentSet allowLanguageCode(@Nonnull String allowedLanguageCode) {
        allowedLanguageCodes.add(allowedLanguageCode);
        return this;
    }

    /**
     * Choose an experiment to put a user in when they are part of the given set.
     * 
     * @return an Experiment.
     */
    @Nonnull
    public Experiment chooseExperimentFromSetRandomly() {
        // nextInt draws evenly from 0 up to the sum, so each share is its percentage over the sum:
        // two experiments at 30 each get half the users. A sum of zero or below, as in an empty
        // set, makes nextInt throw IllegalArgumentException.
        int randomSelector = new Random().nextInt(getSumOfPercentages());
        return chooseExperimentFromSetWithSelector(randomSelector);
    }

    /**
     * Ensure an experiment set can't be used when a user is using a language code so that it's essentially blacklisted.
     * 
     * @return this
     */
    @Nonnull
    public ExperimentSet excludeLanguageCode(@Nonnull String excludedLanguageCode) {
        excludedLanguageCodes.add(excludedLanguageCode);
        return this;
    }

    /**
     * Get end date of the experiment set.
     * 
     * @return the end date (inclusive).
     */
    @Nullable
    public Calendar getEndDate() {
        return endDate;
    }

    /**
     * Get end date of acquisition.
     * 
     * @return the end date (inclusive) of acquisition of the user that is part of this set.
     */
    @Nullable
    public Calendar getEndDateOfAcquisition() {
        return endDateOfAcquisition;
    }

    /**
     * Get the experiments in this set.
     */
    @Nonnull
    public Set<Experiment> getExperiments() {
        // Returns the map's live key view in insertion order, not a copy.
        return exclusiveExperiments.keySet();
    }

    /**
     * The maximum of the installation version must be.
     */
    public @Nullable
    String getMaxInstallationVersion() {
        return maxInstallationVersion;
    }

    /**
     * The maximum version the app must be.
     */
    @Nullable
    public String getMaxVersion() {
        return maxVersion;
    }

    /**
     * The minimum of the installation version must be for the set to be applied.
     */
    @Nullable
    public String getMinInstallationVersion() {
        return minInstallationVersion;
    }

    /**
     * The minimum version the app must be.
     * 
     * @return The minimum version or null.
     */
    @Nullable
    public String getMinVersion() {
        return minVersion;
    }

    /**
     * Returns the name of the experiment set.
     *
     * @return The name of the experiment set.
     */
    @Nonnull
    public String getName() {
        return name;
    }

    /**
     * Returns package name.
     * 
     * @return The package name.
     */
    @Nullable
    public String getPackageName() {
        return packageName;
    }

    /**
     * Get start date of the experiment set.
     * 
     * @return the start date (inclusive).
     */
    @Nullable
    public Calendar getStartDate() {
        return startDate;
    }

    /**
     * Get start date of acquisition.
     * 
     * @return the start date (inclusive) of acquisition of the user that is part of this set.
     */
    @Nullable
    public Calendar getStartDateOfAcquisition() {
        return startDateOfAcquisition;
    }

    /**
     * Calculate the sum of percentages.
     * 
     * @return The sum of percentages.
     */
    public int getSumOfPercentages() {
        // This total, not 100, is the range random selection draws from.
        int sumOfPercentages = 0;
        for (Integer experimentPercentage : exclusiveExperiments.values()) {
            sumOfPercentages += experimentPercentage;
        }
        return sumOfPercentages;
    }

    @Nullable
    public UserAppStatus.UserSubscriptionType getUserSubscriptionType() {
        return userSubscriptionType;
    }

    /**
     * @return Whether or not the given experiment name is part of the given set.
     */
    public boolean hasExperiment(@Nullable String experimentName) {
        // A null or unknown name gives false.
        Experiment experiment = Experiment.safeValueOf(experimentName);
        return experiment != null && exclusiveExperiments.containsKey(experiment);
    }

    /**
     * @param dateToCheck the date of when a user is being registered.
     * @return Whether or not the given Calendar date is within the date range specified for the set.
     */
    public boolean isInTimeRange(@Nonnull Calendar dateToCheck) {
        // Both bounds are inclusive, so a date equal to startDate or endDate is in range. A null
        // bound leaves that side open.
        return (startDate == null || !dateToCheck.before(startDate))
                && (endDate == null || !dateToCheck.after(endDate));
    }

    /**
     * @param languageCode the language code to check
     * @return Whether this experiment set is allowed to be applied on users with the given language code.
     */
    public boolean isLanguageCodeAllowed(@Nullable String languageCode) {
        // A null or empty code never matches, even when no allowed codes are listed.
        if (StringUtilsKt.isEmpty(languageCode)) {
            return false;
        }

        // Exclusion is checked first, so a code that is both allowed and excluded is rejected.
        if (excludedLanguageCodes.contains(languageCode)) {
            return false;
        }

        // If no languages are specified explicitly, allow all language codes
        if (allowedLanguageCodes.isEmpty()) {
            return true;
        }

        if (allowedLanguageCodes.contains(languageCode)) {
            return true;
        }

        return false;
    }

    /**
     * Whether the given installation version matches.
     * 
     * @param version The installation version in question.
     * @return Whether or not the given installation version is within the set's range of versions.
     */
    public boolean isRequiredInstallationVersion(@Nullable String version) {
        // A null bound skips that check. How a null version compares is left to
        // VersionStringUtils.
        boolean isGreaterVersion = minInstallationVersion == null
                || VersionStringUtils.isVersionGreaterOrEqual(version, minInstallationVersion, false);

        boolean isLessVersion = maxInstallationVersion == null
                || VersionStringUtils.isVersionLessOrEqual(version, maxInstallationVersion, false);

        return isGreaterVersion && isLessVersion;
    }

    /**
     * Whether or not the given package name matches.
     */
    public boolean isRequiredPackageName(@Nullable String packageName) {
        // With no package name set, any package, including null, matches.
        if (this.packageName == null) {
            return true;
        }

        return StringUtilsKt.equals(this.packageName, packageName);
    }

    /**
     * Whether or not the given version matches.
     */
    public boolean isRequiredVersion(@Nullable String version) {
        boolean isGreaterVersion = minVersion == null
                || VersionStringUtils.isVersionGreaterOrEqual(version, minVersion, false);

        boolean isLessVersion = maxVersion == null
                || VersionStringUtils.isVersionLessOrEqual(version, maxVersion, false);

        return isGreaterVersion && isLessVersion;
    }

    /**
     * Set the end date of the experiment set.
     * 
     * @param endDateInSqlString the end date (inclusive).
     * @return this
     */
    @Nonnull
    public ExperimentSet setEndDate(@Nullable String endDateInSqlString) {
        // If parsing yields null, isInTimeRange treats the end as open.
        endDate = SqlDateUtils.getCalendarDateFromString(endDateInSqlString);
        return this;
    }

    /**
     * Set the end date of acquisition.
     * 
     * @return this
     */
    @Nonnull
    public ExperimentSet setEndDateOfAcquisition(@Nullable String endDateOfAcquisitionInSqlString) {
        // Acquisition dates are only stored and returned here. isInTimeRange does not look at
        // them.
        endDateOfAcquisition = SqlDateUtils.getCalendarDateFromString(endDateOfAcquisitionInSqlString);
        return this;
    }

    /**
     * Set the maximum of the installation version must be for the set to be applied.
     * 
     * @return this
     */
    @Nonnull
    public ExperimentSet setMaxInstallationVersion(@Nullable String maxInstallationVersion) {
        this.maxInstallationVersion = maxInstallationVersion;
        return this;
    }

    /**
     * Set the maximum version the app must be.
     * 
     * @return this
     */
    @Nonnull
    public ExperimentSet setMaxVersion(@Nullable String maxVersion) {
        this.maxVersion = maxVersion;
        return this;
    }

    /**
     * Set the minimum installation version the app must be for the set to be applied.
     * 
     * @param minInstallationVersion The minimum installation version.
     * @return this
     */
    @Nonnull
    public ExperimentSet setMinInstallationVersion(@Nullable String minInstallationVersion) {
        this.minInstallationVersion = minInstallationVersion;
        return this;
    }

    /**
     * Set the minimum version the app must be.
     * 
     * @param minVersion The minimum version.
     * @return this
     */
    @Nonnull
    public ExperimentSet setMinVersion(@Nullable String minVersion) {
        this.minVersion = minVersion;
        return this;
    }

    /**
     * Set a package name to determine in which app can ab test be used.
     * 
     * @return this
     */
    @Nonnull
    public ExperimentSet setPackageName(@Nullable String packageName) {
        this.packageName = packageName;
        return this;
    }

    /**
     * Set the start date of the experiment set.
     * 
     * @param startDateInSqlString the start date (inclusive).
     * @return this
     */
    @Nonnull
    public ExperimentSet setStartDate(@Nullable String startDateInSqlString) {
        // If parsing yields null, isInTimeRange treats the start as open.
        startDate = SqlDateUtils.getCalendarDateFromString(startDateInSqlString);
        return this;
    }

    /**
     * Set the start date of acquisition.
     * 
     * @return this
     */
    @Nonnull
    public ExperimentSet setStartDateOfAcquisition(@Nullable String startDateOfAcquisitionInSqlString) {
        startDateOfAcquisition = SqlDateUtils.getCalendarDateFromString(startDateOfAcquisitionInSqlString);
        return this;
    }

    /**
     * Whether a user must have a specific UserSubscriptionType to be part of the experiment set.
     * 
     * @return this
     */
    public ExperimentSet setUserSubscriptionType(@Nullable UserAppStatus.UserSubscriptionType userSubscriptionType) {
        this.userSubscriptionType = userSubscriptionType;
        return this;
    }

    @Override
    @Nonnull
    public String toString() {
        StringBuffer buf = new StringBuffer();
        // Every entry starts with a newline, so the text begins with one. An empty set gives an
        // empty string.
        for (Experiment experiment : exclusiveExperiments.keySet()) {
            int percentage = exclusiveExperiments.get(experiment);
            buf.append('\n');
            buf.append(experiment.name());
            buf.append(':');
            buf.append(Integer.toString(percentage));
        }
        return buf.toString();
    }
}
