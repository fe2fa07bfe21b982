package analysis;

/**
 * Analyses positions; bound by type only.
 */
public interface AnalysisEngine {
}
