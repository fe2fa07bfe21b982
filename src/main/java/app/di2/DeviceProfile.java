package app.di2;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

import app.billing.Entitlement;
import app.share.Eligibility;
import app.share.TvCapability;

/**
 * What the device is (a TV or not) and whether the premium entitlement is held, as the launcher,
 * the analytics logger and the menus ask it.
 */
public final class DeviceProfile implements TvCapability, Eligibility {
    public final Activity activity;
    public final Entitlement premium;

    public DeviceProfile(Activity activity, Entitlement premium) {
        this.activity = activity;
        this.premium = premium;
    }

    @Override
    public boolean isTv() {
        UiModeManager modes = (UiModeManager) activity.getSystemService(Context.UI_MODE_SERVICE);
        return modes != null && modes.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /** The TV layout and TV art are used. */
    @Override
    public boolean isAvailable() {
        return isTv();
    }

    /** The premium entitlement is held. */
    @Override
    public boolean isEnabled() {
        return premium.isActive();
    }
}
