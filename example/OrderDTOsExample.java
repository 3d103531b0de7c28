// Example: a caller builds an OPL-to-allocations request, sends it through JSON and reads it back,
// then asks the order status rule two moves. Run as the README shows.
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import n_planning_tool_dtos.AccountDTOs.AccountId;
import n_planning_tool_dtos.AccountDTOs.FactoryId;

import obvizo.orders.iddefinitions.OPLIdDefinitions.OPLId;
import obvizo.orders.opldtos.OPLDTOs.OPLToAllocationsRequestDTO;
import obvizo.orders.orderstatus.OrderStatusDTOs.OrderStatus;

import utils.filters.FilterDTOs.StringFilterValue;
import utils.filters.OrderListingFilterDTOs.OrderListingFilter;
import utils.filters.OrderListingFilterDTOs.OrderListingFilterSelectionDTO;

public class OrderDTOsExample {
    public static void main(String[] args) throws Exception {
        // Builds a request for OPL 123456 at two factories with one filter; BUYER is declared with
        // StringFilterValue as its value class, so the filter's values must be StringFilterValue
        // for readFilter to read them back as the same class.
        OPLToAllocationsRequestDTO request = OPLToAllocationsRequestDTO.builder()
                .accountId(new AccountId("acc-1"))
                .oplId(new OPLId(123456L))
                .factoryIds(List.of(new FactoryId("f-1"), new FactoryId("f-2")))
                .filters(List.of(new OrderListingFilterSelectionDTO<>(OrderListingFilter.BUYER,
                        List.of(new StringFilterValue("Acme")))))
                .build();

        ObjectMapper mapper = new ObjectMapper();
        // OPLId carries @JsonValue on its id, so the OPL id is written as the bare number 123456
        // rather than as an object.
        String json = mapper.writeValueAsString(request);
        System.out.println(json);
        // readValue builds a new object, so true here depends on equals comparing field values,
        // not identity.
        System.out.println("read back equal: " + request.equals(mapper.readValue(json, OPLToAllocationsRequestDTO.class)));
        // Prints what the order status rule answers for a move forward and for a move back to the
        // start.
        System.out.println("IN_PROGRESS -> COMPLETED allowed: "
                + OrderStatus.IN_PROGRESS.isStatusTransferAllowed(OrderStatus.COMPLETED));
        System.out.println("IN_PROGRESS -> NOT_STARTED allowed: "
                + OrderStatus.IN_PROGRESS.isStatusTransferAllowed(OrderStatus.NOT_STARTED));
    }
}
