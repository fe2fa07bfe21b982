// Stand-in for an RxJava 2 type (functions.Function), under the name app/campaign's
// ImpressionHandler and RequestDispatcher implement; it is the same thing as yc.c_2.
package app.functions;

public interface Mapper extends yc.c_2<Object, Object> {
  @Override
  Object apply(Object object);
}
