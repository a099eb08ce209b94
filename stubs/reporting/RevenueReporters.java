// Adapter: the renamed list of extra revenue reporters of the ad SDK (none are registered in this app).
package reporting;

import java.util.ArrayList;

public final class RevenueReporters {
    public static final ArrayList reporters = new ArrayList();

    private RevenueReporters() {
    }
}
