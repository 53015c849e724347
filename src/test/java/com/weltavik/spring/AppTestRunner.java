/*
 * Extends the Robolectric runner so that every test talks to one ShopServer and starts from the
 * same state. The constructor creates the server before any sandbox loads app code. The class
 * loader config keeps the stub package out of the sandbox, so tests and app code share one server
 * instance. beforeTest then resets the server and, through the sandbox's own class loader, the
 * payment flag, the media player info and the task counter.
 */
package com.weltavik.spring;

import com.weltavik.stub.ShadowNative;
import com.weltavik.stub.ShopServer;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * The runner of every Robolectric test. It starts the stand-in shop server (ShopServer, one per
 * JVM; it publishes its address in the property the native stand-in reads) before any app code
 * runs, registers ShadowNative for the native library, shares the com.weltavik.stub classes
 * between tests and app (so both see the same server), and before each test puts the server back
 * into its seed state and the billing stand-in back to unpaid, gives the media player stand-in
 * media info for every source (the host's sound device), and has TestSupport count the
 * background tasks.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        // Called only for its side effect, so that the server exists before any sandbox or app
        // class is loaded.
        ShopServer.get();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Left out of the sandbox, com.weltavik.stub comes from the ordinary class loader.
        // ShopServer's static instance is then the same object for the runner, the tests and the
        // app.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.weltavik.stub")
                .build();
    }

    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        Class<?>[] shadows = super.getExtraShadows(method);
        // Copies into an array one slot longer, so Robolectric's own extra shadows stay and
        // ShadowNative is appended last.
        Class<?>[] all = Arrays.copyOf(shadows, shadows.length + 1);
        all[shadows.length] = ShadowNative.class;
        return all;
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // The reset comes before super.beforeTest, so the server is in its seed state before the
        // sandbox starts any app code for this test.
        ShopServer.get().reset();
        // Reflection through the sandbox class loader reaches the instrumented PayTask that app
        // code uses. A direct call from the runner would set the flag on a different class.
        sandbox.getRobolectricClassLoader().loadClass("com.alipay.sdk.app.PayTask")
                .getMethod("setPaidForTest", boolean.class).invoke(null, false);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        ClassLoader loader = sandbox.getRobolectricClassLoader();
        Class<?> provider = loader.loadClass("org.robolectric.shadows.ShadowMediaPlayer$MediaInfoProvider");
        Class<?> mediaInfo = loader.loadClass("org.robolectric.shadows.ShadowMediaPlayer$MediaInfo");
        // The proxy implements MediaInfoProvider and returns a new default MediaInfo for every
        // call, whatever the source. This runs after super.beforeTest, so it goes to the shadow
        // class that this test's sandbox has set up.
        loader.loadClass("org.robolectric.shadows.ShadowMediaPlayer").getMethod("setMediaInfoProvider", provider)
                .invoke(null, Proxy.newProxyInstance(loader, new Class<?>[] {provider},
                        (proxy, get, args) -> mediaInfo.getConstructor().newInstance()));
        // Loaded from the sandbox, so the counter that is installed is the one that the test's own
        // TestSupport calls read.
        loader.loadClass("com.weltavik.spring.TestSupport")
                .getMethod("countBackgroundTasks").invoke(null);
    }
}
