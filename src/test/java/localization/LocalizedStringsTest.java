package localization;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.GdxNativesLoader;
import device.GlStandIn;
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.Locale;
import org.junit.Test;

public class LocalizedStringsTest {

  /** Files reads the assets folder; the other libGDX parts answer false, zero or null. */
  private static <T> T standIn(Class<T> type) {
    // For Files, every method is taken to have the path as its first argument; internal() resolves
    // it under src/main/assets, and any other method treats it as a plain path.
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
      if (type == Files.class) {
        String path = (String) a[0];
        return new FileHandle(m.getName().equals("internal") ? new File("src/main/assets", path) : new File(path));
      }
      Class<?> returns = m.getReturnType();
      return returns == boolean.class ? false : returns == int.class ? 0 : null;
    }));
  }

  @Test
  public void fontMadeBeforeLibGdxRunsLoadsOnFirstAskAndOnlyOnce() {
    LocalizedStrings strings = new LocalizedStrings(Locale.ROOT);
    // Nothing is loaded at construction, when the Gdx globals may still be unset.
    assertNull(strings.titleFont);

    GdxNativesLoader.load();
    Gdx.app = standIn(Application.class);
    Gdx.graphics = standIn(Graphics.class);
    Gdx.files = standIn(Files.class);
    Gdx.gl = Gdx.gl20 = GlStandIn.gl20();

    BitmapFont body = strings.bodyFont();
    assertTrue(body.getData().imagePaths[0].endsWith("lsans-15.png"));
    assertSame(body, strings.titleFont);
    assertSame(body, strings.bodyStyle);
    assertSame(body, strings.labelStyle());
  }
}
