// Stand-in for a protobuf-lite runtime internal (the PrimitiveNonBoxingCollection marker) used by
// app/proto's IntArrayList: marks a list backed by a primitive array.
package app.proto;

public interface PrimitiveList {
}
