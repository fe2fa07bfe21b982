package localization;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.I18NBundle;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;

/**
 * Texts looked up by bundle and key, for the device's locale, from the libGDX bundles under
 * {@code i18n/} in the assets. A bundle or key that is not there gives the key itself, so the
 * keys double as the default texts. It also holds the font the labels are drawn with: the assets
 * hold one font, which serves as title, body and caption font alike.
 */
public class LocalizedStrings {

  /** The font file in the assets; its page image lies beside it. */
  public static final String FONT = "lsans-15.fnt";

  public final Locale locale;
  private final Map<String, I18NBundle> bundles = new HashMap<>();

  /** The title font and the body font: null until loadFonts runs. */
  public BitmapFont titleFont;
  public BitmapFont bodyStyle;

  private BitmapFont font;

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

  /**
   * Loads the font the first time it is asked for (on the GL thread, once libGDX runs: this object
   * may be made before that) and sets the font fields; later calls give the same font.
   */
  public BitmapFont loadFonts() {
    if (font == null) {
      font = new BitmapFont(Gdx.files.internal(FONT));
      titleFont = font;
      bodyStyle = font;
    }
    return font;
  }

  public BitmapFont bodyFont() {
    return loadFonts();
  }

  public BitmapFont captionFont() {
    return loadFonts();
  }

  public BitmapFont defaultFont() {
    return loadFonts();
  }

  public BitmapFont labelStyle() {
    return loadFonts();
  }

  public BitmapFont titleStyle() {
    return loadFonts();
  }

  public BitmapFont title() {
    return loadFonts();
  }

  public BitmapFont text() {
    return loadFonts();
  }
}
