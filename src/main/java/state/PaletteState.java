package state;

/**
 * The colours of the current theme, as RGBA8888 ints. Each button swatch has the colour the button
 * is tinted with and the colour of its text.
 */
public class PaletteState {
    /**
     * Dark text on light buttons and labels, readable on the light placeholder art.
     */
    public static final PaletteState DEFAULT = new PaletteState(
            new Swatch(0x9DBCE8FF, 0x1A1A1AFF),
            new Swatch(0xE0E8F5FF, 0x10305AFF),
            new Swatch(0xC8C8C8FF, 0x303030FF),
            new LabelColor(0x202020FF),
            new CheckBoxColors(0x404040FF, 0x10305AFF));

    private final Swatch primary;
    private final Swatch secondary;
    private final Swatch hint;
    private final LabelColor label;
    private final CheckBoxColors checkBox;

    public PaletteState(Swatch primary, Swatch secondary, Swatch hint, LabelColor label, CheckBoxColors checkBox) {
        this.primary = primary;
        this.secondary = secondary;
        this.hint = hint;
        this.label = label;
        this.checkBox = checkBox;
    }

    public Swatch primary() {
        return primary;
    }

    public Swatch secondary() {
        return secondary;
    }

    public Swatch hint() {
        return hint;
    }

    public LabelColor label() {
        return label;
    }

    public CheckBoxColors checkBox() {
        return checkBox;
    }

    public static class Swatch {
        /** The colour the button is tinted with. */
        public final int color;
        /** The colour of the text on it. */
        public final int value;

        public Swatch(int color, int value) {
            this.color = color;
            this.value = value;
        }
    }

    public static class LabelColor {
        private final int value;

        public LabelColor(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    public static class CheckBoxColors {
        private final int index;
        private final int value;

        /**
         * @param index the text colour of an unchecked box
         * @param value the text colour of a checked box
         */
        public CheckBoxColors(int index, int value) {
            this.index = index;
            this.value = value;
        }

        public int index() {
            return index;
        }

        public int value() {
            return value;
        }
    }
}
