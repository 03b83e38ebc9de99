/*
 * Keeps one linear row as a constant plus variable terms in insertion order. It rewrites the row
 * when a variable becomes final or is replaced by another row's definition.
 */
package app.solver;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A row of the system: variable = constantValue + the sum of each coefficient times its variable.
 */
public final class ArrayRow {
    public SolverVariable variable;
    public float constantValue;
    public final Map<SolverVariable, Float> variables = new LinkedHashMap<>();

    /** Replaces a variable whose value became final by that value. */
    public void updateFromFinalVariable(LinearSystem system, SolverVariable variable,
            boolean removeFromDefinition) {
        Float coefficient = variables.remove(variable);
        if (coefficient != null) {
            // For example, x = 2 + 3y with y final at 4 gives the constant 14 and drops y.
            constantValue += coefficient * variable.value;
            if (removeFromDefinition) {
                variable.removeRow(this);
            }
        }
    }

    /** Replaces the variable that another row defines by that row's terms. */
    public void updateFromRow(LinearSystem system, ArrayRow definition,
            boolean removeFromDefinition) {
        // For example, with x = 1 + 2y and y = 3 + 4z, y's coefficient 2 is taken out, the
        // constant becomes 7 and z gets 8.
        Float coefficient = variables.remove(definition.variable);
        if (coefficient == null) {
            return;
        }
        if (removeFromDefinition) {
            definition.variable.removeRow(this);
        }
        constantValue += coefficient * definition.constantValue;
        for (Map.Entry<SolverVariable, Float> term : definition.variables.entrySet()) {
            SolverVariable other = term.getKey();
            float sum = variables.getOrDefault(other, 0f) + coefficient * term.getValue();
            // A sum of exactly zero drops the term and unlinks this row from that variable. Any
            // other sum links them.
            if (sum == 0f) {
                variables.remove(other);
                other.removeRow(this);
            } else {
                variables.put(other, sum);
                other.addRow(this);
            }
        }
    }
}
