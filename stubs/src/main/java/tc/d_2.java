// Stand-in for an obfuscated RxJava 2 type (Flowable) used by app/campaign's ConfigDispatcher as the
// type of the campaign stream it returns.
package tc;

public abstract class d_2<T> {
}
