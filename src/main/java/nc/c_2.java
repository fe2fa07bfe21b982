package nc;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

/**
 * Because it is Closeable, close() may throw IOException. Of the other methods, o and t0 declare
 * no checked exception.
 */
public interface c_2 extends Closeable {
    int D0();

    void V() throws IOException;

    void S0(h_2 settings) throws IOException;

    void G(boolean outFinished, int streamId, td.d_2 source, int byteCount) throws IOException;

    void M(boolean ack, int payload1, int payload2) throws IOException;

    void z0(h_2 settings) throws IOException;

    void G0(boolean outFinished, boolean inFinished, int streamId, int associatedStreamId, List<d_2> headerBlock)
            throws IOException;

    void o(int lastGoodStreamId, a_2 errorCode, byte[] debugData);

    void e0(int streamId, a_2 errorCode) throws IOException;

    void t0(int streamId, long windowSizeIncrement);

    void flush() throws IOException;
}
