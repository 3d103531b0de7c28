/*
 * Defines immutable request and response payloads for looking up color-level order info by color
 * hash, either for one OTL id or in bulk across several. A request carries an account id plus the
 * hashes to look up. The matching response returns, per hash, an OrderItemColorLevelInfoDTO that
 * groups buyer, style, PO, color and similar fields with a list of per-size delivery lines. Each
 * class is built through its Lombok builder, which Jackson also uses to deserialize while ignoring
 * unknown JSON properties. Fields marked @NonNull make the build throw NullPointerException when
 * left unset.
 */
package obvizo.orders.ordercolorlevel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

import n_planning_tool_dtos.AccountDTOs;

import obvizo.orders.iddefinitions.OTLIdDefinitions;
import obvizo.orders.iddefinitions.OrderItemIdDefinitions;
import obvizo.orders.orderhash.OrderHashDTOs;

import org.joda.time.DateTime;

import utils.serialization.DateTimeSerializationUtils;

/**
 * Order Color Level Info by hash DTOs
 */
public interface OrderColorLevelInfoDTOs {

    @Builder
    @Value
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = OrderItemIdAndSizeLevelInfo.OrderItemIdAndSizeLevelInfoBuilder.class)
    final class OrderItemIdAndSizeLevelInfo {
        OrderItemIdDefinitions.BaseOrderItemId orderItemId;
        OrderHashDTOs.OrderItemBctxHash orderItemBctxHash;
        String size;
        /**
         * Required; the date is written to and read from JSON through the epoch serializer pair in
         * DateTimeSerializationUtils, not as a date string.
         */
        @NonNull
        @JsonDeserialize(using = DateTimeSerializationUtils.DateTimeFromEpochDeserializer.class)
        @JsonSerialize(using = DateTimeSerializationUtils.DateTimeAsEpochSerializer.class)
        DateTime deliveryDate;
        /**
         * Primitive, so a payload without qty builds with 0 rather than null.
         */
        int qty;

        /**
         * The empty body lets Lombok generate the builder, and the empty prefix makes Jackson map
         * each JSON key to the builder method of the same name, such as size(...) or qty(...).
         */
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class OrderItemIdAndSizeLevelInfoBuilder {

        }
    }

    @Builder
    @Value
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = OrderItemColorLevelInfoDTO.OrderItemColorLevelInfoDTOBuilder.class)
    final class OrderItemColorLevelInfoDTO {

        AccountDTOs.AccountId accountId;
        /**
         * The same hash type is the key of the response maps, so this value matches the key it is
         * stored under.
         */
        OrderHashDTOs.OrderColorLevelHash orderItemColorHash;

        String buyer;
        String style;
        String po;
        String erp;
        String productType;
        String color;

        /**
         * Nothing enforces this list, so it may be null.
         */
        List<OrderItemIdAndSizeLevelInfo> orderItemIdAndSizeLevelInfoList;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class OrderItemColorLevelInfoDTOBuilder {

        }
    }

    @Builder
    @Value
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = OrderColorLevelInfoByColorHashesRequestDTO.OrderColorLevelInfoByColorHashesRequestDTOBuilder.class)
    final class OrderColorLevelInfoByColorHashesRequestDTO {

        @NonNull
        AccountDTOs.AccountId accountId;
        @NonNull
        OTLIdDefinitions.OTLId otlId;

        Set<OrderHashDTOs.OrderColorLevelHash> colorLevelHashes;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class OrderColorLevelInfoByColorHashesRequestDTOBuilder {

        }
    }

    @Builder
    @Value
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = OrderColorLevelInfoByColorHashesResponseDTO.OrderColorLevelInfoByColorHashesResponseDTOBuilder.class)
    final class OrderColorLevelInfoByColorHashesResponseDTO {

        @NonNull
        AccountDTOs.AccountId accountId;
        @NonNull
        OTLIdDefinitions.OTLId otlId;

        /**
         * A response with no matches still needs an empty map, since a null map fails the build.
         */
        @NonNull
        Map<OrderHashDTOs.OrderColorLevelHash, OrderItemColorLevelInfoDTO> colorLevelInfoByColorHashMap;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class OrderColorLevelInfoByColorHashesResponseDTOBuilder {

        }
    }

    @Builder
    @Value
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = BulkColorInfoByColorHashesRequestDTO.BulkColorInfoByColorHashesRequestDTOBuilder.class)
    final class BulkColorInfoByColorHashesRequestDTO {

        @NonNull
        AccountDTOs.AccountId accountId;

        /**
         * Each OTL id carries its own hash set, so one request covers several OTLs under a single
         * account.
         */
        @NonNull
        Map<OTLIdDefinitions.OTLId, Set<OrderHashDTOs.OrderColorLevelHash>> otlIdToColorLevelHashes;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class BulkColorInfoByColorHashesRequestDTOBuilder {

        }
    }

    @Builder
    @Value
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = BulkColorInfoByColorHashesResponseDTO.BulkColorInfoByColorHashesResponseDTOBuilder.class)
    final class BulkColorInfoByColorHashesResponseDTO {

        @NonNull
        AccountDTOs.AccountId accountId;

        /**
         * Nested like the bulk request, with OTL id as the outer key and color hash as the inner
         * key, so a lookup needs both.
         */
        @NonNull
        Map<OTLIdDefinitions.OTLId, Map<OrderHashDTOs.OrderColorLevelHash, OrderItemColorLevelInfoDTO>> colorLevelInfoByOtlIdAndColorHashes;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class BulkColorInfoByColorHashesResponseDTOBuilder {

        }
    }
}
