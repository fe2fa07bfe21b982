package localization;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.I18NBundle;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;

/**
 * Texts looked up by bundle and key, for the device's locale, from the libGDX bundles under
 * {@code i18n/} in the assets. A bundle or key that is not there gives the key itself, so the
 * keys double as the default texts.
 */
public class LocalizedStrings {

  public final Locale locale;
  private final Map<String, I18NBundle> bundles = new HashMap<>();

  public LocalizedStrings(Locale locale) {
    this.locale = locale;
  }

  public String get(String bundle, String key) {
    I18NBundle texts = bundleNamed(bundle);
    if (texts == null) {
      return key;
    }
    try {
      return texts.get(key);
    } catch (MissingResourceException e) {
      return key;
    }
  }

  private I18NBundle bundleNamed(String name) {
    if (bundles.containsKey(name)) {
      return bundles.get(name);
    }
    I18NBundle bundle = null;
    if (Gdx.files != null) {
      FileHandle base = Gdx.files.internal("i18n/" + name);
      try {
        bundle = I18NBundle.createBundle(base, locale);
      } catch (MissingResourceException e) {
        bundle = null;
      }
    }
    // A missing bundle is remembered too, so it is looked for only once.
    bundles.put(name, bundle);
    return bundle;
  }
}
