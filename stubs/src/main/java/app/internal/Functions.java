// Stand-in for an RxJava 2 internal (Functions) used by app/campaign's RequestDispatcher:
// ConstantSupplier is a function that always answers the same value.
package app.internal;

public final class Functions {
  public static final class ConstantSupplier<T> implements yc.c_2<Object, T> {
    public final T value;

    public ConstantSupplier(T value) {
      this.value = value;
    }

    @Override
    public T apply(Object ignored) {
      return value;
    }
  }
}
