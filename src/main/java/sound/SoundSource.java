package sound;

/**
 * The sound the game plays.
 */
public interface SoundSource {

    void play();
}
