// Stand-in for an obfuscated Firebase In-App Messaging type (TestDeviceHelper) used by app/campaign's
// ConfigDispatcher: b is "this is a test device", c "the app was freshly installed".
package app.sync;

public class e1_2 {
  public boolean b;
  public boolean c;

  public e1_2(boolean testDevice, boolean freshInstall) {
    this.b = testDevice;
    this.c = freshInstall;
  }
}
