package obvizo.orders.opldtos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

import n_planning_tool_dtos.AccountDTOs;

import obvizo.orders.iddefinitions.OPLIdDefinitions;
import obvizo.orders.iddefinitions.OTLIdDefinitions;
import obvizo.orders.iddefinitions.OrderItemIdDefinitions;
import obvizo.orders.orderhash.OrderHashDTOs;
import obvizo.orders.orderstatus.OrderStatusDTOs;
import obvizo.orders.ordertype.OrderTypeDTOs;

import org.joda.time.DateTime;

import utils.filters.FilterDTOs;
import utils.filters.OrderListingFilterDTOs;
import utils.serialization.DateTimeSerializationUtils;

/**
 * Aggregator interface for Order Parent Level (OPL)
 */
public interface OPLDTOs {

  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @Value
  @AllArgsConstructor
  @Builder(toBuilder = true)
  @Jacksonized
  class OPLToOrderDetails {

    @NonNull
    OPLIdDefinitions.OPLId oplId;

    @NonNull
    OPLIdDefinitions.UserOPLId userOPLId;

    @NonNull
    OTLIdDefinitions.OTLId otlId;

    /**
     * An identifier for the product type like cotton and polyester
     */
    @NonNull
    String productType;

    /**
     * Identifier for the buyer. No strict conditions being applied on the kind of buyer identifier
     */
    @NonNull
    String buyer;

    /**
     * Identifier for the style. A style represents the design of the product and hence should be
     * exactly the same for all order item which come under the same OPL
     */
    @NonNull
    String style;

    /**
     * Identifier for the season. Although there is no strict validation on the kind of season id to
     * be provided though it is expected that this type of order comes.
     *
     * This means that if any order in an opl have summer, the entire opl would come under summer
     * season
     */
    @NonNull
    String season;

    String erp;

    /**
     * Equivalent PO for the order. If an OPL has only one PO, all corresponding OTLs should contain
     * the same PO, although it is acceptable if PO is missing for all order item in an OPL.
     *
     * If an OPL contains more than one PO, it is acceptable for individual OTLs to contain multiple
     * PO OR single PO.
     */
    String po;

    /**
     * Color of the OPL. If the OPL has more than one color, we don't need to store a particular
     * color. A missing color would indicate that either the OPL is multi color or the color has to
     * be fetched at OTL level.
     *
     * If an OPL contains only a single color, then corresponding OTLs can come in either of the
     * following categories:
     *
     * - OTL with color missing : Here OTL has absolutely no idea about the color of the OTL it is
     * being created for
     *
     * - OTL with color present : OTL knows about the color it belongs to and hence we can mark the
     * color for corresponding OTL
     *
     * It is not acceptable for an OTL under such an OPL to have color present but different from
     * the color that the OPL belongs to.
     */
    String color;

    /**
     * Type of order.
     */
    @NonNull
    OrderTypeDTOs.TypeOfOrder typeOfOrder;

    /**
     * Standard Minute Value for the OPL. This represents the time which should be used to produce
     * the OPL.
     */
    double smv;

    /**
     * This is the intersection of min delivery dates of all the OTLs. Wherein min delivery date of
     * individual OTLs is the lowest of individual OBs.
     */
    @NonNull
    @JsonSerialize(using = DateTimeSerializationUtils.DateTimeAsEpochSerializer.class)
    @JsonDeserialize(using = DateTimeSerializationUtils.DateTimeFromEpochDeserializer.class)
    DateTime minDeliveryDate;

    /**
     * This is the union of max delivery dates of all the OTLs. Wherein max delivery date of
     * individual OTLs is the max delivery date of individual OBs
     */
    @NonNull
    @JsonSerialize(using = DateTimeSerializationUtils.DateTimeAsEpochSerializer.class)
    @JsonDeserialize(using = DateTimeSerializationUtils.DateTimeFromEpochDeserializer.class)
    DateTime maxDeliveryDate;

