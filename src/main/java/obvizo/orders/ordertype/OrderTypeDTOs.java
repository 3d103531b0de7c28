/*
 * Defines the two order types as an enum that Jackson writes as its string, with lenient parsing
 * from text.
 */
package obvizo.orders.ordertype;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Arrays;
import java.util.Optional;

public interface OrderTypeDTOs {
    enum TypeOfOrder {
        PROVISIONAL("PROVISIONAL"),
        CONFIRMED("CONFIRMED");

        /**
         * Jackson serializes each constant as this string rather than through toString.
         */
        @JsonValue
        final String asString;

        TypeOfOrder(String asString) {
            this.asString = asString;
        }

        public String toString() {
            return asString;
        }

        /**
         * Wraps fromStringOpt and throws a RuntimeException naming the rejected input when nothing
         * matches.
         */
        public static TypeOfOrder fromString(String asString) {
          return fromStringOpt(asString)
          .orElseThrow(() -> new RuntimeException(String.format("Invalid value: %s for TypeOfOrder", asString)));
        }

        /**
         * Trims the input and ignores case, so " confirmed " yields CONFIRMED. Unknown text gives
         * an empty Optional, and null input throws NullPointerException at trim.
         */
        public static Optional<TypeOfOrder> fromStringOpt(String asString) {
          return Arrays.stream(values())
            .filter(typeOfOrder -> typeOfOrder.toString().equalsIgnoreCase(asString.trim()))
            .findFirst();
        }
    }
}
