/*
 * Holds a list of background image entries, each pairing a file-name suffix with a state holder
 * and an integer id. Through Labeled, an entry exposes its file name as label text and its id as
 * value.
 */
package app.menu;

import app.share.Eligibility;
import app.share.TvCapability;
import app.theme.GameStateHolder;

import java.util.List;

public class BackgroundCatalog {

    public final List<BackgroundEntry> entries;

    public BackgroundCatalog(List<BackgroundEntry> entries) {
        this.entries = entries;
    }

    public static class BackgroundEntry implements Labeled {

        public final String suffix;

        public final GameStateHolder source;

        public final int id;

        public BackgroundEntry(String suffix, GameStateHolder source, int id) {
            this.suffix = suffix;
            this.source = source;
            this.id = id;
        }

        /**
         * An empty suffix gives background_tv.jpg only when the device is a TV and eligibility
         * allows it; otherwise it gives background.jpg. Suffix night gives background_night.jpg on
         * any device.
         */
        public static final String fileNameFor(BackgroundEntry entry, Eligibility eligibility, TvCapability detector){
            if (entry.suffix.isEmpty()) {
                return detector.isTv() && eligibility.isAvailable() ?
                        "background_tv.jpg" :
                        "background.jpg";
            } else {
                return "background_" + entry.suffix + ".jpg";
            }
        }

        /**
         * Never yields the TV variant, so the label for an empty suffix is always background.jpg,
         * even where fileNameFor would pick the TV file.
         */
        @Override
        public String getText() {
            if (suffix.isEmpty()) {
                return "background.jpg";
            } else {
                return "background_" + suffix + ".jpg";
            }
        }

        @Override
        public int getValue() {
            return id;
        }
    }
}
