package app.share;

import app.platform.Platform;

import java.util.List;

/**
 * The other apps to offer for a platform.
 */
public interface ShareTargets {
    List<ShareTarget> forPlatform(Platform platform);
}
