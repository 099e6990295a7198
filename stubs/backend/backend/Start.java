// Stand-in endpoints of the vendor's update and push servers that the main screen calls at its start.
package backend;

import com.google.gson.JsonObject;

final class Start {

    private Start() {
    }

    static void register(Backend b) {
        // the newest build: the state's "appVersion" (code, version); the package is served below
        b.on("/app2/version.htm", (p, body) -> {
            JsonObject version = b.state.getAsJsonObject("appVersion").deepCopy();
            version.addProperty("url", b.url() + "/app2/shouyin.apk");
            return version;
        });
        b.on("/app2/shouyin.apk", (p, body) -> "package " + b.state.getAsJsonObject("appVersion").get("version").getAsString());
        // the push server records the tag it is told for the cashier
        b.on("/api/v1/notify/cache/updateUserJPushType", (p, body) -> Backend.ok(null));
    }
}
