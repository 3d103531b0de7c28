package obvizo.orders.orderallocation;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

import lombok.NonNull;

import n_planning_tool_dtos.AccountDTOs;
import n_planning_tool_dtos.PermissionDTOs;
import obvizo.orders.iddefinitions.OPLIdDefinitions;
import obvizo.orders.iddefinitions.OTLIdDefinitions;
import obvizo.source.WithAccountId;

public interface OrderAllocationDTOs {
    enum OrderQtySplitType {
        ABSOLUTE("ABSOLUTE"),
        PERCENTAGE("PERCENTAGE");

        private final String asString;

        OrderQtySplitType(String asString) {
            this.asString = asString;
        }

        @JsonValue
        public String toString() {
            return this.asString;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = OPLOrderAllocationViewRequestDTO.OPLOrderAllocationViewRequestDTOBuilder.class)
    final class OPLOrderAllocationViewRequestDTO implements WithAccountId {
        @NonNull private final AccountDTOs.AccountId accountId;
        @NonNull private final OTLIdDefinitions.OTLId otlId;
        @NonNull private final PermissionDTOs.PlanningRole role;
        @NonNull private final List<AccountDTOs.FactoryId> factoryIds;

        public OPLOrderAllocationViewRequestDTO(@NonNull AccountDTOs.AccountId accountId,
                                                @NonNull OTLIdDefinitions.OTLId otlId,
                                                @NonNull PermissionDTOs.PlanningRole role,
                                                @NonNull List<AccountDTOs.FactoryId> factoryIds) {
            this.accountId = accountId;
            this.otlId = otlId;
            this.role = role;
            this.factoryIds = factoryIds;
        }

        @Override
        @NonNull
        public AccountDTOs.AccountId getAccountId() {
            return this.accountId;
        }

        @NonNull
        public OTLIdDefinitions.OTLId getOtlId() {
            return this.otlId;
        }

        @NonNull
        public PermissionDTOs.PlanningRole getRole() {
            return this.role;
        }

        @NonNull
        public List<AccountDTOs.FactoryId> getFactoryIds() { return this.factoryIds; }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof OPLOrderAllocationViewRequestDTO)) return false;
            final OPLOrderAllocationViewRequestDTO other = (OPLOrderAllocationViewRequestDTO) o;
            final Object this$accountId = this.getAccountId();
            final Object other$accountId = other.getAccountId();
            if (this$accountId == null ? other$accountId != null : !this$accountId.equals(other$accountId)) return false;
            final Object this$otlId = this.getOtlId();
            final Object other$otlId = other.getOtlId();
            if (this$otlId == null ? other$otlId != null : !this$otlId.equals(other$otlId)) return false;
            final Object this$role = this.getRole();
            final Object other$role = other.getRole();
            if (this$role == null ? other$role != null : !this$role.equals(other$role)) return false;
            final Object this$factoryIds = this.getFactoryIds();
            final Object other$factoryIds = other.getFactoryIds();
            if (this$factoryIds == null ? other$factoryIds != null : !this$factoryIds.equals(other$factoryIds))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $accountId = this.getAccountId();
            result = result * PRIME + ($accountId == null ? 43 : $accountId.hashCode());
            final Object $otlId = this.getOtlId();
            result = result * PRIME + ($otlId == null ? 43 : $otlId.hashCode());
            final Object $role = this.getRole();
            result = result * PRIME + ($role == null ? 43 : $role.hashCode());
            final Object $factoryIds = this.getFactoryIds();
            result = result * PRIME + ($factoryIds == null ? 43 : $factoryIds.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "OrderAllocationDTOs.OPLOrderAllocationViewRequestDTO(accountId=" + this.getAccountId() + ", otlId=" + this.getOtlId() + ", role=" + this.getRole() + ", factoryIds=" + this.getFactoryIds() + ")";
        }

