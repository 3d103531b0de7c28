/*
 * Wraps three kinds of order hash strings in distinct types so they cannot be passed in place of
 * one another. Each is written to JSON as the bare string and read back through its constructor.
 * Lombok @Value makes two wrappers of the same type equal when their strings are equal.
 */
package obvizo.orders.orderhash;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import lombok.Value;

/**
 * Hashes that identify an order at color and item level.
 */
public interface OrderHashDTOs {

    @Value
    class OrderColorLevelHash {
        @JsonValue
        String hash;

        @JsonCreator
        public OrderColorLevelHash(String hash) {
            this.hash = hash;
        }
    }

    @Value
    class OrderItemBctxHash {
        @JsonValue
        String hash;

        @JsonCreator
        public OrderItemBctxHash(String hash) {
            this.hash = hash;
        }
    }

    @Value
    class OrderColorLevelMinusProductTypeHash {
        @JsonValue
        String hash;

        @JsonCreator
        public OrderColorLevelMinusProductTypeHash(String hash) {
            this.hash = hash;
        }
    }
}
