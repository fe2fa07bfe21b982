// Stand-in for a protobuf-lite runtime internal (ManifestSchemaFactory with its generated-message
// info factory) used by app/proto's ProtoRegistry: lite message classes are described from their
// static getDefaultInstance(); other classes are not supported by the lite runtime.
package app.proto;

import java.lang.reflect.InvocationTargetException;

public final class DefaultMessageInfoFactory implements MessageInfoFactory {

  public final MessageInfoFactory messageInfoSource = new MessageInfoFactory() {
    @Override
    public MessageInfo messageInfoFor(Class<?> messageType) {
      if (!LiteMessage.class.isAssignableFrom(messageType)) {
        throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
      }
      try {
        LiteMessage defaultInstance =
            (LiteMessage) messageType.getMethod("getDefaultInstance").invoke(null);
        // The messages of this runtime are proto3 and none uses the message-set wire format.
        return new MessageInfo(defaultInstance, 2, false);
      } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
        throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
      }
    }
  };

  @Override
  public MessageInfo messageInfoFor(Class<?> messageType) {
    return messageInfoSource.messageInfoFor(messageType);
  }
}
