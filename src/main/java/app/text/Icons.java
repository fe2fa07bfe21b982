package app.text;

import strings.Strings;

/**
 * Stands in for the icon-glyph lookup glyph(int): the glyphs come from the same numbered-text
 * table as {@link Strings#get(int)}, which is not in this repository, so it serves the same
 * stand-in texts.
 */
public final class Icons {

    private Icons() {}

    public static String glyph(int index) {
        return Strings.get(index);
    }
}
