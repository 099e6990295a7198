// Stand-in endpoints of the vendor's server for takings, orders and reports.
package backend;

final class Takings {

    private Takings() {
    }

    static void register(Backend b) {
    }
}
