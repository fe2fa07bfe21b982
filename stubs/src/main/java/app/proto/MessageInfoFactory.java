// Stand-in for a protobuf-lite runtime internal (MessageInfoFactory) used by app/proto's
// ProtoRegistry: gives the MessageInfo of a message class.
package app.proto;

public interface MessageInfoFactory {
  MessageInfo messageInfoFor(Class<?> messageType);
}
