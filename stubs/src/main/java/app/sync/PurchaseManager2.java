// Stand-in for an in-app-messaging internal (the impression storage client: the list of campaign
// impressions kept on disk and in memory) used by app/sync's DispatchTask and app/campaign's
// ImpressionHandler.
package app.sync;

import app.impressions.ImpressionList;
import app.message.Payload;

import async.Deferred;
import async.internal.EmptyDeferred;

public class PurchaseManager2 {
  public static final ImpressionList DEFAULT_LIST = ImpressionList.getDefaultInstance();

  public final ProtoStorage storage;
  // The last list written, served before storage is read again.
  public Deferred<ImpressionList> cached = (Deferred<ImpressionList>) (Deferred) EmptyDeferred.INSTANCE;

  public PurchaseManager2(ProtoStorage storage) {
    this.storage = storage;
  }

  // All impressions: the cached list, else the stored one (which then becomes the cached one). A
  // failed read clears the cache.
  public tc.h_2<ImpressionList> a() {
    return tc.h_2.from(cached
        .orElse(storage.read(ImpressionList.parser()).onSuccess(this::process))
        .onError(error -> cached = (Deferred<ImpressionList>) (Deferred) EmptyDeferred.INSTANCE));
  }

  public void process(Payload payload) {
    cached = Deferred.just((ImpressionList) payload);
  }
}
