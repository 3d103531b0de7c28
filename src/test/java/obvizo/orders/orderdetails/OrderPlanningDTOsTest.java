/*
 * Writes the planning and listing view DTOs out, reads them back, and checks OrderPlanningStatus
 * lookups. The views share one header and a pair of supported and selected filter lists, whose
 * mixed value kinds (string, two-string map value, date range) must each read back as their own
 * class out of wildcard-typed lists. The planning request is also used through WithAccountId to
 * show that it exposes its account id.
 */
package obvizo.orders.orderdetails;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static utils.JsonRoundTrip.MAPPER;
import static utils.JsonRoundTrip.roundTrip;

import java.util.List;
import java.util.Map;

import n_planning_tool_dtos.AccountDTOs.AccountId;
import n_planning_tool_dtos.AccountDTOs.FactoryId;
import n_planning_tool_dtos.PermissionDTOs.PlanningRole;

import obvizo.orders.iddefinitions.OPLIdDefinitions.OPLId;
import obvizo.orders.iddefinitions.OTLIdDefinitions.OTLId;
import obvizo.orders.orderdetails.OrderPlanningDTOs.OPLAllocationViewDTO;
import obvizo.orders.orderdetails.OrderPlanningDTOs.OPLAllocationViewItemDTO;
import obvizo.orders.orderdetails.OrderPlanningDTOs.OPLFiltersRequestDTO;
import obvizo.orders.orderdetails.OrderPlanningDTOs.OPLListingViewDTO;
import obvizo.orders.orderdetails.OrderPlanningDTOs.OPLListingViewItemDTO;
import obvizo.orders.orderdetails.OrderPlanningDTOs.OrderPlanningStatus;
import obvizo.orders.orderdetails.OrderPlanningDTOs.PlanningListingViewRequestDTO;
import obvizo.orders.orderlisting.OrderListingDTOs.FieldInfoDTO;
import obvizo.orders.orderlisting.OrderListingDTOs.OTLOrderListingType;
import obvizo.orders.otldtos.OTLDTOs.OTLIdDTO;
import obvizo.source.WithAccountId;

import org.joda.time.LocalDate;
import org.junit.jupiter.api.Test;

import utils.filters.FilterDTOs.DateRangeFilterValue;
import utils.filters.FilterDTOs.MapFilterValue;
import utils.filters.FilterDTOs.StringFilterValue;
import utils.filters.OrderListingFilterDTOs.OrderListingFilter;
import utils.filters.OrderListingFilterDTOs.OrderListingFilterResponseDTO;
import utils.filters.OrderListingFilterDTOs.OrderListingFilterResponseDTOLike;
import utils.filters.OrderListingFilterDTOs.OrderListingFilterSelectionDTO;
import utils.filters.OrderListingFilterDTOs.OrderListingFilterSelectionDTOLike;
import utils.pagination.PaginatedRequestAndResponseHelpers.PaginationDetails;

class OrderPlanningDTOsTest {
    /**
     * Each header entry pairs a key with its display name, and these keys match the keys of the
     * order maps used below.
     */
    private static final List<FieldInfoDTO> HEADER = List.of(new FieldInfoDTO("buyer", "Buyer"), new FieldInfoDTO("style", "Style"));
    /**
     * These are lists of the Like interfaces with wildcard value types, so equality after reading
     * back shows each element returns as the concrete DTO with its own value class.
     */
    private static final List<OrderListingFilterResponseDTOLike<?>> SUPPORTED_FILTERS = List.of(
            new OrderListingFilterResponseDTO<>(OrderListingFilter.BUYER, List.of(new StringFilterValue("Acme"), new StringFilterValue("Zeta"))),
            new OrderListingFilterResponseDTO<>(OrderListingFilter.FACTORY_ID, List.of(new MapFilterValue("f-1", "Factory One"))));
    /**
     * The DELIVERY_DATE selection holds one range covering all of March, together with a third
     * string argument.
     */
    private static final List<OrderListingFilterSelectionDTOLike<?>> SELECTED_FILTERS = List.of(
            new OrderListingFilterSelectionDTO<>(OrderListingFilter.BUYER, List.of(new StringFilterValue("Acme"))),
            new OrderListingFilterSelectionDTO<>(OrderListingFilter.DELIVERY_DATE,
                    List.of(new DateRangeFilterValue(new LocalDate(2026, 3, 1), new LocalDate(2026, 3, 31), "delivery"))));

