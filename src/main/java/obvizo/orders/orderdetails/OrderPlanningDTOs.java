/*
 * Defines the JSON data carriers exchanged by the order planning screens: a request naming an
 * account and role, the planning listing built from it, the OPL listing and allocation views with
 * filters and pagination, and a filter request and response pair. Every class is an immutable
 * Lombok value with a builder that Jackson also uses to read JSON, writes snake_case keys, skips
 * null fields on output and ignores unknown keys on input. The item classes in both listings share
 * OrderPlanningStatus, which is read and written by its underscore form.
 */
package obvizo.orders.orderdetails;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

import n_planning_tool_dtos.AccountDTOs;
import n_planning_tool_dtos.PermissionDTOs;

import obvizo.orders.iddefinitions.OPLIdDefinitions;
import obvizo.orders.iddefinitions.OTLIdDefinitions;
import obvizo.orders.orderlisting.OrderListingDTOs;
import obvizo.orders.otldtos.OTLDTOs;
import obvizo.source.WithAccountId;

import utils.filters.FilterDTOs;
import utils.filters.OrderListingFilterDTOs;
import utils.pagination.PaginatedRequestAndResponseHelpers;

/**
 * For order planning stuff
 */
public interface OrderPlanningDTOs {
    /**
     * Each constant carries two spellings: the underscore form used in JSON and lookups, and a
     * spaced form for display.
     */
    enum OrderPlanningStatus {
        NOT_PLANNED("NOT_PLANNED", "NOT PLANNED"),
        PARTIALLY_PLANNED("PARTIALLY_PLANNED", "PARTIALLY PLANNED"),
        COMPLETELY_PLANNED("COMPLETELY_PLANNED", "COMPLETELY PLANNED");

        private final String asString;
        @Getter
        private final String displayName;

        OrderPlanningStatus(String asString, String displayName) {
            this.asString = asString;
            this.displayName = displayName;
        }

        /**
         * Jackson calls this to read a status; the match ignores case, so "partially_planned"
         * gives PARTIALLY_PLANNED. An unmatched or null input leaves the stream empty and get()
         * throws NoSuchElementException.
         */
        @JsonCreator
        public static OrderPlanningStatus fromString(String s) {
            return Arrays.stream(values())
                    .filter(val -> val.asString.equalsIgnoreCase(s))
                    .findFirst()
                    .get();
        }

        /**
         * Looks up by the spaced form, so "not planned" gives NOT_PLANNED while "NOT_PLANNED"
         * finds nothing and get() throws.
         */
        public static OrderPlanningStatus fromDisplayName(String s) {
            return Arrays.stream(values())
                    .filter(val -> val.displayName.equalsIgnoreCase(s))
                    .findFirst()
                    .get();
        }

        /**
         * Overridden so that both JSON output and string concatenation use the underscore form,
         * which fromString can read back.
         */
        @JsonValue
        @Override
        public String toString() {
            return asString;
        }

        public String getAsString() {
            return asString;
        }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @Jacksonized
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class PlanningListingViewRequestDTO implements WithAccountId {
        // the account id
        @NonNull AccountDTOs.AccountId accountId;
        // request id
        OTLDTOs.OTLIdDTO request;
        // current role of the planning account
        @NonNull PermissionDTOs.PlanningRole role;
        // list of factory ids
        List<AccountDTOs.FactoryId> factoryIds;
    }

    @Value
    @Builder
    @AllArgsConstructor
    @Jacksonized
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class PlanningListingViewDTO {
        // otl the planning listing view is based on
        @NonNull OTLIdDefinitions.OTLId otlId;
        // header information to show about the order in rows
        @NonNull List<OrderListingDTOs.FieldInfoDTO> headerInfo;
        // list of order items
        @NonNull List<PlanningListingViewItemDTO> orders;
    }

    /**
     * factoryName is the only field here that may be null; when it is, the key is dropped from the
     * JSON. order holds the row's field values as plain strings.
     */
    @Value
    @Builder
    @AllArgsConstructor
    @Jacksonized
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class PlanningListingViewItemDTO {
        // id of the corresponding opl order
        @NonNull OPLIdDefinitions.OPLId oplId;
        // planned factory for this order
        @NonNull AccountDTOs.FactoryId factoryId;
        // name of the factory
        String factoryName;
        // order fields
        @NonNull Map<String, String> order;
        // planning status
        @NonNull OrderPlanningStatus status;
    }

