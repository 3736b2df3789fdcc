// Stand-in for the WeChat open SDK (a sign-in and share service that can't run here): called members only.
package com.tencent.mm.opensdk.modelbase;

/** WeChat's answer to a request: 0 is success, -2 cancelled, -4 denied. */
public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;

    public abstract int getType();
}
