package app.ads;

/**
 * Whether the player owns the premium (remove-ads) product, as the store reported it.
 */
public interface PremiumStatus {
  boolean isPremium();
}
