// Stand-in for a Google DataTransport internal (Encoding: the name of a payload's format) used by
// app/campaign's RequestDispatcher.
package app.format;

public final class PayloadFormat {
  public final String name;

  public PayloadFormat(String name) {
    this.name = name;
  }
}
