// Stand-in for Firebase in-app messaging's settings component (not served by any registry here): when
// restricted is set, in-app messages are suppressed.
package settings;

public final class ServiceSettings {
    public boolean restricted;
}
