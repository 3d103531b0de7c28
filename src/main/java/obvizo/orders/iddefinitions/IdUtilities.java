/*
 * Generates random numeric or UUID-based IDs and retries asynchronously until a caller-supplied
 * check accepts them as unique. Numeric IDs come from generateRandomLong, which yields a value
 * with exactly the requested number of digits. The caller's constructor wraps each value in an ID
 * type, and the caller's asynchronous check or filter decides uniqueness. All generators share one
 * Random instance.
 */
package obvizo.orders.iddefinitions;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.function.Function;

public interface IdUtilities {
    Random random = new Random();

    static <ID> CompletionStage<List<ID>> generateNRandomUniqueID(
            int n,
            Integer digits,
            Function<Long, ID> idConstructor,
            Function<List<ID>, CompletionStage<List<ID>>> filterDuplicatesCS) {
        List<ID> ids = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            ids.add(idConstructor.apply(generateRandomLong(digits)));
        }
        // The filter returns the IDs it accepts, and the shortfall is generated again by recursion
        // and appended. Example: n = 5 with 3 accepted leads to a recursive call for 2, and the
        // final list holds 3 + 2 entries.
        return filterDuplicatesCS.apply(ids).thenCompose(uniqueIds -> {
            int remaining = n - uniqueIds.size();
            if (remaining > 0) {
                return generateNRandomUniqueID(remaining, digits, idConstructor, filterDuplicatesCS)
                        .thenApply(refilledIds -> {
                            List<ID> allUniqueIds = new ArrayList<>(uniqueIds);
                            allUniqueIds.addAll(refilledIds);
                            return allUniqueIds;
                        });
            } else {
                return CompletableFuture.completedFuture(uniqueIds);
            }

        });
    }

    static <ID> CompletionStage<ID> generateRandomUniqueID(
            Integer digits,
            Function<Long, ID> idConstructor,
            Function<ID, CompletionStage<Boolean>> isUniqueCS
    ) {
        Long uniqueRandomLong = generateRandomLong(digits);
        // A rejected candidate triggers a fresh draw with no retry limit, so completion depends on
        // the check eventually accepting a candidate.
        return isUniqueCS.apply(idConstructor.apply(uniqueRandomLong)).thenCompose(isUnique -> {
            if (isUnique) {
                // The ID is built again from the same number rather than reusing the instance that
                // was checked.
                return CompletableFuture.completedFuture(idConstructor.apply(uniqueRandomLong));
            } else {
                return generateRandomUniqueID(digits, idConstructor, isUniqueCS);
            }
        });
    }

    static Long generateRandomLong(Integer digits) {
        // The remainder keeps the sign of nextLong, so it lies between -(10^digits - 1) and
        // 10^digits - 1. Negative values and values with too few digits fail the next check and
        // are drawn again. Example: digits = 3 accepts only 100 to 999.
        Long randomLong = random.nextLong() % (long) Math.pow(10, digits);
        if (randomLong >= Math.pow(10, (digits - 1))) {
            return randomLong;
        } else {
            return generateRandomLong(digits);
        }
    }

    static <ID> CompletionStage<ID> generateRandomUniqueUUID(
            Function<String, ID> idConstructor,
            Function<ID, CompletionStage<Boolean>> isUniqueCS
    ) {
        String uuidStr = UUID.randomUUID().toString();
        return isUniqueCS.apply(idConstructor.apply(uuidStr)).thenCompose(isUnique -> {
            if (isUnique) {
                return CompletableFuture.completedFuture(idConstructor.apply(uuidStr));
            } else {
                return generateRandomUniqueUUID(idConstructor, isUniqueCS);
            }
        });
    }
}
