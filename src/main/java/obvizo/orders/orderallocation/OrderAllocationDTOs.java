/*
 * Defines the immutable JSON payloads used to view and request how order quantities are split
 * across factories, at a color level and at an OPL level. Jackson reads each payload through its
 * nested builder. Builder methods carry the bare property names, JSON keys are snake_case, unknown
 * keys are skipped, and null references are left out on output. In the OPL view, a request names
 * an account, an OTL id, a role and factories. The response carries header info, a split type,
 * accessible factories and a list of items, each pairing an OPL id with its OPLOrderData and its
 * FactoryToAllocatedQtyDTO entries. FactoryToAllocatedQtyDTO is also used inside
 * ColorLevelOrderAllocationViewDTO, so a change to it reaches both views.
 */
package obvizo.orders.orderallocation;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

import n_planning_tool_dtos.AccountDTOs;
import n_planning_tool_dtos.PermissionDTOs;

import obvizo.orders.OrderFieldDTOs;
import obvizo.orders.iddefinitions.OPLIdDefinitions;
import obvizo.orders.iddefinitions.OTLIdDefinitions;
import obvizo.orders.orderhash.OrderHashDTOs;
import obvizo.orders.orderlisting.OrderListingDTOs;
import obvizo.source.WithAccountId;
import utils.serialization.OrderFieldSerializationUtils;

/**
 * Turns off every warning category for the whole interface body, so warnings raised in any nested
 * type below are hidden as well.
 */
@SuppressWarnings("all")
public interface OrderAllocationDTOs {
    /**
     * Immutable color-level allocation row. Jackson builds it through
     * ColorLevelOrderAllocationViewDTOBuilder: keys color_hash, fields, factory_to_allocations,
     * allocated_factories and total_order_qty are matched to the builder methods of the same
     * camelCase name, and then build() is called. On output, null references are omitted, but
     * total_order_qty is an int, so it is always written, as 0 when it was never set.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = ColorLevelOrderAllocationViewDTO.ColorLevelOrderAllocationViewDTOBuilder.class)
    public static final class ColorLevelOrderAllocationViewDTO {
        /**
         * May be null. equals and hashCode treat null safely, and two rows that both lack a
         * colorHash compare equal on this field.
         */
        private final OrderHashDTOs.OrderColorLevelMinusProductTypeHash colorHash;
        /**
         * The map is read with OrderFieldKVMapDeserializer instead of Jackson's default map
         * handling. The builder's fields method carries the same annotation, so the rule holds on
         * the builder path as well.
         */
        @JsonDeserialize(using = OrderFieldSerializationUtils.OrderFieldKVMapDeserializer.class)
        private final Map<OrderFieldDTOs.OrderField, OrderFieldDTOs.OFieldV> fields;
        /**
         * The list passed in is stored as the same object, not a copy, so later changes made by
         * the caller show up through the getter and in equals and hashCode.
         */
        private final List<FactoryToAllocatedQtyDTO> factoryToAllocations;
        /**
         * Held separately from factoryToAllocations, and nothing in this class ties the two lists
         * together; a caller that needs them to agree has to keep them in step itself.
         */
        private final List<AccountDTOs.FactoryId> allocatedFactories;
        /**
         * Primitive, so it can't be null: a builder that never calls totalOrderQty, or JSON
         * without total_order_qty, yields 0.
         */
        private final int totalOrderQty;

        /**
         * Mutable staging object. Each method stores one value and returns this so calls can be
         * chained, and build() passes the current values to a new DTO. withPrefix "" tells Jackson
         * the methods have no "with" prefix, so the snake_case naming maps key total_order_qty
         * straight to totalOrderQty(int).
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class ColorLevelOrderAllocationViewDTOBuilder {
            private OrderHashDTOs.OrderColorLevelMinusProductTypeHash colorHash;
            private Map<OrderFieldDTOs.OrderField, OrderFieldDTOs.OFieldV> fields;
            private List<FactoryToAllocatedQtyDTO> factoryToAllocations;
            private List<AccountDTOs.FactoryId> allocatedFactories;
            private int totalOrderQty;
            
            /**
             * Package-private. Code outside this package gets a builder through
             * ColorLevelOrderAllocationViewDTO.builder(), while Jackson reaches this constructor
             * by reflection.
             */
            ColorLevelOrderAllocationViewDTOBuilder() {
            }
            
