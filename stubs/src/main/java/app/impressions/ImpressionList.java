// Stand-in for an in-app-messaging internal (the stored list of campaign impressions) used by
// app/campaign's ImpressionHandler and app/sync's PurchaseManager2.
package app.impressions;

import app.message.Payload;
import app.proto.ImpressionMessage;
import app.proto.LiteMessage;
import app.sync.ProtoStorage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ImpressionList extends ImpressionMessage implements Payload, Serializable {
  /**
   * The default instance is a plain object whose impressions list can still be changed, unlike a
   * protobuf-lite default instance, which is immutable.
   */
  private static final ImpressionList DEFAULT_INSTANCE = new ImpressionList();

  public final List<Impression> impressions = new ArrayList<>();

  public static ImpressionList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoStorage.Parser<ImpressionList> parser() {
    return new ProtoStorage.Parser<>(ImpressionList.class);
  }

  public static ImpressionMessage.Builder newBuilder() {
    return new ImpressionMessage.Builder(DEFAULT_INSTANCE);
  }

  // A builder holding a copy of list's impressions.
  public static ImpressionMessage.Builder builderFrom(ImpressionList list) {
    ImpressionMessage.Builder builder = newBuilder();
    builder.mergeFromInstance(builder.instance, list);
    return builder;
  }

  public static void addImpression(ImpressionList list, Impression impression) {
    list.impressions.add(impression);
  }

  public List<Impression> getImpressions() {
    return impressions;
  }

  @Override
  protected LiteMessage newMutableInstance() {
    return new ImpressionList();
  }

  @Override
  protected void mergeFrom(LiteMessage other) {
    impressions.addAll(((ImpressionList) other).impressions);
  }

  @Override
  public String toString() {
    return "ImpressionList" + impressions;
  }
}
