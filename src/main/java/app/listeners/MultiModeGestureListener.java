/*
 * Turns a fling into a move on a 4x4 number grid held by an IndexFragment. The swipe direction
 * comes from the start and end points of the fling. Each occupied tile then slides toward that
 * edge through empty cells and merges with an equal neighbour by doubling its value. The grid
 * state lives on the fragment: occupied flags and tile view ids, plus the TextViews found through
 * the fragment's view, whose text is the tile value. After any recognised swipe the fragment
 * spawns a tile, while a fling below the threshold or any mode other than 0 leaves the grid
 * untouched.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.TextView;

import com.prinolix.heartbeat.welfare.view.fragment.IndexFragment;

import net.mmkj.lumao.R;

/**
 * 手势监听 （多种模式）
 */
public final class MultiModeGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * 0 drives the grid fling on an IndexFragment. Any other value falls back to the base listener.
     */
    public final int mode;
    /**
     * When mode is 0 this must be an IndexFragment with its view attached, because it is cast and
     * its getView() is searched for every cell visited.
     */
    public final Object target;

    /**
     * Both values are stored without any check. The value of mode decides which branch of onFling
     * runs.
     */
    public MultiModeGestureListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Only the distance between the down event e1 and the final event e2 decides the direction;
     * velocityX and velocityY are not read. Horizontal tests come first, so a diagonal fling past
     * the threshold on both axes counts as left or right. Left is tested before right, and up
     * before down.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        switch (mode) {
            case 0: {
                // horizontal sliding event
                IndexFragment fragment = (IndexFragment) target;
                // Left swipe. Columns are scanned from the left, so tiles nearer the edge settle
                // first and the tiles behind them can slide onto them or merge with them.
                // occupied[row][col] marks occupied cells, and tileIds[row][col] holds their view ids.
                if (e1.getX() - e2.getX() > fragment.swipeThreshold) {
                    // Here x is the column and y the row. Take a row of 2, empty, 2, empty: the
                    // tile in column 0 is skipped. The tile in column 2 moves into empty column 1,
                    // then matches column 0, so the row ends as 4, empty, empty, empty.
                    for (int x = 0; x < 4; x++) {
                        for (int y = 0; y < 4; y++) {
                            Boolean[][] over = fragment.occupied;
                            Boolean aBoolean = over[y][x];
                            // The Boolean is unboxed here, so every cell of occupied has to hold a
                            // non-null value.
                            if (aBoolean) {
                                loop:
                                for (int i = 0; i < 4; i++) {
                                    // Only the pass where i equals y does any work, so this loop
                                    // just selects the tile's own row. A tile already in column 0
                                    // has nowhere to go.
                                    if (y == i && x != 0) {
                                        // j walks the tile one cell leftward per step: next is the
                                        // cell it holds now and pre is the cell to its left.
                                        for (int j = x; j > 0; j--) {
                                            TextView pre = (TextView) fragment.getView().findViewById(fragment.tileIds[i][j - 1]);
                                            TextView next = (TextView) fragment.getView().findViewById(fragment.tileIds[i][j]);
                                            // If the left cell holds a different value, nothing
                                            // changes for this step, but the walk still goes on to
                                            // the next pair further left.
                                            if (!TextUtils.isEmpty(pre.getText())) {
                                                if (pre.getText().toString().equals(next.getText().toString())) {
                                                    int parseInt = IndexFragment.parseScore(pre.getText().toString());
                                                    // parseInt + parseInt is summed as an int before the
                                                    // string concatenation, so "8" is written back as
                                                    // "16".
                                                    pre.setText(parseInt + parseInt + "");
                                                    pre.startAnimation(fragment.slideAnimation);
                                                    next.setText("");
                                                    next.setBackgroundResource(R.drawable.text_bg);

                                                    // occupied is kept in step with the text so that
                                                    // later cells of the outer scan see the merged tile
                                                    // and the freed cell.
                                                    fragment.occupied[i][j - 1] = true;
                                                    fragment.occupied[i][j] = false;
                                                    IndexFragment.styleTiles(pre, next);
                                                    // update score
                                                    fragment.addScore(pre);
                                                    // Leaving the labelled loop ends this tile's walk
                                                    // after one merge. The merged tile can still merge
                                                    // again with a tile scanned later. For example, a
                                                    // row of 2, 2, 4, empty first turns the 2s into a 4
                                                    // in column 0. The 4 from column 2 then slides over
                                                    // and merges with it, leaving 8.
                                                    break loop;
                                                }
                                            } else {
                                                // An empty left cell takes the tile's text and the
                                                // old cell is cleared. The walk then continues, so
                                                // the tile keeps sliding until it meets another tile
                                                // or reaches column 0.
                                                if (TextUtils.isEmpty(pre.getText())) {
                                                    fragment.occupied[i][j - 1] = true;
                                                    fragment.occupied[i][j] = false;
                                                    // Appending "" copies the CharSequence value into a
                                                    // String.
                                                    pre.setText(next.getText() + "");
                                                    next.setText("");
                                                    next.setBackgroundResource(R.drawable.text_bg);
                                                    IndexFragment.styleTiles(pre, next);
                                                }

                                            }

                                        }
                                    }
                                }
                            }

                        }
                    }
                } else if (e2.getX() - e1.getX() > fragment.swipeThreshold) {
                    // A right swipe mirrors the left one. Columns and rows are scanned from 3
                    // down, so tiles nearest the right edge settle first, and pre is now the cell
                    // to the right.
                    for (int x = 3; x > -1; x--) {
                        for (int y = 3; y > -1; y--) {
                            Boolean[][] over = fragment.occupied;
                            Boolean aBoolean = over[y][x];
                            if (aBoolean) {
                                loop:
                                for (int i = 0; i < 4; i++) {
                                    // A tile already in column 3 cannot move further right.
                                    if (y == i && x != 3) {
                                        // j runs from the tile's column up to 2, and each step
                                        // compares the tile with column j + 1.
                                        for (int j = x; j < 3; j++) {
                                            TextView pre = (TextView) fragment.getView().findViewById(fragment.tileIds[i][j + 1]);
                                            TextView next = (TextView) fragment.getView().findViewById(fragment.tileIds[i][j]);
                                            if (!TextUtils.isEmpty(pre.getText())) {
                                                if (pre.getText().toString().equals(next.getText().toString())) {
                                                    int parseInt = IndexFragment.parseScore(pre.getText().toString());
                                                    // The value doubles the same way as in the left
                                                    // swipe, e.g. "4" becomes "8".
                                                    pre.setText(parseInt + parseInt + "");
                                                    next.setText("");
                                                    pre.startAnimation(fragment.slideAnimation);
                                                    next.setBackgroundResource(R.drawable.text_bg);
                                                    fragment.occupied[i][j + 1] = true;
                                                    fragment.occupied[i][j] = false;
                                                    IndexFragment.styleTiles(pre, next);
                                                    fragment.addScore(pre);
                                                    // After one merge this tile stops moving, but, as on
                                                    // the left swipe, it can still absorb a tile scanned
                                                    // later.
                                                    break loop;
                                                }
                                            } else {
                                                if (TextUtils.isEmpty(pre.getText())) {
                                                    fragment.occupied[i][j + 1] = true;
                                                    fragment.occupied[i][j] = false;
                                                    pre.setText(next.getText() + "");
                                                    next.setText("");
                                                    next.setBackgroundResource(R.drawable.text_bg);
                                                    IndexFragment.styleTiles(pre, next);
                                                }


                                            }

                                        }
                                    }
                                }
                            }

                        }
                    }
                    // vertical sliding event
                } else if (e1.getY() - e2.getY() > fragment.swipeThreshold) {
                    // Vertical flings index occupied[x][y] with x as the row, while the horizontal
                    // branches use [y][x].
                    for (int x = 0; x < 4; x++) {
                        // Take a column reading 4, empty, 4, empty from bottom to top. The tile in
                        // row 1 rises to row 0. The tile in row 3 then climbs to row 1 and merges
                        // into row 0, which ends as 8.
                        for (int y = 0; y < 4; y++) {
                            Boolean[][] over = fragment.occupied;
                            Boolean aBoolean = over[x][y];
                            if (aBoolean) {
                                // row tracks the cell the tile sits in right now. Each of the four
                                // passes of i moves it up at most one cell, and row 0 stops it.
                                int row = x;
                                loop:
                                for (int i = 0; i < 4; i++) {
                                    // Only j equal to the tile's column y does work; the j loop
                                    // just finds that column in every pass of i.
                                    for (int j = 0; j < 4; j++) {
                                        if (j == y && row != 0) {
                                            TextView pre = (TextView) fragment.getView().findViewById(fragment.tileIds[row - 1][j]);
                                            TextView next = (TextView) fragment.getView().findViewById(fragment.tileIds[row][j]);
                                            if (!TextUtils.isEmpty(pre.getText())) {
                                                if (pre.getText().toString().equals(next.getText().toString())) {
                                                    // 更新分数
                                                    int parseInt = IndexFragment.parseScore(pre.getText().toString());
                                                    // Merging upward doubles the value held in the cell
                                                    // above, e.g. "2" becomes "4".
                                                    pre.setText(parseInt + parseInt + "");
                                                    next.setText("");
                                                    pre.startAnimation(fragment.slideAnimation);
                                                    next.setBackgroundResource(R.drawable.text_bg);

                                                    fragment.occupied[row - 1][j] = true;
                                                    fragment.occupied[row][j] = false;

                                                    IndexFragment.styleTiles(pre, next);
                                                    fragment.addScore(pre);
                                                    break loop;
                                                }
                                            } else {
                                                if (TextUtils.isEmpty(pre.getText())) {
                                                    fragment.occupied[row - 1][j] = true;
                                                    fragment.occupied[row][j] = false;
                                                    pre.setText(next.getText() + "");
                                                    next.setText("");
                                                    next.setBackgroundResource(R.drawable.text_bg);
                                                    IndexFragment.styleTiles(pre, next);
                                                }

                                            }
                                            // row drops by one after every step, even when a
                                            // different value blocked it. The next pass then
                                            // compares the two cells above instead.
                                            row--;
                                        }
                                    }
                                }
                            }

                        }
                    }
                } else if (e2.getY() - e1.getY() > fragment.swipeThreshold) {
                    // A down swipe scans rows from 3 up to 0 so the lowest tiles settle first,
                    // while columns still run from 0 to 3. This for loop has no braces, and its
                    // body is the single inner for.
                    for (int x = 3; x > -1; x--)
                        for (int y = 0; y < 4; y++) {
                            Boolean[][] boolan = fragment.occupied;
                            Boolean aBoolean = boolan[x][y];
                            if (aBoolean) {
                                int row = x;
                                loop:
                                for (int i = 0; i < 4; i++) {
                                    for (int j = 0; j < 4; j++) {
                                        // A tile on row 3 stays put because row < 3 fails;
                                        // otherwise pre is the cell directly below it.
                                        if (j == y && row < 3) {
                                            TextView pre = (TextView) fragment.getView().findViewById(fragment.tileIds[row + 1][j]);
                                            TextView next = (TextView) fragment.getView().findViewById(fragment.tileIds[row][j]);
                                            if (!TextUtils.isEmpty(pre.getText())) {
                                                if (pre.getText().toString().equals(next.getText().toString())) {
                                                    int parseInt = IndexFragment.parseScore(pre.getText().toString());
                                                    pre.setText(parseInt + parseInt + "");
                                                    next.setText("");
                                                    pre.startAnimation(fragment.slideAnimation);
                                                    next.setBackgroundResource(R.drawable.text_bg);

                                                    fragment.occupied[row + 1][j] = true;
                                                    fragment.occupied[row][j] = false;

                                                    IndexFragment.styleTiles(pre, next);
                                                    fragment.addScore(pre);
                                                    // As on the other swipes, a tile that merged stops
                                                    // here but may still take in a tile scanned later in
                                                    // this fling.
                                                    break loop;
                                                }
                                            } else {
                                                if (TextUtils.isEmpty(pre.getText())) {
                                                    fragment.occupied[row + 1][j] = true;
                                                    fragment.occupied[row][j] = false;
                                                    pre.setText(next.getText() + "");
                                                    next.setText("");
                                                    next.setBackgroundResource(R.drawable.text_bg);
                                                    IndexFragment.styleTiles(pre, next);
                                                }

                                            }
                                            // row rises by one after each step, so at most three
                                            // steps carry a tile from row 0 down to row 3.
                                            row++;
                                        }
                                    }
                                }
                            }
                        }

                } else {
                    // A fling shorter than swipeThreshold on both axes is not consumed, and no
                    // tile is spawned.
                    return false;
                }
                // spawnTile runs after each of the four swipe branches, even when no tile moved or
                // merged during the fling.
                fragment.spawnTile();
                return true;
            }
        }
        // Reached for any mode other than 0, where the fling is not consumed.
        return false;
    }

}
