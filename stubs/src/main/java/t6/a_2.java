// Stand-in for an obfuscated Firebase Crashlytics type (the analytics-event forwarder) used by
// app/campaign's ConfigDispatcher: b receives the events handed on.
package t6;

public class a_2 {
  public v6.a_2 b;

  public a_2(v6.a_2 b) {
    this.b = b;
  }
}
