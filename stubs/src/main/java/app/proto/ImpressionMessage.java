// Stand-in for a protobuf-lite runtime internal (GeneratedMessageLite, under the name the in-app
// messaging impression list uses) used by app/campaign's ImpressionHandler; the builder's prepare()
// and message are copyOnWrite() and instance of LiteMessage.Builder.
package app.proto;

public abstract class ImpressionMessage extends LiteMessage {

  public static class Builder extends LiteMessage.Builder {
    public LiteMessage message;

    public Builder(LiteMessage defaultInstance) {
      super(defaultInstance);
      message = instance;
    }

    @Override
    public void copyOnWrite() {
      super.copyOnWrite();
      message = instance;
    }

    public void prepare() {
      copyOnWrite();
    }
  }
}
