// Stand-in for a Google DataTransport internal (LogEventDropped) used by app/campaign's
// RequestDispatcher: why events were dropped. INVALID_PAYLOD is spelled as its callers spell it.
package app.metrics;

public final class DropEvent {
  public enum Reason {
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD,
    CACHE_FULL,
    PAYLOAD_TOO_BIG,
    MAX_RETRIES_REACHED,
    INVALID_PAYLOD,
    SERVER_ERROR
  }
}
