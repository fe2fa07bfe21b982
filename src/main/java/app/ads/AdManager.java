package app.ads;

/**
 * The ads a reward can be earned with: premium players see none, the others may watch a rewarded
 * ad, after which the reward runs.
 */
public interface AdManager extends PremiumStatus {
  void show(Runnable onRewardEarned);
}
