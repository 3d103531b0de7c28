/*
 * Wraps the ids of an OTL: OTLId holds a numeric id and UserOTLId a string one. Each is written to
 * JSON as its bare value and read back through its constructor.
 */
package obvizo.orders.iddefinitions;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import lombok.Value;

/**
 * Ids of an Order Top Level (OTL)
 */
public interface OTLIdDefinitions {

    @Value
    class OTLId {
        @JsonValue
        Long id;

        @JsonCreator
        public OTLId(Long id) {
            this.id = id;
        }

        // read as a JSON map key
        public static OTLId valueOf(String id) {
            // Parses the key text with Long.valueOf, so "42" gives OTLId(42) and a non-numeric key
            // throws NumberFormatException.
            return new OTLId(Long.valueOf(id));
        }
    }

    @Value
    class UserOTLId {
        @JsonValue
        String id;

        @JsonCreator
        public UserOTLId(String id) {
            this.id = id;
        }
    }
}
