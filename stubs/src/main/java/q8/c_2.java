// Stand-in for an obfuscated Firebase Remote Config type (ConfigCacheClient) used by app/campaign's
// ConfigDispatcher: c is the task of the cached container, b its storage.
package q8;

import app.configdata.ConfigContainer;
import app.tasks.AsyncResult;

import java.io.IOException;

import org.json.JSONException;

public class c_2 {
  public final h_2 b;
  public u5.i_2<d_2> c;

  public c_2(h_2 storage) {
    this.b = storage;
  }

  // The cached container; read from storage when none is cached.
  public synchronized AsyncResult<ConfigContainer> get() {
    AsyncResult<ConfigContainer> result = new AsyncResult<>();
    if (c != null && c.isComplete() && c.r() && c.n() != null) {
      result.setResult(c.n());
      return result;
    }
    try {
      d_2 stored = b.read();
      c = u5.l.e(stored);
      result.setResult(stored);
    } catch (IOException | JSONException e) {
      result.setException(e);
    }
    return result;
  }

  public synchronized AsyncResult<d_2> put(d_2 container) {
    AsyncResult<d_2> result = new AsyncResult<>();
    try {
      b.write(container);
      c = u5.l.e(container);
      result.setResult(container);
    } catch (IOException | JSONException e) {
      result.setException(e);
    }
    return result;
  }
}
