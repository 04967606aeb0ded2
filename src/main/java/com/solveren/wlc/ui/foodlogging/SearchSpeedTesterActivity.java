/*
 * Times food searches against the master foods database for debugging. On the first resume it
 * requests the database. Once the database is ready, a background thread runs one profiled
 * FoodSearch per query from a corpus chosen by device language. Progress goes to a spinner dialog
 * through runOnUiThread. The last UI-thread step dismisses the dialog and prints the total time
 * and the per-query measurements into a scrolling text view. The corpus, dialog and text view are
 * created in onCreate and must exist before the database callback fires.
 */
package com.solveren.wlc.ui.foodlogging;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.SystemClock;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solveren.android.common.SoftKeyboardHelper;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.calorific.foodlogging.FoodLoggingUtils;
import com.lorbebex.common.android.utils.LocaleUtils;
import com.lorbebex.noom.fooddatabase.FoodSearch;
import com.lorbebex.noom.fooddatabase.MasterFoodsDatabaseDefinition;
import com.lorbebex.noom.fooddatabase.SearchSpeedProfilingInformation;
import com.lorbebex.noom.fooddatabase.SqliteAbstraction;
import com.lorbebex.noom.fooddatabase.ranking.IFullTextSearchResultRanker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SearchSpeedTesterActivity extends BaseFragmentActivity
{
   /**
    * The English queries are partial words, which exercises prefix matching the way as-you-type
    * input would.
    */
   private static final String[] SEARCH_CORPUS_EN = new String[] {
      "apple s",
      "bag",
      "baked p",
      "bana",
      "bis",
      "broc",
      "cab",
      "carr",
      "cha",
      "chicken b",
      "chocolate c",
      "chocolate s",
      "cof",
      "coff",
      "coffe",
      "coffee",
      "corn b",
      "cream c",
      "cream o",
      "cro",
      "dr p",
      "egg w",
      "fis",
      "grap",
      "green b",
      "green p",
      "ka",
      "let",
      "mac",
      "mush",
      "oni",
      "pork",
      "red o",
      "roast b",
      "rot",
      "salad d",
      "shredded c",
      "soy",
      "spa",
      "toa",
      "tun",
      "unc",
      "wheat t",
      "white w",
      "whole g",
   };
   /**
    * Used when the device language is Japanese. A few entries keep a trailing space, which goes to
    * the search unchanged.
    */
   private static final String[] SEARCH_CORPUS_JA = new String[] {
      "パン",
      "ヨーグルト",
      "サラダ",
      "ごはん",
      "コーヒー",
      "キャベツ",
      "豆腐",
      "ラーメン",
      "スープ",
      "牛乳",
      "カレー",
      "トマト",
      "白米",
      "バナナ",
      "食パン",
      "たまご",
      "ソーセージ",
      "野菜",
      "卵",
      "おにぎり",
      "豚肉",
      "チョコ",
      "チーズ ",
      "アイス",
      "チョコレート",
      "味噌汁",
      "ケーキ",
      "うどん",
      "サンドイッチ",
      "クッキー",
      "豆乳",
      "みそ",
      "ビール",
      "寿司",
      "ハム",
      "納豆",
      "パスタ",
      "ハンバーグ",
      "肉",
      "ポテト",
      "なし",
      "チキン",
      "チャーハン",
      "マヨネーズ",
      "ピザ",
      "野菜ジュース",
      "ご飯",
      "りんご",
      "ベーコン",
      "キムチ",
      "やき",
      "豚",
      "ドーナツ ",
      "プリン",
      "アイスクリーム",
      "コロッケ",
      "とり",
      "さかな",
      "ドレッシング",
      "みかん",
      "なす",
      "さけ",
      "やさい",
      "ピーマン",
      "かぼちゃ",
      "魚",
      "白菜",
      "レタス",
      "クロワッサン",
      "ブロッコリー",
      "アボカド",
      "ゼリー",
      "牛肉",
      "鶏肉",
      "カレーライス",
      "シリアル",
      "栗",
      "そば",
      "いか",
      "紅茶",
      "味噌",
      "あげ",
      "バター",
      "トースト",
      "海藻",
      "きゅうり",
      "にんじん",
      "さつまいも",
      "肉じゃが",
      "牛丼",
      "大根",
      "煮物",
      "弁当",
      "まんじゅう",
      "きんぴら",
      "鍋",
      "唐揚げ",
      "焼き肉",
      "焼肉",
      "雑炊",
      "お弁当",
   };
   
   /**
    * Set once in onCreate, then read from both the background loop and UI-thread runnables.
    */
   private String[] searchCorpus;
   
   private TextView debugTextView;
   private ProgressDialog testProgress;
   /**
    * Because this is a plain instance field and is not saved, a newly created activity instance
    * starts with it false and runs the tests again.
    */
   private boolean triggered;
   
   
   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      
      searchCorpus = SEARCH_CORPUS_EN;
      if (LocaleUtils.isLanguage(Locale.JAPAN.getLanguage()))
      {
         searchCorpus = SEARCH_CORPUS_JA;
      }
      
      ScrollView scrollView = new ScrollView(this);
      scrollView.setLayoutParams(new DrawerLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
      scrollView.setFillViewport(true);
      
      debugTextView = new TextView(this);
      debugTextView.setLayoutParams(new DrawerLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
      scrollView.addView(debugTextView);
      
      new ActivityDecorator(this).setTitle("Search Speed Tests").setupContentLayout(scrollView);
      
      
      testProgress = new ProgressDialog(this);
      testProgress.setIndeterminate(false);
      // The maximum equals the corpus length, so one increment per query reaches it exactly. The
      // spinner style does not show these numbers, so the message carries the count.
      testProgress.setMax(searchCorpus.length);
      testProgress.setProgress(0);
      testProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
      // Because it cannot be cancelled, the dialog stays up until runSearchTests dismisses it
      // after the last query.
      testProgress.setCancelable(false);
      testProgress.setMessage("Running Search Tests");
      
      SoftKeyboardHelper.hide(this);
   }
   
   @Override
   protected void onResume()
   {
      super.onResume();
      
      // Prevents re-running the whole test on later resumes; the flag is set when the database
      // is requested.
      if (!triggered)
      {
         triggered = true;
         FoodLoggingUtils.requestMasterFoodsDatabaseWithWaitingDialog(new FragmentContext(this), new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>() {
            @Override
            public void onDatabaseAvailable(final PreloadedDatabase<MasterFoodsDatabaseDefinition> database)
            {
               // The searches run off the main thread. show() runs in this callback before any
               // runnable the thread posts with runOnUiThread, so progress updates always land on
               // a dialog that is already showing.
               new Thread() {
                  public void run()
                  {
                     runSearchTests(database);
                  };
               }.start();
               testProgress.show();
            }
         });
      }
   }
   
   private void runSearchTests(final PreloadedDatabase<MasterFoodsDatabaseDefinition> database)
   {
      // elapsedRealtime is monotonic, so the total is unaffected by wall-clock changes. The total
      // also includes building the database wrapper and ranker, and posting the progress updates.
      final long startTime = SystemClock.elapsedRealtime();
      
      final SqliteAbstraction.SearchDatabase db = SqliteAbstraction.onAndroid(database.getDatabase());
      final IFullTextSearchResultRanker ftsResultRanker = FoodSearch.getDefaultFullTextSearchResultRanker(database, false);
      // Keyed by query text, so a repeated query would keep only its last measurements. The loop
      // fills the map on the background thread, and it is read only after the final runOnUiThread.
      final Map<String, Map<SearchSpeedProfilingInformation.MeasurementType, Long>> results = new HashMap<String, Map<SearchSpeedProfilingInformation.MeasurementType, Long>>();
      
      for (int i = 0; i < searchCorpus.length; i++)
      {
         // The index is 1-based and copied into a final local so the runnable can capture it. The
         // first English query shows "Testing (1/45): 'apple s'".
         final int currentIndex = i + 1;
         final String query = searchCorpus[i];
         
         runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
               String progressMessage = String.format(Locale.getDefault(), "Testing (%d/%d): '%s'", currentIndex, searchCorpus.length, query);
               // The update is posted before the search starts, so the message names the query
               // that is currently running.
               testProgress.incrementProgressBy(1);
               testProgress.setMessage(progressMessage);
            }
         });
         
         // Each query gets its own FoodSearch with profiling enabled. The database wrapper and
         // ranker are shared across all queries.
         FoodSearch search = new FoodSearch(db, ftsResultRanker, query).enableProfiling().search(getBaseContext(), null);
         results.put(query, search.getProfilingInformation().getAllMeasurements());
      }
      
      final long totalTime = SystemClock.elapsedRealtime() - startTime;
      
      runOnUiThread(new Runnable() {
         @Override
         public void run()
         {
            testProgress.dismiss();
            writeResultsToDebugView(totalTime, results);
         }
      });
   }
   
   
   /**
    * Builds a text report: the total, then one block per query listing each measurement type and
    * its milliseconds.
    */
   public void writeResultsToDebugView(final long totalTime, final Map<String, Map<SearchSpeedProfilingInformation.MeasurementType, Long>> results)
   {
      StringBuilder text = new StringBuilder();
      text.append("Total: ").append(totalTime).append("ms\n\n");
      
      List<String> queries = new ArrayList<String>(results.keySet());
      // HashMap order is unspecified, so queries are sorted by natural String order to keep the
      // report stable. Measurements within each query follow the order of the map returned by
      // getAllMeasurements.
      Collections.sort(queries);
      
      for (String query : queries)
      {
         Map<SearchSpeedProfilingInformation.MeasurementType, Long> times = results.get(query);
         
         text.append("Query: '").append(query).append("'\n");
         for (Map.Entry<SearchSpeedProfilingInformation.MeasurementType, Long> measure : times.entrySet())
         {
            text.append(measure.getKey()).append(": ").append(measure.getValue()).append("ms\n");
         }
         text.append("\n\n");
      }
      
      debugTextView.setText(text.toString());
   }
}
