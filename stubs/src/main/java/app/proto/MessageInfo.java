// Stand-in for a protobuf-lite runtime internal (MessageInfo) used by app/proto's ProtoRegistry:
// what a schema is built from (default instance, syntax, message-set wire format).
package app.proto;

public final class MessageInfo {
  // Syntax 1 is proto2 (the only syntax with extensions); 2 is proto3.
  public final int syntax;
  public final boolean messageSetWireFormat;
  public final LiteMessage defaultInstance;

  public MessageInfo(LiteMessage defaultInstance, int syntax, boolean messageSetWireFormat) {
    this.defaultInstance = defaultInstance;
    this.syntax = syntax;
    this.messageSetWireFormat = messageSetWireFormat;
  }

  public boolean isMessageSetWireFormat() {
    return messageSetWireFormat;
  }

  public LiteMessage getDefaultInstance() {
    return defaultInstance;
  }

  public int getSyntax() {
    return syntax;
  }
}
