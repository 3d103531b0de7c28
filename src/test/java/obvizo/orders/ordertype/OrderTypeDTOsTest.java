/*
 * Checks that the order-type lookup trims spaces and ignores case, and that an unknown value
 * either throws with a fixed message or yields an empty Optional.
 */
package obvizo.orders.ordertype;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Optional;

import obvizo.orders.ordertype.OrderTypeDTOs.TypeOfOrder;

import org.junit.jupiter.api.Test;

class OrderTypeDTOsTest {

    @Test
    void typeOfOrderReadIgnoringCaseAndSpaces() {
        assertEquals(TypeOfOrder.CONFIRMED, TypeOfOrder.fromString(" confirmed "));
        assertEquals(Optional.of(TypeOfOrder.PROVISIONAL), TypeOfOrder.fromStringOpt("Provisional "));
    }

    @Test
    void unknownTypeOfOrderThrowsOrIsEmpty() {
        RuntimeException unknown = assertThrows(RuntimeException.class, () -> TypeOfOrder.fromString("urgent"));
        // The message names both the rejected input and the enum.
        assertEquals("Invalid value: urgent for TypeOfOrder", unknown.getMessage());
        assertEquals(Optional.empty(), TypeOfOrder.fromStringOpt("urgent"));
    }
}
