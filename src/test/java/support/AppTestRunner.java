package support;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;

/**
 * Robolectric's runner, starting the backend stand-in in the test's class loader before the app is created. The
 * app's process-wide state (its singletons live on between the tests of one sandbox) is put back to a fresh start
 * before each test, and after it, once the answers to its requests have come in and its screens are destroyed.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        ClassLoader loader = sandbox.getRobolectricClassLoader();
        loader.loadClass(Backend.class.getName()).getMethod("get").invoke(null);
        loader.loadClass(Ui.class.getName()).getMethod("countRequests").invoke(null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        resetApp(loader, method);
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        ClassLoader loader = bootstrappedMethod.getDeclaringClass().getClassLoader();
        try {
            Class<?> ui = loader.loadClass(Ui.class.getName());
            ui.getMethod("settle").invoke(null);
            ui.getMethod("destroyStarted").invoke(null);
            ui.getMethod("settle").invoke(null);
            resetApp(loader, method);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            super.afterTest(method, bootstrappedMethod);
        }
    }

    /** Calls reset() of the test's app: StoryApp for the story app's tests, PicbookApp for picbook's. */
    private static void resetApp(ClassLoader loader, FrameworkMethod method) throws ReflectiveOperationException {
        boolean story = method.getDeclaringClass().getName().startsWith("com.brivetor.prisazo.");
        loader.loadClass((story ? StoryApp.class : PicbookApp.class).getName()).getMethod("reset").invoke(null);
    }
}