    @NonNull
    List<OrderDetailsDTO> orderItemAndQtyDetails;
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @Value
  @AllArgsConstructor
  @Builder(toBuilder = true)
  @Jacksonized
  class OrderDetailsDTO {

    @NonNull
    OrderItemIdDefinitions.BaseOrderItemId orderItemId;

    @NonNull
    OrderHashDTOs.OrderColorLevelHash orderColorLevelHash;

    @NonNull
    OrderHashDTOs.OrderItemBctxHash orderItemBctxHash;

    /**
     * Actual PO of the order item
     */
    @NonNull
    String po;

    String erp;

    /**
     * Equivalent COO of the order item
     */
    @NonNull
    String destination;

    @NonNull
    @JsonSerialize(using = DateTimeSerializationUtils.DateTimeAsEpochSerializer.class)
    @JsonDeserialize(using = DateTimeSerializationUtils.DateTimeFromEpochDeserializer.class)
    DateTime deliveryDate;

    double tolerance;

    int orderQty;

    int shippableQty;
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @Value
  @AllArgsConstructor
  @Builder
  @Jacksonized
  class OPLToAllocationsRequestDTO {

    @NonNull
    AccountDTOs.AccountId accountId;

    @NonNull
    OPLIdDefinitions.OPLId oplId;

    @NonNull
    List<AccountDTOs.FactoryId> factoryIds;

    @NonNull
    List<OrderListingFilterDTOs.OrderListingFilterSelectionDTOLike<? extends FilterDTOs.FilterValue>> filters;
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @Value
  @AllArgsConstructor
  @Builder
  @Jacksonized
  class OPLsToAllocationsRequestDTO {

    @NonNull
    AccountDTOs.AccountId accountId;

    @NonNull
    List<OPLIdDefinitions.OPLId> oplIds;

    @NonNull
    List<AccountDTOs.FactoryId> factoryIds;

    @NonNull
    List<OrderListingFilterDTOs.OrderListingFilterSelectionDTOLike<? extends FilterDTOs.FilterValue>> filters;
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @Value
  @AllArgsConstructor
  @Builder
  @Jacksonized
  class OPLsToAllocationsResponseDTO {

    @NonNull
    List<OPLToAllocationsResponseDTO> oplAllocations;
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @Value
  @AllArgsConstructor
  @Builder
  @Jacksonized
  class OPLToAllocationsResponseDTO {

    @NonNull
    OPLIdDefinitions.OPLId oplId;

    @NonNull
    OPLIdDefinitions.UserOPLId userOPLId;

    @NonNull
    OTLIdDefinitions.OTLId otlId;

    /**
     * An identifier for the product type like cotton and polyester
     */
    @NonNull
    String productType;

    /**
     * Identifier for the buyer. No strict conditions being applied on the kind of buyer identifier
     */
    @NonNull
    String buyer;

    /**
     * Identifier for the style. A style represents the design of the product and hence should be
     * exactly the same for all order item which come under the same OPL
     */
    @NonNull
    String style;

    /**
     * Identifier for the season. Although there is no strict validation on the kind of season id to
     * be provided though it is expected that this type of order comes.
     *
     * This means that if any order in an opl have summer, the entire opl would come under summer
     * season
     */
    @NonNull
    String season;

    String erp;

    /**
     * Equivalent PO for the order. If an OPL has only one PO, all corresponding OTLs should contain
     * the same PO, although it is acceptable if PO is missing for all order item in an OPL.
     *
     * If an OPL contains more than one PO, it is acceptable for individual OTLs to contain multiple
     * PO OR single PO.
     */
    String po;

