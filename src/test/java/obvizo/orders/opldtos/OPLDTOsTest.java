/*
 * Writes the OPL DTOs through the shared MAPPER, reads them back, and checks chosen JSON nodes for
 * their wire form: Joda dates as epoch milliseconds, camelCase names on OPLToOrderDetails and the
 * status response, snake_case names on the allocation types, ids as map keys, and order status as
 * lower-case text. A second test shows that a request without its account id fails to deserialize.
 */
package obvizo.orders.opldtos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static utils.JsonRoundTrip.MAPPER;
import static utils.JsonRoundTrip.roundTrip;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import n_planning_tool_dtos.AccountDTOs.AccountId;
import n_planning_tool_dtos.AccountDTOs.FactoryId;

import obvizo.orders.iddefinitions.OPLIdDefinitions.OPLId;
import obvizo.orders.iddefinitions.OPLIdDefinitions.UserOPLId;
import obvizo.orders.iddefinitions.OTLIdDefinitions.OTLId;
import obvizo.orders.iddefinitions.OTLIdDefinitions.UserOTLId;
import obvizo.orders.iddefinitions.OrderItemIdDefinitions.BaseOrderItemId;
import obvizo.orders.opldtos.OPLDTOs.FactoryWiseAllocationsInfo;
import obvizo.orders.opldtos.OPLDTOs.OPLQtyDetailsByOTLIdsResponse;
import obvizo.orders.opldtos.OPLDTOs.OPLQtyInfo;
import obvizo.orders.opldtos.OPLDTOs.OPLQtyInfoByOTLId;
import obvizo.orders.opldtos.OPLDTOs.OPLToAllocationsInfoResponseDTO;
import obvizo.orders.opldtos.OPLDTOs.OPLToAllocationsRequestDTO;
import obvizo.orders.opldtos.OPLDTOs.OPLToOrderDetails;
import obvizo.orders.opldtos.OPLDTOs.OrderDetailsDTO;
import obvizo.orders.opldtos.OPLDTOs.OrderStatusByOTLIdResponse;
import obvizo.orders.orderhash.OrderHashDTOs.OrderColorLevelHash;
import obvizo.orders.orderhash.OrderHashDTOs.OrderItemBctxHash;
import obvizo.orders.orderstatus.OrderStatusDTOs.OrderStatus;
import obvizo.orders.ordertype.OrderTypeDTOs.TypeOfOrder;

import org.joda.time.DateTime;
import org.junit.jupiter.api.Test;

import utils.filters.FilterDTOs.MapFilterValue;
import utils.filters.FilterDTOs.StringFilterValue;
import utils.filters.OrderListingFilterDTOs.OrderListingFilter;
import utils.filters.OrderListingFilterDTOs.OrderListingFilterSelectionDTO;

class OPLDTOsTest {
    /**
     * These bounds are what the details and allocation fixtures report, and their getMillis values
     * are what the JSON must hold.
     */
    private static final DateTime MIN_DELIVERY = new DateTime(2026, 3, 1, 0, 0);
    private static final DateTime MAX_DELIVERY = new DateTime(2026, 4, 15, 12, 30);

    /**
     * Derives every id, hash and PO from the one string, so two items differ in all of their keyed
     * fields; the quantities are fixed, with shippableQty 102 above orderQty 100.
     */
    private static OrderDetailsDTO orderDetails(String orderItemId, DateTime deliveryDate) {
        return OrderDetailsDTO.builder()
                .orderItemId(new BaseOrderItemId(orderItemId))
                .orderColorLevelHash(new OrderColorLevelHash("color-" + orderItemId))
                .orderItemBctxHash(new OrderItemBctxHash("bctx-" + orderItemId))
                .po("PO-" + orderItemId)
                .destination("DE")
                .deliveryDate(deliveryDate)
                .tolerance(2.5)
                .orderQty(100)
                .shippableQty(102)
                .build();
    }

