package app.ads;

/**
 * What the launcher keeps for the ads of a store that shows them: the banner, the fullscreen ad and
 * the rewarded ad. Stores without ads have none.
 */
public interface AdProvider {
}
