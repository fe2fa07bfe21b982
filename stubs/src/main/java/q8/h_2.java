// Stand-in for an obfuscated Firebase Remote Config type (ConfigStorageClient) used by app/campaign's
// ConfigDispatcher: a (the context) keeps one ConfigContainer as JSON in the private file b.
package q8;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;

public class h_2 {
  public final Context a;
  public final String b;

  public h_2(Context context, String fileName) {
    this.a = context;
    this.b = fileName;
  }

  public synchronized void write(d_2 container) throws IOException, JSONException {
    try (FileOutputStream out = a.openFileOutput(b, Context.MODE_PRIVATE)) {
      out.write(container.toJson().getBytes(StandardCharsets.UTF_8));
    }
  }

  // The stored container, or null when there is none.
  public synchronized d_2 read() throws IOException, JSONException {
    try (FileInputStream in = a.openFileInput(b)) {
      byte[] bytes = new byte[in.available()];
      int read = 0;
      while (read < bytes.length) {
        int n = in.read(bytes, read, bytes.length - read);
        if (n < 0) {
          break;
        }
        read += n;
      }
      return d_2.fromJson(new String(bytes, 0, read, StandardCharsets.UTF_8));
    } catch (FileNotFoundException e) {
      return null;
    }
  }
}
