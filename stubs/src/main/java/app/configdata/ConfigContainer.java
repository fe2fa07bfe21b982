// Stand-in for a Firebase Remote Config internal (ConfigContainer: one set of fetched values and when
// it was fetched) used by app/campaign's ReportCallback.
package app.configdata;

public class ConfigContainer {
  public final long fetchTime;

  public ConfigContainer(long fetchTime) {
    this.fetchTime = fetchTime;
  }
}
