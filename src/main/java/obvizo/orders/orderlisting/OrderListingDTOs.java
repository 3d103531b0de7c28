package obvizo.orders.orderlisting;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

/**
 * Order listing views
 */
public interface OrderListingDTOs {

    enum OTLOrderListingType {
        PLANNING_LISTING,
        OPL_LISTING,
        OPL_ALLOCATION
    }

    /**
     * One column header of a listing view. JSON uses snake_case names such as display_name, drops
     * null fields and ignores unknown properties. Both fields are required.
     */
    @Value
    @Builder
    @AllArgsConstructor
    @Jacksonized
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class FieldInfoDTO {
        // key of the field in a row's order map
        @NonNull String key;
        // name of the column shown to the user
        @NonNull String displayName;
    }
}
