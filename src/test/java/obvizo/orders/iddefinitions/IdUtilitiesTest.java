/*
 * Drives IdUtilities' random id generators with stubbed uniqueness checks that return already
 * completed futures, so join returns at once and each test can count how often the check ran. The
 * stubs decide which candidates count as unused, which forces retries and forces dropped
 * candidates to be refilled.
 */
package obvizo.orders.iddefinitions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

import obvizo.orders.iddefinitions.OPLIdDefinitions.OPLId;
import obvizo.orders.iddefinitions.OTLIdDefinitions.OTLId;
import obvizo.orders.iddefinitions.OrderItemIdDefinitions.BaseOrderItemId;

import org.junit.jupiter.api.Test;

class IdUtilitiesTest {

    /**
     * Compares the length of the decimal text, so an id that is negative or shorter than the
     * requested width fails.
     */
    private static boolean hasDigits(Long id, int digits) {
        return String.valueOf(id).length() == digits;
    }

    @Test
    void nRandomIdsRefillWhatTheDuplicateFilterDrops() {
        AtomicInteger calls = new AtomicInteger();
        // Asks for 4 ids of 6 digits: the first batch of four keeps only two, so a second call
        // must supply the other two, and that call keeps everything it is given.
        List<OTLId> ids = IdUtilities.generateNRandomUniqueID(4, 6, OTLId::new, candidates -> {
            // the first call finds two of the four taken; an unmodifiable list, as Stream.toList() gives
            List<OTLId> unique = List.copyOf(calls.getAndIncrement() == 0 ? candidates.subList(0, 2) : candidates);
            return CompletableFuture.completedFuture(unique);
        }).toCompletableFuture().join();

        assertEquals(4, ids.size());
        // Exactly two calls shows that the generator stops checking once it has four ids.
        assertEquals(2, calls.get());
        ids.forEach(id -> assertTrue(hasDigits(id.getId(), 6), id.toString()));
    }

    @Test
    void randomIdRetriedUntilUnique() {
        List<OPLId> asked = new ArrayList<>();
        OPLId id = IdUtilities.generateRandomUniqueID(8, OPLId::new, candidate -> {
            asked.add(candidate);
            // Only the third candidate is reported unused, so two rejections come before the
            // accepted id.
            return CompletableFuture.completedFuture(asked.size() == 3);
        }).toCompletableFuture().join();

        assertEquals(3, asked.size());
        assertEquals(asked.get(2), id);
        assertTrue(hasDigits(id.getId(), 8), id.toString());
    }

    @Test
    void uuidIdRetriedUntilUnique() {
        List<BaseOrderItemId> asked = new ArrayList<>();
        BaseOrderItemId id = IdUtilities.generateRandomUniqueUUID(BaseOrderItemId::new, candidate -> {
            asked.add(candidate);
            return CompletableFuture.completedFuture(asked.size() == 2);
        }).toCompletableFuture().join();

        assertEquals(asked.get(1), id);
        // Parsing the id and printing it back gives the same text, so the id is a UUID in
        // canonical form.
        assertEquals(id.getId(), UUID.fromString(id.getId()).toString());
    }
}
