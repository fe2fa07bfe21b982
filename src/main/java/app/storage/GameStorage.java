package app.storage;

import app.logging.Logger;
import app.logging.LoggerFactory;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.files.FileHandle;

/**
 * The local save slots: a slot's game bytes go to a file of its own, its description to the
 * preferences, both under the slot's key.
 */
public final class GameStorage {
    public final String name;
    public final Preferences preferences;
    public final ByteStore store;
    public final Logger logger;

    public GameStorage(String name, LoggerFactory loggerFactory) {
        this.name = name;
        this.preferences = Gdx.app.getPreferences(name);
        this.store = new ByteStore(name);
        this.logger = loggerFactory.getLogger(GameStorage.class);
    }

    /**
     * The key a slot is stored under: the storage name, a dot and the slot name.
     */
    public String keyFor(String slotName) {
        return name + "." + slotName;
    }

    /**
     * Bytes kept in local files, one file per key, in a folder named after the storage.
     */
    public static final class ByteStore {
        public final String folder;

        public ByteStore(String folder) {
            this.folder = folder;
        }

        /**
         * The bytes stored under the key; a key never stored throws (GdxRuntimeException).
         */
        public byte[] load(String key) {
            return file(key).readBytes();
        }

        public void putBytes(String key, byte[] bytes) {
            file(key).writeBytes(bytes, false);
        }

        public boolean contains(String key) {
            return file(key).exists();
        }

        private FileHandle file(String key) {
            return Gdx.files.local(folder + "/" + key);
        }
    }
}
