/*
 * Checks that a number becomes a fixed-width digit string and a one-hot matrix indexed by digit
 * value and position.
 */
package drataRo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class Integer2StatusTest {
    @Test
    void decodesWhichModuleEachSoftwareIsOn() {
        Integer2Status status = new Integer2Status(2, 3);
        assertEquals("12", status.number2Status(5));
        // 5 in base 3 is 12, so rows 1 and 2 are marked at positions 0 and 1.
        assertArrayEquals(new int[][]{{0, 0}, {1, 0}, {0, 1}}, status.positionDetails(5));
    }

    @Test
    void shortNumberIsPaddedWithLeadingZeros() {
        Integer2Status status = new Integer2Status(2, 3);
        assertEquals("01", status.number2Status(1));
        assertArrayEquals(new int[][]{{1, 0}, {0, 1}, {0, 0}}, status.positionDetails(1));
    }

    @Test
    void digitsAboveNineAreReadInTheHardwareBase() {
        // 11*12+10 has base-12 digits 11 then 10.
        int[][] ans = new Integer2Status(2, 12).positionDetails(11 * 12 + 10);
        assertEquals(1, ans[11][0]);
        assertEquals(1, ans[10][1]);
    }
}
