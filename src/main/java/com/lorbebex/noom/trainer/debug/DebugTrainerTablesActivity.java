/*
 * Debug screen that renders rows from several app tables as one HTML page in a zoomable WebView.
 * onCreate gets the SQLDelight driver and the calorific database from the service locator and
 * appends each table's rows through one of two outputSingleTable overloads. It places the task
 * rows from DumpTableHelper after the sync operations table, then loads the finished page. An
 * options menu item copies the database file into the app's files directory.
 */
package com.lorbebex.noom.trainer.debug;

import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import com.solveren.android.base.BaseFragmentActivity;
import com.solveren.android.calorific.database.CalorificDatabase;
import com.solveren.android.common.sqlite.SQLiteUtils;
import com.solveren.util.ContextExtensionsKt;
import com.squareup.sqldelight.db.SqlDriver;
import com.lorbebex.common.android.file.FileUtils;
import com.lorbebex.noom.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DebugTrainerTablesActivity extends BaseFragmentActivity
{
	/**
	 * Appends the rows DumpTableHelper produces for a table reached through the driver, then one
	 * <br> to separate it from the next table.
	 */
	private void outputSingleTable(SqlDriver driver, String tableName, StringBuilder stringBuilder)
	{
		for (String row : DumpTableHelper.debugTableView(driver, tableName))
		{
			stringBuilder.append(row);
		}
		stringBuilder.append("<br>");
	}

	/**
	 * Does the same as the driver overload for tables reached through a SQLiteOpenHelper; Java
	 * picks the overload from the compile-time type of the first argument.
	 */
	private void outputSingleTable(SQLiteOpenHelper openHelper, String tableName, StringBuilder stringBuilder)
	{
		for (String row : DumpTableHelper.debugTableView(openHelper, tableName))
		{
			stringBuilder.append(row);
		}
		stringBuilder.append("<br>");
	}

	/**
	 * Copies the database file into the app's private files directory under the same name. A
	 * failed copy is only printed, and nothing is shown on screen.
	 */
	public void dumpNoomDatabase()
	{
		String databaseFilename = SQLiteUtils.getDatabasePath(this, "noomDb3");
		String newDumpPath = String.format("%s/%s", getFilesDir().getAbsolutePath(), "noomDb3");

		try {
			FileUtils.copy(new File(databaseFilename), new File(newDumpPath));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.debug_trainer_tables_screen);

		WebView webview = findViewById(R.id.debug_trainer_tables_webview);

		SqlDriver driver = ContextExtensionsKt.serviceLocator(this).noomSqlDriver();
		CalorificDatabase calorificDatabase = ContextExtensionsKt.serviceLocator(this).calorificDatabase();

		List<String> rows = new ArrayList<String>();
		// The task rows are gathered before the HTML starts but are written after
		// DataSyncOperations, so they appear at that spot on the page.
		rows.addAll(DumpTableHelper.debugLogAllTaskRows(this, true));

		StringBuilder htmlSb = new StringBuilder();
		htmlSb.append("<html>");
		htmlSb.append("<head></head>");
		htmlSb.append("<body>");
		htmlSb.append("<font face='monospace'>");

		// Each table's block ends with its own <br>, so consecutive tables stay visually apart.
		outputSingleTable(driver, "Actions", htmlSb);

		outputSingleTable(driver, "Assignments", htmlSb);
		outputSingleTable(driver, "DataSyncOperations", htmlSb);
		for (String row : rows)
		{
			htmlSb.append("<nobr>");
			// Spaces become &nbsp; and each row is wrapped in nobr, so column alignment holds in
			// the monospace font and long rows do not wrap.
			htmlSb.append(row.replace(" ", "&nbsp;"));
			htmlSb.append("</nobr><br>");
		}

		htmlSb.append("<br>");
		outputSingleTable(calorificDatabase, "SavedMeals", htmlSb);
		outputSingleTable(calorificDatabase, "Settings", htmlSb);
		outputSingleTable(calorificDatabase, "UserProfile", htmlSb);
		outputSingleTable(calorificDatabase, "FoodEntries", htmlSb);
		outputSingleTable(driver, "GroupNotificationsTable", htmlSb);
		outputSingleTable(driver, "SavedArticles", htmlSb);
		outputSingleTable(driver, "ScheduledMedicationRefills", htmlSb);


		htmlSb.append("</font>");
		htmlSb.append("</body>");
		htmlSb.append("</html>");

		String html = htmlSb.toString();

		webview.loadData(html, "text/html", "utf-8");

		webview.getSettings().setSupportZoom(true);
		webview.getSettings().setBuiltInZoomControls(true);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.trainer_table_debug_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();
		// Any other item returns false, so the default menu handling still runs.
		if (id == R.id.dump_noom_database)
		{
			dumpNoomDatabase();
			return true;
		}
		return false;
	}
}
