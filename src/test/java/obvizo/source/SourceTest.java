/*
 * Checks a source's JSON form. The type is written in lower-case hyphenated form, and reading also
 * accepts the upper-case form.
 */
package obvizo.source;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static utils.JsonRoundTrip.MAPPER;

import obvizo.source.Source.SourceId;
import obvizo.source.Source.SourceType;

import org.junit.jupiter.api.Test;

class SourceTest {

    @Test
    void sourceWrittenAndReadUnderItsJsonNames() throws Exception {
        Source source = new Source(SourceType.ORDER_SHEET, new SourceId("sheet-7"));
        String json = MAPPER.writeValueAsString(source);
        assertEquals("{\"source_type\":\"order-sheet\",\"source_id\":\"sheet-7\"}", json);
        assertEquals(source, MAPPER.readValue(json, Source.class));
        // JSON with no source_id still reads, and only the type is checked.
        assertEquals(SourceType.PLANNING_APP, MAPPER.readValue("{\"source_type\":\"PLANNING-APP\"}", Source.class).getSourceType());
    }
}
