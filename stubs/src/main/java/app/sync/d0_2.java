// Stand-in for an obfuscated Firebase In-App Messaging lambda (keeps a fetched answer in the campaign
// cache) used by app/campaign's ConfigDispatcher.
package app.sync;

public final class d0_2 implements yc.b_2<z8.e_2> {
  public final k0_2 manager;

  public d0_2(k0_2 manager) {
    this.manager = manager;
  }

  @Override
  public void accept(z8.e_2 response) {
    manager.c.put(response);
  }
}
