// Stand-in for a protobuf-lite runtime internal (ExtensionSchemas) used by app/proto's
// ProtoRegistry. The full-runtime schema is absent from a lite runtime, so full is null.
package app.proto;

public final class ExtensionSchemas {
  public static final ExtensionSchema lite = new ExtensionSchema();
  public static final ExtensionSchema full = null;
}
