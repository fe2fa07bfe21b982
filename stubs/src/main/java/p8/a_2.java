// Stand-in for an obfuscated Firebase Remote Config type (FirebaseRemoteConfig) used by app/campaign's
// ConfigDispatcher; it is the same thing as app.config.ConfigClient: d is the fetched-values cache,
// b the A/B-testing client (may be null).
package p8;

import app.config.ConfigClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class a_2 extends ConfigClient {
  public final q8.c_2 d;
  public final Experiments b;

  public a_2(q8.c_2 fetchedCache, q8.c_2 activatedCache, Executor executor, Experiments abt) {
    super(fetchedCache, activatedCache, executor);
    this.d = fetchedCache;
    this.b = abt;
  }

  // Each experiment object becomes a map of its string values.
  public static List<Map<String, String>> b(JSONArray experiments) throws JSONException {
    List<Map<String, String>> list = new ArrayList<>();
    for (int i = 0; i < experiments.length(); i++) {
      JSONObject experiment = experiments.getJSONObject(i);
      Map<String, String> map = new HashMap<>();
      Iterator<String> keys = experiment.keys();
      while (keys.hasNext()) {
        String key = keys.next();
        map.put(key, experiment.getString(key));
      }
      list.add(map);
    }
    return list;
  }

  // The A/B-testing client: d replaces all running experiments.
  public interface Experiments {
    void d(List<Map<String, String>> experiments) throws n6.a_2;
  }
}
