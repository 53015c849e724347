package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for the WeChat SDK's request base (sign-in and share requests sent to the WeChat app).
 */
public abstract class BaseReq {

    public String transaction;

    public abstract int getType();

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{type=" + getType() + ", transaction=" + transaction + "}";
    }
}
