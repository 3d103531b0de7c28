/*
 * Defines the filters of the order listing and reads filter selections and responses whose value
 * type depends on which filter they name. Each OrderListingFilter constant carries its JSON key, a
 * display name and the FilterValue class its values take. The two interfaces point Jackson at
 * nested deserializers, and both of those call readFilter. readFilter reads the key first, then
 * reads the values list as the class that key names, and hands both to the constructor of the
 * concrete selection or response DTO.
 */
package utils.filters;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.IOException;
import java.util.List;
import java.util.function.BiFunction;

import lombok.Getter;
import lombok.NonNull;
import lombok.Value;

import utils.CommonUtils;
import utils.filters.FilterDTOs.DateRangeFilterValue;
import utils.filters.FilterDTOs.FilterValue;
import utils.filters.FilterDTOs.MapFilterValue;
import utils.filters.FilterDTOs.StringFilterValue;

/**
 * Filters of the order listing views
 */
public interface OrderListingFilterDTOs {

    @Getter
    enum OrderListingFilter implements FilterDTOs.Filter {
        BUYER(CommonUtils.BUYER, "Buyer", StringFilterValue.class),
        STYLE(CommonUtils.STYLE, "Style", StringFilterValue.class),
        SEASON(CommonUtils.SEASON, "Season", StringFilterValue.class),
        ORDER_STATUS(CommonUtils.ORDER_STATUS, "Order Status", StringFilterValue.class),
        /**
         * Unlike the string filters above, FACTORY_ID values are read as MapFilterValue, and
         * DELIVERY_DATE values as DateRangeFilterValue.
         */
        FACTORY_ID(CommonUtils.FACTORY_ID, "Factory", MapFilterValue.class),
        DELIVERY_DATE(CommonUtils.DELIVERY_DATE, "Delivery Date", DateRangeFilterValue.class);

        @JsonValue
        private final String key;

        private final String displayName;

        // the class each value of this filter takes
        private final Class<? extends FilterValue> valueClass;

        OrderListingFilter(String key, String displayName, Class<? extends FilterValue> valueClass) {
            this.key = key;
            this.displayName = displayName;
            this.valueClass = valueClass;
        }
    }

    /**
     * When Jackson reads this interface type, it uses the nested Deserializer, because the value
     * class of the list can only be known after the key is read.
     */
    @JsonDeserialize(using = OrderListingFilterSelectionDTOLike.Deserializer.class)
    interface OrderListingFilterSelectionDTOLike<V extends FilterValue>
            extends FilterDTOs.FilterSelectionDTOLike<OrderListingFilter, V> {

        class Deserializer extends JsonDeserializer<OrderListingFilterSelectionDTOLike<?>> {
            @Override
            public OrderListingFilterSelectionDTOLike<?> deserialize(JsonParser p, DeserializationContext ctxt)
                    throws IOException {
                // Lombok @Value generates the (key, values) constructor that this reference binds
                // to; its @NonNull checks throw NullPointerException if either argument comes back
                // null.
                return readFilter(p, ctxt, OrderListingFilterSelectionDTO::new);
            }
        }
    }

    @JsonDeserialize(using = OrderListingFilterResponseDTOLike.Deserializer.class)
    interface OrderListingFilterResponseDTOLike<V extends FilterValue>
            extends FilterDTOs.FilterResponseDTOLike<OrderListingFilter, V> {

        class Deserializer extends JsonDeserializer<OrderListingFilterResponseDTOLike<?>> {
            @Override
            public OrderListingFilterResponseDTOLike<?> deserialize(JsonParser p, DeserializationContext ctxt)
                    throws IOException {
                // Builds a response DTO, whose values field has no @NonNull, so a null values list
                // is passed through unchecked.
                return readFilter(p, ctxt, OrderListingFilterResponseDTO::new);
            }
        }
    }

    @Value
    class OrderListingFilterSelectionDTO<V extends FilterValue> implements OrderListingFilterSelectionDTOLike<V> {
        @NonNull OrderListingFilter key;
        @NonNull List<V> values;
    }

    @Value
    class OrderListingFilterResponseDTO<V extends FilterValue> implements OrderListingFilterResponseDTOLike<V> {
        @NonNull OrderListingFilter key;
        /**
         * Unlike the selection DTO, values may be null here; only key is checked.
         */
        List<V> values;
    }

    /**
     * Reads a filter's key, then its values as the value class that filter names.
     */
    private static <T> T readFilter(JsonParser p, DeserializationContext ctxt,
                                    BiFunction<OrderListingFilter, List<FilterValue>, T> dto) throws IOException {
        // Reads the whole object into a tree first, so the key can be read before the values
        // whatever order the two fields have in the JSON.
        JsonNode node = ctxt.readTree(p);
        OrderListingFilter key = ctxt.readTreeAsValue(node.get(FilterDTOs.KEY), OrderListingFilter.class);
        List<FilterValue> values = ctxt.readTreeAsValue(node.get(FilterDTOs.VALUES),
                ctxt.getTypeFactory().constructCollectionType(List.class, key.getValueClass()));
        return dto.apply(key, values);
    }
}
