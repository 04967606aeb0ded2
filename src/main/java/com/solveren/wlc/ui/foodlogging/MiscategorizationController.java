/*
 * Lets the user report that a food was put in the wrong category. A click on the anchor view opens
 * a list of the given foods, and picking one sends a feedback event with that food's category code
 * and shows a short notice. The list is filled only once, at construction.
 */
package com.solveren.wlc.ui.foodlogging;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.solveren.wlc.foodlogging.Food;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.WslEventTracker;
import com.solveren.wlc.ui.R;

import java.util.Collection;

public class MiscategorizationController implements View.OnClickListener, AdapterView.OnItemClickListener {

    private final Context context;
    private final String sourceTag;
    private ArrayAdapter<Food> adapter;

    public MiscategorizationController(Context context, String sourceTag, View clickAnchor, Collection<Food> foods) {
        this.context = context;
        this.sourceTag = sourceTag;

        adapter = new ArrayAdapter<Food>(context, android.R.layout.select_dialog_item);
        for (Food food : foods) {
            // Complex foods are left out of the list, so they cannot be reported.
            if (food.getFoodType() != FoodType.COMPLEX) {
                adapter.add(food);
            }
        }

        clickAnchor.setOnClickListener(this);
    }

    private SimpleDialog miscategorizationDialog;

    @Override
    public void onClick(View v) {
        // A new dialog is built on each anchor click and replaces the field, so onItemClick
        // dismisses the one shown most recently.
        miscategorizationDialog = SimpleDialog.getDialogWithList(context,
                R.string.food_logging_choose_right_category_text,
                android.R.string.cancel, adapter, this );
        miscategorizationDialog.show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        flagItemAndShowToast(position);
        miscategorizationDialog.dismiss();
    }

    private void flagItemAndShowToast(int position) {
        String categoryCode = adapter.getItem(position).getCategoryCode();
        // With no category code, nothing is sent and no toast is shown, though onItemClick still
        // dismisses the dialog. With source tag today and code F12, the event label is today:F12.
        if (!TextUtils.isEmpty(categoryCode)) {
            WslEventTracker.sendEventToServer(context, "FOOD_LOGGING_USER_FEEDBACK",
                    "WRONG_CATEGORY", sourceTag + ":" +  categoryCode);
            String toastText = context.getString(R.string.food_logging_miscategorized_feedback);
            Toast noticePopUp = Toast.makeText(context, toastText, Toast.LENGTH_SHORT);
            noticePopUp.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 30);
            noticePopUp.show();
        }
    }
}
