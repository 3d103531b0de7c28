/*
 * Checks how each order validation error builds its short and detailed messages, and what the two
 * validation exceptions carry. The short message depends on the field: a date field appends the
 * given format, tolerance percentage appends a note on negative values, and other fields get the
 * bare text. The detailed message puts the field's lower-case key before the short one.
 */
package obvizo.orders.ordervalidation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import obvizo.orders.OrderFieldDTOs.OrderField;
import obvizo.orders.iddefinitions.OTLIdDefinitions.OTLId;
import obvizo.orders.ordervalidation.OrderValidationDTOs.InvalidDataTypeError;
import obvizo.orders.ordervalidation.OrderValidationDTOs.InvalidQtyError;
import obvizo.orders.ordervalidation.OrderValidationDTOs.MissingFieldError;
import obvizo.orders.ordervalidation.OrderValidationDTOs.NonPositiveValueError;
import obvizo.orders.ordervalidation.OrderValidationDTOs.OrderDeleteValidationException;
import obvizo.orders.ordervalidation.OrderValidationDTOs.OrderInputValidationException;
import obvizo.orders.ordervalidation.OrderValidationDTOs.OrderItemError;
import obvizo.orders.ordervalidation.OrderValidationDTOs.OrderItemErrorType;
import obvizo.orders.ordervalidation.OrderValidationDTOs.OrderItemTopLevelError;
import obvizo.orders.ordervalidation.OrderValidationDTOs.RestrictedCharacterSetError;

import org.junit.jupiter.api.Test;

class OrderValidationDTOsTest {

    @Test
    void invalidDataTypeAndMissingFieldMessagesFollowTheField() {
        // The format argument is appended after the fixed text, and the rejected value does not
        // appear in the message.
        assertEquals("Enter valid field data. Date should be entered as dd/MM/yyyy",
                new InvalidDataTypeError(OrderField.DELIVERY_DATE, "31/02", "dd/MM/yyyy").getMessage());
        // For tolerance percentage the format is null, and a fixed note on negative values takes
        // its place.
        assertEquals("Enter valid field data. Should not contain negative values.",
                new InvalidDataTypeError(OrderField.TOLERANCE_PERCENTAGE, "-5", null).getMessage());
        InvalidDataTypeError buyerError = new InvalidDataTypeError(OrderField.BUYER, "?", null);
        assertEquals("Enter valid field data.", buyerError.getMessage());
        // Detailed form: the key "buyer", a space, then the short message.
        assertEquals("buyer Enter valid field data.", buyerError.getDetailedMessage());

        // A missing date also carries the format, led by "Mandatory field." instead.
        assertEquals("Mandatory field. Date should be entered as yyyy-MM-dd",
                new MissingFieldError(OrderField.DELIVERY_DATE, "yyyy-MM-dd").getMessage());
        assertEquals("Mandatory field. Should not contain negative values.",
                new MissingFieldError(OrderField.TOLERANCE_PERCENTAGE, null).getMessage());
        MissingFieldError styleError = new MissingFieldError(OrderField.STYLE, null);
        assertEquals("Mandatory field.", styleError.getMessage());
        assertEquals("style Mandatory field.", styleError.getDetailedMessage());
        // Missing-field errors are field-level, unlike OrderItemTopLevelError.
        assertEquals(OrderItemErrorType.FIELD_LEVEL_ERROR, styleError.getOrderItemErrorType());
    }

    @Test
    void valueErrorsCarryTheirMessagesAndField() {
        NonPositiveValueError nonPositive = new NonPositiveValueError(OrderField.TOLERANCE_PERCENTAGE, "0");
        // The short message is a shared constant, and the detailed form prefixes the field key
        // "tolerance_percentage".
        assertEquals(NonPositiveValueError.MESSAGE_STRING, nonPositive.getMessage());
        assertEquals("tolerance_percentage " + NonPositiveValueError.MESSAGE_STRING, nonPositive.getDetailedMessage());

        InvalidQtyError invalidQty = new InvalidQtyError("-3");
        // InvalidQtyError takes only the value and fixes its field to order quantity, whose key in
        // the detailed message is "qty".
        assertEquals(OrderField.ORDER_QTY, invalidQty.getFieldKey());
        assertEquals("qty Mandatory field. Should not contain negative value.", invalidQty.getDetailedMessage());

        RestrictedCharacterSetError restricted = new RestrictedCharacterSetError(OrderField.PO, "PO#1", List.of("#", ","));
        // The restricted characters appear in List.toString form, so "#" and "," read as "[#, ,]".
        assertEquals("po Mandatory field. Should not contain one of the following characters: [#, ,]",
                restricted.getDetailedMessage());
    }

    @Test
    void exceptionsCarryTheirErrorsAndOtlId() {
        List<OrderItemError> errors = List.of(new OrderItemTopLevelError("Duplicate order."), new InvalidQtyError("-3"));
        OrderInputValidationException inputException = new OrderInputValidationException(errors);
        // The exception keeps its errors in the order given, so the first one is the top-level
        // error.
        assertEquals(errors, inputException.getOrderItemErrors());
        assertEquals(OrderItemErrorType.TOP_LEVEL_ERROR, inputException.getOrderItemErrors().get(0).getOrderItemErrorType());

        IllegalStateException cause = new IllegalStateException("planned");
        OrderDeleteValidationException deleteException = new OrderDeleteValidationException(new OTLId(111111L), "Order is planned.", cause);
        assertEquals(new OTLId(111111L), deleteException.getOtlId());
        assertEquals("Order is planned.", deleteException.getMessage());
        // The delete exception keeps the OTL id, the message and the cause as passed in.
        assertSame(cause, deleteException.getCause());
    }
}
