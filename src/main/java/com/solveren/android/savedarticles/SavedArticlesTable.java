/*
 * Stores the user's saved articles in a local SQLite table that takes part in data sync, and
 * reports each write and delete to registered observers. store assigns a UUID when one is missing
 * and hands the article to the superclass; the storeInternal override writes the row with REPLACE
 * and then notifies observers, and the deleteInternal override reads the row before deleting it so
 * observers still get the removed article. Reads append clauses to one shared SELECT template and
 * map each row back to a SavedArticle. getAllSavedArticles can also append the program's pre-saved
 * articles, which come from the reading config rather than from this table. getInstance hands out
 * one shared instance.
 */
package com.solveren.android.savedarticles;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.solveren.common.utils.ThreeTenJavaTime;
import com.solveren.android.common.database.ISQLiteCursor;
import com.solveren.android.common.sqlite.SQLiteUtils;
import com.solveren.android.datasync.SyncedTable;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.model.datasync.operation.CrudOperation;
import com.solveren.model.datasync.operation.DataSyncOperation;
import com.solveren.model.datasync.operation.SavedArticleDataSyncOperation;
import com.solveren.program.config.ArticleReadingConfig;
import com.solveren.program.config.PresavedArticle;
import com.solveren.repository.savedarticles.SavedArticleRepoImplKt;
import com.solveren.shared.savedarticles.model.SavedArticle;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.noom.trainer.database.NoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import java.time.LocalDate;

import org.threeten.bp.ZonedDateTime;

public class SavedArticlesTable extends SyncedTable<SavedArticle> {

    /**
     * CopyOnWriteArrayList lets observers be added or removed while a notification loop runs
     * without a ConcurrentModificationException; each loop iterates over a snapshot of the list.
     */
    private final List<SavedArticlesObserver> observers = new CopyOnWriteArrayList<SavedArticlesObserver>();

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static SavedArticlesTable singletonInstance;

    public static final String TABLE_NAME = "SavedArticles";
    private static final String COLUMN_NAME_ID = "id";
    private static final String COLUMN_NAME_UUID = "uuid";
    private static final String COLUMN_NAME_CONTENT_ID = "contentId";
    private static final String COLUMN_NAME_CONTENT_URL = "contentUrl";
    private static final String COLUMN_NAME_SLIDE_ID = "slideId";
    private static final String COLUMN_NAME_TITLE = "title";
    private static final String COLUMN_NAME_ARTICLE_DATE = "articleDate";
    private static final String COLUMN_NAME_CLIENT_TIME_CREATED = "clientTimeCreated";
    /**
     * Sets the column order of every SELECT; rows are read by column name, so changing this order
     * does not affect createSavedArticleFromRow.
     */
    private static final String[] COLUMN_LIST = new String[]{
            COLUMN_NAME_ID, COLUMN_NAME_UUID, COLUMN_NAME_TITLE, COLUMN_NAME_CONTENT_ID,
            COLUMN_NAME_CONTENT_URL, COLUMN_NAME_SLIDE_ID, COLUMN_NAME_ARTICLE_DATE,
            COLUMN_NAME_CLIENT_TIME_CREATED,
    };
    /**
     * Has no WHERE or ORDER BY; each query method appends its own clause.
     */
    private static final String SELECT_ARTICLES_SQL_TEMPLATE = "SELECT " + TextUtils.join(", ", COLUMN_LIST) + " FROM " + TABLE_NAME;

    /**
     * contentId is UNIQUE ON CONFLICT REPLACE, so writing an article whose contentId already
     * exists removes the old row and the new row gets a fresh autoincrement id; both date columns
     * hold the text that storeInternal produces.
     */
    private static final String CREATE_TABLE_SQL =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
                    + COLUMN_NAME_ID + " INTEGER PRIMARY KEY ASC AUTOINCREMENT, "
                    + COLUMN_NAME_UUID + " BLOB NOT NULL, "
                    + COLUMN_NAME_TITLE + " TEXT, "
                    + COLUMN_NAME_CONTENT_ID + " TEXT UNIQUE ON CONFLICT REPLACE, "
                    + COLUMN_NAME_CONTENT_URL + " TEXT , "
                    + COLUMN_NAME_SLIDE_ID + " TEXT, "
                    + COLUMN_NAME_ARTICLE_DATE + " DATETIME, "
                    + COLUMN_NAME_CLIENT_TIME_CREATED + " TEXT) "
            ;

    private SavedArticlesTable(Context context) {
        super(context, NoomDatabase.getInstance(context));
    }

