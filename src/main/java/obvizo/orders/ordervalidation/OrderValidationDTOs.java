/*
 * Defines the errors produced when validating order items, split into top-level errors that carry
 * only a message and field-level errors that also carry the field key, the offending value and a
 * Reason. Each field-level class builds a short user-facing message and a detailed message
 * prefixed with the field key. Some field-level classes vary the short message by field; others
 * keep it constant. Two runtime exceptions carry the results: one holds a list of item errors, the
 * other holds an OTL id together with a message and cause.
 */
package obvizo.orders.ordervalidation;

import static obvizo.orders.OrderFieldDTOs.OrderField.DELIVERY_DATE;
import static obvizo.orders.OrderFieldDTOs.OrderField.ORDER_QTY;
import static obvizo.orders.OrderFieldDTOs.OrderField.TOLERANCE_PERCENTAGE;

import java.util.List;

import lombok.Value;
import obvizo.orders.OrderFieldDTOs.OrderField;
import obvizo.orders.iddefinitions.OTLIdDefinitions.OTLId;

public interface OrderValidationDTOs {
    interface OrderItemError {
        String getMessage();

        OrderItemErrorType getOrderItemErrorType();
    }

    public static enum OrderItemErrorType {
        FIELD_LEVEL_ERROR,
        TOP_LEVEL_ERROR
    }

    @Value
    public static class OrderItemTopLevelError implements OrderItemError {
        private final String message;

        public OrderItemErrorType getOrderItemErrorType() {
            return OrderItemErrorType.TOP_LEVEL_ERROR;
        }
    }

    interface OrderItemFieldError extends OrderItemError {
        OrderField getFieldKey();

        String getValue();

        Reason getReason();

        /**
         * The default lets every field-level class report FIELD_LEVEL_ERROR without overriding it.
         */
        default  OrderItemErrorType getOrderItemErrorType() {
            return OrderItemErrorType.FIELD_LEVEL_ERROR;
        }

        String getDetailedMessage();
    }

    public static enum Reason {
        RESTRICTED_CHARACTERS,
        INVALID_DATA_TYPE,
        MISSING_FIELD,
        INVALID_QTY,
        NON_POSITIVE_VALUE
    }

    @Value
    public static class InvalidDataTypeError implements OrderItemFieldError {
        public static final String MESSAGE_STRING = "Enter valid field data.";
        OrderField fieldKey;
        String value;
        Reason reason = Reason.INVALID_DATA_TYPE;

        String datetimePattern;

        public String getMessage() {
            // The field is matched by comparing the enum constant's string form with
            // fieldKey.get(); with pattern "dd/MM/yyyy" a delivery date gives "Enter valid field
            // data. Date should be entered as dd/MM/yyyy".
            if (DELIVERY_DATE.toString().equals(fieldKey.get())) {
                return MESSAGE_STRING + " Date should be entered as " + datetimePattern;
            } else if (TOLERANCE_PERCENTAGE.toString().equals(fieldKey.get())) {
                return MESSAGE_STRING + " Should not contain negative values.";
            } else {
                return MESSAGE_STRING;
            }
        }

        public String getDetailedMessage() {
            // Uses the bare MESSAGE_STRING, so the date or tolerance suffix from getMessage never
            // appears here.
            return fieldKey + " " + MESSAGE_STRING;
        }
    }

    @Value
    public static class MissingFieldError implements OrderItemFieldError {
        public final static String MESSAGE_STRING = "Mandatory field.";
        OrderField fieldKey;
        /**
         * Value is always the empty string, so the constructor takes only fieldKey and
         * datetimePattern.
         */
        String value = "";
        Reason reason = Reason.MISSING_FIELD;

        String datetimePattern;

        public String getMessage() {
            if (DELIVERY_DATE.toString().equals(fieldKey.get())) {
                return MESSAGE_STRING + " Date should be entered as " + datetimePattern;
            } else if (TOLERANCE_PERCENTAGE.toString().equals(fieldKey.get())) {
                return MESSAGE_STRING + " Should not contain negative values.";
            } else {
                return MESSAGE_STRING;
            }
        }

        public String getDetailedMessage() {
            return fieldKey + " " + MESSAGE_STRING;
        }
    }

    @Value
    public static class NonPositiveValueError implements OrderItemFieldError {
        public final static String MESSAGE_STRING = "Mandatory field. Should not contain less than or equal to zero value.";
        OrderField fieldKey;
        String value;
        Reason reason = Reason.NON_POSITIVE_VALUE;

        /**
         * The generated getter for this constant field implements getMessage, so the short message
         * never varies by field.
         */
        String message = MESSAGE_STRING;

        public String getDetailedMessage() {
            return fieldKey + " " + MESSAGE_STRING;
        }
    }

    @Value
    public static class InvalidQtyError implements OrderItemFieldError {
        public final static String MESSAGE_STRING = "Mandatory field. Should not contain negative value.";
        /**
         * The key is fixed to ORDER_QTY, so the generated constructor takes only value.
         */
        OrderField fieldKey = ORDER_QTY;
        String value;
        Reason reason = Reason.INVALID_QTY;

        String message = MESSAGE_STRING;

        public String getDetailedMessage() {
            return fieldKey + " " + MESSAGE_STRING;
        }
    }

    @Value
    public static class RestrictedCharacterSetError implements OrderItemFieldError {
        OrderField fieldKey;
        String value;
        List<String> restrictedCharacterSet;
        Reason reason = Reason.RESTRICTED_CHARACTERS;

        public String getMessage() {
            // The list is rendered by List.toString, so a set of "<" and ">" appears as "[<, >]".
            return "Mandatory field."
                    + " Should not contain one of the following characters: " + restrictedCharacterSet;
        }

        public String getDetailedMessage() {
            // Unlike the other classes, this reuses the full getMessage text rather than a bare
            // constant.
            return fieldKey + " " + getMessage();
        }
    }

    @Value
    public static class OrderInputValidationException extends RuntimeException {
        List<OrderItemError> orderItemErrors;
    }

    @Value
    public static class OrderDeleteValidationException extends RuntimeException {
        OTLId otlId;

        public OrderDeleteValidationException(OTLId otlId, String message, Throwable cause) {
            super(message, cause);
            this.otlId = otlId;
        }
    }
}
