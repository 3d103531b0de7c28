/*
 * Checks OrderLevel's name lookup, its JSON form as the constant name, the strict ordering between
 * levels, and which OPL fields are exclusive between two levels.
 */
package obvizo.orders;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static utils.JsonRoundTrip.MAPPER;

import java.util.List;
import java.util.Optional;

import obvizo.orders.OrderFieldDTOs.OrderField;
import obvizo.orders.OrderLevelDTOs.OrderLevel;

import org.junit.jupiter.api.Test;

class OrderLevelDTOsTest {

    @Test
    void orderLevelReadByKeyAndAsJson() throws Exception {
        assertEquals(Optional.of(OrderLevel.VARIATION_2), OrderLevel.fromString("variation_2"));
        // An unknown level gives an empty Optional, not an exception.
        assertEquals(Optional.empty(), OrderLevel.fromString("VARIATION_9"));
        assertEquals("\"VARIATION_3\"", MAPPER.writeValueAsString(OrderLevel.VARIATION_3));
        assertEquals(OrderLevel.VARIATION_3, MAPPER.readValue("\"VARIATION_3\"", OrderLevel.class));
    }

    @Test
    void levelsCompareAndExclusiveOPLFieldsAddProductType() {
        assertTrue(OrderLevel.VARIATION_8.hasGreaterOrder(OrderLevel.VARIATION_5));
        // hasGreaterOrder is strict, so a level is not greater than itself.
        assertFalse(OrderLevel.VARIATION_5.hasGreaterOrder(OrderLevel.VARIATION_5));
        // List equality also fixes the order of the fields, with PRODUCT_TYPE last.
        assertEquals(List.of(OrderField.PO, OrderField.ERP, OrderField.COLOR, OrderField.PRODUCT_TYPE),
                OrderLevel.getExclusiveOPLOrderFields(OrderLevel.VARIATION_1, OrderLevel.VARIATION_8));
    }
}
