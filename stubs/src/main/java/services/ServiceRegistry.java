// Stand-in for the Firebase component registry (not served by any registry here): holds the
// components the Firebase libraries register, here the in-app messaging settings
// (settings.ServiceSettings). ensureAlive() starts the registry, registering them, once.
package services;

import settings.ServiceSettings;

import java.util.HashMap;
import java.util.Map;

public final class ServiceRegistry {
    private static ServiceRegistry instance;

    /** The registered components, by their class. */
    public final Map<Class<?>, Object> components = new HashMap<>();
    private boolean started;

    private ServiceRegistry() {
    }

    public static synchronized ServiceRegistry getInstance() {
        if (instance == null) {
            instance = new ServiceRegistry();
        }
        return instance;
    }

    public synchronized void ensureAlive() {
        if (started) {
            return;
        }
        components.put(ServiceSettings.class, new ServiceSettings());
        started = true;
    }
}
