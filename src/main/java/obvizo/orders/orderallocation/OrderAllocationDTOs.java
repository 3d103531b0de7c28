package obvizo.orders.orderallocation;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;
import java.util.Map;

import lombok.NonNull;

import n_planning_tool_dtos.AccountDTOs;

import obvizo.orders.OrderFieldDTOs;
import obvizo.orders.orderhash.OrderHashDTOs;
import utils.serialization.OrderFieldSerializationUtils;

@SuppressWarnings("all")
public interface OrderAllocationDTOs {
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = ColorLevelOrderAllocationViewDTO.ColorLevelOrderAllocationViewDTOBuilder.class)
    @SuppressWarnings("all")
    public static final class ColorLevelOrderAllocationViewDTO {
        private final OrderHashDTOs.OrderColorLevelMinusProductTypeHash colorHash;
        @JsonDeserialize(using = OrderFieldSerializationUtils.OrderFieldKVMapDeserializer.class)
        private final Map<OrderFieldDTOs.OrderField, OrderFieldDTOs.OFieldV> fields;
        private final List<FactoryToAllocatedQtyDTO> factoryToAllocations;
        private final List<AccountDTOs.FactoryId> allocatedFactories;
        private final int totalOrderQty;

        @com.fasterxml.jackson.annotation.JsonIgnoreProperties(ignoreUnknown = true)
        @com.fasterxml.jackson.databind.annotation.JsonNaming(com.fasterxml.jackson.databind.PropertyNamingStrategy.SnakeCaseStrategy.class)
        @com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        @SuppressWarnings("all")
        public static class ColorLevelOrderAllocationViewDTOBuilder {
            private OrderHashDTOs.OrderColorLevelMinusProductTypeHash colorHash;
            private Map<OrderFieldDTOs.OrderField, OrderFieldDTOs.OFieldV> fields;
            private List<FactoryToAllocatedQtyDTO> factoryToAllocations;
            private List<AccountDTOs.FactoryId> allocatedFactories;
            private int totalOrderQty;
            
            @SuppressWarnings("all")
            ColorLevelOrderAllocationViewDTOBuilder() {
            }
            
            @SuppressWarnings("all")
            public OrderAllocationDTOs.ColorLevelOrderAllocationViewDTO.ColorLevelOrderAllocationViewDTOBuilder colorHash(final OrderHashDTOs.OrderColorLevelMinusProductTypeHash colorHash) {
                this.colorHash = colorHash;
                return this;
            }
            
            @SuppressWarnings("all")
            @com.fasterxml.jackson.databind.annotation.JsonDeserialize(using = OrderFieldSerializationUtils.OrderFieldKVMapDeserializer.class)
            public OrderAllocationDTOs.ColorLevelOrderAllocationViewDTO.ColorLevelOrderAllocationViewDTOBuilder fields(final Map<OrderFieldDTOs.OrderField, OrderFieldDTOs.OFieldV> fields) {
                this.fields = fields;
                return this;
            }
            
            @SuppressWarnings("all")
            public OrderAllocationDTOs.ColorLevelOrderAllocationViewDTO.ColorLevelOrderAllocationViewDTOBuilder factoryToAllocations(final List<FactoryToAllocatedQtyDTO> factoryToAllocations) {
                this.factoryToAllocations = factoryToAllocations;
                return this;
            }
            
            @SuppressWarnings("all")
            public OrderAllocationDTOs.ColorLevelOrderAllocationViewDTO.ColorLevelOrderAllocationViewDTOBuilder allocatedFactories(final List<AccountDTOs.FactoryId> allocatedFactories) {
                this.allocatedFactories = allocatedFactories;
                return this;
            }
            
            @SuppressWarnings("all")
            public OrderAllocationDTOs.ColorLevelOrderAllocationViewDTO.ColorLevelOrderAllocationViewDTOBuilder totalOrderQty(final int totalOrderQty) {
                this.totalOrderQty = totalOrderQty;
                return this;
            }
            
            @SuppressWarnings("all")
            public OrderAllocationDTOs.ColorLevelOrderAllocationViewDTO build() {
                return new OrderAllocationDTOs.ColorLevelOrderAllocationViewDTO(this.colorHash, this.fields, this.factoryToAllocations, this.allocatedFactories, this.totalOrderQty);
            }
            
            @Override
            @SuppressWarnings("all")
            public String toString() {
                return "OrderAllocationDTOs.ColorLevelOrderAllocationViewDTO.ColorLevelOrderAllocationViewDTOBuilder(colorHash=" + this.colorHash + ", fields=" + this.fields + ", factoryToAllocations=" + this.factoryToAllocations + ", allocatedFactories=" + this.allocatedFactories + ", totalOrderQty=" + this.totalOrderQty + ")";
            }
        }
        
        @SuppressWarnings("all")
        public static OrderAllocationDTOs.ColorLevelOrderAllocationViewDTO.ColorLevelOrderAllocationViewDTOBuilder builder() {
            return new OrderAllocationDTOs.ColorLevelOrderAllocationViewDTO.ColorLevelOrderAllocationViewDTOBuilder();
        }
        
        @SuppressWarnings("all")
        public OrderHashDTOs.OrderColorLevelMinusProductTypeHash getColorHash() {
            return this.colorHash;
        }
        
        @SuppressWarnings("all")
        public Map<OrderFieldDTOs.OrderField, OrderFieldDTOs.OFieldV> getFields() {
            return this.fields;
        }
        
        @SuppressWarnings("all")
        public List<FactoryToAllocatedQtyDTO> getFactoryToAllocations() {
            return this.factoryToAllocations;
        }
        
        @SuppressWarnings("all")
        public List<AccountDTOs.FactoryId> getAllocatedFactories() {
            return this.allocatedFactories;
        }
        
        @SuppressWarnings("all")
        public int getTotalOrderQty() {
            return this.totalOrderQty;
        }
        
        @Override
        @SuppressWarnings("all")
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof OrderAllocationDTOs.ColorLevelOrderAllocationViewDTO)) return false;
            final OrderAllocationDTOs.ColorLevelOrderAllocationViewDTO other = (OrderAllocationDTOs.ColorLevelOrderAllocationViewDTO) o;
            if (this.getTotalOrderQty() != other.getTotalOrderQty()) return false;
            final Object this$colorHash = this.getColorHash();
            final Object other$colorHash = other.getColorHash();
            if (this$colorHash == null ? other$colorHash != null : !this$colorHash.equals(other$colorHash)) return false;
            final Object this$fields = this.getFields();
            final Object other$fields = other.getFields();
            if (this$fields == null ? other$fields != null : !this$fields.equals(other$fields)) return false;
            final Object this$factoryToAllocations = this.getFactoryToAllocations();
            final Object other$factoryToAllocations = other.getFactoryToAllocations();
            if (this$factoryToAllocations == null ? other$factoryToAllocations != null : !this$factoryToAllocations.equals(other$factoryToAllocations)) return false;
            final Object this$allocatedFactories = this.getAllocatedFactories();
            final Object other$allocatedFactories = other.getAllocatedFactories();
            if (this$allocatedFactories == null ? other$allocatedFactories != null : !this$allocatedFactories.equals(other$allocatedFactories)) return false;
            return true;
        }
        
        @Override
        @SuppressWarnings("all")
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getTotalOrderQty();
            final Object $colorHash = this.getColorHash();
            result = result * PRIME + ($colorHash == null ? 43 : $colorHash.hashCode());
            final Object $fields = this.getFields();
            result = result * PRIME + ($fields == null ? 43 : $fields.hashCode());
            final Object $factoryToAllocations = this.getFactoryToAllocations();
            result = result * PRIME + ($factoryToAllocations == null ? 43 : $factoryToAllocations.hashCode());
            final Object $allocatedFactories = this.getAllocatedFactories();
            result = result * PRIME + ($allocatedFactories == null ? 43 : $allocatedFactories.hashCode());
            return result;
        }
        
        @Override
        @SuppressWarnings("all")
        public String toString() {
            return "OrderAllocationDTOs.ColorLevelOrderAllocationViewDTO(colorHash=" + this.getColorHash() + ", fields=" + this.getFields() + ", factoryToAllocations=" + this.getFactoryToAllocations() + ", allocatedFactories=" + this.getAllocatedFactories() + ", totalOrderQty=" + this.getTotalOrderQty() + ")";
        }
        
        @SuppressWarnings("all")
        public ColorLevelOrderAllocationViewDTO(final OrderHashDTOs.OrderColorLevelMinusProductTypeHash colorHash, final Map<OrderFieldDTOs.OrderField, OrderFieldDTOs.OFieldV> fields, final List<FactoryToAllocatedQtyDTO> factoryToAllocations, final List<AccountDTOs.FactoryId> allocatedFactories, final int totalOrderQty) {
            this.colorHash = colorHash;
            this.fields = fields;
            this.factoryToAllocations = factoryToAllocations;
            this.allocatedFactories = allocatedFactories;
            this.totalOrderQty = totalOrderQty;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = FactoryToAllocatedQtyDTO.FactoryToAllocatedQtyDTOBuilder.class)
    @SuppressWarnings("all")
    public static final class FactoryToAllocatedQtyDTO {
        @NonNull
        private final AccountDTOs.FactoryId factoryId;
        private final Integer orderQty;
        private final Double percentage;
        private final boolean completelyPlanned;
        
        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        @SuppressWarnings("all")
        public static class FactoryToAllocatedQtyDTOBuilder {
            private AccountDTOs.FactoryId factoryId;
            
            @SuppressWarnings("all")
            private Integer orderQty;
            
            @SuppressWarnings("all")
            private Double percentage;
            
            @SuppressWarnings("all")
            private boolean completelyPlanned;
            
            @SuppressWarnings("all")
            FactoryToAllocatedQtyDTOBuilder() {
            }
            
            @SuppressWarnings("all")
            public OrderAllocationDTOs.FactoryToAllocatedQtyDTO.FactoryToAllocatedQtyDTOBuilder factoryId(@NonNull final AccountDTOs.FactoryId factoryId) {
                if (factoryId == null) {
                    throw new NullPointerException("factoryId is marked non-null but is null");
                }
                this.factoryId = factoryId;
                return this;
            }
            
            @SuppressWarnings("all")
            public OrderAllocationDTOs.FactoryToAllocatedQtyDTO.FactoryToAllocatedQtyDTOBuilder orderQty(final Integer orderQty) {
                this.orderQty = orderQty;
                return this;
            }
            
            @SuppressWarnings("all")
            public OrderAllocationDTOs.FactoryToAllocatedQtyDTO.FactoryToAllocatedQtyDTOBuilder percentage(final Double percentage) {
                this.percentage = percentage;
                return this;
            }
            
            @SuppressWarnings("all")
            public OrderAllocationDTOs.FactoryToAllocatedQtyDTO.FactoryToAllocatedQtyDTOBuilder completelyPlanned(final boolean completelyPlanned) {
                this.completelyPlanned = completelyPlanned;
                return this;
            }
            
            @SuppressWarnings("all")
            public OrderAllocationDTOs.FactoryToAllocatedQtyDTO build() {
                return new OrderAllocationDTOs.FactoryToAllocatedQtyDTO(this.factoryId, this.orderQty, this.percentage, this.completelyPlanned);
            }
            
            @Override
            @SuppressWarnings("all")
            public String toString() {
                return "OrderAllocationDTOs.FactoryToAllocatedQtyDTO.FactoryToAllocatedQtyDTOBuilder(factoryId=" + this.factoryId + ", orderQty=" + this.orderQty + ", percentage=" + this.percentage + ", completelyPlanned=" + this.completelyPlanned + ")";
            }
        }
        
        @SuppressWarnings("all")
        public static OrderAllocationDTOs.FactoryToAllocatedQtyDTO.FactoryToAllocatedQtyDTOBuilder builder() {
            return new OrderAllocationDTOs.FactoryToAllocatedQtyDTO.FactoryToAllocatedQtyDTOBuilder();
        }
        
        @NonNull
        @SuppressWarnings("all")
        public AccountDTOs.FactoryId getFactoryId() {
            return this.factoryId;
        }
        
        @SuppressWarnings("all")
        public Integer getOrderQty() {
            return this.orderQty;
        }
        
        @SuppressWarnings("all")
        public Double getPercentage() {
            return this.percentage;
        }
        
        @SuppressWarnings("all")
        public boolean isCompletelyPlanned() {
            return this.completelyPlanned;
        }
        
        @Override
        @SuppressWarnings("all")
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof OrderAllocationDTOs.FactoryToAllocatedQtyDTO)) return false;
            final OrderAllocationDTOs.FactoryToAllocatedQtyDTO other = (OrderAllocationDTOs.FactoryToAllocatedQtyDTO) o;
            if (this.isCompletelyPlanned() != other.isCompletelyPlanned()) return false;
            final Object this$orderQty = this.getOrderQty();
            final Object other$orderQty = other.getOrderQty();
            if (this$orderQty == null ? other$orderQty != null : !this$orderQty.equals(other$orderQty)) return false;
            final Object this$percentage = this.getPercentage();
            final Object other$percentage = other.getPercentage();
            if (this$percentage == null ? other$percentage != null : !this$percentage.equals(other$percentage)) return false;
            final Object this$factoryId = this.getFactoryId();
            final Object other$factoryId = other.getFactoryId();
            if (this$factoryId == null ? other$factoryId != null : !this$factoryId.equals(other$factoryId)) return false;
            return true;
        }
        
        @Override
        @SuppressWarnings("all")
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + (this.isCompletelyPlanned() ? 79 : 97);
            final Object $orderQty = this.getOrderQty();
            result = result * PRIME + ($orderQty == null ? 43 : $orderQty.hashCode());
            final Object $percentage = this.getPercentage();
            result = result * PRIME + ($percentage == null ? 43 : $percentage.hashCode());
            final Object $factoryId = this.getFactoryId();
            result = result * PRIME + ($factoryId == null ? 43 : $factoryId.hashCode());
            return result;
        }
        
        @Override
        @SuppressWarnings("all")
        public String toString() {
            return "OrderAllocationDTOs.FactoryToAllocatedQtyDTO(factoryId=" + this.getFactoryId() + ", orderQty=" + this.getOrderQty() + ", percentage=" + this.getPercentage() + ", completelyPlanned=" + this.isCompletelyPlanned() + ")";
        }
        
        @SuppressWarnings("all")
        public FactoryToAllocatedQtyDTO(@NonNull final AccountDTOs.FactoryId factoryId, final Integer orderQty, final Double percentage, final boolean completelyPlanned) {
            if (factoryId == null) {
                throw new NullPointerException("factoryId is marked non-null but is null");
            }
            this.factoryId = factoryId;
            this.orderQty = orderQty;
            this.percentage = percentage;
            this.completelyPlanned = completelyPlanned;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = FactoryToAllocatedQtyRequestDTO.FactoryToAllocatedQtyRequestDTOBuilder.class)
    @SuppressWarnings("all")
    public static final class FactoryToAllocatedQtyRequestDTO {
        @NonNull
        private final AccountDTOs.FactoryId factoryId;
        private final Integer allocatedQty;
        private final Double percentage;
        
        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        @SuppressWarnings("all")
        public static class FactoryToAllocatedQtyRequestDTOBuilder {
            private AccountDTOs.FactoryId factoryId;
            
            @SuppressWarnings("all")
            private Integer allocatedQty;
            
            @SuppressWarnings("all")
            private Double percentage;
            
            @SuppressWarnings("all")
            FactoryToAllocatedQtyRequestDTOBuilder() {
            }
            
            @SuppressWarnings("all")
            public OrderAllocationDTOs.FactoryToAllocatedQtyRequestDTO.FactoryToAllocatedQtyRequestDTOBuilder factoryId(@NonNull final AccountDTOs.FactoryId factoryId) {
                if (factoryId == null) {
                    throw new NullPointerException("factoryId is marked non-null but is null");
                }
                this.factoryId = factoryId;
                return this;
            }
            
            @SuppressWarnings("all")
            public OrderAllocationDTOs.FactoryToAllocatedQtyRequestDTO.FactoryToAllocatedQtyRequestDTOBuilder allocatedQty(final Integer allocatedQty) {
                this.allocatedQty = allocatedQty;
                return this;
            }
            
            @SuppressWarnings("all")
            public OrderAllocationDTOs.FactoryToAllocatedQtyRequestDTO.FactoryToAllocatedQtyRequestDTOBuilder percentage(final Double percentage) {
                this.percentage = percentage;
                return this;
            }
            
            @SuppressWarnings("all")
            public OrderAllocationDTOs.FactoryToAllocatedQtyRequestDTO build() {
                return new OrderAllocationDTOs.FactoryToAllocatedQtyRequestDTO(this.factoryId, this.allocatedQty, this.percentage);
            }
            
            @Override
            @SuppressWarnings("all")
            public String toString() {
                return "OrderAllocationDTOs.FactoryToAllocatedQtyRequestDTO.FactoryToAllocatedQtyRequestDTOBuilder(factoryId=" + this.factoryId + ", allocatedQty=" + this.allocatedQty + ", percentage=" + this.percentage + ")";
            }
        }
        
        @SuppressWarnings("all")
        public static OrderAllocationDTOs.FactoryToAllocatedQtyRequestDTO.FactoryToAllocatedQtyRequestDTOBuilder builder() {
            return new OrderAllocationDTOs.FactoryToAllocatedQtyRequestDTO.FactoryToAllocatedQtyRequestDTOBuilder();
        }
        
        @NonNull
        @SuppressWarnings("all")
        public AccountDTOs.FactoryId getFactoryId() {
            return this.factoryId;
        }
        
        @SuppressWarnings("all")
        public Integer getAllocatedQty() {
            return this.allocatedQty;
        }
        
        @SuppressWarnings("all")
        public Double getPercentage() {
            return this.percentage;
        }
        
        @Override
        @SuppressWarnings("all")
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof OrderAllocationDTOs.FactoryToAllocatedQtyRequestDTO)) return false;
            final OrderAllocationDTOs.FactoryToAllocatedQtyRequestDTO other = (OrderAllocationDTOs.FactoryToAllocatedQtyRequestDTO) o;
            final Object this$allocatedQty = this.getAllocatedQty();
            final Object other$allocatedQty = other.getAllocatedQty();
            if (this$allocatedQty == null ? other$allocatedQty != null : !this$allocatedQty.equals(other$allocatedQty)) return false;
            final Object this$percentage = this.getPercentage();
            final Object other$percentage = other.getPercentage();
            if (this$percentage == null ? other$percentage != null : !this$percentage.equals(other$percentage)) return false;
            final Object this$factoryId = this.getFactoryId();
            final Object other$factoryId = other.getFactoryId();
            if (this$factoryId == null ? other$factoryId != null : !this$factoryId.equals(other$factoryId)) return false;
            return true;
        }
        
        @Override
        @SuppressWarnings("all")
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $allocatedQty = this.getAllocatedQty();
            result = result * PRIME + ($allocatedQty == null ? 43 : $allocatedQty.hashCode());
            final Object $percentage = this.getPercentage();
            result = result * PRIME + ($percentage == null ? 43 : $percentage.hashCode());
            final Object $factoryId = this.getFactoryId();
            result = result * PRIME + ($factoryId == null ? 43 : $factoryId.hashCode());
            return result;
        }
        
        @Override
        @SuppressWarnings("all")
        public String toString() {
            return "OrderAllocationDTOs.FactoryToAllocatedQtyRequestDTO(factoryId=" + this.getFactoryId() + ", allocatedQty=" + this.getAllocatedQty() + ", percentage=" + this.getPercentage() + ")";
        }
        
        @SuppressWarnings("all")
        public FactoryToAllocatedQtyRequestDTO(@NonNull final AccountDTOs.FactoryId factoryId, final Integer allocatedQty, final Double percentage) {
            if (factoryId == null) {
                throw new NullPointerException("factoryId is marked non-null but is null");
            }
            this.factoryId = factoryId;
            this.allocatedQty = allocatedQty;
            this.percentage = percentage;
        }
    }
}
