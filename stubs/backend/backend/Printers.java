// Stand-in endpoints of the vendor's server for cloud printers.
package backend;

final class Printers {

    private Printers() {
    }

    static void register(Backend b) {
    }
}
