/*
 * Checks that Flag.get finds a field flag only by its exact bracketed name. Each FieldFlag is
 * found again by its own name, while an unknown or unbracketed name gives null.
 */
package soltalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.awt.geom.Point2D;

import org.junit.Test;

public class FlagTest {

    @Test
    public void flagsAreFoundByTheirExactName() {
        assertEquals(new Point2D.Double(36, -20), Flag.get("(f p r t)").getPosition());
        assertNull(Flag.get("(f p r x)"));
        assertNull(Flag.get("f p r t"));
        for (Flag.FieldFlag flag : Flag.FieldFlag.values()) {
            assertSame(flag, Flag.get(flag.getName()));
        }
    }
}
