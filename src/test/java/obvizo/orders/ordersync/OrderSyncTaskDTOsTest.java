/*
 * Round-trips the sync request and the task status DTO through JSON with a default ObjectMapper
 * and checks which task statuses the sync picks up. Each round trip is checked with equals, so a
 * field that fails to write or read shows up as a mismatch.
 */
package obvizo.orders.ordersync;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static utils.JsonRoundTrip.roundTrip;

import java.util.List;

import n_planning_tool_dtos.AccountDTOs.AccountId;
import n_planning_tool_dtos.EmployeeDTOs.Username;

import obvizo.orders.iddefinitions.OTLIdDefinitions.OTLId;
import obvizo.orders.ordersync.OrderSyncTaskDTOs.OrderSyncRequestDTO;
import obvizo.orders.ordersync.OrderSyncTaskDTOs.OrderSyncTaskStatus;
import obvizo.orders.ordersync.OrderSyncTaskDTOs.OrderSyncTaskStatusDTO;

import org.junit.jupiter.api.Test;

class OrderSyncTaskDTOsTest {

    @Test
    void syncRequestAndStatusRoundTripAndPendingTasksArePicked() throws Exception {
        OrderSyncRequestDTO request = new OrderSyncRequestDTO(new AccountId("acc-1"), new OTLId(111111L), new Username("planner"));
        assertEquals(request, roundTrip(request));

        OrderSyncTaskStatusDTO status = OrderSyncTaskStatusDTO.builder()
                .status(OrderSyncTaskStatus.IN_PROGRESS).message("syncing").pollFurther(true).pollIntervalInSeconds(5)
                .build();
        assertEquals(status, roundTrip(status));

        // The picked statuses come back as their names, pending first, and the list order is part
        // of the assertion.
        assertEquals(List.of("PENDING", "IN_PROGRESS"), OrderSyncTaskStatus.getToBePickedSyncStatusStrs());
    }
}
