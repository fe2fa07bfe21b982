// Stand-in for a protobuf-lite runtime internal (MessageLite) used by app/proto's ProtoInternal:
// a message that can hand out a builder of its own type.
package app.proto;

public interface Message {

  Builder newBuilderForType();

  interface Builder {
  }
}