    @Test
    void planningAndListingViewsRoundTrip() throws Exception {
        // Declared as WithAccountId, so the later getAccountId call goes through the interface.
        WithAccountId planningRequest = PlanningListingViewRequestDTO.builder()
                .accountId(new AccountId("acc-1")).request(new OTLIdDTO(new OTLId(111111L)))
                .role(PlanningRole.VIEWER).factoryIds(List.of(new FactoryId("f-1"), new FactoryId("f-2")))
                .build();
        assertEquals(planningRequest, roundTrip(planningRequest));
        assertEquals(new AccountId("acc-1"), planningRequest.getAccountId());

        // One order map is shared by both listing rows, and its keys match HEADER.
        Map<String, String> order = Map.of("buyer", "Acme", "style", "S-1");
        OPLListingViewDTO listingView = OPLListingViewDTO.builder()
                .headerInfo(HEADER)
                .orders(List.of(
                        new OPLListingViewItemDTO(new OPLId(1L), new OTLId(111111L), new FactoryId("f-1"), order, OrderPlanningStatus.NOT_PLANNED),
                        new OPLListingViewItemDTO(new OPLId(2L), new OTLId(111111L), new FactoryId("f-2"), order, OrderPlanningStatus.COMPLETELY_PLANNED)))
                .supportedFilters(SUPPORTED_FILTERS)
                .selectedFilters(SELECTED_FILTERS)
                .paginationInfo(new PaginationDetails(1, 20, 2))
                .build();
        // The pagination details are built as (1, 20, 2), and the check below reads the second
        // argument back as pageSize.
        String listingJson = MAPPER.writeValueAsString(listingView);
        assertEquals(listingView, MAPPER.readValue(listingJson, OPLListingViewDTO.class));
        // Unlike the snake_case allocation DTOs, this view writes camelCase names such as
        // paginationInfo and pageSize.
        assertEquals(20, MAPPER.readTree(listingJson).get("paginationInfo").get("pageSize").intValue());

        // Built by constructor in field order: account, listing type, then the selected filters.
        OPLFiltersRequestDTO filtersRequest = new OPLFiltersRequestDTO(new AccountId("acc-1"), OTLOrderListingType.OPL_LISTING, SELECTED_FILTERS);
        assertEquals(filtersRequest, roundTrip(filtersRequest));

        // The second item has an empty order map and selectedFilters is empty, so empty
        // collections must read back as empty for equality to hold.
        OPLAllocationViewDTO allocationView = OPLAllocationViewDTO.builder()
                .headerInfo(HEADER)
                .orders(List.of(new OPLAllocationViewItemDTO(new OPLId(1L), new OTLId(111111L), order),
                        new OPLAllocationViewItemDTO(new OPLId(2L), new OTLId(111111L), Map.of())))
                .supportedFilters(SUPPORTED_FILTERS)
                .selectedFilters(List.of())
                .paginationInfo(new PaginationDetails(2, 2, 4))
                .build();
        assertEquals(allocationView, roundTrip(allocationView));
    }

    @Test
    void planningStatusReadByStringAndDisplayName() throws Exception {
        // fromString accepts the lower-case constant name and fromDisplayName the spaced,
        // capitalised label; both return the constant itself, not an Optional as
        // OrderLevel.fromString does.
        assertEquals(OrderPlanningStatus.PARTIALLY_PLANNED, OrderPlanningStatus.fromString("partially_planned"));
        assertEquals(OrderPlanningStatus.PARTIALLY_PLANNED, OrderPlanningStatus.fromDisplayName("Partially Planned"));
        // Jackson reads the status from its upper-case constant name.
        assertEquals(OrderPlanningStatus.NOT_PLANNED, MAPPER.readValue("\"NOT_PLANNED\"", OrderPlanningStatus.class));
    }
}
