package com.lorbebex.CardioTrainer.memoryleaks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.lorbebex.CardioTrainer.LocalConfigurationFlags;

/**
 * Debug aid for hunting memory leaks: for a debug user, screens add a "GC" menu item that opens this
 * activity, which runs the garbage collector and closes again.
 */
public class GcActivity extends Activity {

    private static final int MENU_ITEM_GC = Menu.FIRST + 0x4743;

    /** Adds the GC item for a debug user only. */
    public static void maybeAddMenu(Menu menu) {
        if (LocalConfigurationFlags.DEBUG_USER) {
            menu.add(Menu.NONE, MENU_ITEM_GC, Menu.NONE, "GC");
        }
    }

    /** Starts this activity if the item is the one maybeAddMenu added. */
    public static void maybeStartActivity(Activity activity, MenuItem item) {
        if (item.getItemId() == MENU_ITEM_GC) {
            activity.startActivity(new Intent(activity, GcActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.gc();
        finish();
    }
}