    /**
     * Color of the OPL. If the OPL has more than one color, we don't need to store a particular
     * color. A missing color would indicate that either the OPL is multi color or the color has to
     * be fetched at OTL level.
     *
     * If an OPL contains only a single color, then corresponding OTLs can come in either of the
     * following categories:
     *
     * - OTL with color missing : Here OTL has absolutely no idea about the color of the OTL it is
     * being created for
     *
     * - OTL with color present : OTL knows about the color it belongs to and hence we can mark the
     * color for corresponding OTL
     *
     * It is not acceptable for an OTL under such an OPL to have color present but different from
     * the color that the OPL belongs to.
     */
    String color;

    /**
     * Type of order.
     */
    @NonNull
    OrderTypeDTOs.TypeOfOrder typeOfOrder;

    /**
     * Standard Minute Value for the OPL. This represents the time which should be used to produce
     * the OPL.
     */
    double smv;
    /**
     * This is the intersection of min delivery dates of all the OTLs. Wherein min delivery date of
     * individual OTLs is the lowest of individual OBs.
     */
    @NonNull
    @JsonSerialize(using = DateTimeSerializationUtils.DateTimeAsEpochSerializer.class)
    @JsonDeserialize(using = DateTimeSerializationUtils.DateTimeFromEpochDeserializer.class)
    DateTime minDeliveryDate;

    /**
     * This is the union of max delivery dates of all the OTLs. Wherein max delivery date of
     * individual OTLs is the max delivery date of individual OBs
     */
    @NonNull
    @JsonSerialize(using = DateTimeSerializationUtils.DateTimeAsEpochSerializer.class)
    @JsonDeserialize(using = DateTimeSerializationUtils.DateTimeFromEpochDeserializer.class)
    DateTime maxDeliveryDate;

    @NonNull
    List<OrderItemAndAllocatedQtyDetailsDTO> orderItemAndAllocatedQtyDetails;
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @Value
  @AllArgsConstructor
  @Builder(toBuilder = true)
  @Jacksonized
  class OrderItemAndAllocatedQtyDetailsDTO {

    @NonNull
    OrderDetailsDTO orderItemDetails;

    @NonNull
    List<FactoryAndAllocatedQtyDetailsDTO> allocations;
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @Value
  @AllArgsConstructor
  @Builder(toBuilder = true)
  @Jacksonized
  class FactoryAndAllocatedQtyDetailsDTO {

    @NonNull
    AccountDTOs.FactoryId factoryId;

    int orderQty;

    int shippableQty;

    long actualsQty;
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @Value
  @AllArgsConstructor
  @Builder(toBuilder = true)
  @Jacksonized
  class OPLQtyDetailsByOTLIdsResponse {

    Map<OTLIdDefinitions.OTLId, OPLQtyInfoByOTLId> oplQtyInfoByOTLId;
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @Value
  @AllArgsConstructor
  @Builder(toBuilder = true)
  @Jacksonized
  class OrderStatusByOTLIdResponse {

    @NonNull
    Map<OTLIdDefinitions.OTLId, OrderStatusDTOs.OrderStatus> otlIdToOrderStatusMap;
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  @Value
  @AllArgsConstructor
  @Builder(toBuilder = true)
  @Jacksonized
  class OPLQtyInfoByOTLId {

    @NonNull
    OTLIdDefinitions.OTLId otlId;

    @NonNull
    OTLIdDefinitions.UserOTLId userOTLId;

    List<OPLQtyInfo> oplQtyInfoList;
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  @Value
  @AllArgsConstructor
  @Builder(toBuilder = true)
  @Jacksonized
  class OPLQtyInfo {

    @NonNull
    OPLIdDefinitions.OPLId oplId;

    @NonNull
    OPLIdDefinitions.UserOPLId userOPLId;

    int orderQty;

    int shippableQty;
  }


  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @Value
  @AllArgsConstructor
  @Builder
  @Jacksonized
  class OPLsToAllocationsInfoRequestDTO {

    @NonNull
    AccountDTOs.AccountId accountId;

