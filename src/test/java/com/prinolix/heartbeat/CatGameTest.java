/*
 * Builds MainActivity, adds the routed game fragment over its content and sets the board directly
 * through tileIds and occupied. It swipes by dispatching touch events to the activity rather than
 * to the fragment. The checks cover a merge with its score and stored best score, and a game-over
 * dialog whose button resets the board while keeping the best score.
 */
package com.prinolix.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.TextView;
import com.prinolix.heartbeat.common.widget.FragmentTouchListeners;
import com.prinolix.heartbeat.view.MainActivity;
import com.prinolix.heartbeat.welfare.view.fragment.IndexFragment;
import com.therouter.TheRouter;
import net.mmkj.lumao.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The cat 2048 game (/module_welfare/welfareIndex) on the main screen, swiped through its touch forwarding. */
@RunWith(RobolectricTestRunner.class)
public class CatGameTest {

  @Before
  public void startProviders() throws Exception {
    Host.startProviders();
  }

  /** The forwarding list is process-wide; a game left registered would see the next test's touches. */
  @After
  public void forgetTouchListeners() {
    FragmentTouchListeners.getFragmentTouchListeners().clear();
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private MainActivity activity;

  /** The routed game fragment, shown over the main screen. */
  private IndexFragment startGame() {
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();
    IndexFragment game = (IndexFragment) TheRouter.build("/module_welfare/welfareIndex").createFragment();
    // commitNow attaches the fragment synchronously, so its view exists once this method returns.
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, game).commitNow();
    idle();
    return game;
  }

  private static TextView cell(IndexFragment game, int row, int column) {
    return game.getView().findViewById(game.tileIds[row][column]);
  }

  /** Sets the board: values[row][column], "" for an empty cell. */
  private static void board(IndexFragment game, String[][] values) {
    for (int r = 0; r < 4; r++) {
      for (int c = 0; c < 4; c++) {
        cell(game, r, c).setText(values[r][c]);
        // Both the cell text and the occupied flag are set, keeping the two records of the board
        // in step.
        game.occupied[r][c] = !values[r][c].isEmpty();
      }
    }
  }

  private static int tiles(IndexFragment game) {
    int n = 0;
    for (int r = 0; r < 4; r++) {
      for (int c = 0; c < 4; c++) {
        // Counts tiles by non-empty cell text, not by occupied.
        if (cell(game, r, c).getText().length() > 0) {
          n++;
        }
      }
    }
    return n;
  }

  /** A 400 px fling to the left, as touches on the main screen. */
  private void swipeLeft() {
    long t = SystemClock.uptimeMillis();
    float y = 800;
    // x falls from 600 to 400 to 200 in 20 ms steps while y stays at 800.
    activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 600, y, 0));
    activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 400, y, 0));
    activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 200, y, 0));
    // Idling lets any posted board update, new tile or dialog take effect before the checks.
    idle();
  }

  @Test
  public void aSwipeLeftMergesEqualTilesScoresAndStoresTheBestScore() {
    IndexFragment game = startGame();
    // the game starts with one tile and a score of 0
    assertEquals(1, tiles(game));
    TextView score = game.getView().findViewById(R.id.now_score);
    TextView best = game.getView().findViewById(R.id.best_score);
    assertEquals("0", score.getText().toString());

    String[][] start = {
        {"", "2", "", "2"},
        {"", "", "8", ""},
        {"", "", "", ""},
        {"", "", "", ""}};
    board(game, start);
    // Left swipe trace: row 0 (_,2,_,2) merges to (4,_,_,_) and row 1 (_,_,8,_) slides to
    // (8,_,_,_); 2 tiles plus 1 new one gives 3, and the score rises by the merged 4.
    swipeLeft();

    // the two 2s became a 4 at the left edge (cat2), the 8 slid over, one new tile appeared
    assertEquals("4", cell(game, 0, 0).getText().toString());
    // The merged tile's background is checked by the drawable resource it was created from.
    assertEquals(R.drawable.cat2, shadowOf(cell(game, 0, 0).getBackground()).getCreatedFromResId());
    assertEquals("8", cell(game, 1, 0).getText().toString());
    assertTrue(game.occupied[0][0] && game.occupied[1][0]);
    assertEquals(3, tiles(game));
    assertEquals("4", score.getText().toString());
    // No best score was stored yet, so the score 4 becomes the best both on screen and under
    // BestScore in the default shared preferences.
    assertEquals("4", best.getText().toString());
    assertEquals("4", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        .getString("BestScore", null));
  }

  @Test
  public void aSwipeOnAFullBoardEndsTheGameAndTheDialogRestartsItKeepingTheBestScore() {
    // commit rather than apply, so the stored best of 64 is written before the game shows it at
    // start.
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        .edit().putString("BestScore", "64").commit();
    IndexFragment game = startGame();
    TextView score = game.getView().findViewById(R.id.now_score);
    TextView best = game.getView().findViewById(R.id.best_score);
    assertEquals("64", best.getText().toString());
    // A checkerboard of 2 and 4: no cell is empty and no two neighbours in a row or column are
    // equal, so no move is possible.
    String[][] full = {
        {"2", "4", "2", "4"},
        {"4", "2", "4", "2"},
        {"2", "4", "2", "4"},
        {"4", "2", "4", "2"}};
    board(game, full);
    // The score is set both in the game and on screen, so the restart can be seen resetting each.
    game.setScore(12);
    score.setText("12");

    swipeLeft();
    Dialog over = ShadowDialog.getLatestDialog();
    assertTrue(over.isShowing());
    // The title is checked against the game-over text the dialog shows.
    assertEquals("游戏结束", ((TextView) over.findViewById(R.id.title)).getText().toString());
    // nothing could move
    assertEquals("4", cell(game, 0, 1).getText().toString());
    assertEquals(16, tiles(game));

    // showad restarts the game here; afterwards the board is back to one tile, the score to 0 and
    // the dialog is closed.
    over.findViewById(R.id.showad).performClick();
    idle();
    assertFalse(over.isShowing());
    assertEquals(1, tiles(game));
    assertEquals(0, game.getScore());
    assertEquals("0", score.getText().toString());
    // The best of 64 outlives the restart because the score of 12 never exceeded it.
    assertEquals("64", best.getText().toString());
  }
}
