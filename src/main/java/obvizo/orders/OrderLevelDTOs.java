/*
 * Defines the order levels as ranked combinations of order fields; each combination starts with
 * buyer, style and season and adds PO, ERP and color in varying sets. Each constant is checked at
 * construction against the eligible field list. It is found by its key through fromString, written
 * to JSON as that key, and compared by its rank through hasGreaterOrder.
 * getExclusiveOPLOrderFields subtracts one level's fields from another's and appends the product
 * type field.
 */
package obvizo.orders;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import lombok.NonNull;

import obvizo.orders.OrderFieldDTOs.OrderField;

import static obvizo.orders.OrderFieldDTOs.OrderField.BUYER;
import static obvizo.orders.OrderFieldDTOs.OrderField.COLOR;
import static obvizo.orders.OrderFieldDTOs.OrderField.ERP;
import static obvizo.orders.OrderFieldDTOs.OrderField.PO;
import static obvizo.orders.OrderFieldDTOs.OrderField.PRODUCT_TYPE;
import static obvizo.orders.OrderFieldDTOs.OrderField.SEASON;
import static obvizo.orders.OrderFieldDTOs.OrderField.STYLE;

public interface OrderLevelDTOs {
    enum OrderLevel {

        // Available Keys: Buyer, ERP, PO, Color, Style, Season
        //Valid Variation-Key Combinations:
        VARIATION_1("VARIATION_1",                                       //"B-S-S"
                Arrays.asList(BUYER, STYLE, SEASON), 1),
        VARIATION_2("VARIATION_2",                                       //"B-S-S-C"
                Arrays.asList(BUYER, STYLE, SEASON, COLOR), 2),
        VARIATION_3("VARIATION_3",                                       //"B-S-S-PO"
                Arrays.asList(BUYER, STYLE, SEASON, PO), 3),
        VARIATION_4("VARIATION_4",                                       //"B-S-S-ERP"
                Arrays.asList(BUYER, STYLE, SEASON, ERP), 4),
        VARIATION_5("VARIATION_5",                                       //"B-S-S-PO-C"
                Arrays.asList(BUYER, STYLE, SEASON, PO, COLOR), 5),
        VARIATION_6("VARIATION_6",                                       //"B-S-S-ERP-C"
                Arrays.asList(BUYER, STYLE, SEASON, ERP, COLOR), 6),
        VARIATION_7("VARIATION_7",                                       //"B-S-S-PO-ERP"
                Arrays.asList(BUYER, STYLE, SEASON, PO, ERP), 7),
        VARIATION_8("VARIATION_8",
                Arrays.asList(BUYER, STYLE, SEASON, PO, ERP, COLOR), 8);              //"B-S-S-PO-ERP-C"

        ////////////////CORE FIELDS ///////////////////////////////////////////////////////////////////
        public final List<OrderField> ELIGIBLE_ORDER_VARIATION_FIELDS = Arrays.asList(BUYER, STYLE, SEASON, PO, COLOR, ERP);

        /**
         * Key used for lookup and JSON output; it is matched case-insensitively, so "variation_3"
         * resolves to VARIATION_3.
         */
        private final String key;

        private final List<OrderField> orderFields;

        /**
         * Rank from 1 to 8; it follows declaration order here, but comparisons use this number,
         * not the enum ordinal.
         */
        private final int order;

        OrderLevel(String key, List<OrderField> orderFields, int order) {
            // Instance field initializers run before this body, so the eligible list is already
            // set here; any field outside it, such as PRODUCT_TYPE, makes the enum fail to
            // initialize.
            if (orderFields.stream().anyMatch(orderField -> !ELIGIBLE_ORDER_VARIATION_FIELDS.contains(orderField))) {
                throw new RuntimeException(
                        String.format("Invalid order field(s) in %s. Valid order fields are: %s", orderFields, ELIGIBLE_ORDER_VARIATION_FIELDS));
            }
            this.key = key;
            this.orderFields = orderFields;
            this.order = order;
        }

        public static Optional<OrderLevel> fromString(@NonNull String levelKey) {
            // Returns an empty Optional rather than throwing when no key matches; a null key is
            // rejected by the Lombok check before the search.
            return Arrays.stream(OrderLevel.values()).filter(orderLevel ->
                    orderLevel.key.equalsIgnoreCase(levelKey)).findFirst();
        }

        @JsonValue
        public String toString() {
            return this.key;
        }

        /**
         * The comparison is strict, so a level compared with itself gives false; VARIATION_5
         * against VARIATION_2 compares 5 > 2 and gives true.
         */
        public boolean hasGreaterOrder(OrderLevel orderLevel) {
            return this.order > orderLevel.order;
        }

        public static List<OrderField> getExclusiveOPLOrderFields(OrderLevel toBeSubtracted, OrderLevel fromBase) {
            // Works on a copy so the base level's list is left unchanged. Example: base
            // VARIATION_5 [BUYER, STYLE, SEASON, PO, COLOR] minus VARIATION_2 [BUYER, STYLE,
            // SEASON, COLOR] leaves [PO], and the next steps give [PO, PRODUCT_TYPE].
            List<OrderField> orderFields = new ArrayList<OrderField>(fromBase.getOrderFields());
            orderFields.removeAll(toBeSubtracted.getOrderFields());
            // Appended unconditionally, so when the subtraction leaves nothing the result holds
            // PRODUCT_TYPE alone.
            orderFields.add(PRODUCT_TYPE);
            return orderFields;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<OrderField> getOrderFields() {
            return orderFields;
        }

        public int getOrder() {
            return order;
        }
    }
}
