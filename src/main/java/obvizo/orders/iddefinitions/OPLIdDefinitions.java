/*
 * Wraps the ids of an OPL: OPLId holds a numeric id and UserOPLId a string one. Each is written to
 * JSON as its bare value and read back through its constructor.
 */
package obvizo.orders.iddefinitions;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import lombok.Value;

/**
 * Ids of an Order Parent Level (OPL)
 */
public interface OPLIdDefinitions {

    @Value
    class OPLId {
        @JsonValue
        Long id;

        @JsonCreator
        public OPLId(Long id) {
            this.id = id;
        }

        // read as a JSON map key
        public static OPLId valueOf(String id) {
            // Parses the key text with Long.valueOf, so "123456" gives OPLId(123456) and a
            // non-numeric key throws NumberFormatException.
            return new OPLId(Long.valueOf(id));
        }
    }

    @Value
    class UserOPLId {
        @JsonValue
        String id;

        @JsonCreator
        public UserOPLId(String id) {
            this.id = id;
        }
    }
}
