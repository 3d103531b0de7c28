// Stand-in for the planning tool's DTO library (n_planning_tool_dtos), which no registry serves:
// only the members this library calls.
package n_planning_tool_dtos;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import lombok.Value;

public interface EmployeeDTOs {

    @Value
    class Username {
        @JsonValue
        String username;

        @JsonCreator
        public Username(String username) {
            this.username = username;
        }
    }
}
