/*
 * Defines the order item identifiers for JSON: a string id that reads and writes as a bare JSON
 * string, and that id paired with an int version, which Jackson reads through the Lombok builder.
 */
package obvizo.orders.iddefinitions;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonValue;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

public interface OrderItemIdDefinitions {

    @Value
    class BaseOrderItemId {
        @JsonValue
        String id;

        @JsonCreator
        public BaseOrderItemId(String id) {
            this.id = id;
        }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @Jacksonized
    @JsonIgnoreProperties(ignoreUnknown = true)
    class VersionedOrderItemId {
        /**
         * Lombok's null check rejects a missing id both when building and when reading JSON.
         */
        @NonNull
        BaseOrderItemId orderItemId;

        int version;
    }
}
