package interpreter;

import scripting.Environment;

import script.Value;

/**
 * Evaluates one script node in a scope.
 */
public interface Evaluator {
    Value evaluate(Environment environment, Value node);
}
