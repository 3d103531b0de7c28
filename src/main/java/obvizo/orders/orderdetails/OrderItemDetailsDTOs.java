/*
 * Immutable request and response types for looking up order items and their order field values,
 * built with Lombok and read from JSON by Jackson. Each class is a Lombok value type with a
 * builder, and Jackson deserializes it by calling its nested builder instead of a constructor.
 * Fields marked @NonNull make the generated constructor, and so build(), throw
 * NullPointerException when they are left unset. Some classes use snake_case JSON names, and some
 * leave null fields out when written.
 */
package obvizo.orders.orderdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

import n_planning_tool_dtos.AccountDTOs;

import obvizo.orders.OrderFieldDTOs;
import obvizo.orders.iddefinitions.OPLIdDefinitions;
import obvizo.orders.iddefinitions.OTLIdDefinitions;
import obvizo.orders.iddefinitions.OrderItemIdDefinitions;

import org.joda.time.DateTime;

import utils.serialization.DateTimeSerializationUtils;

public interface OrderItemDetailsDTOs {

    /**
     * ignoreUnknown lets clients send extra properties without failing, and NON_NULL drops null
     * fields when this is written out.
     */
    @Value
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Builder
    @JsonDeserialize(builder = OrderItemDetailsByIdsRequest.OrderItemDetailsByIdsRequestBuilder.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class OrderItemDetailsByIdsRequest {

        @NonNull private final AccountDTOs.AccountId accountId;

        @NonNull private final List<OrderItemIdDefinitions.BaseOrderItemId> orderIds;

        /**
         * Lombok fills this empty builder. withPrefix "" is needed because Lombok's builder
         * methods are named exactly like the fields, such as accountId(...), with no "with" or
         * "set" prefix.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class OrderItemDetailsByIdsRequestBuilder {
        }
    }

    @Value
    @JsonDeserialize(builder = OrderItemDetailsByIdsResponse.OrderItemDetailsByIdsResponseBuilder.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Builder
    class OrderItemDetailsByIdsResponse {

        private final Map<OrderItemIdDefinitions.BaseOrderItemId, OrderItemDetailsDTOs.OrderItemDetailsDTO> orderItemDetailsByOrderIds;

        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class OrderItemDetailsByIdsResponseBuilder {
        }
    }

    @Value
    @Builder
    @JsonDeserialize(builder = OrderItemDetailsDTO.OrderItemDetailsDTOBuilder.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    class OrderItemDetailsDTO {

        @NonNull private final AccountDTOs.AccountId accountId;

        @NonNull private final OTLIdDefinitions.OTLId otlId;

        @NonNull private final OPLIdDefinitions.OPLId oplId;

        @NonNull private final OrderItemIdDefinitions.VersionedOrderItemId versionedOrderItemId;

        /**
         * The date travels as an epoch number rather than Jackson's default form for Joda types.
         * The serializer and deserializer must stay paired so that a written value reads back the
         * same.
         */
        @JsonSerialize(using = DateTimeSerializationUtils.DateTimeAsEpochSerializer.class)
        @JsonDeserialize(using = DateTimeSerializationUtils.DateTimeFromEpochDeserializer.class)
        @NonNull private final DateTime deliveryDate;

        /**
         * qty and smv are primitives, so a missing JSON property leaves them at 0 and 0.0 rather
         * than failing the null check.
         */
        private final int qty;

        private final double smv;

        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class OrderItemDetailsDTOBuilder {
        }
    }

    /**
     * With snake_case naming, productCategories is read and written as product_categories. The
     * same naming is repeated on the builder because deserialization goes through the builder's
     * methods.
     */
    @Value
    @Builder
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonDeserialize(builder = OrderFieldValuesResponseDTO.OrderFieldValuesResponseDTOBuilder.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class OrderFieldValuesResponseDTO {

        private final List<String> buyers;
        private final List<String> productCategories;

        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class OrderFieldValuesResponseDTOBuilder {
        }
    }

    /**
     * Unlike the classes above, this one has no ignoreUnknown annotation, so unknown properties
     * are handled as the ObjectMapper is configured.
     */
    @Value
    @Builder
    @JsonDeserialize(builder = OrderDetailsByERPKeysRequestDTO.OrderDetailsByERPKeysRequestDTOBuilder.class)
    class OrderDetailsByERPKeysRequestDTO {

        @NonNull private final AccountDTOs.AccountId accountId;

        /**
         * Both sets are required but may be empty, and a Set drops duplicate keys sent in the JSON
         * array.
         */
        @NonNull private final Set<String> erpKeys;

        @NonNull private final Set<String> extOrderRefs;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class OrderDetailsByERPKeysRequestDTOBuilder {
        }
    }


    @Value
    @Builder
    @JsonDeserialize(builder = OTLToOPLMappingsRequestDTO.OTLToOPLMappingsRequestDTOBuilder.class)
    class OTLToOPLMappingsRequestDTO {

        private final AccountDTOs.AccountId accountId;

        private final List<OPLIdDefinitions.OPLId> oplIds;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class OTLToOPLMappingsRequestDTOBuilder {
        }
    }

    @Value
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Builder
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonDeserialize(builder = OrderFieldDetailsResponseDTO.OrderFieldDetailsResponseDTOBuilder.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class OrderFieldDetailsResponseDTO {

        /**
         * The snake_case names make these otl_field_values, product_types and opl_details in JSON,
         * and all three must be present.
         */
        @NonNull private final Map<OrderFieldDTOs.OrderField, String> otlFieldValues;

        @NonNull private final List<String> productTypes;

        @NonNull private final List<OPLFieldDetails> oplDetails;

        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class OrderFieldDetailsResponseDTOBuilder {
        }
    }

    @Value
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Builder
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonDeserialize(builder = OrderItemDetailsDTOs.OPLFieldDetails.OPLFieldDetailsBuilder.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class OPLFieldDetails {

        /**
         * externalOrderRef is read and written as external_order_ref, and each entry must carry it
         * along with its field map.
         */
        @NonNull private final Map<OrderFieldDTOs.OrderField, String> orderFieldValues;

        @NonNull private final String externalOrderRef;

        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class OPLFieldDetailsBuilder {
        }
    }

}
