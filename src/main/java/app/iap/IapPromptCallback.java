package app.iap;

import app.ads.PromoBannerHolder;

/**
 * Takes the product chosen in the purchase prompt. Kind 1 (the prompt shown instead of a fullscreen
 * ad) buys it through the ad holder's purchase manager.
 */
public final class IapPromptCallback {
  public final PromoBannerHolder holder;
  public final int kind;

  public IapPromptCallback(PromoBannerHolder holder, int kind) {
    this.holder = holder;
    this.kind = kind;
  }

  public void onChosen(String productId) {
    holder.logger.info("Purchase chosen in prompt %s", productId);
    holder.purchaseManager.purchase(productId);
  }
}
