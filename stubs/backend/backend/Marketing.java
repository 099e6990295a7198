// Stand-in endpoints of the vendor's server for restaurant orders, the Huabei campaign and marketing activities.
package backend;

final class Marketing {

    private Marketing() {
    }

    static void register(Backend b) {
    }
}
