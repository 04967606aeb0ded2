/*
 * Reads task content rows from the preloaded task content database and turns each into a
 * TaskContent. Every public query fills the shared SELECT_TEMPLATE with its own WHERE clause and
 * bound parameters. It then runs the query through createList or createSingle, which walk the
 * cursor and hand each row to createFromRow. The table only reads, and it keeps no state beyond
 * the database handle passed in.
 */
package com.lorbebex.noom.trainer.database;

import android.database.Cursor;

import com.solveren.logger.NoomLogger;
import com.lorbebex.noom.trainer.goals.content.TaskContent;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.lorbebex.noom.trainer.goals.WebTaskContentType;
import com.lorbebex.noom.trainer.goals.content.TaskContentAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;

public class TaskContentTable implements TaskContentAdapter
{
	public static String TABLE_NAME = "TaskContent";

	/**
	 * Each query calls getDatabase() on this handle again; nothing is cached between calls.
	 */
	private final PreloadedDatabase<TaskContentDatabaseDefinition> database;

	/**
	 * Column names used by createFromRow; each must also appear in the select list of
	 * SELECT_TEMPLATE, since rows are read by name.
	 */
	public static class ColumnNames
	{
		public static final String CONTENT_ID = "contentId";
		public static final String TYPE = "type";
		public static final String BUTTON_TITLE = "buttonTitle";
		public static final String BUTTON_TITLE_DONE = "buttonTitleDone";
		public static final String IS_PUBLISHED = "isPublished";
		public static final String PRIORITY_INCLUSION_PATTERNS = "priorityInclusionPatterns";
		public static final String CAN_SHOW_RANDOMLY = "canShowRandomly";
		public static final String INCLUSION_PATTERNS = "inclusionPatterns";
		public static final String EXCLUSION_PATTERNS = "exclusionPatterns";
		public static final String MIN_DAYS_BEFORE_REPEAT = "minDaysBeforeRepeat";
		public static final String ALWAYS_SHOW_IF_TARGETED = "alwaysShowIfTargeted";
		public static final String CURRICULA_JSON = "curriculaJson";
	}

	public TaskContentTable(final PreloadedDatabase<TaskContentDatabaseDefinition> database)
	{
		this.database = database;
	}

	/**
	 * Reads every value by column name, so the column order in the query does not matter. The
	 * three flag columns count as true for any value above zero. A type string that matches no
	 * WebTaskContentType constant makes valueOf throw IllegalArgumentException, which reaches the
	 * caller.
	 */
	private TaskContent createFromRow(Cursor cursor)
	{
		String contentId = cursor.getString(cursor.getColumnIndex(ColumnNames.CONTENT_ID));
		WebTaskContentType type =
				WebTaskContentType.valueOf(cursor.getString(cursor.getColumnIndex(ColumnNames.TYPE)));
		String title = cursor.getString(cursor.getColumnIndex(ColumnNames.BUTTON_TITLE));
		String titleDone = cursor.getString(cursor.getColumnIndex(ColumnNames.BUTTON_TITLE_DONE));
		boolean isPublished = cursor.getInt(cursor.getColumnIndex(ColumnNames.IS_PUBLISHED)) > 0;
		String priorityInclusionPatterns =
				cursor.getString(cursor.getColumnIndex(ColumnNames.PRIORITY_INCLUSION_PATTERNS));
		boolean canShowRandomly = cursor.getInt(cursor.getColumnIndex(ColumnNames.CAN_SHOW_RANDOMLY)) > 0;
		String inclusionPatterns =
				cursor.getString(cursor.getColumnIndex(ColumnNames.INCLUSION_PATTERNS));
		String exclusionPatterns =
				cursor.getString(cursor.getColumnIndex(ColumnNames.EXCLUSION_PATTERNS));
		int minDaysBeforeRepeat =
				cursor.getInt(cursor.getColumnIndex(ColumnNames.MIN_DAYS_BEFORE_REPEAT));
		boolean alwaysShowIfTargeted =
				cursor.getInt(cursor.getColumnIndex(ColumnNames.ALWAYS_SHOW_IF_TARGETED)) > 0;
		String curriculaJson =
				cursor.getString(cursor.getColumnIndex(ColumnNames.CURRICULA_JSON));

		// If the curricula JSON fails to parse, the error is logged and the row still loads, with
		// an empty curricula set.
		Set<String> curricula = new HashSet<>();
		try
		{
			curricula = TaskContent.parseCurriculaJson(curriculaJson);
		}
		catch (JSONException e)
		{
			NoomLogger.INSTANCE.log(e);
		}

		return new TaskContent(
				contentId,
				type,
				new TaskContent.ButtonContent(title, titleDone),
				isPublished,
				priorityInclusionPatterns,
				canShowRandomly,
				inclusionPatterns,
				exclusionPatterns,
				minDaysBeforeRepeat,
				alwaysShowIfTargeted,
				curricula
		);
	}

