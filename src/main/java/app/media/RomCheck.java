/*
 * Evaluates one device or ROM test chosen by type, cached through CachedCheck: 0 checks whether
 * the ROM name contains "flyme", 1 checks whether Build.BOARD matches one of the first four
 * entries of RomInfo.boards or else uses RomInfo.fallbackCheck, and any other type checks whether
 * the brand contains "essential".
 */
package app.media;

import android.os.Build;
import android.text.TextUtils;

public final class RomCheck extends CachedCheck {
    public final int type;
    public RomCheck(int type) {
        this.type = type;
    }

    public final Boolean compute() {
        boolean matches = false;
        switch (this.type) {
            case 0:
                RomInfo.load();
                if (!TextUtils.isEmpty(RomInfo.romName) && RomInfo.romName.contains("flyme")) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
            case 1:
                RomInfo.load();
                String[] boards = RomInfo.boards;
                RomInfo.load();
                String board = Build.BOARD;
                boolean boardListed = false;
                if (board != null) {
                    // Only indices 0 to 3 are compared, so boards must hold at least four entries;
                    // a null BOARD skips the loop and leaves the fallback to decide.
                    for (int i = 0; i < 4; i++) {
                        if (board.equals(boards[i])) {
                            boardListed = true;
                            break;
                        }
                    }
                }
                if (boardListed || ((Boolean) RomInfo.fallbackCheck.get()).booleanValue()) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
            default:
                return Boolean.valueOf(RomInfo.brand.contains("essential"));
        }
    }
}
