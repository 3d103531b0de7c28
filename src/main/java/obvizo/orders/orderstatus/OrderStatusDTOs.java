/*
 * Defines the order status and factory allocation status enums, together with the table of allowed
 * order status transitions. Each enum is written to JSON as its code string and read back by
 * matching that code case-insensitively; a second lookup matches the display name.
 * isStatusTransferAllowed reads the shared transition map, in which CLOSED has no outgoing
 * transitions.
 */
package obvizo.orders.orderstatus;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface OrderStatusDTOs {

    enum OrderStatus {
        NOT_STARTED("not_started", "NOT STARTED", true),
        IN_PROGRESS("in_progress", "IN PROGRESS", true),
        COMPLETED("completed", "COMPLETED", true),
        CLOSED("closed", "CLOSED", true),
        /**
         * CANCELLED is the only status marked inactive.
         */
        CANCELLED("cancelled", "CANCELLED", false)
        ;

        @JsonValue
        public String toString() {
            return this.status;
        }

        /**
         * Looks up the current status's list in allowedStatusTransitionMap. Example: COMPLETED to
         * CLOSED gives true, while COMPLETED to COMPLETED gives false because COMPLETED's list
         * holds only CLOSED.
         */
        public boolean isStatusTransferAllowed(OrderStatus newStatus) {
            return allowedStatusTransitionMap.get(this).stream()
                    .anyMatch(status -> status == newStatus);
        }

        @JsonCreator
        public static OrderStatus fromString(String str) {
            // Optional.get throws NoSuchElementException when no code matches, including for null,
            // since equalsIgnoreCase(null) is false; callers get an exception, never null.
            return Arrays.stream(OrderStatus.values())
                    .filter(status -> status.status.equalsIgnoreCase(str))
                    .findFirst().get();
        }

        /**
         * Matches the display text, which uses a space where the code uses an underscore, so "in
         * progress" resolves to IN_PROGRESS.
         */
        public static OrderStatus fromDisplayName(String str) {
            return Arrays.stream(OrderStatus.values())
                    .filter(status -> status.displayName.equalsIgnoreCase(str))
                    .findFirst().get();
        }

        private final String status;
        private final String displayName;
        private final boolean isActive;

        OrderStatus(String status, String displayName, boolean isActive) {
            this.status = status;
            this.displayName = displayName;
            this.isActive = isActive;
        }

        public boolean isActive() {
            return isActive;
        }

        public String getStatus() {
            return status;
        }

        public String getDisplayName() {
            return displayName;
        }
    }

    /**
     * Interface fields are implicitly public static final, and this map is filled by an anonymous
     * HashMap subclass's initializer. Every OrderStatus constant has an entry, so the lookup in
     * isStatusTransferAllowed never meets a missing key.
     */
    Map<OrderStatus, List<OrderStatus>> allowedStatusTransitionMap = new HashMap<OrderStatus, List<OrderStatus>>() {{
        // NOT_STARTED and IN_PROGRESS list themselves, so setting the same status again is allowed
        // only for these two.
        put(OrderStatus.NOT_STARTED, Arrays.asList(OrderStatus.NOT_STARTED, OrderStatus.CANCELLED, OrderStatus.IN_PROGRESS, OrderStatus.CLOSED, OrderStatus.COMPLETED));
        put(OrderStatus.IN_PROGRESS, Arrays.asList(OrderStatus.IN_PROGRESS, OrderStatus.COMPLETED, OrderStatus.CLOSED, OrderStatus.CANCELLED));
        put(OrderStatus.COMPLETED, Collections.singletonList(OrderStatus.CLOSED));
        // A cancelled order can only be reopened to NOT_STARTED.
        put(OrderStatus.CANCELLED, Collections.singletonList(OrderStatus.NOT_STARTED));
        put(OrderStatus.CLOSED, Collections.emptyList());
    }};

    enum OrderFactoryAllocationStatus {
        UNALLOCATED("UNALLOCATED", "Unallocated"),
        ALLOCATED("ALLOCATED", "Allocated");


        @JsonValue
        public String toString() {
            return this.asString;
        }

        @JsonCreator
        public static OrderFactoryAllocationStatus fromString(String str) {
            // Same rule as OrderStatus.fromString: an unmatched or null string makes Optional.get
            // throw NoSuchElementException.
            return Arrays.stream(OrderFactoryAllocationStatus.values())
                    .filter(allocationStatus -> allocationStatus.asString.equalsIgnoreCase(str))
                    .findFirst().get();
        }

        public static OrderFactoryAllocationStatus fromDisplayName(String str) {
            return Arrays.stream(OrderFactoryAllocationStatus.values())
                    .filter(allocationStatus -> allocationStatus.displayName.equalsIgnoreCase(str))
                    .findFirst().get();
        }

        private final String asString;
        private final String displayName;

        OrderFactoryAllocationStatus(String asString, String displayName) {
            this.asString = asString;
            this.displayName = displayName;
        }

        public String getAsString() {
            return asString;
        }

        public String getDisplayName() {
            return displayName;
        }
    }
}
