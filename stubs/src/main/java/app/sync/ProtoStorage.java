// Stand-in for an in-app-messaging internal (the client that keeps one message in a file of the
// app's private storage) used by app/sync and app/campaign. Messages are kept with Java
// serialization; a missing file reads as no value.
package app.sync;

import android.content.Context;

import async.Deferred;
import async.function.Action;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;

public class ProtoStorage {
  public final Context context;
  public final String fileName;

  public ProtoStorage(Context context, String fileName) {
    this.context = context;
    this.fileName = fileName;
  }

  public <T> Deferred<T> read(final Parser<T> parser) {
    return new Deferred<T>() {
      @Override
      public T value() {
        synchronized (ProtoStorage.this) {
          try (FileInputStream in = context.openFileInput(fileName)) {
            return parser.parseFrom(in);
          } catch (FileNotFoundException e) {
            return null;
          } catch (IOException e) {
            throw new UncheckedIOException(e);
          }
        }
      }
    };
  }

  // The name the campaign cache client calls read(parser) under.
  public <T> tc.h_2<T> a(Parser<T> parser) {
    return tc.h_2.from(read(parser));
  }

  // Writes the message now; thenRun runs its action after the write.
  public Written write(Object message) {
    synchronized (this) {
      try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE);
           ObjectOutputStream objects = new ObjectOutputStream(out)) {
        objects.writeObject(message);
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
    return new Written();
  }

  public static final class Written {
    public Written thenRun(Action action) {
      action.run();
      return this;
    }
  }

  // Reads one message of the given type from a stream.
  public static final class Parser<T> {
    public final Class<T> type;

    public Parser(Class<T> type) {
      this.type = type;
    }

    public T parseFrom(InputStream in) throws IOException {
      try {
        return type.cast(new ObjectInputStream(in).readObject());
      } catch (ClassNotFoundException e) {
        throw new IOException(e);
      }
    }
  }
}
