/*
 * Implements nested variable scopes for a script interpreter: each scope keeps its own bindings
 * and a link to its parent, and name resolution walks outward until a scope defines the name.
 * Evaluation is handed to the shared evaluator together with the current scope, and child scopes
 * reuse that evaluator. The fields are declared as Object, so every method casts them back to the
 * map, scope or evaluator type it expects.
 */
package scripting;

import android.content.Context;

import interpreter.Evaluator;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import script.ControlFlowValue;
import script.Value;
import script.ValueList;

import tasks.BackgroundExecutor;

public class Environment {
    public Environment(Environment parent, Evaluator evaluator) {
        values = new HashMap<>();
        readOnly = new HashMap<>();
        this.parent = parent;
        this.evaluator = evaluator;
    }

    public Environment createChild() {
        return new Environment(this, (Evaluator) evaluator);
    }

    public Value evaluate(Value node) {
        return ((Evaluator) evaluator).evaluate(this, node);
    }

    // Evaluates the nodes in order and stops early at a control-flow value.
    public Value evaluateAll(ValueList nodes) {
        Value lastValue = Value.UNDEFINED;
        Iterator iterator = nodes.indices();
        while (iterator.hasNext()) {
            int i = (Integer) iterator.next();
            Value node = nodes.get(i);
            lastValue = ((Evaluator) evaluator).evaluate(this, node);

            // A control-flow result is returned as is so the caller can act on it, and later nodes
            // are not evaluated; an empty list yields UNDEFINED.
            if (lastValue instanceof ControlFlowValue) {
                break;
            }
        }
        return lastValue;
    }

    public Value lookup(String name) {
        if (((Map) values).containsKey(name)) {
            return (Value) ((Map) values).get(name);
        }
        // Reaching the root scope without a binding throws, naming the missing variable.
        Environment env = (Environment) parent;
        if (env == null) {
            throw new IllegalArgumentException(
                    String.format("%s is not defined", name)
            );
        }
        return env.lookup(name);
    }

    /**
     * Names in readOnly are silently left unchanged, and a null value removes the local binding
     * instead of storing null.
     */
    public void define(String name, Value node) {
        if (((Map) readOnly).containsKey(name)) {
            return;
        }
        if (node == null) {
            ((Map) values).remove(name);
            return;
        }
        ((Map) values).put(name, node);
    }

    // Updates the binding in the nearest enclosing scope that defines the name.
    public void assign(String name, Value expr) {
        // A name not bound locally but bound further out is forwarded to the parent, so assignment
        // in an inner scope updates the outer variable; otherwise it creates or updates the local
        // binding, with the same read-only and null rules as define.
        if (!((Map) values).containsKey(name) && parent != null && ((Environment) parent).isDefined(name)) {
            ((Environment) parent).assign(name, expr);
            return;
        }
        if (((Map) readOnly).containsKey(name)) {
            return;
        }
        if (expr == null) {
            ((Map) values).remove(name);
            return;
        }
        ((Map) values).put(name, expr);
    }

    public boolean isDefined(String name) {
        if (((Map) values).containsKey(name)) {
            return true;
        }
        Environment env = (Environment) parent;
        return env != null && env.isDefined(name);
    }

    public static synchronized Environment getInstance(Context context, BackgroundExecutor executor) {
        if (instance == null) {
            instance = new Environment(context, executor);
        }
        return instance;
    }

    // Holds four context-bound components sharing the application context and executor.
    public Environment(Context context, BackgroundExecutor executor) {
        Context applicationContext = context.getApplicationContext();
        parent = new ContextTracker(applicationContext, executor);
        evaluator = new ContextMonitor(applicationContext, executor);
        values = new ContextObserver(applicationContext, executor);
        readOnly = new ContextWatcher(applicationContext, executor);
    }

    public static Environment instance = null;
    public Object parent;
    public Object evaluator;
    public Object values;
    public Object readOnly;
}
