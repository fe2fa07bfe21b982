package app.events2;

/**
 * An interface on the receiving end of an error logger.
 */
public interface ErrorHandler {
  /**
   * Reports an exception
   * @param operation the name of the operation that is causing the exception
   * @param e the thrown exception
   */
  void report(String operation, Exception e);
}
