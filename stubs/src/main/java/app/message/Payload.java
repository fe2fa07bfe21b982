// Stand-in for a protobuf-lite runtime type (MessageLite as a value to store) used by app/sync's
// DispatchTask: the stored message handed back to the storage client.
package app.message;

public interface Payload {
}
