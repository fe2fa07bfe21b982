// Stand-in for a Firebase Crashlytics internal (a report with its session id and file) used by
// app/campaign's ReportCallback.
package app.crash;

import java.io.File;

public final class CrashReport {
  public final String reportId;
  public final File file;

  public CrashReport(String reportId, File file) {
    this.reportId = reportId;
    this.file = file;
  }

  public String getReportId() {
    return reportId;
  }

  public File getFile() {
    return file;
  }
}
