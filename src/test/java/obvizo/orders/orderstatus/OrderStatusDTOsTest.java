/*
 * Checks the order status enum: lookups by constant name and by display name, its JSON form under
 * a default ObjectMapper, whether a status counts as active, and which moves between statuses it
 * allows.
 */
package obvizo.orders.orderstatus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static utils.JsonRoundTrip.MAPPER;

import obvizo.orders.orderstatus.OrderStatusDTOs.OrderFactoryAllocationStatus;
import obvizo.orders.orderstatus.OrderStatusDTOs.OrderStatus;

import org.junit.jupiter.api.Test;

class OrderStatusDTOsTest {

    @Test
    void orderStatusReadWrittenAndActive() throws Exception {
        assertEquals(OrderStatus.IN_PROGRESS, OrderStatus.fromString("IN_PROGRESS"));
        // The display-name lookup takes the lower-case, spaced form, while fromString takes the
        // constant name.
        assertEquals(OrderStatus.NOT_STARTED, OrderStatus.fromDisplayName("not started"));
        // Statuses are written as lower-case names, and reading that form back gives the constant.
        assertEquals("\"cancelled\"", MAPPER.writeValueAsString(OrderStatus.CANCELLED));
        assertEquals(OrderStatus.CLOSED, MAPPER.readValue("\"closed\"", OrderStatus.class));
        // Completed still counts as active, while cancelled does not.
        assertTrue(OrderStatus.COMPLETED.isActive());
        assertFalse(OrderStatus.CANCELLED.isActive());
    }

    @Test
    void statusTransfersFollowTheAllowedMoves() {
        assertTrue(OrderStatus.IN_PROGRESS.isStatusTransferAllowed(OrderStatus.COMPLETED));
        assertFalse(OrderStatus.IN_PROGRESS.isStatusTransferAllowed(OrderStatus.NOT_STARTED));
        assertTrue(OrderStatus.CANCELLED.isStatusTransferAllowed(OrderStatus.NOT_STARTED));
        // Moving a status to itself is refused, at least for completed.
        assertFalse(OrderStatus.COMPLETED.isStatusTransferAllowed(OrderStatus.COMPLETED));
        // Closed is terminal: the loop tries every constant, closed included, and none is allowed.
        for (OrderStatus newStatus : OrderStatus.values()) {
            assertFalse(OrderStatus.CLOSED.isStatusTransferAllowed(newStatus));
        }
    }

    @Test
    void factoryAllocationStatusReadByStringAndDisplayName() {
        assertEquals(OrderFactoryAllocationStatus.ALLOCATED, OrderFactoryAllocationStatus.fromString("allocated"));
        assertEquals(OrderFactoryAllocationStatus.UNALLOCATED, OrderFactoryAllocationStatus.fromDisplayName("UNALLOCATED"));
    }
}
