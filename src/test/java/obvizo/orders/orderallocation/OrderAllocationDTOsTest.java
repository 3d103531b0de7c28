/*
 * Writes the order allocation view DTOs out and reads them back, with weight on maps of order
 * field to value: text must read back as StringOFieldV, numbers as DoubleOFieldV, and a null value
 * as a null entry rather than as text. It also checks the JSON text of the quantity split type,
 * and that an allocation without a factory id is refused.
 */
package obvizo.orders.orderallocation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static utils.JsonRoundTrip.MAPPER;
import static utils.JsonRoundTrip.roundTrip;

import com.fasterxml.jackson.databind.JsonMappingException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import n_planning_tool_dtos.AccountDTOs.AccountId;
import n_planning_tool_dtos.AccountDTOs.FactoryId;
import n_planning_tool_dtos.PermissionDTOs.PlanningRole;

import obvizo.orders.OrderFieldDTOs.DoubleOFieldV;
import obvizo.orders.OrderFieldDTOs.OFieldV;
import obvizo.orders.OrderFieldDTOs.OrderField;
import obvizo.orders.OrderFieldDTOs.StringOFieldV;
import obvizo.orders.iddefinitions.OPLIdDefinitions.OPLId;
import obvizo.orders.iddefinitions.OTLIdDefinitions.OTLId;
import obvizo.orders.orderallocation.OrderAllocationDTOs.ColorLevelOrderAllocationViewDTO;
import obvizo.orders.orderallocation.OrderAllocationDTOs.FactoryToAllocatedQtyDTO;
import obvizo.orders.orderallocation.OrderAllocationDTOs.FactoryToAllocatedQtyRequestDTO;
import obvizo.orders.orderallocation.OrderAllocationDTOs.OPLOrderAllocationViewItemDTO;
import obvizo.orders.orderallocation.OrderAllocationDTOs.OPLOrderAllocationViewRequestDTO;
import obvizo.orders.orderallocation.OrderAllocationDTOs.OPLOrderAllocationViewResponseDTO;
import obvizo.orders.orderallocation.OrderAllocationDTOs.OPLOrderData;
import obvizo.orders.orderallocation.OrderAllocationDTOs.OrderQtySplitType;
import obvizo.orders.orderhash.OrderHashDTOs.OrderColorLevelMinusProductTypeHash;
import obvizo.orders.orderlisting.OrderListingDTOs.FieldInfoDTO;

import org.junit.jupiter.api.Test;

class OrderAllocationDTOsTest {
    /**
     * Shared allocation list that splits 100 units 60/40 across two factories; only f-1 sets
     * completelyPlanned, so f-2's entry carries whatever value the builder leaves unset, and the
     * round trips must preserve it.
     */
    private static final List<FactoryToAllocatedQtyDTO> ALLOCATIONS = List.of(
            FactoryToAllocatedQtyDTO.builder().factoryId(new FactoryId("f-1")).orderQty(60).percentage(60.0).completelyPlanned(true).build(),
            FactoryToAllocatedQtyDTO.builder().factoryId(new FactoryId("f-2")).orderQty(40).percentage(40.0).build());

    @Test
    void allocationViewsRoundTripWithTextAndNumberFieldValues() throws Exception {
        // The fields map mixes a text value and a number value so both value kinds are covered,
        // and the allocated factory list repeats the ids used in ALLOCATIONS.
        ColorLevelOrderAllocationViewDTO colorLevelView = ColorLevelOrderAllocationViewDTO.builder()
                .colorHash(new OrderColorLevelMinusProductTypeHash("hash-1"))
                .fields(Map.of(OrderField.BUYER, new StringOFieldV("Acme"), OrderField.ORDER_QTY, new DoubleOFieldV(100.0)))
                .factoryToAllocations(ALLOCATIONS)
                .allocatedFactories(List.of(new FactoryId("f-1"), new FactoryId("f-2")))
                .totalOrderQty(100)
                .build();
        // the text value reads back as a StringOFieldV, the number as a DoubleOFieldV
        assertEquals(colorLevelView, roundTrip(colorLevelView));

        FactoryToAllocatedQtyRequestDTO allocationRequest = FactoryToAllocatedQtyRequestDTO.builder()
                .factoryId(new FactoryId("f-1")).allocatedQty(60).percentage(60.0).build();
        // The request form names the quantity allocatedQty, where the shared allocations use
        // orderQty.
        assertEquals(allocationRequest, roundTrip(allocationRequest));

        // Carries a role enum and two factory ids, so the round trip covers an enum field and a
        // list of id objects.
        OPLOrderAllocationViewRequestDTO viewRequest = OPLOrderAllocationViewRequestDTO.builder()
                .accountId(new AccountId("acc-1")).otlId(new OTLId(654321L)).role(PlanningRole.PLANNER)
                .factoryIds(List.of(new FactoryId("f-1"), new FactoryId("f-2")))
                .build();
        assertEquals(viewRequest, roundTrip(viewRequest));

        // The two OPL items differ: the first has a text field, a number field and the shared
        // allocations, while the second has one text field and an empty allocation list.
        // accessibleFactories lists only f-1, even though the allocations also name f-2.
        OPLOrderAllocationViewResponseDTO viewResponse = OPLOrderAllocationViewResponseDTO.builder()
                .headerInfo(List.of(new FieldInfoDTO("buyer", "Buyer"), new FieldInfoDTO("qty", "Order Qty")))
                .orders(List.of(
                        OPLOrderAllocationViewItemDTO.builder().oplId(new OPLId(1L))
                                .orderData(new OPLOrderData(Map.of(OrderField.BUYER, new StringOFieldV("Acme"),
                                        OrderField.ORDER_QTY, new DoubleOFieldV(60.0)), 60))
                                .factoryToAllocations(ALLOCATIONS).build(),
                        OPLOrderAllocationViewItemDTO.builder().oplId(new OPLId(2L))
                                .orderData(new OPLOrderData(Map.of(OrderField.STYLE, new StringOFieldV("S-1")), 40))
                                .factoryToAllocations(List.of()).build()))
                .qtySplitType(OrderQtySplitType.PERCENTAGE)
                .accessibleFactories(List.of(new FactoryId("f-1")))
                .build();
        String responseJson = MAPPER.writeValueAsString(viewResponse);
        assertEquals(viewResponse, MAPPER.readValue(responseJson, OPLOrderAllocationViewResponseDTO.class));
        // The split type is written as its constant name under the snake_case key qty_split_type.
        assertEquals("PERCENTAGE", MAPPER.readTree(responseJson).get("qty_split_type").asText());

        // an OPL without a color reads back without one, not with the text "null"
        Map<OrderField, OFieldV> withoutColor = new HashMap<>(Map.of(OrderField.BUYER, new StringOFieldV("Acme")));
        // Map.of rejects null values, so the null COLOR entry has to be added to a mutable
        // HashMap.
        withoutColor.put(OrderField.COLOR, null);
        OPLOrderData orderData = new OPLOrderData(withoutColor, 10);
        // Equality requires the COLOR key to still be present with a null value after reading, so
        // a null in the JSON has to be kept as a null entry.
        assertEquals(orderData, roundTrip(orderData));
    }

    @Test
    void factoryAllocationWithoutFactoryIdIsRefused() {
        // The JSON has the quantity and percentage but no factory_id, so only the missing factory
        // id can cause the refusal.
        assertThrows(JsonMappingException.class,
                () -> MAPPER.readValue("{\"order_qty\": 60, \"percentage\": 60.0}", FactoryToAllocatedQtyDTO.class));
    }
}
