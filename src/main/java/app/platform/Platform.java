/*
 * Lists the builds the app ships as, each with a display label, and sorts them into groups: OSX
 * and Windows count as desktop, while Google, Google Instant, Amazon and iOS count as mobile.
 */
package app.platform;

public enum Platform {
		
    GOOGLE("Google", "android"),

	GOOGLE_INSTANT("GInstant", "android"),

    AMAZON("Amazon", "android"),

    IOS("IOS", "ios"),

    OSX("OSX", "desktop"),
    
    WINDOWS("Windows", "desktop"),
    
    HTML("Html", "html")
    
    ;

    public final String label;

    public boolean isDesktop() {
    	return this == OSX || this == WINDOWS;
    }
    
    /**
     * HTML belongs to neither group, so both isDesktop and isMobile return false for it.
     */
    public boolean isMobile() {
    	return this == AMAZON || this == GOOGLE || this == IOS || this == GOOGLE_INSTANT;
    }

    /**
     * Google Play Games (sign-in, leaderboards, invitations) runs on the Google Play build only.
     */
    public boolean hasGameServices() {
        return this == GOOGLE;
    }
    
	Platform(String label, String assetSubFolder) {
        this.label = label;
    }

}