            public OrderAllocationDTOs.ColorLevelOrderAllocationViewDTO.ColorLevelOrderAllocationViewDTOBuilder colorHash(final OrderHashDTOs.OrderColorLevelMinusProductTypeHash colorHash) {
                this.colorHash = colorHash;
                return this;
            }
            
            /**
             * Receives the map produced by OrderFieldKVMapDeserializer when JSON is read; a key
             * absent from the JSON leaves this field null in the built row.
             */
            @JsonDeserialize(using = OrderFieldSerializationUtils.OrderFieldKVMapDeserializer.class)
            public OrderAllocationDTOs.ColorLevelOrderAllocationViewDTO.ColorLevelOrderAllocationViewDTOBuilder fields(final Map<OrderFieldDTOs.OrderField, OrderFieldDTOs.OFieldV> fields) {
                this.fields = fields;
                return this;
            }
            
            public OrderAllocationDTOs.ColorLevelOrderAllocationViewDTO.ColorLevelOrderAllocationViewDTOBuilder factoryToAllocations(final List<FactoryToAllocatedQtyDTO> factoryToAllocations) {
                this.factoryToAllocations = factoryToAllocations;
                return this;
            }
            
            public OrderAllocationDTOs.ColorLevelOrderAllocationViewDTO.ColorLevelOrderAllocationViewDTOBuilder allocatedFactories(final List<AccountDTOs.FactoryId> allocatedFactories) {
                this.allocatedFactories = allocatedFactories;
                return this;
            }
            
            public OrderAllocationDTOs.ColorLevelOrderAllocationViewDTO.ColorLevelOrderAllocationViewDTOBuilder totalOrderQty(final int totalOrderQty) {
                this.totalOrderQty = totalOrderQty;
                return this;
            }
            
            /**
             * Does no validation: values never set pass through as null, or 0 for totalOrderQty.
             * The builder can be reused, and two build() calls give two rows that share the same
             * map and list objects.
             */
            public OrderAllocationDTOs.ColorLevelOrderAllocationViewDTO build() {
                return new OrderAllocationDTOs.ColorLevelOrderAllocationViewDTO(this.colorHash, this.fields, this.factoryToAllocations, this.allocatedFactories, this.totalOrderQty);
            }
            