    @Test
    void oplDetailsAndAllocationsRoundTripWithEpochDatesAndSnakeCase() throws Exception {
        // The same two items feed both the details DTO here and the allocation response below.
        List<OrderDetailsDTO> items = List.of(orderDetails("item-1", MIN_DELIVERY), orderDetails("item-2", MAX_DELIVERY));
        OPLToOrderDetails details = OPLToOrderDetails.builder()
                .oplId(new OPLId(123456L)).userOPLId(new UserOPLId("OPL-1")).otlId(new OTLId(654321L))
                .productType("shirt").buyer("Acme").style("S-1").season("SS26")
                .typeOfOrder(TypeOfOrder.CONFIRMED).smv(12.5)
                .minDeliveryDate(MIN_DELIVERY).maxDeliveryDate(MAX_DELIVERY)
                .orderItemAndQtyDetails(items)
                .build();
        String detailsJson = MAPPER.writeValueAsString(details);
        // Equality after reading back shows that every field, including the nested item list,
        // survives the write.
        assertEquals(details, MAPPER.readValue(detailsJson, OPLToOrderDetails.class));
        JsonNode detailsNode = MAPPER.readTree(detailsJson);
        // Here the property name is camelCase, and the date is a plain number holding epoch
        // milliseconds.
        assertEquals(MIN_DELIVERY.getMillis(), detailsNode.get("minDeliveryDate").longValue());
        // The second item carries MAX_DELIVERY, so index 1 of the list is the one checked.
        assertEquals(MAX_DELIVERY.getMillis(),
                detailsNode.get("orderItemAndQtyDetails").get(1).get("deliveryDate").longValue());

        // The filters hold two kinds of value, plain strings for BUYER and a MapFilterValue built
        // from two strings for FACTORY_ID; equality after the typed read shows each comes back as
        // its own value class.
        OPLToAllocationsRequestDTO request = OPLToAllocationsRequestDTO.builder()
                .accountId(new AccountId("acc-1")).oplId(new OPLId(123456L))
                .factoryIds(List.of(new FactoryId("f-1"), new FactoryId("f-2")))
                .filters(List.of(
                        new OrderListingFilterSelectionDTO<>(OrderListingFilter.BUYER,
                                List.of(new StringFilterValue("Acme"), new StringFilterValue("Zeta"))),
                        new OrderListingFilterSelectionDTO<>(OrderListingFilter.FACTORY_ID,
                                List.of(new MapFilterValue("f-1", "Factory One")))))
                .build();
        String requestJson = MAPPER.writeValueAsString(request);
        assertEquals(request, MAPPER.readValue(requestJson, OPLToAllocationsRequestDTO.class));
        // The account id is written as its bare string under the snake_case key account_id.
        assertEquals("acc-1", MAPPER.readTree(requestJson).get("account_id").asText());

        // The allocation map is keyed by FactoryId, so factory ids have to work as JSON object
        // keys; the check below finds f-1's entry by its plain text.
        OPLToAllocationsInfoResponseDTO info = OPLToAllocationsInfoResponseDTO.builder()
                .oplId(new OPLId(123456L)).userOPLId(new UserOPLId("OPL-1")).otlId(new OTLId(654321L))
                .productType("shirt").buyer("Acme").style("S-1").season("SS26")
                .typeOfOrder(TypeOfOrder.PROVISIONAL).smv(12.5)
                .orderItemAndQtyDetails(items)
                .minDeliveryDate(MIN_DELIVERY).maxDeliveryDate(MAX_DELIVERY)
                .factoryWiseAllocationsInfo(Map.of(
                        new FactoryId("f-1"), new FactoryWiseAllocationsInfo(new FactoryId("f-1"), 60.0, 120),
                        new FactoryId("f-2"), new FactoryWiseAllocationsInfo(new FactoryId("f-2"), 40.0, 80)))
                .build();
        String infoJson = MAPPER.writeValueAsString(info);
        assertEquals(info, MAPPER.readValue(infoJson, OPLToAllocationsInfoResponseDTO.class));
        JsonNode infoNode = MAPPER.readTree(infoJson);
        assertEquals(MIN_DELIVERY.getMillis(), infoNode.get("min_delivery_date").longValue());
        // The third constructor argument, 120 for f-1, is the one that reads back as
        // allocated_qty.
        assertEquals(120, infoNode.get("factory_wise_allocations_info").get("f-1").get("allocated_qty").intValue());

        // One OTL maps to two OPL quantity entries and the other to an empty list, so the round
        // trip also covers an empty nested list.
        OPLQtyDetailsByOTLIdsResponse qtyDetails = OPLQtyDetailsByOTLIdsResponse.builder()
                .oplQtyInfoByOTLId(Map.of(
                        new OTLId(111111L), new OPLQtyInfoByOTLId(new OTLId(111111L), new UserOTLId("OTL-1"),
                                List.of(new OPLQtyInfo(new OPLId(1L), new UserOPLId("OPL-1"), 10, 11),
                                        new OPLQtyInfo(new OPLId(2L), new UserOPLId("OPL-2"), 20, 21))),
                        new OTLId(222222L), new OPLQtyInfoByOTLId(new OTLId(222222L), new UserOTLId("OTL-2"), List.of())))
                .build();
        assertEquals(qtyDetails, roundTrip(qtyDetails));

        OrderStatusByOTLIdResponse statuses = new OrderStatusByOTLIdResponse(Map.of(
                new OTLId(111111L), OrderStatus.IN_PROGRESS, new OTLId(222222L), OrderStatus.CANCELLED));
        String statusesJson = MAPPER.writeValueAsString(statuses);
        assertEquals(statuses, MAPPER.readValue(statusesJson, OrderStatusByOTLIdResponse.class));
        // The numeric OTL id 111111 becomes the object key "111111", IN_PROGRESS is written as
        // in_progress, and the property name stays camelCase.
        assertEquals("in_progress", MAPPER.readTree(statusesJson).get("otlIdToOrderStatusMap").get("111111").asText());
    }

    @Test
    void allocationsRequestWithoutAccountIdIsRefused() {
        // Every property except account_id is present, so the failure can only come from the
        // missing account id.
        String json = "{\"opl_id\": 123456, \"factory_ids\": [\"f-1\"], \"filters\": []}";
        JsonMappingException refused = assertThrows(JsonMappingException.class,
                () -> MAPPER.readValue(json, OPLToAllocationsRequestDTO.class));
        // Lombok's null check reports the Java field name, so the message is matched on accountId
        // and not on the JSON key.
        assertTrue(refused.getMessage().contains("accountId"));
    }
}
