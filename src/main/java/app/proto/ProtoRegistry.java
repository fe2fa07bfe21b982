/*
 * Builds and caches one Schema per message class. The schema's parts depend on three things:
 * whether the class is lite, whether it uses the message-set wire format, and its syntax value.
 * schemaFor checks a concurrent map first. On a miss it builds a schema and publishes it with
 * putIfAbsent, so threads that race may each build one, but all of them return the single stored
 * instance. A shared instance is exposed as DEFAULT.
 */
package app.proto;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * A cache of {@link Schema Schemas} for protocol buffer messages.
 */
public final class ProtoRegistry {

  public <T> Schema<T> schemaFor(Class<T> messageType) {
    Objects.requireNonNull(messageType, "messageType");
    Schema<T> schema = (Schema<T>) schemaCache.get(messageType);

    if (schema == null) {
      DefaultMessageInfoFactory schemaFactory = (DefaultMessageInfoFactory) factory;
      // A class that is not lite must extend the generated message class when SchemaSupport knows
      // that class; if it is null, this check is skipped.
      if (!LiteMessage.class.isAssignableFrom(messageType)) {
        Class<?> generatedMessageClass = SchemaSupport.generatedMessageClass;
        if (generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageType)) {
          throw new IllegalArgumentException(
              "Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
        }
      }
      MessageInfo info = schemaFactory.messageInfoSource.messageInfoFor(messageType);
      // Message-set classes get a MessageSetSchema; lite classes take the lite unknown-field and
      // extension schemas.
      if (info.isMessageSetWireFormat()) {
        if (LiteMessage.class.isAssignableFrom(messageType)) {
          schema =
              new MessageSetSchema<>(
                  SchemaSupport.liteUnknownFieldSchema,
                  ExtensionSchemas.lite,
                  info.getDefaultInstance());
        } else {
          UnknownFieldSchema unknownFieldSchema = SchemaSupport.proto2UnknownFieldSchema;
          ExtensionSchema extensionSchema = ExtensionSchemas.full;
          // A full message-set class cannot be built without the full extension schema.
          if (extensionSchema == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
          }
          schema =
              new MessageSetSchema<>(unknownFieldSchema, extensionSchema, info.getDefaultInstance());
        }
      } else if (LiteMessage.class.isAssignableFrom(messageType)) {
        // Only syntax value 1 receives an extension schema; any other value passes null for
        // extensions.
        if (info.getSyntax() == 1) {
          schema =
              MessageSchema.newSchema(
                  info,
                  NewInstanceSchemas.lite,
                  ListFieldSchema.lite,
                  SchemaSupport.liteUnknownFieldSchema,
                  ExtensionSchemas.lite,
                  MapFieldSchemas.lite);
        } else {
          schema =
              MessageSchema.newSchema(
                  info,
                  NewInstanceSchemas.lite,
                  ListFieldSchema.lite,
                  SchemaSupport.liteUnknownFieldSchema,
                  null,
                  MapFieldSchemas.lite);
        }
      } else if (info.getSyntax() == 1) {
        // A full class with syntax value 1 uses proto2 unknown fields and requires the full
        // extension schema.
        NewInstanceSchema newInstanceSchema = NewInstanceSchemas.full;
        ListFieldSchema listFieldSchema = ListFieldSchema.full;
        UnknownFieldSchema unknownFieldSchema = SchemaSupport.proto2UnknownFieldSchema;
        ExtensionSchema extensionSchema = ExtensionSchemas.full;
        if (extensionSchema == null) {
          throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
        }
        schema =
            MessageSchema.newSchema(
                info,
                newInstanceSchema,
                listFieldSchema,
                unknownFieldSchema,
                extensionSchema,
                MapFieldSchemas.full);
      } else {
        // Remaining case: a full class with another syntax value, which uses proto3 unknown fields
        // and no extension schema.
        schema =
            MessageSchema.newSchema(
                info,
                NewInstanceSchemas.full,
                ListFieldSchema.full,
                SchemaSupport.proto3UnknownFieldSchema,
                null,
                MapFieldSchemas.full);
      }
      // If another thread stored a schema first, that stored one is returned and the one just
      // built is dropped.
      Schema<T> previous = (Schema<T>) schemaCache.putIfAbsent(messageType, schema);
      if (previous != null) {
        schema = previous;
      }
    }

    return schema;
  }

  /**
   * A null message throws NullPointerException from getClass before schemaFor's own null check
   * runs.
   */
  public <T> Schema<T> schemaForMessage(T message) {
    // message.getClass() may be a subclass of T, hence the unchecked cast.
    return schemaFor((Class<T>) message.getClass());
  }

  public ProtoRegistry() {
    factory = new DefaultMessageInfoFactory();
  }

  /**
   * Factory used to create message schemas.
   */
  public final MessageInfoFactory factory;
  /**
   * Keyed by exact runtime class, so each subclass gets its own entry.
   */
  public final ConcurrentMap<Class<?>, Schema<?>> schemaCache = new ConcurrentHashMap<>();

  /**
   * Shared registry; any other instance keeps a separate cache.
   */
  public static final ProtoRegistry DEFAULT = new ProtoRegistry();
}
