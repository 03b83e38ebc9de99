package app.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class FieldTermsTest {
    @Test
    public void extensionDegreeAndEquality() {
        int[] weights = {2, 3};
        ScaledTerm term = new ScaledTerm(SmallConstants.TWO, new IntVector(weights));
        weights[1] = 5;
        assertEquals(3, term.getDegree());
        assertEquals(2, term.getValue().intValue());
        ScaledTerm same = new ScaledTerm(SmallConstants.TWO, new IntVector(new int[] {2, 3}));
        assertEquals(same, term);
        assertEquals(same.hashCode(), term.hashCode());
        assertNotEquals(term, new ScaledTerm(SmallConstants.THREE, new IntVector(new int[] {2, 3})));
        assertEquals(new IntVector(null), new IntVector(null));
    }
}
