/*
 * Drives two bottom-sheet pickers and the Room database directly, without any activity. The
 * address picker reads a province, city and district tree stored under a key, advances one tab per
 * tap, and reports a choice only once all three levels are picked. The occupation search lists job
 * rows from the DAO and filters them by the typed text. The last test writes each table through
 * the DAO's statements, checks the rows with raw queries, then closes and reopens the database.
 * Each test starts from a null AppDatabase.instance, and the after hook closes whatever was
 * opened.
 */
package com.prinolix.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import bean.InterestListBean;
import com.google.android.material.tabs.TabLayout;
import com.prinolix.heartbeat.common.room.AppDatabase;
import com.prinolix.heartbeat.common.widget.AddressBottomDialog;
import com.prinolix.heartbeat.common.widget.SearchBottomSheetDialog;
import com.prinolix.heartbeat.res.bean.CityEntity;
import database.Dictionary;
import database.DictionaryDao;
import database.JobListBean;
import java.util.ArrayList;
import java.util.List;
import net.mmkj.lumao.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import storage.StoreCompanion;

/** The shared pickers (address, occupation search) and the Room database behind the search. */
@RunWith(RobolectricTestRunner.class)
public class PickersAndDatabaseTest {
  /**
   * A context carrying the app theme, since the dialogs are built outside any activity.
   */
  private Context context;

  @Before
  public void setUp() throws Exception {
    Host.startProviders();
    // the toasts are set up with the ad SDKs once consent is given
    ((com.prinolix.heartbeat.common.App) RuntimeEnvironment.getApplication()).initAdSdks();
    context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    // Clearing the singleton makes the next getDatabase call build a new instance for this test.
    AppDatabase.instance = null;
  }

  /**
   * Closing and clearing the instance keeps one test's database out of the next test.
   */
  @After
  public void closeDatabase() {
    if (AppDatabase.instance != null) {
      AppDatabase.instance.close();
      AppDatabase.instance = null;
    }
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void tap(RecyclerView list, int position) {
    // measure(0, 0) passes UNSPECIFIED specs, and the fixed layout then gives the list its
    // children. Without this, getChildAt would return null.
    list.measure(0, 0);
    list.layout(0, 0, 1080, 1500);
    list.getChildAt(position).performClick();
    idle();
  }

  @Test
  public void addressPickerWalksProvinceCityDistrictAndOkNeedsAllThree() {
    // Two provinces: the first holds one city with two districts, and the second has no children.
    StoreCompanion.getInstance().put("[{\"id\":\"11\",\"name\":\"北京市\",\"children\":[{\"id\":\"1101\",\"name\":\"市辖区\","
        + "\"children\":[{\"id\":\"110101\",\"name\":\"东城区\"},{\"id\":\"110102\",\"name\":\"西城区\"}]}]},"
        + "{\"id\":\"44\",\"name\":\"广东省\",\"children\":[]}]", "key_address_json");
    AddressBottomDialog dialog = new AddressBottomDialog(context);
    List<CityEntity> chosen = new ArrayList<>();
    dialog.setOnCitySelectListener((p, c, d) -> { chosen.add(p); chosen.add(c); chosen.add(d); });
    dialog.show();
    idle();
    TabLayout tabs = dialog.findViewById(R.id.address_tab_layout);
    RecyclerView list = dialog.findViewById(R.id.bottom_recycler_view);
    // The first level lists both provinces.
    assertEquals(2, list.getAdapter().getItemCount());

    dialog.findViewById(R.id.address_dialog_ok).performClick();
    idle();
    assertEquals("请选择省份", ShadowToast.getTextOfLatestToast());
    // the city tab cannot be opened before a province is chosen
    tabs.getTabAt(1).select();
    // Selecting the city tab first is undone, so the selection stays on the province tab.
    assertEquals(0, tabs.getSelectedTabPosition());

    tap(list, 0);
    // Picking a province writes its name onto the first tab and advances to the city tab, where OK
    // is still refused.
    assertEquals("北京市", tabs.getTabAt(0).getText().toString());
    assertEquals(1, tabs.getSelectedTabPosition());
    dialog.findViewById(R.id.address_dialog_ok).performClick();
    idle();
    assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());

    tap(list, 0);
    // Picking the city advances to the districts tab, which lists that city's two districts.
    assertEquals(2, tabs.getSelectedTabPosition());
    assertEquals(2, list.getAdapter().getItemCount());
    dialog.findViewById(R.id.address_dialog_ok).performClick();
    idle();
    assertEquals("请选择区县", ShadowToast.getTextOfLatestToast());
    // A refused OK leaves the dialog open.
    assertTrue(dialog.isShowing());

    // Position 1 is the second district. OK now reports province, city and district in that order
    // and dismisses the dialog.
    tap(list, 1);
    dialog.findViewById(R.id.address_dialog_ok).performClick();
    idle();
    assertEquals(3, chosen.size());
    assertEquals("北京市", chosen.get(0).getName());
    assertEquals("市辖区", chosen.get(1).getName());
    assertEquals("西城区", chosen.get(2).getName());
    assertFalse(dialog.isShowing());
  }

