// Stand-in for a protobuf-lite runtime internal (AbstractProtobufList) used by app/proto's
// IntArrayList: a list that can be frozen, after which every change throws.
package app.proto;

import java.util.AbstractList;
import java.util.Collection;

public abstract class AbstractProtoList<E> extends AbstractList<E> implements ProtoInternal.ProtoList<E> {

  public boolean isMutable = true;

  @Override
  public boolean isMutable() {
    return isMutable;
  }

  @Override
  public final void makeImmutable() {
    isMutable = false;
  }

  public void ensureIsMutable() {
    if (!isMutable) {
      throw new UnsupportedOperationException();
    }
  }

  @Override
  public boolean addAll(Collection<? extends E> c) {
    ensureIsMutable();
    return super.addAll(c);
  }
}
