/*
 * Writes every WeighInAction in the DataStore to a CSV file, one quoted row per weigh-in. Each row
 * gives the date in ISO form, the weight in kilograms, and the same weight converted to pounds.
 */
package com.lorbebex.noom.export;

import android.content.Context;

import com.solveren.android.datastore.DataStore;
import com.solveren.common.utils.StringUtils;
import com.solveren.shared.datastore.actions.WeighInAction;
import com.lorbebex.common.android.file.FileAccess;
import com.lorbebex.common.unitConversion.WeightConversionUtils;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.List;

import java.time.format.DateTimeFormatter;

public class WeighInExporter {

    private static final String HEADER = "Date,Weight in KG,Weight in LBS";

    private static final String ROW_TEMPLATE = "\"%s\",\"%s\",\"%s\"";

    public static void exportWeighInsToCsv(Context context, String outputPath) throws IOException {
        FileOutputStream os = FileAccess.openForWritingToPackageOrSdCard(context, outputPath, false);
        PrintWriter writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(os)));
        try {

        writer.println(HEADER);

        NumberFormat weightFormat = new DecimalFormat("#,##0.00");
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", StringUtils.SERVER_LOCALE);
        // ISO_DATE prints year-month-day and appends an offset only when the date value carries
        // one.
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ISO_DATE;

        DataStore dataStore = DataStore.getInstance(context);
        List<WeighInAction> weighInActions = dataStore.actions().queries().getAllOfType(WeighInAction.class, true);
        for (WeighInAction weighInAction : weighInActions) {
            // Both weight columns come from the single stored kilogram value, each with two
            // decimals, so 70 kg prints as 70.00 in the first column.
            String row = String.format(
                    ROW_TEMPLATE,
                    weighInAction.getDate().format(dateTimeFormatter),
                    weightFormat.format(weighInAction.getWeightInKg()),
                    weightFormat.format(WeightConversionUtils.convertKilogramsToPounds(weighInAction.getWeightInKg()))
            );
            writer.println(row);
        }

        writer.flush();
        } finally {
            // Closing the writer in finally closes the file stream even if the query or a format
            // call throws.
            writer.close();
        }
    }
}
