// Stand-in endpoints of the vendor's server for members, recharges, points and member payments.
package backend;

final class Members {

    private Members() {
    }

    static void register(Backend b) {
    }
}
