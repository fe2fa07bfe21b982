package app.proto;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

/** Helper methods used by generated proto classes. */
public final class ProtoInternal {

  /** The UTF-8 charset. */
  public static final Charset UTF8;

  /** A byte array with no elements. */
  public static final byte[] EMPTY_BYTES;

  static {
    Charset.forName("US-ASCII");
    UTF8 = Charset.forName("UTF-8");
    Charset.forName("ISO-8859-1");
    EMPTY_BYTES = new byte[0];
    ByteBuffer.wrap(EMPTY_BYTES);
    ByteInput.newInstance(EMPTY_BYTES, 0, 0, false);
  }

  /** Helper method for {@code .hashCode()} methods. */
  public static int hashLong(long n) {
    // Folds the high 32 bits into the low 32, as Long.hashCode does. Example: 1L << 32 hashes to
    // 1.
    return (int) (n ^ (n >>> 32));
  }

  /** Helper method for {@code .hashCode()} methods. */
  public static int hashBoolean(boolean b) {
    // Same two constants as Boolean.hashCode.
    return b ? 1231 : 1237;
  }

  /** Checks whether a number is a valid value. */
  public interface Validator {
    boolean isValid(int number);
  }

  /** An object that can be represented with a number. */
  public interface Numbered {
    int getNumber();
  }

  /**
   * Both arguments must be Message instances, or the casts throw ClassCastException. The type
   * check runs before any copy, so a mismatched source changes nothing.
   */
  public static Object mergeMessage(Object destMsg, Object srcMsg) {
    LiteMessage.Builder builder = (LiteMessage.Builder) ((Message) destMsg).newBuilderForType();
    Message source = (Message) srcMsg;
    if (!builder.defaultInstance.getClass().isInstance(source)) {
      throw new IllegalArgumentException(
          "mergeFrom(MessageLite) can only merge messages of the same type.");
    }
    LiteMessage message = (LiteMessage) source;
    builder.copyOnWrite();
    builder.mergeFromInstance(builder.instance, message);
    return builder.buildPartial();
  }

  /**
   * A random-access List that can be frozen through makeImmutable and copied into a mutable list
   * with a chosen capacity.
   */
  public static interface ProtoList<E> extends List<E>, RandomAccess {
    /**
     * Makes this list immutable.
     */
    public void makeImmutable();

    /**
     * Returns whether this list is modifiable.
     */
    public boolean isMutable();

    /**
     * Returns a new mutable list which is a copy of this list.
     */
    public ProtoList<E> mutableCopyWithCapacity(int capacity);
  }
}
