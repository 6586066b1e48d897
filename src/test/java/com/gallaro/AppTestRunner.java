package com.gallaro;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric's runner, with the app's URLs routed to the backend stand-in (BackendRouting) before
 * any sandbox or application starts, so nothing the app opens leaves the machine.
 */
public class AppTestRunner extends RobolectricTestRunner {
    static {
        BackendRouting.install();
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }
}
