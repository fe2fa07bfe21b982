package purchase;

import com.badlogic.gdx.pay.PurchaseManagerConfig;

/**
 * Says which in-app products the purchase manager is installed with.
 */
public interface PurchaseHandler {
    PurchaseManagerConfig getConfig();
}
