// Stand-in for an RxJava 2 type (the Action functional interface) used by app/sync's DispatchTask.
package async.function;

public interface Action {
  void run();
}
