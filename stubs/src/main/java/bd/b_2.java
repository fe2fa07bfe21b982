// Stand-in for an obfuscated RxJava 2 type (FuseToFlowable) used by app/campaign's ConfigDispatcher:
// a source that converts itself to a Flowable.
package bd;

public interface b_2<T> {
  tc.d_2<T> b();
}
