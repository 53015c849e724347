/*
 * Loads the weltavik-jni native library once, when the class is first initialized, and exposes
 * three static native methods that each return a string.
 */
package com.weltavik.spring.jinternal;

public class Native {
    static {
        System.loadLibrary("weltavik-jni");
    }

    public native static String getAS();

    public native static String getAD();

    public native static String msgFromJNI();
}
