/*
 * Immutable pair of visibility values with value-based equals, hashCode and toString, so two
 * states with the same numbers compare equal.
 */
package app.main;

public final class SystemUiState {
    public final int bottomNavVisibility;
    public final int topBarVisibility;

    public SystemUiState(int bottomNavVisibility, int topBarVisibility) {
        this.bottomNavVisibility = bottomNavVisibility;
        this.topBarVisibility = topBarVisibility;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SystemUiState)) {
            return false;
        }
        SystemUiState other = (SystemUiState) o;
        if (bottomNavVisibility != other.bottomNavVisibility) {
            return false;
        }
        return topBarVisibility == other.topBarVisibility;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * bottom + top; for example, (1, 2) hashes to 33.
        int result = Integer.hashCode(bottomNavVisibility) * 31;
        return Integer.hashCode(topBarVisibility) + result;
    }

    @Override
    public final String toString() {
        // Renders (0, 0) as "SystemUIState(bottomNavVisibility=0, topBarVisibility=0)"; the label
        // spells SystemUIState, not the class's own spelling.
        return new StringBuilder("SystemUIState(bottomNavVisibility=").append(bottomNavVisibility).append(", topBarVisibility=")
                .append(topBarVisibility).append(')').toString();
    }
}