	/**
	 * Collects every row in cursor order; a query with no matches gives an empty list, not null.
	 * The cursor is closed after the loop.
	 */
	private List<TaskContent> createList(String query, String[] queryParams)
	{
		PreloadedDatabase<TaskContentDatabaseDefinition> currentDatabase = database;
		Cursor cursor = currentDatabase.getDatabase().rawQuery(query, queryParams);
		List<TaskContent> workoutGroups = new ArrayList<>();
		while (cursor.moveToNext())
		{
			workoutGroups.add(createFromRow(cursor));
		}
		cursor.close();
		return workoutGroups;
	}

	/**
	 * Returns only the first matching row, or null when nothing matches; any further rows are
	 * ignored.
	 */
	private TaskContent createSingle(String query, String[] queryParams)
	{
		Cursor cursor = database.getDatabase().rawQuery(query, queryParams);
		TaskContent taskContent = null;

		if (cursor.moveToNext())
		{
			taskContent = createFromRow(cursor);
		}

		cursor.close();

		return taskContent;
	}

	/**
	 * The %s is replaced by each caller's WHERE clause, while the values stay as ? placeholders
	 * bound by rawQuery, so ids are never spliced into the SQL text.
	 */
	private static final String SELECT_TEMPLATE = "SELECT C.contentId, C.type, C.buttonTitle, " +
			"C.buttonTitleDone, C.isPublished, C.priorityInclusionPatterns, C.canShowRandomly, " +
			"C.inclusionPatterns, C.exclusionPatterns, C.minDaysBeforeRepeat, C.alwaysShowIfTargeted, " +
			"C.curriculaJson" +
			" FROM " + TABLE_NAME + " C %s";

	@Override
	public TaskContent getContentById(String contentId)
	{
		String selectClause = String.format(SELECT_TEMPLATE, "where contentId = ?");
		return createSingle(selectClause, new String[]{contentId});
	}

	public List<TaskContent> getContentByIdWithTranslations(final String contentId)
	{
		String baseContentId = TaskContent.getContentIdWithoutLanguageSuffix(contentId);
		// The % sits in the format argument, not the format string, so String.format leaves it
		// alone and SQLite sees it as a LIKE wildcard. With a base id of abc, this matches abc,
		// abc.fr and abc.fr.x but not abcd.
		String selectClause = String.format(SELECT_TEMPLATE, "where contentId = ? OR contentId LIKE (? || '.%')");
		return createList(selectClause, new String[]{baseContentId, baseContentId});
	}

	@Override
	public List<TaskContent> getContentByType(WebTaskContentType type)
	{
		String selectClause = String.format(SELECT_TEMPLATE, "where type = ?");
		return createList(selectClause, new String[]{type.name()});
	}

	@Override
	public List<TaskContent> getPublishedContent()
	{
		String selectClause = String.format(SELECT_TEMPLATE, "where isPublished = ?");
		// Binds the string "1", so only rows whose isPublished column equals 1 come back.
		return createList(selectClause, new String[]{Integer.toString(1)});
	}

	@Override
	public boolean hasContentId(String contentId)
	{
		// Runs the full column select but only counts the rows; no TaskContent is built.
		String query = String.format(SELECT_TEMPLATE, "where contentId = ?");
		Cursor cursor = database.getDatabase().rawQuery(query, new String[]{contentId});
		boolean hasContent = cursor.getCount() > 0;
		cursor.close();
		return hasContent;
	}
}