        @JsonNaming(value = PropertyNamingStrategy.SnakeCaseStrategy.class)
        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class OPLOrderAllocationViewRequestDTOBuilder {
            private AccountDTOs.AccountId accountId;
            private OTLIdDefinitions.OTLId otlId;
            private PermissionDTOs.PlanningRole role;
            private List<AccountDTOs.FactoryId> factoryIds;

            OPLOrderAllocationViewRequestDTOBuilder() {
            }

            public OPLOrderAllocationViewRequestDTOBuilder accountId(@NonNull AccountDTOs.AccountId accountId) {
                this.accountId = accountId;
                return this;
            }

            public OPLOrderAllocationViewRequestDTOBuilder otlId(@NonNull OTLIdDefinitions.OTLId otlId) {
                this.otlId = otlId;
                return this;
            }

            public OPLOrderAllocationViewRequestDTOBuilder role(@NonNull PermissionDTOs.PlanningRole role) {
                this.role = role;
                return this;
            }

            public OPLOrderAllocationViewRequestDTOBuilder factoryIds(@NonNull List<AccountDTOs.FactoryId> factoryIds) {
                this.factoryIds = factoryIds;
                return this;
            }

            public OPLOrderAllocationViewRequestDTO build() {
                return new OPLOrderAllocationViewRequestDTO(this.accountId, this.otlId, this.role, this.factoryIds);
            }

            @Override
            public String toString() {
                return "OrderAllocationDTOs.OPLOrderAllocationViewRequestDTO.OPLOrderAllocationViewRequestDTOBuilder(accountId=" + this.accountId + ", otlId=" + this.otlId + ", role=" + this.role + ", factoryIds=" + this.factoryIds + ")";
            }
        }

        public static OrderAllocationDTOs.OPLOrderAllocationViewRequestDTO.OPLOrderAllocationViewRequestDTOBuilder builder() {
            return new OrderAllocationDTOs.OPLOrderAllocationViewRequestDTO.OPLOrderAllocationViewRequestDTOBuilder();
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = OPLOrderAllocationViewResponseDTO.OPLOrderAllocationViewResponseDTOBuilder.class)
    final class OPLOrderAllocationViewResponseDTO {
        @NonNull private final List<TableHeader> headerInfo;
        @NonNull private final List<OPLOrderAllocationViewItemDTO> orders;
        @NonNull private final OrderQtySplitType qtySplitType;
        @NonNull private final List<AccountDTOs.FactoryId> accessibleFactories;

        public OPLOrderAllocationViewResponseDTO(@NonNull List<TableHeader> headerInfo,
                                                 @NonNull List<OPLOrderAllocationViewItemDTO> orders,
                                                 @NonNull OrderQtySplitType qtySplitType,
                                                 @NonNull List<AccountDTOs.FactoryId> accessibleFactories) {
            this.headerInfo = headerInfo;
            this.orders = orders;
            this.qtySplitType = qtySplitType;
            this.accessibleFactories = accessibleFactories;
        }

        @NonNull
        public List<TableHeader> getHeaderInfo() {
            return this.headerInfo;
        }

        @NonNull
        public List<OPLOrderAllocationViewItemDTO> getOrders() {
            return this.orders;
        }

        @NonNull
        public OrderQtySplitType getQtySplitType() {
            return this.qtySplitType;
        }

        @NonNull
        public List<AccountDTOs.FactoryId> getAccessibleFactories() {
            return this.accessibleFactories;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof OPLOrderAllocationViewResponseDTO)) return false;
            final OPLOrderAllocationViewResponseDTO other = (OPLOrderAllocationViewResponseDTO) o;
            final Object this$headerInfo = this.getHeaderInfo();
            final Object other$headerInfo = other.getHeaderInfo();
            if (this$headerInfo == null ? other$headerInfo != null : !this$headerInfo.equals(other$headerInfo))
                return false;
            final Object this$orders = this.getOrders();
            final Object other$orders = other.getOrders();
            if (this$orders == null ? other$orders != null : !this$orders.equals(other$orders)) return false;
            final Object this$qtySplitType = this.getQtySplitType();
            final Object other$qtySplitType = other.getQtySplitType();
            if (this$qtySplitType == null ? other$qtySplitType != null : !this$qtySplitType.equals(other$qtySplitType))
                return false;
            final Object this$accessibleFactories = this.getAccessibleFactories();
            final Object other$accessibleFactories = other.getAccessibleFactories();
            if (this$accessibleFactories == null ? other$accessibleFactories != null : !this$accessibleFactories.equals(other$accessibleFactories))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $headerInfo = this.getHeaderInfo();
            result = result * PRIME + ($headerInfo == null ? 43 : $headerInfo.hashCode());
            final Object $orders = this.getOrders();
            result = result * PRIME + ($orders == null ? 43 : $orders.hashCode());
            final Object $qtySplitType = this.getQtySplitType();
            result = result * PRIME + ($qtySplitType == null ? 43 : $qtySplitType.hashCode());
            final Object $accessibleFactories = this.getAccessibleFactories();
            result = result * PRIME + ($accessibleFactories == null ? 43 : $accessibleFactories.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "OrderAllocationDTOs.OPLOrderAllocationViewResponseDTO(headerInfo=" + this.getHeaderInfo() + ", orders=" + this.getOrders() + ", qtySplitType=" + this.getQtySplitType() + ", accessibleFactories=" + this.getAccessibleFactories() + ")";
        }

