// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

/** Events of a bound native ad. */
public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError error);

    void onADStatusChanged();
}
