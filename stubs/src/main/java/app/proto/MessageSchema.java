// Stand-in for a protobuf-lite runtime internal (MessageSchema) used by app/proto's ProtoRegistry:
// the schema of an ordinary message, holding the info and the field schemas it was built from.
package app.proto;

public final class MessageSchema<T> implements Schema<T> {
  public final MessageInfo info;
  public final NewInstanceSchema newInstanceSchema;
  public final ListFieldSchema listFieldSchema;
  public final UnknownFieldSchema unknownFieldSchema;
  public final ExtensionSchema extensionSchema;
  public final MapFieldSchemas mapFieldSchema;

  private MessageSchema(MessageInfo info, NewInstanceSchema newInstanceSchema,
      ListFieldSchema listFieldSchema, UnknownFieldSchema unknownFieldSchema,
      ExtensionSchema extensionSchema, MapFieldSchemas mapFieldSchema) {
    this.info = info;
    this.newInstanceSchema = newInstanceSchema;
    this.listFieldSchema = listFieldSchema;
    this.unknownFieldSchema = unknownFieldSchema;
    this.extensionSchema = extensionSchema;
    this.mapFieldSchema = mapFieldSchema;
  }

  public static <T> MessageSchema<T> newSchema(MessageInfo info, NewInstanceSchema newInstanceSchema,
      ListFieldSchema listFieldSchema, UnknownFieldSchema unknownFieldSchema,
      ExtensionSchema extensionSchema, MapFieldSchemas mapFieldSchema) {
    return new MessageSchema<>(info, newInstanceSchema, listFieldSchema, unknownFieldSchema,
        extensionSchema, mapFieldSchema);
  }
}
