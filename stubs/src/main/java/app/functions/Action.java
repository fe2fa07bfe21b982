// Stand-in for an RxJava 2 type (functions.Action), under the name app/campaign's ImpressionHandler
// implements.
package app.functions;

public interface Action {
  void run();
}
