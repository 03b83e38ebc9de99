/*
 * Drives SolverVariable's row bookkeeping directly against hand-built ArrayRows. It checks that
 * substituting a definition and fixing a final value are both pushed into every row that uses the
 * variable. It also checks that the variable's row list ignores duplicates and keeps its order
 * when an entry is removed. The LinearSystem is only passed through as a context argument.
 */
package app.solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SolverVariableTest {
    @Test
    public void finalValuesAndDefinitionsReachEveryRow() {
        LinearSystem system = new LinearSystem();
        SolverVariable x = new SolverVariable(1);
        SolverVariable z = new SolverVariable(1);
        // y = 1 + 2x
        ArrayRow row = new ArrayRow();
        row.constantValue = 1;
        row.variables.put(x, 2f);
        x.addRow(row);
        x.addRow(row);
        // Adding the same row twice keeps a single entry.
        assertEquals(1, x.rowCount);

        // x = 2 + z, substituted: y = 5 + 2z
        ArrayRow definition = new ArrayRow();
        definition.variable = x;
        definition.constantValue = 2;
        definition.variables.put(z, 1f);
        // Substitution replaces x's term 2x with 2 × (2 + z), so the constant gains 4 and z picks
        // up coefficient 2. It also registers the row with z.
        x.removeFromRows(system, definition);
        assertEquals(5f, row.constantValue, 0f);
        assertFalse(row.variables.containsKey(x));
        // The row is now listed under z, because of the substitution.
        assertEquals(1, z.rowCount);

        // z final at 3: y = 11
        z.setFinalValue(system, 3f);
        // Trace: 5 + 2 × 3 = 11. With z folded into the constant, no variables remain, and z drops
        // the row from its list.
        assertEquals(11f, row.constantValue, 0f);
        assertTrue(row.variables.isEmpty());
        assertEquals(0, z.rowCount);
    }

    @Test
    public void rowsGrowAndShift() {
        // Twenty rows are added one by one, so the row array must grow to hold them all.
        SolverVariable variable = new SolverVariable(1);
        ArrayRow[] rows = new ArrayRow[20];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new ArrayRow();
            variable.addRow(rows[i]);
        }
        // Removing index 3 shifts every later entry down by one: rows[4] moves to slot 3 and
        // rows[19] to slot 18, leaving 19.
        variable.removeRow(rows[3]);
        assertEquals(19, variable.rowCount);
        assertEquals(rows[4], variable.rows[3]);
        assertEquals(rows[19], variable.rows[18]);
    }
}
