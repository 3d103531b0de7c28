/*
 * Reads a JSON object of order field keys into typed field values in two passes: Jackson first
 * builds a map from field keys to raw JSON trees, then each tree is wrapped according to its JSON
 * type.
 */
package utils.serialization;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import obvizo.orders.OrderFieldDTOs.DoubleOFieldV;
import obvizo.orders.OrderFieldDTOs.OFieldV;
import obvizo.orders.OrderFieldDTOs.OrderField;
import obvizo.orders.OrderFieldDTOs.StringOFieldV;

public interface OrderFieldSerializationUtils {

    /**
     * Reads an object of order field key to value: a number as a {@link DoubleOFieldV}, null as null, anything
     * else as a {@link StringOFieldV}.
     */
    class OrderFieldKVMapDeserializer extends JsonDeserializer<Map<OrderField, OFieldV>> {
        @Override
        public Map<OrderField, OFieldV> deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            // Asking for a map type lets Jackson's own OrderField key reading handle the keys,
            // while the values stay untyped trees.
            Map<OrderField, JsonNode> values = ctxt.readValue(p,
                    ctxt.getTypeFactory().constructMapType(Map.class, OrderField.class, JsonNode.class));
            Map<OrderField, OFieldV> fields = new LinkedHashMap<>();
            // For example, a text value, the number 100 and null become a StringOFieldV, a
            // DoubleOFieldV of 100.0, and a null entry that keeps its key; a boolean becomes its
            // text.
            values.forEach((field, value) -> fields.put(field,
                    value.isNumber() ? new DoubleOFieldV(value.asDouble())
                            : value.isNull() ? null : new StringOFieldV(value.asText())));
            return fields;
        }
    }
}
