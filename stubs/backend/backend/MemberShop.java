// Stand-in endpoints of the vendor's server for the member-shop mini-program.
package backend;

final class MemberShop {

    private MemberShop() {
    }

    static void register(Backend b) {
    }
}
