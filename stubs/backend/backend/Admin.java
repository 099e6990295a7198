// Stand-in endpoints of the vendor's server for stores, groups, staff, collection codes and the merchant profile.
package backend;

final class Admin {

    private Admin() {
    }

    static void register(Backend b) {
    }
}
