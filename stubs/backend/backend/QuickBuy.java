// Stand-in endpoints of the vendor's server for the boss quick-buy mini-program.
package backend;

final class QuickBuy {

    private QuickBuy() {
    }

    static void register(Backend b) {
    }
}
