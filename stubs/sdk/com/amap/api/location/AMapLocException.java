package com.amap.api.location;

/**
 * Stand-in for the AMap location SDK's error of a fix (error code 0 = no error).
 */
public class AMapLocException {

    private final int code;

    public AMapLocException(int code) {
        this.code = code;
    }

    /** The error code, 0 when the fix is good. */
    public int getErrorCode() {
        return code;
    }
}
