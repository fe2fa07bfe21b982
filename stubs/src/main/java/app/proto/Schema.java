// Stand-in for a protobuf-lite runtime internal (Schema) used by app/proto's ProtoRegistry: the
// per-message-type description the registry caches.
package app.proto;

public interface Schema<T> {
}
