package com.tencent.mm.sdk.modelmsg;

/**
 * Stand-in for the WeChat SDK's web page media object (a shared link).
 */
public class WXWebpageObject implements WXMediaMessage.IMediaObject {

    public String webpageUrl;
}
