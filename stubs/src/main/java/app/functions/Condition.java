// Stand-in for an RxJava 2 type (functions.Predicate), under the name app/campaign's ReportCallback
// implements; it is the same thing as yc.d_2.
package app.functions;

public interface Condition extends yc.d_2<Object> {
  @Override
  boolean test(Object object);
}
