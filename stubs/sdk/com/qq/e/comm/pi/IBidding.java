// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves.
package com.qq.e.comm.pi;

/**
 * Bidding notices an ad accepts.
 */
public interface IBidding {
    int getECPM();

    void sendWinNotification(int price);

    void sendLossNotification(int price, int reason, String winner);
}
