// Stand-in for a protobuf-lite runtime internal (MapFieldSchemas) used by app/proto's ProtoRegistry;
// the registry only passes it on to the schemas it builds.
package app.proto;

public final class MapFieldSchemas {
  public static final MapFieldSchemas lite = new MapFieldSchemas();
  public static final MapFieldSchemas full = new MapFieldSchemas();
}
