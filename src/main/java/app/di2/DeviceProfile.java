package app.di2;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

import app.ads.PremiumStatus;
import app.share.Eligibility;
import app.share.TvCapability;

/**
 * What the device is (a TV or not) and whether the premium product was bought, as the launcher,
 * the analytics logger and the menus ask it.
 */
public final class DeviceProfile implements TvCapability, Eligibility {
    public final Activity activity;
    public final PremiumStatus premium;

    public DeviceProfile(Activity activity, PremiumStatus premium) {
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

    /** The premium product was bought. */
    @Override
    public boolean isEnabled() {
        return premium.isPremium();
    }
}
