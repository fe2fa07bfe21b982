// Stand-in for a Firebase Crashlytics internal (the report sender over DataTransport) used by
// app/campaign's ReportCallback, which only checks it is there.
package app.crash;

public final class ReportSender {
  public final z2.t_2 transport;

  public ReportSender(z2.t_2 transport) {
    this.transport = transport;
  }
}