    @Value
    @Builder
    @AllArgsConstructor
    @Jacksonized
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class OPLListingViewDTO {
        // header fields
        @NonNull List<OrderListingDTOs.FieldInfoDTO> headerInfo;
        // list of orders to show general information of
        @NonNull List<OPLListingViewItemDTO> orders;
        // supported filters
        @NonNull List<OrderListingFilterDTOs.OrderListingFilterResponseDTOLike<? extends FilterDTOs.FilterValue>> supportedFilters;
        // selected filters
        @NonNull List<OrderListingFilterDTOs.OrderListingFilterSelectionDTOLike<? extends FilterDTOs.FilterValue>> selectedFilters;
        // pagination info
        @NonNull @JsonProperty("paginationInfo") PaginatedRequestAndResponseHelpers.PaginationDetails paginationInfo;
    }

    /**
     * Unlike PlanningListingViewItemDTO, this row also names its OTL and has no factory name;
     * every field is required.
     */
    @Value
    @Builder
    @AllArgsConstructor
    @Jacksonized
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class OPLListingViewItemDTO {
        // opl order id
        @NonNull OPLIdDefinitions.OPLId oplId;
        // otl id
        @NonNull OTLIdDefinitions.OTLId otlId;
        // factory id
        @NonNull AccountDTOs.FactoryId factoryId;
        // order details
        @NonNull Map<String, String> order;
        // opl order status
        @NonNull OrderPlanningStatus status;
    }

    @Value
    @Builder
    @AllArgsConstructor
    @Jacksonized
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class OPLFiltersRequestDTO {
        // account id of the user whose filters are required
        @NonNull AccountDTOs.AccountId accountId;
        // listing type the filters are for
        @NonNull OrderListingDTOs.OTLOrderListingType listingType;
        // filters currently selected
        @NonNull List<OrderListingFilterDTOs.OrderListingFilterSelectionDTOLike<? extends FilterDTOs.FilterValue>> selectedFilters;
    }

    /**
     * Holds the filters offered for the requested listing; the list must not be null.
     */
    @Value
    @Builder
    @AllArgsConstructor
    @Jacksonized
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class OPLFiltersResponseDTO {
        // filters
        @NonNull List<OrderListingFilterDTOs.OrderListingFilterResponseDTOLike<? extends FilterDTOs.FilterValue>> filters;
    }

    /**
     * Same shape as OPLListingViewDTO, including the camelCase "paginationInfo" key, but its rows
     * use OPLAllocationViewItemDTO.
     */
    @Value
    @Builder
    @AllArgsConstructor
    @Jacksonized
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class OPLAllocationViewDTO {
        // header fields
        @NonNull List<OrderListingDTOs.FieldInfoDTO> headerInfo;
        // list of orders to show general information of
        @NonNull List<OPLAllocationViewItemDTO> orders;
        // supported filters
        @NonNull List<OrderListingFilterDTOs.OrderListingFilterResponseDTOLike<? extends FilterDTOs.FilterValue>> supportedFilters;
        // selected filters
        @NonNull List<OrderListingFilterDTOs.OrderListingFilterSelectionDTOLike<? extends FilterDTOs.FilterValue>> selectedFilters;
        // pagination info
        @NonNull @JsonProperty("paginationInfo") PaginatedRequestAndResponseHelpers.PaginationDetails paginationInfo;
    }

    /**
     * Rows here carry no factory or status, only the OPL and OTL ids and the order's field values.
     */
    @Value
    @Builder
    @AllArgsConstructor
    @Jacksonized
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class OPLAllocationViewItemDTO {
        // opl order id
        @NonNull OPLIdDefinitions.OPLId oplId;
        // otl id
        @NonNull OTLIdDefinitions.OTLId otlId;
        // order details
        @NonNull Map<String, String> order;
    }
}
