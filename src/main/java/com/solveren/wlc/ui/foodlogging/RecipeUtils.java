/*
 * Tracks which recipes a user may open by keeping a purchased-recipe count and a comma-separated
 * list of unlocked recipe UUIDs in the settings table. The three built-in free recipes are merged
 * into the unlocked set whenever it is read. They are stripped out before the list is saved or
 * counted, so only paid unlocks are stored and charged. The remaining count is not stored; it is
 * worked out as purchases minus paid unlocks, so unlocking a new recipe lowers it by one without a
 * separate decrement.
 */
package com.solveren.wlc.ui.foodlogging;

import android.content.Context;
import android.text.TextUtils;

import com.solveren.shared.Setting;
import com.lorbebex.calorific.SettingsTable;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.noom.NoomIntegrationUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class RecipeUtils {

    /**
     * These are reported as unlocked for every user and are never written to the setting.
     */
    private static final Set<UUID> FREE_RECIPES = new HashSet<UUID>(Arrays.asList(
            UUID.fromString("A27CE601-6884-44C0-B305-8A7746CFAC21"),
            UUID.fromString("041F67D9-498B-476D-9A17-B12138548387"),
            UUID.fromString("AA7E79CF-016C-48DB-B605-41BE1C73A4E3")));

    private Context context;
    private Set<UUID> freeRecipesForUser;
    private SettingsTable settingsTable;

    private RecipeUtils(Context context) {
        this.context = context;
        this.freeRecipesForUser = FREE_RECIPES;
        this.settingsTable = SettingsTable.getInstance(context);
    }

    /**
     * Builds a new instance on every call, so nothing is cached and each read goes back to the
     * settings table.
     */
    public static RecipeUtils getInstance(Context context) {
        return new RecipeUtils(context);
    }

    /**
     * Example: a stored purchase count of "5" and two paid UUIDs in the unlocked list give 3. A
     * missing or empty count gives 0 whatever has been unlocked, and a non-numeric value throws
     * NumberFormatException.
     */
    public int getNumberOfRecipesLeft() {
        Setting purchasedSetting = settingsTable.getByName(Setting.SettingName.NUM_RECIPES_PURCHASED);
        int numberOfRecipesLeft = 0;
        if (purchasedSetting != null && !StringUtils.isEmpty(purchasedSetting.value)) {
            int recipesPurchased = Integer.valueOf(purchasedSetting.value);
            numberOfRecipesLeft = recipesPurchased - getRecipesUnlockedWithoutDefaultRecipes().size();
        }
        return numberOfRecipesLeft;
    }

    public void incrementNumberOfRecipesPurchased(int recipesPurchased) {
        Setting purchasedSetting = settingsTable.getByName(Setting.SettingName.NUM_RECIPES_PURCHASED);
        int numberOfRecipes = 0;
        if (purchasedSetting != null && !StringUtils.isEmpty(purchasedSetting.value)) {
            numberOfRecipes = Integer.parseInt(purchasedSetting.value);
        }
        numberOfRecipes = numberOfRecipes + recipesPurchased;
        settingsTable.storeSettingWithName(Setting.SettingName.NUM_RECIPES_PURCHASED, numberOfRecipes);
    }

    public Set<UUID> getRecipesUnlockedUUIDs() {
        // Copying keeps the later add and removeAll calls from changing the shared FREE_RECIPES
        // set.
        Set<UUID> result = new HashSet<UUID>(freeRecipesForUser);
        Setting recipeUUIDSetting = settingsTable.getByName(Setting.SettingName.RECIPES_UNLOCKED_UUIDS);
        if (recipeUUIDSetting != null && !StringUtils.isEmpty(recipeUUIDSetting.value)) {
            String[] recipeUUIDStrings = recipeUUIDSetting.value.split(",");
            for (String uuidString : recipeUUIDStrings) {
                // A malformed entry makes UUID.fromString throw IllegalArgumentException, and
                // repeated entries collapse into one in the set.
                result.add(UUID.fromString(uuidString));
            }
        }
        return result;
    }

    private Set<UUID> getRecipesUnlockedWithoutDefaultRecipes() {
        Set<UUID> result = getRecipesUnlockedUUIDs();
        result.removeAll(freeRecipesForUser);
        return result;
    }

    private void saveUnlockedRecipes(Set<UUID> recipesUnlocked) {
        // Joins the UUID.toString forms with commas, which matches the split in
        // getRecipesUnlockedUUIDs.
        String joinedStrings = TextUtils.join(",", recipesUnlocked);
        settingsTable.storeSettingWithName(Setting.SettingName.RECIPES_UNLOCKED_UUIDS, joinedStrings);
    }

    public void unlockRecipe(UUID recipeUuid) {
        // Free recipes are removed first so they are never persisted. Adding a UUID that is
        // already unlocked leaves the set, and so the remaining count, unchanged.
        Set<UUID> recipesUnlocked = getRecipesUnlockedWithoutDefaultRecipes();
        recipesUnlocked.add(recipeUuid);
        saveUnlockedRecipes(recipesUnlocked);
    }

    public boolean canUserSeeRecipe(UUID recipeUUID) {
        // For a pro user the check stops at the first test, so the settings are not read at all.
        return NoomIntegrationUtils.isNoomProUser(context) || getRecipesUnlockedUUIDs().contains(recipeUUID);
    }
}
