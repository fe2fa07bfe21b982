// Stand-in for a protobuf-lite runtime internal (ListFieldSchema) used by app/proto's ProtoRegistry;
// the registry only passes it on to the schemas it builds.
package app.proto;

public final class ListFieldSchema {
  public static final ListFieldSchema lite = new ListFieldSchema();
  public static final ListFieldSchema full = new ListFieldSchema();
}
