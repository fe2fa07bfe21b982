// Stand-in for an obfuscated Firebase Remote Config type (ConfigContainer) used by app/campaign's
// ConfigDispatcher: the values (configs) and the A/B-test experiments (d) of one fetch.
package q8;

import app.configdata.ConfigContainer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class d_2 extends ConfigContainer {
  public final JSONObject configs;
  public final JSONArray d;

  public d_2(JSONObject configs, long fetchTime, JSONArray abtExperiments) {
    super(fetchTime);
    this.configs = configs;
    this.d = abtExperiments;
  }

  public String toJson() throws JSONException {
    return new JSONObject().put("configs_key", configs).put("fetch_time_key", fetchTime)
        .put("abt_experiments_key", d).toString();
  }

  public static d_2 fromJson(String json) throws JSONException {
    JSONObject object = new JSONObject(json);
    return new d_2(object.getJSONObject("configs_key"), object.getLong("fetch_time_key"),
        object.getJSONArray("abt_experiments_key"));
  }
}
