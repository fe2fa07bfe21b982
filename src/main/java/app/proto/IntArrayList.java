package app.proto;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

/** An implementation of {@link ProtoInternal.ProtoList} on top of a primitive array. */
public final class IntArrayList
    extends AbstractProtoList<Integer>
    implements RandomAccess, PrimitiveList {

  static {
    new IntArrayList(new int[0], 0).isMutable = false;
  }

  /**
   * The backing store for the list.
   */
  public int[] array;

  /**
   * The size of the list distinct from the length of the array. That is, it is the number of
   * elements set in the list.
   */
  public int size;

  /** Constructs a new empty {@code IntArrayList} with room for 10 elements. */
  public IntArrayList() {
    // Starts with 10 slots so the first ten addInt calls need no resize.
    this(new int[10], 0);
  }

  /**
   * Constructs a new {@code IntArrayList} backed by {@code other}, holding its first {@code size}
   * elements.
   */
  public IntArrayList(int[] other, int size) {
    // The caller's array is kept as is, not copied, so writes through either reference are shared.
    // size must not exceed other.length.
    array = other;
    this.size = size;
  }

  /**
   * Only toIndex < fromIndex is checked here. A negative fromIndex or a toIndex past size makes
   * the arraycopy throw. Example: size 5, removeRange(1, 3) moves elements 3 and 4 down to slots 1
   * and 2, and size becomes 3.
   */
  @Override
  public void removeRange(int fromIndex, int toIndex) {
    ensureIsMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }
    System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
  }

  /**
   * Two IntArrayLists compare only their first size elements, so spare capacity never affects
   * equality. Any other list goes through the generic List comparison.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof IntArrayList)) {
      return super.equals(o);
    }
    IntArrayList other = (IntArrayList) o;
    if (size != other.size) {
      return false;
    }

    final int[] arr = other.array;
    for (int i = 0; i < size; i++) {
      if (array[i] != arr[i]) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Same formula as List.hashCode, because an Integer's hash is its value. This keeps hashes
    // consistent with equals against other List types. Example: [1, 2] gives 31 * (31 * 1 + 1) + 2
    // = 994.
    int result = 1;
    for (int i = 0; i < size; i++) {
      result = (31 * result) + array[i];
    }
    return result;
  }

  @Override
  public boolean contains(Object o) {
    return indexOf(o) != -1;
  }

  @Override
  public int indexOf(Object o) {
    // null, Long and other non-Integer values are never found, even when numerically equal.
    if (!(o instanceof Integer)) {
      return -1;
    }
    int value = (Integer) o;
    for (int i = 0; i < size; i++) {
      if (array[i] == value) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public Integer get(int index) {
    checkIndex(index);
    return array[index];
  }

  /**
   * Primitive read that avoids boxing an Integer.
   */
  public int getInt(int index) {
    checkIndex(index);
    return array[index];
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public Integer set(int index, Integer element) {
    // Unboxing a null element throws NullPointerException before any check runs.
    return setInt(index, element);
  }

  /**
   * Overwrites in place without touching modCount, since the list's structure does not change.
   */
  private int setInt(int index, int element) {
    ensureIsMutable();
    checkIndex(index);
    int previousValue = array[index];
    array[index] = element;
    return previousValue;
  }

  @Override
  public boolean add(Integer element) {
    // A null element throws NullPointerException while unboxing.
    addInt(element);
    return true;
  }

  public void addInt(int element) {
    ensureIsMutable();
    if (size == array.length) {
      // Grows by about 1.5x. The +1 means an empty array still grows: 0 becomes 1, 10 becomes 16.
      int[] newArray = new int[((size * 3) / 2) + 1];
      System.arraycopy(array, 0, newArray, 0, size);
      array = newArray;
    }

    array[size++] = element;
  }

  @Override
  public void add(int index, Integer element) {
    addInt(index, element);
  }

  private void addInt(int index, int element) {
    ensureIsMutable();
    // index == size is allowed and appends at the end.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    if (size < array.length) {
      // Shift everything over to make room
      System.arraycopy(array, index, array, index + 1, size - index);
    } else {
      // Resize to 1.5x the size
      int[] newArray = new int[((size * 3) / 2) + 1];

      // Copy the first part directly
      System.arraycopy(array, 0, newArray, 0, index);

      // Copy the rest shifted over by one to make room
      System.arraycopy(array, index, newArray, index + 1, size - index);
      array = newArray;
    }

    array[index] = element;
    size++;
    modCount++;
  }

  @Override
  public boolean addAll(Collection<? extends Integer> collection) {
    ensureIsMutable();

    // The mutability check comes first, so an immutable list throws that error even when
    // collection is null.
    Objects.requireNonNull(collection);

    if (!(collection instanceof IntArrayList)) {
      return super.addAll(collection);
    }

    IntArrayList list = (IntArrayList) collection;
    if (list.size == 0) {
      return false;
    }

    // Remaining room before int overflow. Checking this before computing size + list.size keeps
    // newSize from wrapping negative.
    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      // We can't actually represent a list this large.
      throw new OutOfMemoryError();
    }

    int newSize = size + list.size;
    // Grows to exactly newSize with no extra slack.
    if (newSize > array.length) {
      array = Arrays.copyOf(array, newSize);
    }

    // Adding a list to itself works, because list.size is read before size is updated.
    System.arraycopy(list.array, 0, array, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  @Override
  public Integer remove(int index) {
    ensureIsMutable();
    checkIndex(index);
    int value = array[index];
    // Removing the last element needs no shift.
    if (index < size - 1) {
      System.arraycopy(array, index + 1, array, index, size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public ProtoInternal.ProtoList<Integer> mutableCopyWithCapacity(int capacity) {
    // Arrays.copyOf zero-fills the slots between size and capacity. The copy owns its own array.
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    return new IntArrayList(Arrays.copyOf(array, capacity), size);
  }

  /**
   * Ensures that an entry at the supplied index exists.
   */
  public final void checkIndex(int index) {
    // Valid indexes are 0 to size - 1. Slots beyond size are rejected even though the array has
    // room.
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  public final String outOfBoundsMessage(int index) {
    return "Index:" + index + ", Size:" + size;
  }
}
