/*
 * Groups immutable JSON-mapped messages for an order sync task: a request naming the account, OTL
 * id and user, and a status reply telling the caller whether to keep polling and at what interval.
 * Jackson reads both through their Lombok builders, and the status enum also gives the name
 * strings of states still open for pickup.
 */
package obvizo.orders.ordersync;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

import n_planning_tool_dtos.AccountDTOs;
import n_planning_tool_dtos.EmployeeDTOs;

import obvizo.orders.iddefinitions.OTLIdDefinitions;

public interface OrderSyncTaskDTOs {

    /**
     * Jackson fills the builder by calling its unprefixed methods per JSON property, then build();
     * a missing or null NonNull field fails construction with a NullPointerException.
     */
    @JsonDeserialize(builder = OrderSyncRequestDTO.OrderSyncRequestDTOBuilder.class)
    @Value
    @Builder
    @AllArgsConstructor
    class OrderSyncRequestDTO {
        @NonNull
        AccountDTOs.AccountId accountId;
        @NonNull
        OTLIdDefinitions.OTLId otlId;
        @NonNull
        EmployeeDTOs.Username user;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class OrderSyncRequestDTOBuilder {
        }
    }

    @JsonDeserialize(builder = OrderSyncTaskStatusDTO.OrderSyncTaskStatusDTOBuilder.class)
    @Value
    @Builder
    @AllArgsConstructor
    class OrderSyncTaskStatusDTO {
        @NonNull
        OrderSyncTaskStatus status;
        @NonNull
        String message;
        boolean pollFurther;
        int pollIntervalInSeconds;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class OrderSyncTaskStatusDTOBuilder {
        }
    }

    enum OrderSyncTaskStatus {
        PENDING, // Any task that has not yet started to be processed.
        IN_PROGRESS, // Any task that is currently being processed.
        SUCCESS, // Any task that finished successfully.
        FAILED; // Any task that failed.

        /**
         * Returns the constant names ["PENDING", "IN_PROGRESS"], for matching against stored
         * status strings.
         */
        public static List<String> getToBePickedSyncStatusStrs() {
            return Arrays.asList(PENDING, IN_PROGRESS)
                    .stream()
                    .map(Enum::toString)
                    .collect(Collectors.toList());
        }
    }
}
