// Stand-in for a protobuf-lite runtime internal (ExtensionSchema (extension handling)) used by app/proto's ProtoRegistry; the
// registry only passes it on to the schemas it builds.
package app.proto;

public final class ExtensionSchema {
}
