/*
 * Builds a history row for one weigh-in: a weigh-in icon and title, the weight converted from
 * kilograms into the user's chosen unit, a visible delete button wired to the caller's listener,
 * and row data holding the weigh-in's UUID and its action.
 */
package com.lorbebex.noom.history;

import android.content.Context;
import android.view.View;

import com.solveren.common.android.externalDataSync.ExternalDataUtils;
import com.solveren.shared.datastore.actions.WeighInAction;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.common.unitConversion.WeightConversionUtils;
import com.lorbebex.noom.R;

public class WeighInRowRenderer {

	private final Context appContext;

	public WeighInRowRenderer(Context appContext) {
		this.appContext = appContext;
	}

	public HistoryRowView createRow(WeighInAction weighInAction, View.OnClickListener onClickListener) {
		final HistoryRowView row = new HistoryRowView(appContext);

		// Drops the selector background that the row set up during init.
		row.setBackgroundResource(0);
		row.setIcon(R.drawable.task_icon_weigh_in);
		row.setMainText(appContext.getString(R.string.history_weigh_in_title));
		row.setSubText(WeightConversionUtils.convertFromKg(
			weighInAction.getWeightInKg(), ContextExtensionsKt.serviceLocator(appContext).userSettings().weightUnit())
			.getFormattedAsValueAndUnit(appContext));

		View popupButtonToRemove = row.findViewById(R.id.history_delete_icon);
		popupButtonToRemove.setVisibility(View.VISIBLE);
		popupButtonToRemove.setOnClickListener(onClickListener);

		// setData has to come first, because getData returns null until it has run.
		row.setData(HistoryRowView.HistoryRowViewData.createForWeighIn(weighInAction.getUuid()));
		row.getData().setAction(weighInAction);

		// An empty string makes setSmallText hide the line, so only weigh-ins from an external
		// source show the name of their source app.
		String smallText = "";
		if (weighInAction.fromExternalDataSource()) {
			 smallText = appContext.getString(R.string.history_from_format, ExternalDataUtils.getExternalSourceAppName(appContext, weighInAction.getAttributionData()));
		}

		row.setSmallText(smallText);

		return row;
	}
}
