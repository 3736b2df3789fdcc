// Stand-in for the WeChat open SDK (a sign-in and share service that can't run here): called members only.
package com.tencent.mm.opensdk.modelmsg;

/** A web page shared through WeChat. */
public final class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
