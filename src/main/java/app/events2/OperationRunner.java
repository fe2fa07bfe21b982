package app.events2;

import app.logging.Logger;
import app.logging.LoggerFactory;

/**
 * A generic code runner that will log exception thrown
 */
public final class OperationRunner {
  public final Logger logger;
  public final ErrorHandler errorHandler;

  public OperationRunner(LoggerFactory factory, ErrorHandler errorHandler) {
    this.logger = factory.getLogger(OperationRunner.class);
    this.errorHandler = errorHandler;
  }

  /**
   * Run the runnable and logs any exception, also reports it to downstream listeners.
   * @param operation the operation name (for logging)
   * @param runnable the runnable, probably containing our code.
   */
  public void runSafely(String operation, Runnable runnable) {
    // Only Exception is caught, so Errors propagate without being logged or reported. The success
    // message is written inside the try, so an exception from that write is also handled as a
    // failure of the operation.
    try {
      runnable.run();
      logger.write("[%s] Operation succeeded.", operation);
    } catch (Exception e) {
      logger.write("[%s] Operation failed: %s", operation, e);
      // The failure is logged before it is reported, so it is in the log even if the handler
      // throws.
      errorHandler.report(operation, e);
    }
  }

}
