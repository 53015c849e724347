package com.weltavik.stub;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native library weltavik-jni behind com.weltavik.spring.jinternal.Native: a
 * Robolectric shadow (registered by AppTestRunner) whose static initializer loads no library and
 * whose natives return settings instead of the values hidden in the real library:
 * getAD() = the stand-in shop server's address (system property weltavik.server, set by
 * ShopServer when it starts), getAS() = the system property weltavik.app.secret (ShopServer
 * sets a default when it is absent; it is also the server's sign salt).
 */
@Implements(className = "com.weltavik.spring.jinternal.Native", isInAndroidSdk = false)
public class ShadowNative {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static String getAS() {
        ShopServer.get();
        return System.getProperty(ShopServer.SECRET_PROPERTY);
    }

    @Implementation
    protected static String getAD() {
        ShopServer.get();
        return System.getProperty(ShopServer.ADDRESS_PROPERTY);
    }

    @Implementation
    protected static String msgFromJNI() {
        return "weltavik-jni stand-in";
    }
}