        @JsonNaming(value = PropertyNamingStrategy.SnakeCaseStrategy.class)
        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class OPLOrderAllocationViewResponseDTOBuilder {
            private List<TableHeader> headerInfo;
            private List<OPLOrderAllocationViewItemDTO> orders;
            private OrderQtySplitType qtySplitType;
            private List<AccountDTOs.FactoryId> accessibleFactories;

            OPLOrderAllocationViewResponseDTOBuilder() {
            }

            public OrderAllocationDTOs.OPLOrderAllocationViewResponseDTO.OPLOrderAllocationViewResponseDTOBuilder headerInfo(@NonNull List<TableHeader> headerInfo) {
                this.headerInfo = headerInfo;
                return this;
            }

            public OrderAllocationDTOs.OPLOrderAllocationViewResponseDTO.OPLOrderAllocationViewResponseDTOBuilder orders(@NonNull List<OPLOrderAllocationViewItemDTO> orders) {
                this.orders = orders;
                return this;
            }

            public OrderAllocationDTOs.OPLOrderAllocationViewResponseDTO.OPLOrderAllocationViewResponseDTOBuilder qtySplitType(@NonNull OrderQtySplitType qtySplitType) {
                this.qtySplitType = qtySplitType;
                return this;
            }

            public OrderAllocationDTOs.OPLOrderAllocationViewResponseDTO.OPLOrderAllocationViewResponseDTOBuilder accessibleFactories(@NonNull List<AccountDTOs.FactoryId> accessibleFactories) {
                this.accessibleFactories = accessibleFactories;
                return this;
            }

            public OrderAllocationDTOs.OPLOrderAllocationViewResponseDTO build() {
                return new OrderAllocationDTOs.OPLOrderAllocationViewResponseDTO(this.headerInfo, this.orders, this.qtySplitType, this.accessibleFactories);
            }

            @Override
            public String toString() {
                return "OrderAllocationDTOs.OPLOrderAllocationViewResponseDTO.OPLOrderAllocationViewResponseDTOBuilder(headerInfo=" + this.headerInfo + ", orders=" + this.orders + ", qtySplitType=" + this.qtySplitType + ", accessibleFactories=" + this.accessibleFactories + ")";
            }
        }

        public static OrderAllocationDTOs.OPLOrderAllocationViewResponseDTO.OPLOrderAllocationViewResponseDTOBuilder builder() {
            return new OrderAllocationDTOs.OPLOrderAllocationViewResponseDTO.OPLOrderAllocationViewResponseDTOBuilder();
        }

        public OrderAllocationDTOs.OPLOrderAllocationViewResponseDTO.OPLOrderAllocationViewResponseDTOBuilder toBuilder() {
            return new OrderAllocationDTOs.OPLOrderAllocationViewResponseDTO.OPLOrderAllocationViewResponseDTOBuilder().headerInfo(this.headerInfo).orders(this.orders).qtySplitType(this.qtySplitType).accessibleFactories(this.accessibleFactories);
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = OPLOrderAllocationViewItemDTO.OPLOrderAllocationViewItemDTOBuilder.class)
    final class OPLOrderAllocationViewItemDTO {
        @NonNull private final OPLIdDefinitions.OPLId oplId;
        @NonNull private final OPLOrderData orderData;
        @NonNull private final List<OPLFactoryToAllocatedQtyDTO> factoryToAllocations;

