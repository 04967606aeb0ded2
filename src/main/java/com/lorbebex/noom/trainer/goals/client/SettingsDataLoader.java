/*
 * Feeds every row of the settings table into the NoomUser as a name and value pair, one
 * SettingsDataLoaderUtils.populateAttributeForSetting call per setting. How a setting becomes an
 * attribute is left entirely to that helper.
 */
package com.lorbebex.noom.trainer.goals.client;

import android.content.Context;

import com.solveren.datasync.model.setting.Setting;
import com.lorbebex.calorific.SettingsTableHelper;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;
import com.lorbebex.noom.trainer.goals.generation.data.DataLoader;
import com.lorbebex.noom.trainer.goals.generation.data.SettingsDataLoaderUtils;

public class SettingsDataLoader implements DataLoader {

    private final Context appContext;

    public SettingsDataLoader(Context context) {
        appContext = context;
    }

    @Override
    public void populateAttributes(NoomUser user) {
        // The table is fetched on each call, so settings changed after construction are still
        // picked up.
        for (Setting setting: SettingsTableHelper.getSettingsTable(appContext).getAllSettings()) {
            SettingsDataLoaderUtils.populateAttributeForSetting(user, setting.name, setting.value);
        }
    }

}
