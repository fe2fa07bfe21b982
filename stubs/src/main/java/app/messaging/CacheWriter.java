// Stand-in for an in-app-messaging lambda class used by app/campaign's RequestDispatcher; kind 1
// keeps a fetched campaign answer in the campaign cache.
package app.messaging;

public final class CacheWriter implements yc.b_2<Object> {
  public final Object target;
  public final int kind;

  public CacheWriter(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public void accept(Object response) {
    ((b8.i_2) target).put((z8.e_2) response);
  }
}
