// Stand-in for a protobuf-lite runtime internal (SchemaUtil) used by app/proto's ProtoRegistry.
// A lite runtime has no full-message base class and no full unknown-field schemas: those are null.
package app.proto;

public final class SchemaSupport {
  public static final Class<?> generatedMessageClass = null;
  public static final UnknownFieldSchema liteUnknownFieldSchema = new UnknownFieldSchema();
  public static final UnknownFieldSchema proto2UnknownFieldSchema = null;
  public static final UnknownFieldSchema proto3UnknownFieldSchema = null;
}
