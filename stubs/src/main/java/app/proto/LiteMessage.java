// Stand-in for a protobuf-lite runtime internal (GeneratedMessageLite) used by app/proto and, through
// ImpressionMessage and proto.MessageBase, by app/campaign and app/sync: a message whose builder
// edits a private copy and freezes it on build.
package app.proto;

public abstract class LiteMessage implements Message {

  // A new empty instance of this message type that setters may change.
  protected abstract LiteMessage newMutableInstance();

  // Copies the set fields of other (same type) into this instance; repeated fields are appended.
  protected abstract void mergeFrom(LiteMessage other);

  @Override
  public Builder newBuilderForType() {
    return new Builder(this);
  }

  public static class Builder implements Message.Builder {
    public final LiteMessage defaultInstance;
    public LiteMessage instance;
    public boolean isBuilt;

    public Builder(LiteMessage defaultInstance) {
      this.defaultInstance = defaultInstance;
      this.instance = defaultInstance.newMutableInstance();
    }

    // After a build the built instance is shared, so the next change works on a copy.
    public void copyOnWrite() {
      if (isBuilt) {
        LiteMessage copy = instance.newMutableInstance();
        mergeFromInstance(copy, instance);
        instance = copy;
        isBuilt = false;
      }
    }

    public void mergeFromInstance(Object dest, LiteMessage source) {
      ((LiteMessage) dest).mergeFrom(source);
    }

    public LiteMessage buildPartial() {
      isBuilt = true;
      return instance;
    }

    public Object build() {
      return buildPartial();
    }
  }
}
