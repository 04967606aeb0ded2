/*
 * Builds one row of a history list as a vertical LinearLayout inflated from a row layout, with an
 * icon, main, sub and small texts, an edit icon and a pie chart. Each row can carry a
 * HistoryRowViewData that says which of three kinds of entry it stands for and may hold an Action.
 * Callers create the row, fill it through the setters and attach the data with setData.
 */
package com.lorbebex.noom.history;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solveren.shared.datastore.Action;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.noom.R;
import com.lorbebex.noom.piechart.PieChart;

import java.util.Calendar;
import java.util.UUID;

public class HistoryRowView extends LinearLayout {

	/**
	 * Only the field for its row type is filled by the matching factory; the other fields keep
	 * their defaults of 0 or null.
	 */
	public static class HistoryRowViewData{
		public static enum RowType {
			EXERCISE,FOOD,WEIGH_IN
		};

		private int exerciseKey;
		private RowType rowType;
        private Calendar day;
        private UUID uuid;
        private Action action;

        public static HistoryRowViewData createForExerciseData(int exerciseTypeKey){
			HistoryRowViewData data=new HistoryRowViewData();
			data.rowType=RowType.EXERCISE;
			data.exerciseKey=exerciseTypeKey;
			return data;
        }

        public static HistoryRowViewData createForFoodData(Calendar day){
			HistoryRowViewData data=new HistoryRowViewData();
			data.rowType=RowType.FOOD;
			data.day=day;
			return data;
        }

        public static HistoryRowViewData createForWeighIn(UUID uuid) {
            HistoryRowViewData data=new HistoryRowViewData();
            data.rowType=RowType.WEIGH_IN;
            data.uuid = uuid;
            return data;
        }

		public Action getAction() {
			return action;
		}

		/**
		 * Only createForFoodData sets day, so for other row types the field is null; the check
		 * reports such calls through DebugUtils.
		 */
		public Calendar getDay() {
			if (rowType !=RowType.FOOD){
				DebugUtils.assertError("Can not return a food day date for a non food row.");
			}
			return day;
		}

		public int getExerciseKey() {
			if (rowType !=RowType.EXERCISE){
				DebugUtils.assertError("Can not return an exercise key for a non exercise row.");
			}
			return exerciseKey;
		}

		public RowType getRowType() {
			return rowType;
		}

        public UUID getUuid() {
            if (rowType != RowType.WEIGH_IN) {
                DebugUtils.assertError("Can not return uuid for a non weigh in row.");
            }
            return uuid;
        }

		/**
		 * No factory sets the action; callers attach it after setData, as WeighInRowRenderer does.
		 */
		public void setAction(Action action) {
			this.action = action;
		}
	}

	private ImageView icon;
	private TextView mainText;
	private TextView subText;
	private TextView smallText;
	private ImageView editIcon;

	private PieChart pieChart;

    /**
     * Null until setData is called.
     */
    private HistoryRowViewData data;

	public HistoryRowView(Context context) {
		super(context);
		init(context);
	}

	public HistoryRowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
    }

	public void setIcon(int resourceId) {
		this.icon.setImageResource(resourceId);
	}

	public void setIcon(Drawable drawable) {
		this.icon.setImageDrawable(drawable);
	}

	/**
	 * Both constructors end here. Inflating with this as the root attaches the layout's children
	 * to the row, so the findViewById lookups must run after it, and each id must exist in that
	 * layout or its field stays null.
	 */
	private void init(Context context){
		inflate(context, R.layout.history_content_row_layout, this);
		setOrientation(VERTICAL);
		setBackgroundResource(com.solveren.android.R.drawable.selector_primary);

		icon = findViewById(R.id.history_row_icon);
		mainText = findViewById(R.id.history_row_main_text);
		subText = findViewById(R.id.history_row_subtext);
		smallText = findViewById(R.id.history_row_smalltext);
		pieChart = findViewById(R.id.history_row_chart);
		editIcon = findViewById(R.id.history_row_edit_icon);
    }

	public HistoryRowViewData getData() {
		return data;
	}

	/**
	 * Asking for the chart also makes it visible, so rows that never request it keep the
	 * visibility set by the layout.
	 */
	public PieChart getPieChart() {
		pieChart.setVisibility(View.VISIBLE);
		return pieChart;
	}

	public void setData(HistoryRowViewData data) {
		this.data = data;
	}

	public void setMainText(String text) {
		this.mainText.setText(text);
	}

	public void setSmallText(String text) {
		// TextUtils.isEmpty treats null and an empty string alike, so either one collapses the
		// small text with GONE and frees its space.
		smallText.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
		smallText.setText(text);
	}

	public void setSubText(String text) {
		this.subText.setText(text);
	}

	public void showEditIcon(boolean value) {
		if (value) {
			editIcon.setVisibility(VISIBLE);
		} else {
			editIcon.setVisibility(GONE);
		}
	}
}
