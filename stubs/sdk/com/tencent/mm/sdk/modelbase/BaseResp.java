package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for the WeChat SDK's reply base: what the WeChat app answers to a request.
 */
public abstract class BaseResp {

    /**
     * The real ErrCode also has ERR_AUTH_DENIED and more.
     */
    public static class ErrCode {
        public static final int ERR_OK = 0;
        public static final int ERR_USER_CANCEL = -2;
    }

    public int errCode;

    public String transaction;

    public abstract int getType();

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{type=" + getType() + ", errCode=" + errCode + "}";
    }
}
