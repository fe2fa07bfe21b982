// Stand-in for a protobuf-lite runtime internal (CodedInputStream over a byte array) used by
// app/proto's ProtoInternal: a read position over a slice of an array.
package app.proto;

public final class ByteInput {
  public final byte[] buffer;
  public int position;
  public final int limit;
  public final boolean immutable;

  private ByteInput(byte[] buffer, int offset, int length, boolean immutable) {
    this.buffer = buffer;
    this.position = offset;
    this.limit = offset + length;
    this.immutable = immutable;
  }

  public static ByteInput newInstance(byte[] buffer, int offset, int length, boolean immutable) {
    if (offset < 0 || length < 0 || offset + length > buffer.length) {
      throw new IllegalArgumentException("Invalid slice of the buffer");
    }
    return new ByteInput(buffer, offset, length, immutable);
  }
}
