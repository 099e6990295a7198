// Stand-in endpoints of the vendor's server for coupons and cards and their write-offs.
package backend;

final class Coupons {

    private Coupons() {
    }

    static void register(Backend b) {
    }
}