    @NonNull
    List<OPLIdDefinitions.OPLId> oplIds;
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @Value
  @AllArgsConstructor
  @Builder
  @Jacksonized
  class OPLsToAllocationsInfoResponseDTO {

    Map<OPLIdDefinitions.OPLId, OPLToAllocationsInfoResponseDTO> oplWiseAllocationsInfo;
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
  @Value
  @AllArgsConstructor
  @Builder
  @Jacksonized
  class OPLToAllocationsInfoResponseDTO {

    @NonNull
    OPLIdDefinitions.OPLId oplId;

    @NonNull
    OPLIdDefinitions.UserOPLId userOPLId;

    @NonNull
    OTLIdDefinitions.OTLId otlId;

    /**
     * An identifier for the product type like cotton and polyester
     */
    @NonNull
    String productType;

    /**
     * Identifier for the buyer. No strict conditions being applied on the kind of buyer identifier
     */
    @NonNull
    String buyer;

    /**
     * Identifier for the style. A style represents the design of the product and hence should be
     * exactly the same for all order item which come under the same OPL
     */
    @NonNull
    String style;

    /**
     * Identifier for the season. Although there is no strict validation on the kind of season id to
     * be provided though it is expected that this type of order comes.
     *
     * This means that if any order in an opl have summer, the entire opl would come under summer
     * season
     */
    @NonNull
    String season;

    String erp;

    /**
     * Equivalent PO for the order. If an OPL has only one PO, all corresponding OTLs should contain
     * the same PO, although it is acceptable if PO is missing for all order item in an OPL.
     *
     * If an OPL contains more than one PO, it is acceptable for individual OTLs to contain multiple
     * PO OR single PO.
     */
    String po;

    /**
     * Color of the OPL. If the OPL has more than one color, we don't need to store a particular
     * color. A missing color would indicate that either the OPL is multi color or the color has to
     * be fetched at OTL level.
     *
     * If an OPL contains only a single color, then corresponding OTLs can come in either of the
     * following categories:
     *
     * - OTL with color missing : Here OTL has absolutely no idea about the color of the OTL it is
     * being created for
     *
     * - OTL with color present : OTL knows about the color it belongs to and hence we can mark the
     * color for corresponding OTL
     *
     * It is not acceptable for an OTL under such an OPL to have color present but different from
     * the color that the OPL belongs to.
     */
    String color;

    /**
     * Type of order.
     */
    @NonNull
    OrderTypeDTOs.TypeOfOrder typeOfOrder;

    /**
     * Standard Minute Value for the OPL. This represents the time which should be used to produce
     * the OPL.
     */
    double smv;

    @NonNull
    List<OrderDetailsDTO> orderItemAndQtyDetails;

    /**
     * This is the intersection of min delivery dates of all the OTLs. Wherein min delivery date of
     * individual OTLs is the lowest of individual OBs.
     */
    @NonNull
    @JsonSerialize(using = DateTimeSerializationUtils.DateTimeAsEpochSerializer.class)
    @JsonDeserialize(using = DateTimeSerializationUtils.DateTimeFromEpochDeserializer.class)
    DateTime minDeliveryDate;

    /**
     * This is the union of max delivery dates of all the OTLs. Wherein max delivery date of
     * individual OTLs is the max delivery date of individual OBs
     */
    @NonNull
    @JsonSerialize(using = DateTimeSerializationUtils.DateTimeAsEpochSerializer.class)
    @JsonDeserialize(using = DateTimeSerializationUtils.DateTimeFromEpochDeserializer.class)
    DateTime maxDeliveryDate;

    @NonNull
    Map<AccountDTOs.FactoryId, FactoryWiseAllocationsInfo> factoryWiseAllocationsInfo;
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
  @Value
  @AllArgsConstructor
  @Builder
  @Jacksonized
  class FactoryWiseAllocationsInfo {

    @NonNull
    AccountDTOs.FactoryId factoryId;

    double allocatedPercentage;

    int allocatedQty;
  }
}
