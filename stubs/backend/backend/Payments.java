// Stand-in endpoints of the vendor's server for collecting payments, refunds and pre-authorisations.
package backend;

final class Payments {

    private Payments() {
    }

    static void register(Backend b) {
    }
}
