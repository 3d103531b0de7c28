// Stand-in for the planning tool's DTO library (n_planning_tool_dtos), which no registry serves:
// only the members this library calls.
package n_planning_tool_dtos;

public interface PermissionDTOs {

    enum PlanningRole {
        PLANNER,
        VIEWER
    }
}
