package app.profile;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * The player's profile flags (items owned, kid mode...): a set of names kept in the
 * preferences, each flag stored as true under its name.
 */
public final class UserProfile {
    public final String name;
    private Preferences preferences;

    public UserProfile(String name) {
        this.name = name;
    }

    public boolean contains(String flag) {
        return preferences().getBoolean(flag, false);
    }

    public void add(String flag) {
        preferences().putBoolean(flag, true);
        preferences().flush();
    }

    public void remove(String flag) {
        preferences().remove(flag);
        preferences().flush();
    }

    public boolean hasFlag(String flag) {
        return contains(flag);
    }

    public void setFlag(String flag) {
        add(flag);
    }

    private Preferences preferences() {
        if (preferences == null) {
            preferences = Gdx.app.getPreferences(name);
        }
        return preferences;
    }
}
