package prompt;

/**
 * Makes the game's prompts; bound by type only.
 */
public interface PromptFactory {
}