    /**
     * Can be run again without harm: the table uses IF NOT EXISTS, and the uuid index is dropped
     * and rebuilt each time.
     */
    public static void createDatabaseTable(@Nonnull SQLiteDatabase database) {
        database.execSQL(CREATE_TABLE_SQL);
        ensureUuidIndexExists(database);
    }

    @Nonnull
    private SavedArticle createSavedArticleFromRow(@Nonnull ISQLiteCursor cursor) {
        long id = cursor.getLong(cursor.getColumnIndex(COLUMN_NAME_ID));
        UUID uuid = UuidUtils.uuidFromBytes(cursor.getBlob(cursor.getColumnIndex(COLUMN_NAME_UUID)));
        String contentId = cursor.getString(cursor.getColumnIndex(COLUMN_NAME_CONTENT_ID));
        String contentUrl = cursor.getString(cursor.getColumnIndex(COLUMN_NAME_CONTENT_URL));
        String slideId = cursor.getString(cursor.getColumnIndex(COLUMN_NAME_SLIDE_ID));
        String title = cursor.getString(cursor.getColumnIndex(COLUMN_NAME_TITLE));
        // articleDate is stored as SQL date text and is turned back into a LocalDate here.
        LocalDate articleDate = SqlDateUtils.getLocalDateFromLocalDateString(
                cursor.getString(cursor.getColumnIndex(COLUMN_NAME_ARTICLE_DATE)));
        // clientTimeCreated was written with ZonedDateTime.toString(), whose ISO text
        // ZonedDateTime.parse reads back; a null column value makes parse throw.
        java.time.ZonedDateTime timeCreated = java.time.ZonedDateTime.parse(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_CLIENT_TIME_CREATED)));
        SavedArticle savedArticle = new SavedArticle(uuid, contentId, contentUrl, slideId, title, articleDate, timeCreated);
        // The row id is not a constructor argument, so it is copied from the autoincrement column
        // after construction.
        savedArticle.id = id;
        return savedArticle;
    }

    public static void ensureUuidIndexExists(@Nonnull SQLiteDatabase database) {
        // Dropping first replaces any older index with this name by the UNIQUE definition; SQLite
        // refuses to create the unique index if two rows already share a uuid.
        database.execSQL("DROP INDEX IF EXISTS " + TABLE_NAME + "_" + COLUMN_NAME_UUID);
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS " + TABLE_NAME + "_" + COLUMN_NAME_UUID + " ON " + TABLE_NAME + "(" + COLUMN_NAME_UUID + ")");
    }

    /**
     * Only the first call's context builds the instance; later calls ignore their context
     * argument.
     */
    public static SavedArticlesTable getInstance(Context context) {
        if (singletonInstance == null) {
            singletonInstance = new SavedArticlesTable(context);
        }
        return singletonInstance;
    }

    @Override
    @Nonnull
    public String getTableName() {
        return TABLE_NAME;
    }

    public void addSavedArticlesObserver(@Nonnull SavedArticlesObserver observer) {
        observers.add(observer);
    }

    /**
     * synchronized on this instance, like storeInternal. The article is read before the superclass
     * removes it so observers still receive its data; when no row matches the uuid, no observer is
     * called.
     */
    @Override
    protected synchronized void deleteInternal(@Nonnull UUID uuid) {
        SavedArticle savedArticle = getSavedArticle(uuid);
        super.deleteInternal(uuid);
        if (savedArticle != null) {
            for (SavedArticlesObserver observer : observers) {
                observer.onArticleRemove(savedArticle);
            }
        }
    }

    @Nonnull
    public List<SavedArticle> getAllSavedArticles(boolean getDefaultArticles) {
        List<SavedArticle> savedArticleList = new ArrayList<SavedArticle>();
        // Sorts by the clientTimeCreated text, so "newest first" follows string comparison of the
        // stored ISO values.
        String queryString = SELECT_ARTICLES_SQL_TEMPLATE
                + " ORDER BY " + COLUMN_NAME_CLIENT_TIME_CREATED + " DESC";
        ISQLiteCursor cursor = getDatabase().query(queryString);
        while (cursor.moveToNext()) {
            savedArticleList.add(createSavedArticleFromRow(cursor));
        }
        cursor.close();

        // Defaults are appended after the stored rows, so they always come last whatever their
        // times, and an article present in both lists appears twice.
        if (getDefaultArticles) {
            savedArticleList.addAll(getDefaultArticles());
        }
        return savedArticleList;
    }

    /**
     * The articles the program pre-saves for every user: its reading config's library. They are
     * never stored in this table; an empty list when the program has no reading config.
     */
    @Nonnull
    private List<SavedArticle> getDefaultArticles() {
        List<SavedArticle> defaultArticles = new ArrayList<>();
        // readingConfigBlocking runs on the caller's thread; a null config or a null library
        // leaves the list empty.
        ArticleReadingConfig readingConfig = ContextExtensionsKt.serviceLocator(appContext).programConfigRepo().readingConfigBlocking();
        if (readingConfig != null && readingConfig.getSavedArticlesLibrary() != null) {
            for (PresavedArticle article : readingConfig.getSavedArticlesLibrary().getArticles()) {
                defaultArticles.add(SavedArticleRepoImplKt.toSavedArticle(article));
            }
        }
        return defaultArticles;
    }

    @Override
    @Nonnull
    protected Class<SavedArticleDataSyncOperation> getDataSyncOperationClass() {
        return SavedArticleDataSyncOperation.class;
    }

    @Nullable
    public SavedArticle getSavedArticle(@Nonnull UUID uuid) {
        SavedArticle savedArticle = null;
        // The uuid is embedded as an SQLite literal that matches the BLOB written by
        // storeInternal; the unique uuid index allows at most one matching row.
        String queryString = SELECT_ARTICLES_SQL_TEMPLATE
                + " WHERE " + COLUMN_NAME_UUID + "=" + UuidUtils.encodeToSqliteString(uuid);
        ISQLiteCursor cursor = getDatabase().query(queryString);
        if (cursor.moveToNext()) {
            savedArticle = createSavedArticleFromRow(cursor);
        }
        cursor.close();
        return savedArticle;
    }

    @Nullable
    public SavedArticle getSavedArticleWithContentId(@Nonnull String articleId) {
        SavedArticle savedArticle = null;
        String queryString = SELECT_ARTICLES_SQL_TEMPLATE
                + " WHERE " + COLUMN_NAME_CONTENT_ID + "='" + com.solveren.common.utils.SQLiteUtils.escapeSqlString(articleId) + "'";
        ISQLiteCursor cursor = getDatabase().query(queryString);
        if (cursor.moveToNext()) {
            savedArticle = createSavedArticleFromRow(cursor);
        }
        cursor.close();
        return savedArticle;
    }

    public void removeSavedArticlesObserver(@Nonnull SavedArticlesObserver observer) {
        observers.remove(observer);
    }

    public void store(@Nonnull SavedArticle savedArticle) {
        // A generated UUID is written back into the caller's object, so it keeps the key it was
        // stored under.
        if (savedArticle.uuid == null) {
            savedArticle.uuid = UUID.randomUUID();
        }
        super.store(savedArticle.uuid, savedArticle);
    }

    @Override
    @Nonnull
    protected DataSyncOperation createDataSyncOperation(@Nonnull UUID uuid,
            @Nonnull CrudOperation operationType, @Nonnull ZonedDateTime timeModified,
            @Nullable SavedArticle savedArticle) {
        // The operation is mapped to the other CrudOperation type by constant name, so valueOf
        // throws IllegalArgumentException if the two enums' names differ; the time is converted
        // from ThreeTen to java.time.
        return new SavedArticleDataSyncOperation(uuid, com.solveren.datasync.model.CrudOperation.valueOf(operationType.name()),
                ThreeTenJavaTime.toJavaTime(timeModified), savedArticle);
    }

    @Override
    protected synchronized void storeInternal(
            @Nonnull SavedArticle savedArticle, boolean isDeleted, @Nonnull Object... args) {
        // The capacity of 7 matches the seven columns written here; id is left out so SQLite
        // assigns it.
        ContentValues contentValues = new ContentValues(7);
        contentValues.put(COLUMN_NAME_UUID, UuidUtils.encodeToByteArray(savedArticle.uuid));
        contentValues.put(COLUMN_NAME_CONTENT_ID, savedArticle.contentId);
        contentValues.put(COLUMN_NAME_CONTENT_URL, savedArticle.contentUrl);
        contentValues.put(COLUMN_NAME_SLIDE_ID, savedArticle.slideId);
        contentValues.put(COLUMN_NAME_TITLE, savedArticle.title);
        // The LocalDate passes through a Calendar to become the SQL date text stored in this
        // column.
        contentValues.put(COLUMN_NAME_ARTICLE_DATE,
                SqlDateUtils.getSQLDateString(DateUtils.getCalendarFromLocalDate(savedArticle.articleDate)));
        contentValues.put(COLUMN_NAME_CLIENT_TIME_CREATED, savedArticle.clientTimeCreated.toString());
        // replace() resolves a conflict on the uuid index or on contentId by replacing the
        // existing row, so an update also gets a new id.
        getDatabase().replace(TABLE_NAME, "", contentValues);
        // Observers run synchronously after the write, still holding this instance's lock.
        for (SavedArticlesObserver observer : observers) {
            observer.onArticleInsertOrUpdate(savedArticle);
        }
    }
}
