/*
 * A variable of a linear solver that keeps a list of the ArrayRow objects using it, so a change to
 * the variable can be pushed to each of them. addRow and removeRow keep that list in
 * rows[0..rowCount), with no row listed twice. setFinalValue and removeFromRows call into every
 * listed row and then empty the list. reset returns the object to a blank state so it can be used
 * again.
 */
package app.solver;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public boolean marked;
    public float value;
    public int id;
    public int rowIndex;
    public int level;
    public boolean hasFinalValue;
    public final float[] weights;
    public final float[] clearedWeights;
    public ArrayRow[] rows;
    public int rowCount;
    public int usageCount;
    public int type;

    /**
     * The given type is kept until reset sets it to 5.
     */
    public SolverVariable(int i) {
        this.type = i;
    }

    /**
     * The linear scan stops a row from being listed twice; when the array is full it doubles, so a
     * 17th row grows it from 16 to 32 slots.
     */
    public final void addRow(ArrayRow arrayRow) {
        for (int i = 0; i < this.rowCount; i++) {
            if (this.rows[i] == arrayRow) {
                return;
            }
        }
        // Grow the row array when it is full.
        if (this.rowCount >= this.rows.length) {
            this.rows = Arrays.copyOf(this.rows, this.rows.length * 2);
        }
        this.rows[this.rowCount] = arrayRow;
        this.rowCount++;
    }

    @Override
    public final int compareTo(Object obj) {
        // Orders variables by id: id 3 against id 7 gives -4, so 3 sorts first.
        return this.id - ((SolverVariable) obj).id;
    }

    /**
     * Removing index 1 when rowCount is 4 copies rows[2] to rows[1] and rows[3] to rows[2]; slot 3
     * keeps its old reference but lies past the new rowCount of 3.
     */
    public final void removeRow(ArrayRow arrayRow) {
        ArrayRow[] arrayRowArr;
        int i = this.rowCount;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.rows[i2] == arrayRow) {
                // Shift the following rows down by one.
                for (int i3 = 0; i3 < (i - 1) - i2; i3++) {
                    arrayRowArr = this.rows;
                    arrayRowArr[i2 + i3] = arrayRowArr[(i2 + 1) + i3];
                }
                this.rowCount--;
                return;
            }
        }
    }

    public final void reset() {
        this.type = 5;
        this.level = 0;
        this.id = -1;
        this.rowIndex = -1;
        this.value = 0.0f;
        this.hasFinalValue = false;
        int i = this.rowCount;
        for (int i2 = 0; i2 < i; i2++) {
            this.rows[i2] = null;
        }
        this.rowCount = 0;
        this.usageCount = 0;
        this.marked = false;
        Arrays.fill(this.clearedWeights, 0.0f);
    }

    /**
     * The value and flag are set before the rows are told, so each updateFromFinalVariable call
     * gets this variable already holding f; the list is emptied afterwards.
     */
    public final void setFinalValue(LinearSystem linearSystem, float f) {
        this.value = f;
        this.hasFinalValue = true;
        int i = this.rowCount;
        this.rowIndex = -1;
        for (int i2 = 0; i2 < i; i2++) {
            this.rows[i2].updateFromFinalVariable(linearSystem, this, false);
        }
        this.rowCount = 0;
    }

    /**
     * Each listed row is updated from arrayRow, then the list is emptied; the references stay in
     * the array but lie past rowCount.
     */
    public final void removeFromRows(LinearSystem linearSystem, ArrayRow arrayRow) {
        int i = this.rowCount;
        for (int i2 = 0; i2 < i; i2++) {
            this.rows[i2].updateFromRow(linearSystem, arrayRow, false);
        }
        this.rowCount = 0;
    }

    @Override
    public final String toString() {
        return "" + this.id;
    }

    {
        // Runs before each constructor body: room for 16 rows, 9-entry weight arrays, and -1 ids
        // meaning not yet assigned.
        this.id = -1;
        this.rowIndex = -1;
        this.level = 0;
        this.hasFinalValue = false;
        this.weights = new float[9];
        this.clearedWeights = new float[9];
        this.rows = new ArrayRow[16];
        this.rowCount = 0;
        this.usageCount = 0;
    }
}
