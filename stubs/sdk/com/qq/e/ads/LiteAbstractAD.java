// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves.
package com.qq.e.ads;

import com.qq.e.comm.pi.IBidding;

/**
 * Base of the full-screen kinds: valid once loaded, eCPM and bid price.
 */
public abstract class LiteAbstractAD implements IBidding {
    protected boolean loaded;
    private int bidEcpm;

    public boolean isValid() {
        return loaded;
    }

    @Override
    public int getECPM() {
        // Always 100 here, where GDT returns the price the server quoted for the loaded ad.
        return 100;
    }

    public void setBidECPM(int price) {
        bidEcpm = price;
    }

    @Override
    public void sendWinNotification(int price) {
    }

    @Override
    public void sendLossNotification(int price, int reason, String winner) {
    }
}
