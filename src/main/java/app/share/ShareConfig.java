package app.share;

/**
 * What a shared link carries besides the game: where it opens, the store ids of the apps and the
 * preview shown on social sites.
 */
public final class ShareConfig {
    public final String baseUrl;
    public final String packageName;
    public final String iosBundleId;
    public final String iosAppStoreId;
    public final String secondAppStoreId;
    public final String socialTitle;
    public final String socialDescription;
    public final String socialImageUrl;
    public final String appType;

    public ShareConfig(String baseUrl, String packageName, String iosBundleId, String iosAppStoreId,
                       String secondAppStoreId, String socialTitle, String socialDescription,
                       String socialImageUrl, String appType) {
        this.baseUrl = baseUrl;
        this.packageName = packageName;
        this.iosBundleId = iosBundleId;
        this.iosAppStoreId = iosAppStoreId;
        this.secondAppStoreId = secondAppStoreId;
        this.socialTitle = socialTitle;
        this.socialDescription = socialDescription;
        this.socialImageUrl = socialImageUrl;
        this.appType = appType;
    }
}
