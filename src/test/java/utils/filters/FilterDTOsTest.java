/*
 * Checks that filter selections and responses serialize with the filter's JSON key and their
 * values. It also checks that reading them through the Like interface type restores an equal
 * object. The JSON holds only the key, values and display name, so the key is what lets reading
 * pick the filter and its value type.
 */
package utils.filters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static utils.JsonRoundTrip.MAPPER;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

import org.joda.time.LocalDate;
import org.junit.jupiter.api.Test;

import utils.filters.FilterDTOs.DateRangeFilterValue;
import utils.filters.FilterDTOs.MapFilterValue;
import utils.filters.FilterDTOs.StringFilterValue;
import utils.filters.OrderListingFilterDTOs.OrderListingFilter;
import utils.filters.OrderListingFilterDTOs.OrderListingFilterResponseDTO;
import utils.filters.OrderListingFilterDTOs.OrderListingFilterResponseDTOLike;
import utils.filters.OrderListingFilterDTOs.OrderListingFilterSelectionDTO;
import utils.filters.OrderListingFilterDTOs.OrderListingFilterSelectionDTOLike;

class FilterDTOsTest {

    @Test
    void filterValuesWrittenAndReadAsTheirFilterNames() throws Exception {
        OrderListingFilterSelectionDTOLike<?> buyers = new OrderListingFilterSelectionDTO<>(OrderListingFilter.BUYER,
                List.of(new StringFilterValue("Acme"), new StringFilterValue("Zeta")));
        String buyersJson = MAPPER.writeValueAsString(buyers);
        // String filter values are written as bare strings.
        assertEquals("{\"key\":\"buyer\",\"values\":[\"Acme\",\"Zeta\"]}", buyersJson);
        assertEquals(buyers, MAPPER.readValue(buyersJson, OrderListingFilterSelectionDTOLike.class));

        OrderListingFilterSelectionDTOLike<?> deliveryDates = new OrderListingFilterSelectionDTO<>(OrderListingFilter.DELIVERY_DATE,
                List.of(new DateRangeFilterValue(new LocalDate(2026, 3, 1), new LocalDate(2026, 3, 31), null)));
        String deliveryDatesJson = MAPPER.writeValueAsString(deliveryDates);
        // The null third argument is left out of the JSON, and each date is written in ISO
        // year-month-day form.
        assertEquals("{\"key\":\"delivery_date\",\"values\":[{\"start\":\"2026-03-01\",\"end\":\"2026-03-31\"}]}", deliveryDatesJson);
        assertEquals(deliveryDates, MAPPER.readValue(deliveryDatesJson, OrderListingFilterSelectionDTOLike.class));

        OrderListingFilterResponseDTOLike<?> factories = new OrderListingFilterResponseDTO<>(OrderListingFilter.FACTORY_ID,
                List.of(new MapFilterValue("f-1", "Factory One"), new MapFilterValue("f-2", "Factory Two")));
        String factoriesJson = MAPPER.writeValueAsString(factories);
        JsonNode factoriesNode = MAPPER.readTree(factoriesJson);
        // A response also carries the filter's displayName, here "Factory" for the factory id
        // filter. Each map value comes out as an object with a value field.
        assertEquals("Factory", factoriesNode.get("displayName").asText());
        assertEquals("Factory Two", factoriesNode.get("values").get(1).get("value").asText());
        assertEquals(factories, MAPPER.readValue(factoriesJson, OrderListingFilterResponseDTOLike.class));
    }

    @Test
    void dateRangeWithoutStartIsRefused() {
        // A range with only an end fails to deserialize, and Jackson reports this as a
        // JsonMappingException.
        assertThrows(JsonMappingException.class,
                () -> MAPPER.readValue("{\"end\": \"2026-03-31\"}", DateRangeFilterValue.class));
    }
}
