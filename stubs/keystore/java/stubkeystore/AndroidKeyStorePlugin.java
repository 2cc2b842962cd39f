// A stand-in helper for the tests: registers the "AndroidKeyStore" stand-in (AndroidKeyStoreProvider)
// inside Robolectric's sandbox before the Application (and so AppPreferences) is created. Robolectric
// finds it through META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin.
package stubkeystore;

import java.security.Provider;
import java.security.Security;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

public final class AndroidKeyStorePlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // The provider must be this sandbox's class (it reads the sandbox's KeyGenParameterSpec):
        // one registered from another sandbox is replaced.
        Provider current = Security.getProvider(AndroidKeyStoreProvider.NAME);
        if (current == null || current.getClass() != AndroidKeyStoreProvider.class) {
            Security.removeProvider(AndroidKeyStoreProvider.NAME);
            Security.addProvider(new AndroidKeyStoreProvider());
        }
    }
}