  @Test
  public void occupationSearchFiltersTheDatabaseAndConfirmNeedsAChoice() {
    // The dialog's database is filled first. Passing uid 0 lets AUTOINCREMENT assign ids 1, 2 and
    // 3.
    DictionaryDao dao = AppDatabase.databaseProvider.getDatabase(context).getDictionaryDao();
    dao.insertJobList.insert(new JobListBean(0, "教师", "1"));
    dao.insertJobList.insert(new JobListBean(0, "护士", "2"));
    dao.insertJobList.insert(new JobListBean(0, "律师", "3"));
    SearchBottomSheetDialog dialog = new SearchBottomSheetDialog(context);
    List<JobListBean> chosen = new ArrayList<>();
    dialog.setOnSelectedListener(chosen::add);
    dialog.show();
    idle();
    RecyclerView list = dialog.findViewById(R.id.search_bottom_recycler);
    EditText query = dialog.findViewById(R.id.edit_text);
    assertEquals(3, list.getAdapter().getItemCount());

    // a label that holds the typed text matches: a whole label, or a part of one
    query.setText("护士");
    idle();
    assertEquals(1, list.getAdapter().getItemCount());
    // A one-character query matches both labels that contain it, 教师 and 律师.
    query.setText("师");
    idle();
    assertEquals(2, list.getAdapter().getItemCount());

    dialog.findViewById(R.id.ok_button).performClick();
    idle();
    assertEquals("请选择一个职业", ShadowToast.getTextOfLatestToast());
    assertTrue(dialog.isShowing());

    // After filtering, position 1 is the second match, 律师, whose uid is 3.
    tap(list, 1);
    dialog.findViewById(R.id.ok_button).performClick();
    idle();
    assertEquals(1, chosen.size());
    assertEquals("律师", chosen.get(0).dictLabel);
    assertEquals(3, chosen.get(0).uid);
    assertFalse(dialog.isShowing());
  }

  @Test
  public void daoStatementsWriteEachTableAndTheStoredSchemaReopens() {
    AppDatabase db = AppDatabase.databaseProvider.getDatabase(context);
    DictionaryDao dao = db.getDictionaryDao();
    // Inserted with uid 0, the row gets uid 1. The update then targets that row, replacing its
    // label and swapping which style column is null.
    dao.insertDictionary.insert(new Dictionary(0, "job", "1", "教师", "primary", null));
    dao.updateDictionary.handle(new Dictionary(1, "job", "1", "老师", null, "bold"));
    dao.insertInterestList.insert(new InterestListBean(0, "旅行", "7"));
    dao.insertJobList.insert(new JobListBean(5, "厨师", "9"));
    dao.insertJobList.insert(new JobListBean(0, null, "10"));

    // The raw query confirms that the update wrote the null as NULL rather than keeping the old
    // value.
    try (Cursor c = db.query("SELECT label, color_type, css_class FROM Dictionary WHERE uid = ?", new Object[] {1})) {
      assertTrue(c.moveToFirst());
      assertEquals("老师", c.getString(0));
      assertTrue(c.isNull(1));
      assertEquals("bold", c.getString(2));
    }
    // uid 0 takes the next AUTOINCREMENT id after an explicit 5; a null label stays NULL
    try (Cursor c = db.query("SELECT uid, dictLabel FROM JobListBean ORDER BY uid", null)) {
      assertTrue(c.moveToLast());
      assertEquals(6, c.getLong(0));
      assertTrue(c.isNull(1));
    }

    // reopening checks the stored identity hash and the three tables against the schema
    db.close();
    // Clearing the singleton makes the next call open the database file again.
    AppDatabase.instance = null;
    db = AppDatabase.databaseProvider.getDatabase(context);
    dao = db.getDictionaryDao();
    // Delete by entity matches on uid alone, so an entity with every other field null still
    // removes row 1.
    assertEquals(1, dao.deleteDictionary.handle(new Dictionary(1, null, null, null, null, null)));
    // The shared statement is acquired, run, and then released for reuse. Its count of 2 shows
    // that both job rows, uids 5 and 6, were removed.
    androidx.sqlite.db.SupportSQLiteStatement clear = dao.deleteAllJobList.acquire();
    assertEquals(2, clear.executeUpdateDelete());
    dao.deleteAllJobList.release(clear);
    // The deletes leave the interest table untouched, so it still holds its one row.
    try (Cursor c = db.query("SELECT COUNT(*) FROM InterestListBean", null)) {
      assertTrue(c.moveToFirst());
      assertEquals(1, c.getInt(0));
    }
    try (Cursor c = db.query("SELECT * FROM JobListBean", null)) {
      assertFalse(c.moveToFirst());
    }
  }
}
