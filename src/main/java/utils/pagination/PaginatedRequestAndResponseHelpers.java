/*
 * Carries the page position and total item count of a paginated listing. Jackson builds it through
 * the Lombok builder and skips unknown JSON fields instead of failing on them.
 */
package utils.pagination;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

public interface PaginatedRequestAndResponseHelpers {

    @Value
    @Builder
    @AllArgsConstructor
    @Jacksonized
    @JsonIgnoreProperties(ignoreUnknown = true)
    class PaginationDetails {
        // page number, from 1
        int pageNumber;
        // items per page
        int pageSize;
        // items across all pages
        long totalCount;
    }
}
