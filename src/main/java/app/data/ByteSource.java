package app.data;

/**
 * Bytes to carry in a shared link (ShareDispatcher encodes them into the link's parameter).
 */
public interface ByteSource {
    byte[] getBytes();
}
