// Stand-in for a protobuf-lite runtime internal (GeneratedMessageLite, under the name app/sync's
// TimedCacheLoader uses); the builder's ensureMutable() is copyOnWrite() of LiteMessage.Builder.
package proto;

import app.proto.LiteMessage;

public abstract class MessageBase extends LiteMessage {

  public static class Builder extends LiteMessage.Builder {

    public Builder(LiteMessage defaultInstance) {
      super(defaultInstance);
    }

    public void ensureMutable() {
      copyOnWrite();
    }
  }
}
