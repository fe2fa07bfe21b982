// Stand-in for a protobuf-lite runtime internal (NewInstanceSchema (creates message instances)) used by app/proto's ProtoRegistry; the
// registry only passes it on to the schemas it builds.
package app.proto;

public final class NewInstanceSchema {
}
