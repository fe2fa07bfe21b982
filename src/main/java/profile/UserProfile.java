package profile;

/**
 * The player's profile. Held by the game context; nothing calls it yet.
 */
public interface UserProfile {
}
