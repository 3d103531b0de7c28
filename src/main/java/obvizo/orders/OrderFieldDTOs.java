/*
 * Names the order fields by string keys taken from CommonUtils and wraps a single field value in a
 * small holder. OrderField writes to JSON as its key through the @JsonValue on toString.
 * StringOFieldV and DoubleOFieldV each write as their bare value and are read back through their
 * @JsonCreator constructor, with Lombok giving them value-based equals and hashCode.
 */
package obvizo.orders;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import utils.CommonUtils;

public interface OrderFieldDTOs {

    enum OrderField {
        BUYER(CommonUtils.BUYER),
        STYLE(CommonUtils.STYLE),
        SEASON(CommonUtils.SEASON),
        PO(CommonUtils.PO),
        COLOR(CommonUtils.COLOR),
        ERP(CommonUtils.ERP),
        PRODUCT_TYPE(CommonUtils.PRODUCT_TYPE),
        DELIVERY_DATE(CommonUtils.DELIVERY_DATE),
        /**
         * The key here is CommonUtils.QTY, so get(), toString() and JSON carry that key rather
         * than one matching the constant's name.
         */
        ORDER_QTY(CommonUtils.QTY),
        TOLERANCE_PERCENTAGE(CommonUtils.TOLERANCE_PERCENTAGE);

        private final String key;

        OrderField(String key) {
            this.key = key;
        }

        public String get() {
            return key;
        }

        /**
         * Jackson writes each constant as its key string instead of the constant name.
         */
        @JsonValue
        @Override
        public String toString() {
            return key;
        }
    }

    /**
     * Value of an order field.
     */
    interface OFieldV<T> {
        T get();
    }

    @ToString
    @EqualsAndHashCode
    final class StringOFieldV implements OFieldV<String> {
        private final String value;

        @JsonCreator
        public StringOFieldV(String value) {
            this.value = value;
        }

        @Override
        @JsonValue
        public String get() {
            return value;
        }
    }

    @ToString
    @EqualsAndHashCode
    final class DoubleOFieldV implements OFieldV<Double> {
        private final Double value;

        @JsonCreator
        public DoubleOFieldV(Double value) {
            this.value = value;
        }

        @Override
        @JsonValue
        public Double get() {
            return value;
        }
    }
}