        public OPLOrderAllocationViewItemDTO(@NonNull OPLIdDefinitions.OPLId oplId,
                                             @NonNull OPLOrderData orderData,
                                             @NonNull List<OPLFactoryToAllocatedQtyDTO> factoryToAllocations) {
            this.oplId = oplId;
            this.orderData = orderData;
            this.factoryToAllocations = factoryToAllocations;
        }

        @NonNull
        public OPLIdDefinitions.OPLId getOplId() {
            return this.oplId;
        }

        @NonNull
        public OPLOrderData getOrderData() {
            return this.orderData;
        }

        @NonNull
        public List<OPLFactoryToAllocatedQtyDTO> getFactoryToAllocations() {
            return this.factoryToAllocations;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof OPLOrderAllocationViewItemDTO)) return false;
            final OPLOrderAllocationViewItemDTO other = (OPLOrderAllocationViewItemDTO) o;
            final Object this$oplId = this.getOplId();
            final Object other$oplId = other.getOplId();
            if (this$oplId == null ? other$oplId != null : !this$oplId.equals(other$oplId)) return false;
            final Object this$orderData = this.getOrderData();
            final Object other$orderData = other.getOrderData();
            if (this$orderData == null ? other$orderData != null : !this$orderData.equals(other$orderData)) return false;
            final Object this$factoryToAllocations = this.getFactoryToAllocations();
            final Object other$factoryToAllocations = other.getFactoryToAllocations();
            if (this$factoryToAllocations == null ? other$factoryToAllocations != null : !this$factoryToAllocations.equals(other$factoryToAllocations))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $oplId = this.getOplId();
            result = result * PRIME + ($oplId == null ? 43 : $oplId.hashCode());
            final Object $orderData = this.getOrderData();
            result = result * PRIME + ($orderData == null ? 43 : $orderData.hashCode());
            final Object $factoryToAllocations = this.getFactoryToAllocations();
            result = result * PRIME + ($factoryToAllocations == null ? 43 : $factoryToAllocations.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "OrderAllocationDTOs.OPLOrderAllocationViewItemDTO(oplId=" + this.getOplId() + ", orderData=" + this.getOrderData() + ", factoryToAllocations=" + this.getFactoryToAllocations() + ")";
        }

        @JsonNaming(value = PropertyNamingStrategy.SnakeCaseStrategy.class)
        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class OPLOrderAllocationViewItemDTOBuilder {
            private OPLIdDefinitions.OPLId oplId;
            private OPLOrderData orderData;
            private List<OPLFactoryToAllocatedQtyDTO> factoryToAllocations;

            OPLOrderAllocationViewItemDTOBuilder() {
            }

            public OrderAllocationDTOs.OPLOrderAllocationViewItemDTO.OPLOrderAllocationViewItemDTOBuilder oplId(@NonNull OPLIdDefinitions.OPLId oplId) {
                this.oplId = oplId;
                return this;
            }

            public OrderAllocationDTOs.OPLOrderAllocationViewItemDTO.OPLOrderAllocationViewItemDTOBuilder orderData(@NonNull OPLOrderData orderData) {
                this.orderData = orderData;
                return this;
            }

            public OrderAllocationDTOs.OPLOrderAllocationViewItemDTO.OPLOrderAllocationViewItemDTOBuilder factoryToAllocations(@NonNull List<OPLFactoryToAllocatedQtyDTO> factoryToAllocations) {
                this.factoryToAllocations = factoryToAllocations;
                return this;
            }

            public OrderAllocationDTOs.OPLOrderAllocationViewItemDTO build() {
                return new OrderAllocationDTOs.OPLOrderAllocationViewItemDTO(this.oplId, this.orderData, this.factoryToAllocations);
            }

            @Override
            public String toString() {
                return "OrderAllocationDTOs.OPLOrderAllocationViewItemDTO.OPLOrderAllocationViewItemDTOBuilder(oplId=" + this.oplId + ", orderData=" + this.orderData + ", factoryToAllocations=" + this.factoryToAllocations + ")";
            }
        }

        public static OrderAllocationDTOs.OPLOrderAllocationViewItemDTO.OPLOrderAllocationViewItemDTOBuilder builder() {
            return new OrderAllocationDTOs.OPLOrderAllocationViewItemDTO.OPLOrderAllocationViewItemDTOBuilder();
        }
    }
}
