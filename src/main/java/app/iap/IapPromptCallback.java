package app.iap;

import app.ads.PromoBannerHolder;

/**
 * Takes the product chosen in the purchase prompt and buys it. Kind 1: the prompt shown instead of
 * a fullscreen ad (owner a PromoBannerHolder); kind 2: the upgrade prompt (owner an UpgradePrompt).
 */
public final class IapPromptCallback {
  public final Object owner;
  public final int kind;

  public IapPromptCallback(Object owner, int kind) {
    this.owner = owner;
    this.kind = kind;
  }

  public void onChosen(String productId) {
    if (kind == 1) {
      PromoBannerHolder holder = (PromoBannerHolder) owner;
      holder.logger.info("Purchase chosen in prompt %s", productId);
      holder.purchaseManager.purchase(productId);
    } else {
      ((UpgradePrompt) owner).purchaseManager.purchase(productId);
    }
  }
}