            @Override
            public String toString() {
                return "OrderAllocationDTOs.ColorLevelOrderAllocationViewDTO.ColorLevelOrderAllocationViewDTOBuilder(colorHash=" + this.colorHash + ", fields=" + this.fields + ", factoryToAllocations=" + this.factoryToAllocations + ", allocatedFactories=" + this.allocatedFactories + ", totalOrderQty=" + this.totalOrderQty + ")";
            }
        }
        
        /**
         * Entry point for hand-written code: chain the setters, then call build(). Anything not
         * set stays at its default.
         */
        public static OrderAllocationDTOs.ColorLevelOrderAllocationViewDTO.ColorLevelOrderAllocationViewDTOBuilder builder() {
            return new OrderAllocationDTOs.ColorLevelOrderAllocationViewDTO.ColorLevelOrderAllocationViewDTOBuilder();
        }
        
        public OrderHashDTOs.OrderColorLevelMinusProductTypeHash getColorHash() {
            return this.colorHash;
        }
        
        public Map<OrderFieldDTOs.OrderField, OrderFieldDTOs.OFieldV> getFields() {
            return this.fields;
        }
        
        public List<FactoryToAllocatedQtyDTO> getFactoryToAllocations() {
            return this.factoryToAllocations;
        }
        
        public List<AccountDTOs.FactoryId> getAllocatedFactories() {
            return this.allocatedFactories;
        }
        
        public int getTotalOrderQty() {
            return this.totalOrderQty;
        }
        
        /**
         * Compares totalOrderQty first, since a primitive check is the cheapest exit. Each
         * reference then counts as equal when both are null, or otherwise through the field's own
         * equals. List equality depends on element order, while map equality ignores entry order.
         * instanceof is false for null, so equals(null) returns false.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            // The class is final, so instanceof can't admit a subclass, and the check stays
            // symmetric without a canEqual step.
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
        
        /**
         * Uses exactly the fields that equals uses, so equal rows hash alike. Each step multiplies
         * by 59 and adds the field's hash, or 43 for null. Example: totalOrderQty 10 with all four
         * references null gives 69, 4114, 242769, 14323414 and finally 845081469. Larger values
         * wrap around in int arithmetic without error.
         */
        @Override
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
        public String toString() {
            return "OrderAllocationDTOs.ColorLevelOrderAllocationViewDTO(colorHash=" + this.getColorHash() + ", fields=" + this.getFields() + ", factoryToAllocations=" + this.getFactoryToAllocations() + ", allocatedFactories=" + this.getAllocatedFactories() + ", totalOrderQty=" + this.getTotalOrderQty() + ")";
        }
        
        /**
         * Public, so callers may skip the builder; the arguments are stored as given, with no
         * checks and no copies of the map or lists.
         */
        public ColorLevelOrderAllocationViewDTO(final OrderHashDTOs.OrderColorLevelMinusProductTypeHash colorHash, final Map<OrderFieldDTOs.OrderField, OrderFieldDTOs.OFieldV> fields, final List<FactoryToAllocatedQtyDTO> factoryToAllocations, final List<AccountDTOs.FactoryId> allocatedFactories, final int totalOrderQty) {
            this.colorHash = colorHash;
            this.fields = fields;
            this.factoryToAllocations = factoryToAllocations;
            this.allocatedFactories = allocatedFactories;
            this.totalOrderQty = totalOrderQty;
        }
    }

    /**
     * Immutable entry pairing one factory with its share of an order: an optional orderQty, an
     * optional percentage and a completely_planned flag. factoryId is the only checked field. Both
     * the builder setter and the constructor throw NullPointerException on null, so JSON that
     * omits factory_id, or sets it to null, fails to deserialize instead of producing an entry
     * with no factory.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = FactoryToAllocatedQtyDTO.FactoryToAllocatedQtyDTOBuilder.class)
    public static final class FactoryToAllocatedQtyDTO {
        @NonNull
        private final AccountDTOs.FactoryId factoryId;
        /**
         * Boxed, so "absent" can be told apart from 0. null is left out of JSON output, while 0 is
         * written.
         */
        private final Integer orderQty;
        /**
         * Compared with Double.equals, so 0.0 and -0.0 count as different values and NaN counts as
         * equal to NaN.
         */
        private final Double percentage;
        /**
         * Primitive: it defaults to false when neither the builder nor the JSON sets it, and it is
         * always written to JSON output.
         */
        private final boolean completelyPlanned;
        
        /**
         * Same staging pattern as the color-level builder. factory_id, order_qty, percentage and
         * completely_planned map to the methods below, and build() creates the entry.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class FactoryToAllocatedQtyDTOBuilder {
            private AccountDTOs.FactoryId factoryId;
            
            private Integer orderQty;
            
            private Double percentage;
            
            private boolean completelyPlanned;
            
            FactoryToAllocatedQtyDTOBuilder() {
            }
            
            /**
             * Fails at the bad call itself rather than later at build(), so the stack trace points
             * at the caller that passed null. During JSON reading, an explicit null value for
             * factory_id arrives here.
             */
            public OrderAllocationDTOs.FactoryToAllocatedQtyDTO.FactoryToAllocatedQtyDTOBuilder factoryId(@NonNull final AccountDTOs.FactoryId factoryId) {
                if (factoryId == null) {
                    throw new NullPointerException("factoryId is marked non-null but is null");
                }
                this.factoryId = factoryId;
                return this;
            }
            
            public OrderAllocationDTOs.FactoryToAllocatedQtyDTO.FactoryToAllocatedQtyDTOBuilder orderQty(final Integer orderQty) {
                this.orderQty = orderQty;
                return this;
            }
            
            public OrderAllocationDTOs.FactoryToAllocatedQtyDTO.FactoryToAllocatedQtyDTOBuilder percentage(final Double percentage) {
                this.percentage = percentage;
                return this;
            }
            
            public OrderAllocationDTOs.FactoryToAllocatedQtyDTO.FactoryToAllocatedQtyDTOBuilder completelyPlanned(final boolean completelyPlanned) {
                this.completelyPlanned = completelyPlanned;
                return this;
            }
            
            /**
             * The constructor repeats the null check, which catches a builder whose factoryId
             * setter was never called. For example, builder().orderQty(5).build() throws
             * NullPointerException.
             */
            public OrderAllocationDTOs.FactoryToAllocatedQtyDTO build() {
                return new OrderAllocationDTOs.FactoryToAllocatedQtyDTO(this.factoryId, this.orderQty, this.percentage, this.completelyPlanned);
            }
            
            @Override
            public String toString() {
                return "OrderAllocationDTOs.FactoryToAllocatedQtyDTO.FactoryToAllocatedQtyDTOBuilder(factoryId=" + this.factoryId + ", orderQty=" + this.orderQty + ", percentage=" + this.percentage + ", completelyPlanned=" + this.completelyPlanned + ")";
            }
        }
        
        /**
         * Starts an empty builder; factoryId must be set before build() or construction fails.
         */
        public static OrderAllocationDTOs.FactoryToAllocatedQtyDTO.FactoryToAllocatedQtyDTOBuilder builder() {
            return new OrderAllocationDTOs.FactoryToAllocatedQtyDTO.FactoryToAllocatedQtyDTOBuilder();
        }
        
        @NonNull
        public AccountDTOs.FactoryId getFactoryId() {
            return this.factoryId;
        }
        
        public Integer getOrderQty() {
            return this.orderQty;
        }
        
        public Double getPercentage() {
            return this.percentage;
        }
        
        public boolean isCompletelyPlanned() {
            return this.completelyPlanned;
        }
        
        /**
         * Compares the boolean first as a cheap exit, then orderQty, percentage and factoryId with
         * the same null-safe pattern. Two entries for the same factory with different quantities
         * or flags are therefore unequal.
         */
        @Override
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
            // After construction factoryId is never null, because the constructor throws first,
            // but the comparison keeps the same null-safe form as the other fields.
            final Object this$factoryId = this.getFactoryId();
            final Object other$factoryId = other.getFactoryId();
            if (this$factoryId == null ? other$factoryId != null : !this$factoryId.equals(other$factoryId)) return false;
            return true;
        }
        
        /**
         * Follows equals over the same four fields, starting from 1 and multiplying by 59 at each
         * step. Example: completelyPlanned true, orderQty and percentage null, factoryId hashing
         * to h gives 138, then 8185, then 482958, and finally 28494522 + h, wrapping on int
         * overflow.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            // A boolean adds 79 for true and 97 for false rather than 1 or 0, so the flag shifts
            // the hash noticeably.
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
        public String toString() {
            return "OrderAllocationDTOs.FactoryToAllocatedQtyDTO(factoryId=" + this.getFactoryId() + ", orderQty=" + this.getOrderQty() + ", percentage=" + this.getPercentage() + ", completelyPlanned=" + this.isCompletelyPlanned() + ")";
        }
        
        /**
         * Public and checked like the builder, so hand-written construction can't skip the
         * factoryId rule; the other three values are stored as given.
         */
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

    /**
     * Immutable request entry for one factory's allocation. It is shaped like
     * FactoryToAllocatedQtyDTO, but has allocatedQty (JSON key allocated_qty) in place of orderQty
     * and no completion flag. allocatedQty and percentage are both optional boxed values, and
     * nothing in this class requires either one, or both, to be present. factoryId has the same
     * null checks in the builder and the constructor.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = FactoryToAllocatedQtyRequestDTO.FactoryToAllocatedQtyRequestDTOBuilder.class)
    public static final class FactoryToAllocatedQtyRequestDTO {
        @NonNull
        private final AccountDTOs.FactoryId factoryId;
        /**
         * null and 0 differ: null is dropped from JSON output, while 0 is written as allocated_qty
         * 0.
         */
        private final Integer allocatedQty;
        private final Double percentage;
        
        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class FactoryToAllocatedQtyRequestDTOBuilder {
            private AccountDTOs.FactoryId factoryId;
            
            private Integer allocatedQty;
            
            private Double percentage;
            
            FactoryToAllocatedQtyRequestDTOBuilder() {
            }
            
            /**
             * Throws at once on null, including an explicit null for factory_id in incoming JSON.
             */
            public OrderAllocationDTOs.FactoryToAllocatedQtyRequestDTO.FactoryToAllocatedQtyRequestDTOBuilder factoryId(@NonNull final AccountDTOs.FactoryId factoryId) {
                if (factoryId == null) {
                    throw new NullPointerException("factoryId is marked non-null but is null");
                }
                this.factoryId = factoryId;
                return this;
            }
            
            public OrderAllocationDTOs.FactoryToAllocatedQtyRequestDTO.FactoryToAllocatedQtyRequestDTOBuilder allocatedQty(final Integer allocatedQty) {
                this.allocatedQty = allocatedQty;
                return this;
            }
            
            public OrderAllocationDTOs.FactoryToAllocatedQtyRequestDTO.FactoryToAllocatedQtyRequestDTOBuilder percentage(final Double percentage) {
                this.percentage = percentage;
                return this;
            }
            
            /**
             * Construction repeats the factoryId check, so a builder that never received a factory
             * fails here with NullPointerException.
             */
            public OrderAllocationDTOs.FactoryToAllocatedQtyRequestDTO build() {
                return new OrderAllocationDTOs.FactoryToAllocatedQtyRequestDTO(this.factoryId, this.allocatedQty, this.percentage);
            }
            
            @Override
            public String toString() {
                return "OrderAllocationDTOs.FactoryToAllocatedQtyRequestDTO.FactoryToAllocatedQtyRequestDTOBuilder(factoryId=" + this.factoryId + ", allocatedQty=" + this.allocatedQty + ", percentage=" + this.percentage + ")";
            }
        }
        
        public static OrderAllocationDTOs.FactoryToAllocatedQtyRequestDTO.FactoryToAllocatedQtyRequestDTOBuilder builder() {
            return new OrderAllocationDTOs.FactoryToAllocatedQtyRequestDTO.FactoryToAllocatedQtyRequestDTOBuilder();
        }
        
        @NonNull
        public AccountDTOs.FactoryId getFactoryId() {
            return this.factoryId;
        }
        
        public Integer getAllocatedQty() {
            return this.allocatedQty;
        }
        
        public Double getPercentage() {
            return this.percentage;
        }
        
        /**
         * There is no primitive field, so comparison starts with allocatedQty, then percentage,
         * then factoryId, each compared null-safely through its own equals.
         */
        @Override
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
        
        /**
         * Same scheme as the other DTOs. Example: allocatedQty 5, percentage null and a factoryId
         * hashing to h gives 64, then 3819, then 225321 + h.
         */
        @Override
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
        public String toString() {
            return "OrderAllocationDTOs.FactoryToAllocatedQtyRequestDTO(factoryId=" + this.getFactoryId() + ", allocatedQty=" + this.getAllocatedQty() + ", percentage=" + this.getPercentage() + ")";
        }
        
        /**
         * Public and checked, so direct construction obeys the same factoryId rule as the builder.
         */
        public FactoryToAllocatedQtyRequestDTO(@NonNull final AccountDTOs.FactoryId factoryId, final Integer allocatedQty, final Double percentage) {
            if (factoryId == null) {
                throw new NullPointerException("factoryId is marked non-null but is null");
            }
            this.factoryId = factoryId;
            this.allocatedQty = allocatedQty;
            this.percentage = percentage;
        }
    }

    enum OrderQtySplitType {
        ABSOLUTE("ABSOLUTE"),
        PERCENTAGE("PERCENTAGE");

        /**
         * The text written to JSON and returned by toString; it is fixed per constant when the
         * enum is initialized.
         */
        private final String asString;

        OrderQtySplitType(String asString) {
            this.asString = asString;
        }

        @JsonValue
        public String toString() {
            return this.asString;
        }
    }

    /**
     * Request for an OPL-level allocation view tied to one account, one OTL id, one planning role
     * and a list of factory ids. Like the other DTOs, it is read from snake_case JSON through its
     * builder, with unknown keys skipped and null values omitted on output.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = OPLOrderAllocationViewRequestDTO.OPLOrderAllocationViewRequestDTOBuilder.class)
    final class OPLOrderAllocationViewRequestDTO implements WithAccountId {
        @NonNull private final AccountDTOs.AccountId accountId;
        @NonNull private final OTLIdDefinitions.OTLId otlId;
        @NonNull private final PermissionDTOs.PlanningRole role;
        /**
         * The list is stored as the same object that was passed in. equals compares it element by
         * element in order, so the same factories in a different order make a different request.
         */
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

        /**
         * Overrides the accessor declared by WithAccountId, so code written against that interface
         * can read the account from this request without knowing its concrete type.
         */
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

        /**
         * Compares all four fields in declaration order. Each one counts as equal when both sides
         * are null or when the field's own equals says so.
         */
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

        /**
         * Covers the same four fields as equals, so requests that are equal also hash alike. Each
         * step multiplies by 59 and adds the field's hash, or 43 for null.
         */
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

        /**
         * Same staging pattern as the builders above: JSON keys account_id, otl_id, role and
         * factory_ids map to the methods with matching camelCase names, and then build() creates
         * the request.
         */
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

            /**
             * Passes the four staged values to the constructor, which assigns them as given; a
             * value never set arrives as null.
             */
            public OPLOrderAllocationViewRequestDTO build() {
                return new OPLOrderAllocationViewRequestDTO(this.accountId, this.otlId, this.role, this.factoryIds);
            }

            @Override
            public String toString() {
                return "OrderAllocationDTOs.OPLOrderAllocationViewRequestDTO.OPLOrderAllocationViewRequestDTOBuilder(accountId=" + this.accountId + ", otlId=" + this.otlId + ", role=" + this.role + ", factoryIds=" + this.factoryIds + ")";
            }
        }

        /**
         * Starts an empty builder for hand-written code; chain the four setters, then call
         * build().
         */
        public static OrderAllocationDTOs.OPLOrderAllocationViewRequestDTO.OPLOrderAllocationViewRequestDTOBuilder builder() {
            return new OrderAllocationDTOs.OPLOrderAllocationViewRequestDTO.OPLOrderAllocationViewRequestDTOBuilder();
        }
    }

    /**
     * Response for the OPL allocation view. headerInfo holds FieldInfoDTO entries, orders holds
     * items each keyed by an OPLId, qtySplitType carries one OrderQtySplitType constant, and
     * accessibleFactories lists factory ids. Unlike the other classes in this interface, it also
     * offers toBuilder(), so a response can be copied with some fields replaced.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = OPLOrderAllocationViewResponseDTO.OPLOrderAllocationViewResponseDTOBuilder.class)
    final class OPLOrderAllocationViewResponseDTO {
        @NonNull private final List<OrderListingDTOs.FieldInfoDTO> headerInfo;
        @NonNull private final List<OPLOrderAllocationViewItemDTO> orders;
        @NonNull private final OrderQtySplitType qtySplitType;
        @NonNull private final List<AccountDTOs.FactoryId> accessibleFactories;

        public OPLOrderAllocationViewResponseDTO(@NonNull List<OrderListingDTOs.FieldInfoDTO> headerInfo,
                                                 @NonNull List<OPLOrderAllocationViewItemDTO> orders,
                                                 @NonNull OrderQtySplitType qtySplitType,
                                                 @NonNull List<AccountDTOs.FactoryId> accessibleFactories) {
            this.headerInfo = headerInfo;
            this.orders = orders;
            this.qtySplitType = qtySplitType;
            this.accessibleFactories = accessibleFactories;
        }

        @NonNull
        public List<OrderListingDTOs.FieldInfoDTO> getHeaderInfo() {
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

        /**
         * Compares the four fields in order. The lists are compared element by element, with order
         * mattering, and the enum is compared by identity through Enum.equals.
         */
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

        /**
         * qtySplitType is an enum, whose hashCode is identity-based, so the same response can hash
         * to different values in separate JVM runs; these hash values shouldn't be stored or sent
         * elsewhere.
         */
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

        /**
         * Builder used both by Jackson, through the snake_case keys header_info, orders,
         * qty_split_type and accessible_factories, and by toBuilder().
         */
        @JsonNaming(value = PropertyNamingStrategy.SnakeCaseStrategy.class)
        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class OPLOrderAllocationViewResponseDTOBuilder {
            private List<OrderListingDTOs.FieldInfoDTO> headerInfo;
            private List<OPLOrderAllocationViewItemDTO> orders;
            private OrderQtySplitType qtySplitType;
            private List<AccountDTOs.FactoryId> accessibleFactories;

            OPLOrderAllocationViewResponseDTOBuilder() {
            }

            public OrderAllocationDTOs.OPLOrderAllocationViewResponseDTO.OPLOrderAllocationViewResponseDTOBuilder headerInfo(@NonNull List<OrderListingDTOs.FieldInfoDTO> headerInfo) {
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

            /**
             * Passes the staged values straight to the constructor, so the lists in the new
             * response are the same objects that were staged.
             */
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

        /**
         * Seeds a fresh builder with this response's current values. The lists are passed by
         * reference, so changing one field and calling build() returns a new response that shares
         * the other lists with this one. For example,
         * toBuilder().qtySplitType(OrderQtySplitType.PERCENTAGE).build() keeps the same orders
         * list object.
         */
        public OrderAllocationDTOs.OPLOrderAllocationViewResponseDTO.OPLOrderAllocationViewResponseDTOBuilder toBuilder() {
            return new OrderAllocationDTOs.OPLOrderAllocationViewResponseDTO.OPLOrderAllocationViewResponseDTOBuilder().headerInfo(this.headerInfo).orders(this.orders).qtySplitType(this.qtySplitType).accessibleFactories(this.accessibleFactories);
        }
    }

    /**
     * One OPL row in the view response. It pairs an OPLId with that OPL's OPLOrderData (order
     * field values plus total quantity) and its per-factory allocation entries. It reuses
     * FactoryToAllocatedQtyDTO, so it reads and writes the same factory_id, order_qty, percentage
     * and completely_planned keys as the color-level view.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = OPLOrderAllocationViewItemDTO.OPLOrderAllocationViewItemDTOBuilder.class)
    final class OPLOrderAllocationViewItemDTO {
        @NonNull private final OPLIdDefinitions.OPLId oplId;
        @NonNull private final OPLOrderData orderData;
        /**
         * Each non-null entry already rejected a null factoryId when it was built, so readers can
         * call getFactoryId() on an entry without a further null check.
         */
        @NonNull private final List<FactoryToAllocatedQtyDTO> factoryToAllocations;

        public OPLOrderAllocationViewItemDTO(@NonNull OPLIdDefinitions.OPLId oplId,
                                             @NonNull OPLOrderData orderData,
                                             @NonNull List<FactoryToAllocatedQtyDTO> factoryToAllocations) {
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
        public List<FactoryToAllocatedQtyDTO> getFactoryToAllocations() {
            return this.factoryToAllocations;
        }

        /**
         * Compares oplId, orderData and the allocation list in that order. orderData equality
         * covers both its field map and its totalOrderQty.
         */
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

        /**
         * Hashes the same three fields as equals, so equal rows hash alike; the 59 multiplier and
         * the 43 for null follow the same scheme as the other DTOs.
         */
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

        /**
         * JSON keys opl_id, order_data and factory_to_allocations map to the methods of the same
         * camelCase names. order_data is itself read through OPLOrderData's own builder.
         */
        @JsonNaming(value = PropertyNamingStrategy.SnakeCaseStrategy.class)
        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class OPLOrderAllocationViewItemDTOBuilder {
            private OPLIdDefinitions.OPLId oplId;
            private OPLOrderData orderData;
            private List<FactoryToAllocatedQtyDTO> factoryToAllocations;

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

            public OrderAllocationDTOs.OPLOrderAllocationViewItemDTO.OPLOrderAllocationViewItemDTOBuilder factoryToAllocations(@NonNull List<FactoryToAllocatedQtyDTO> factoryToAllocations) {
                this.factoryToAllocations = factoryToAllocations;
                return this;
            }

            /**
             * Assigns the three staged values as given, and the list stays the same object the
             * caller supplied.
             */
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

    @Value
    @Builder
    @AllArgsConstructor
    @Jacksonized
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class OPLOrderData {
        // order field values of the opl
        @JsonDeserialize(using = OrderFieldSerializationUtils.OrderFieldKVMapDeserializer.class)
        Map<OrderFieldDTOs.OrderField, OrderFieldDTOs.OFieldV> fields;
        // total order qty of the opl
        int totalOrderQty;
    }
}
