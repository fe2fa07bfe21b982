package scoring;

/**
 * Gives the rank a progress score stands at.
 */
public interface ScoreSource {
    ShareAttributes attributesAt(long score);
}
