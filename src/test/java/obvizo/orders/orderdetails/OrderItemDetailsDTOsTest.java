/*
 * Writes the order item detail DTOs out and reads them back: a by-ids request and its response
 * keyed by order item id, a field details response holding string values per order field, and
 * requests by ERP keys and by OPL ids. One check reads the JSON tree to show that the property
 * name and the order field keys of a nested map are written in snake case.
 */
package obvizo.orders.orderdetails;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static utils.JsonRoundTrip.MAPPER;
import static utils.JsonRoundTrip.roundTrip;

import java.util.List;
import java.util.Map;
import java.util.Set;

import n_planning_tool_dtos.AccountDTOs.AccountId;

import obvizo.orders.OrderFieldDTOs.OrderField;
import obvizo.orders.iddefinitions.OPLIdDefinitions.OPLId;
import obvizo.orders.iddefinitions.OTLIdDefinitions.OTLId;
import obvizo.orders.iddefinitions.OrderItemIdDefinitions.BaseOrderItemId;
import obvizo.orders.iddefinitions.OrderItemIdDefinitions.VersionedOrderItemId;
import obvizo.orders.orderdetails.OrderItemDetailsDTOs.OPLFieldDetails;
import obvizo.orders.orderdetails.OrderItemDetailsDTOs.OTLToOPLMappingsRequestDTO;
import obvizo.orders.orderdetails.OrderItemDetailsDTOs.OrderDetailsByERPKeysRequestDTO;
import obvizo.orders.orderdetails.OrderItemDetailsDTOs.OrderFieldDetailsResponseDTO;
import obvizo.orders.orderdetails.OrderItemDetailsDTOs.OrderItemDetailsByIdsRequest;
import obvizo.orders.orderdetails.OrderItemDetailsDTOs.OrderItemDetailsByIdsResponse;
import obvizo.orders.orderdetails.OrderItemDetailsDTOs.OrderItemDetailsDTO;

import org.joda.time.DateTime;
import org.junit.jupiter.api.Test;

class OrderItemDetailsDTOsTest {
    private static final AccountId ACCOUNT = new AccountId("acc-1");

    /**
     * Each item gets the same account, OTL, OPL, date, quantity and SMV and differs only in its
     * versioned id; the version argument lets the two entries carry versions 1 and 3.
     */
    private static OrderItemDetailsDTO details(BaseOrderItemId orderItemId, int version) {
        return OrderItemDetailsDTO.builder()
                .accountId(ACCOUNT).otlId(new OTLId(111111L)).oplId(new OPLId(222222L))
                .versionedOrderItemId(new VersionedOrderItemId(orderItemId, version))
                .deliveryDate(new DateTime(2026, 3, 1, 0, 0)).qty(100).smv(12.5)
                .build();
    }

    @Test
    void orderItemDetailsRequestsAndResponsesRoundTrip() throws Exception {
        BaseOrderItemId first = new BaseOrderItemId("item-1");
        BaseOrderItemId second = new BaseOrderItemId("item-2");
        OrderItemDetailsByIdsRequest request = OrderItemDetailsByIdsRequest.builder()
                .accountId(ACCOUNT).orderIds(List.of(first, second)).build();
        assertEquals(request, roundTrip(request));

        // The map is keyed by BaseOrderItemId, so the round trip covers reading those ids back as
        // map keys, each paired with details holding the same id.
        OrderItemDetailsByIdsResponse response = OrderItemDetailsByIdsResponse.builder()
                .orderItemDetailsByOrderIds(Map.of(first, details(first, 1), second, details(second, 3)))
                .build();
        assertEquals(response, roundTrip(response));

        // Field values here are plain strings, including the date as the text "2026-03-01", not
        // typed field values.
        OrderFieldDetailsResponseDTO fieldDetails = OrderFieldDetailsResponseDTO.builder()
                .otlFieldValues(Map.of(OrderField.BUYER, "Acme", OrderField.DELIVERY_DATE, "2026-03-01"))
                .productTypes(List.of("shirt", "trousers"))
                .oplDetails(List.of(
                        OPLFieldDetails.builder().orderFieldValues(Map.of(OrderField.PO, "PO-1")).externalOrderRef("ext-1").build(),
                        OPLFieldDetails.builder().orderFieldValues(Map.of(OrderField.COLOR, "red")).externalOrderRef("ext-2").build()))
                .build();
        String fieldDetailsJson = MAPPER.writeValueAsString(fieldDetails);
        assertEquals(fieldDetails, MAPPER.readValue(fieldDetailsJson, OrderFieldDetailsResponseDTO.class));
        // Both the property otl_field_values and the map key delivery_date are snake case, so
        // DELIVERY_DATE is written in lower case.
        assertEquals("2026-03-01", MAPPER.readTree(fieldDetailsJson).get("otl_field_values").get("delivery_date").asText());

        // ERP keys and external refs are sets of strings, so equality after reading back does not
        // depend on their order.
        OrderDetailsByERPKeysRequestDTO erpKeysRequest = OrderDetailsByERPKeysRequestDTO.builder()
                .accountId(ACCOUNT).erpKeys(Set.of("erp-1", "erp-2")).extOrderRefs(Set.of("ext-1")).build();
        assertEquals(erpKeysRequest, roundTrip(erpKeysRequest));

        OTLToOPLMappingsRequestDTO mappingsRequest = OTLToOPLMappingsRequestDTO.builder()
                .accountId(ACCOUNT).oplIds(List.of(new OPLId(1L), new OPLId(2L))).build();
        // OPL ids are numeric ids in a list, so their order must survive the round trip.
        assertEquals(mappingsRequest, roundTrip(mappingsRequest));
    }
}
