// Stand-in for a protobuf-lite runtime internal (NewInstanceSchemas) used by app/proto's
// ProtoRegistry. The full-runtime schema is absent from a lite runtime, so full is null.
package app.proto;

public final class NewInstanceSchemas {
  public static final NewInstanceSchema lite = new NewInstanceSchema();
  public static final NewInstanceSchema full = null;
}
