// Stand-in for a protobuf-lite runtime internal (MessageSetSchema) used by app/proto's
// ProtoRegistry: the schema of a message-set message.
package app.proto;

public final class MessageSetSchema<T> implements Schema<T> {
  public final UnknownFieldSchema unknownFieldSchema;
  public final ExtensionSchema extensionSchema;
  public final Object defaultInstance;

  public MessageSetSchema(UnknownFieldSchema unknownFieldSchema, ExtensionSchema extensionSchema,
      Object defaultInstance) {
    this.unknownFieldSchema = unknownFieldSchema;
    this.extensionSchema = extensionSchema;
    this.defaultInstance = defaultInstance;
  }
}
